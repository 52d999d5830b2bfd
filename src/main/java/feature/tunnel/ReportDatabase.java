/*
 * Stores unified reports in their own SQLite database opened through the ep storage service. The
 * constructor registers the schema factory and fetches an IDBService once, and every method goes
 * through that service. New rows enter with lrt 0, queryByReportId reads only rows still at 0, and
 * updateReportStatus writes the status and send time back by row id, after which a nonzero time
 * drops the row from that query. Rows leave the table only through delete with a caller's
 * selection.
 */
package feature.tunnel;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.storage.IDBService;
import com.tencent.ep.common.adapt.iservice.storage.ISqliteFactor;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;

import java.util.ArrayList;

/**
 * The stored unified reports (ReportTunnel's queue), the counterpart of FeatureTunnelDb: one row
 * per report with its id, type (1 instant, 4 add-up), the encoded record, its send status and the
 * time it was sent (lrt, 0 until then).
 */
public class ReportDatabase {
    public static final String TAG = "UnifiedReportDB";

    public static final String DB_FILE_NAME = "unified_report.db";
    public static final int DB_VERSION = 1;
    public static final String TABLE_NAME = "unified_report_tb";
    public static final String COLUMN_ID = "aid";
    public static final String COLUMN_REPORT_ID = "rid";
    public static final String COLUMN_REPORT_TYPE = "rt";
    public static final String COLUMN_REPORT_TIME = "lrt";
    public static final String COLUMN_STATUS = "st";
    public static final String COLUMN_DATA = "d";
    /**
     * aid autoincrements, so ascending aid is insertion order, which query relies on to return the
     * oldest rows first.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            COLUMN_REPORT_ID + " INTEGER," +
            COLUMN_REPORT_TYPE + " INTEGER," +
            COLUMN_REPORT_TIME + " INTEGER DEFAULT 0," +
            COLUMN_STATUS + " INTEGER DEFAULT 0," +
            COLUMN_DATA + " TEXT" +
            ")";

    /**
     * Any version change, up or down, drops the table and rebuilds it, so every stored report is
     * lost.
     */
    public static final ISqliteFactor factory = new ISqliteFactor() {
        @Override
        public void onCreate(Object sqliteDB) {
            ((android.database.sqlite.SQLiteDatabase) sqliteDB).execSQL(CREATE_TABLE_SQL);
        }

        // Dropping comes first because CREATE TABLE IF NOT EXISTS alone would keep the old table
        // and its columns.
        @Override
        public void onUpgrade(Object sqliteDB, int oldVersion, int newVersion) {
            ((android.database.sqlite.SQLiteDatabase) sqliteDB).execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            ((android.database.sqlite.SQLiteDatabase) sqliteDB).execSQL(CREATE_TABLE_SQL);
        }

        @Override
        public void onDowngrade(Object sqliteDB, int oldVersion, int newVersion) {
            // A downgrade takes the same drop-and-recreate path as an upgrade.
            onUpgrade(sqliteDB, oldVersion, newVersion);
        }
    };

    /**
     * One table row in memory; id holds aid, which insert fills in.
     */
    public static class ReportItem {
        public long id;
        public int reportId;
        public int reportType;
        /** Milliseconds; 0 until the item was sent. */
        public long reportTime;
        public int status;
        public String data;

        @Override
        public String toString() {
            return "ReportItem{id=" + id + ", reportId=" + reportId + ", reportType=" + reportType
                    + ", reportTime=" + reportTime + ", status=" + status + "}";
        }
    }

    public IDBService dbService;

    public ReportDatabase() {
        IStorageService storageService = ServiceCenter.get(IStorageService.class);
        // Registers file, version and factory under the database name before the service is looked
        // up by that same name.
        storageService.createCustomDB(false, DbConstants.DbNames.UNIFIED_REPORT_DB_NAME, DB_FILE_NAME, DB_VERSION, factory);
        dbService = storageService.getDBService(DbConstants.DbNames.UNIFIED_REPORT_DB_NAME);
    }

    /**
     * The holder class defers building the database until getInstance is first called, and class
     * initialization runs that once.
     */
    public static class InstanceHolder {
        public static final ReportDatabase INSTANCE = new ReportDatabase();
    }

    public static ReportDatabase getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean insert(ReportItem item) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_REPORT_ID, item.reportId);
        values.put(COLUMN_REPORT_TYPE, item.reportType);
        // lrt is always written as 0 here, whatever item.reportTime holds, so a new row counts as
        // unsent.
        values.put(COLUMN_REPORT_TIME, 0L);
        values.put(COLUMN_STATUS, item.status);
        values.put(COLUMN_DATA, item.data);
        long rowId = dbService.insert(TABLE_NAME, values);
        // item.id is set only when the row id is positive; otherwise the item keeps its old id and
        // false is returned.
        if (rowId > 0) {
            item.id = rowId;
        }
        return rowId > 0;
    }

    public int delete(String selection) {
        // The selection is raw SQL passed with no arguments.
        return dbService.delete(TABLE_NAME, selection, null);
    }

    /**
     * Marks each item with the status and the time it was sent.
     */
    public boolean updateReportStatus(int status, ArrayList<ReportItem> items) {
        // Each item is its own update, not one transaction; a single miss makes the result false
        // while the other items are still updated.
        boolean allUpdated = true;
        for (ReportItem item : items) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_STATUS, status);
            // The caller sets item.reportTime first; writing 0 keeps the row visible to
            // queryByReportId.
            values.put(COLUMN_REPORT_TIME, item.reportTime);
            int rows = dbService.update(TABLE_NAME, values, COLUMN_ID + "=?", new String[]{String.valueOf(item.id)});
            allUpdated &= rows > 0;
        }
        return allUpdated;
    }

    public ArrayList<ReportItem> queryByReportId(int reportId) {
        // Only rows of that report id that are still unsent, with no limit.
        return query(COLUMN_REPORT_ID + "=? AND " + COLUMN_REPORT_TIME + "=0",
                new String[]{String.valueOf(reportId)}, 0);
    }

    /**
     * Oldest rows first; a limit of zero or less reads all matching rows.
     */
    public ArrayList<ReportItem> query(String selection, String[] selectionArgs, int limit) {
        ArrayList<ReportItem> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = dbService.query(TABLE_NAME, null, selection, selectionArgs, COLUMN_ID + " ASC");
            if (cursor == null) {
                return items;
            }
            // The limit is applied while reading, not in SQL: with limit 3 and 10 matches, rows
            // are read in aid order and reading stops once 3 items are held.
            while (cursor.moveToNext() && (limit <= 0 || items.size() < limit)) {
                ReportItem item = new ReportItem();
                // The projection is null, so every column is present in the cursor.
                item.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
                item.reportId = cursor.getInt(cursor.getColumnIndex(COLUMN_REPORT_ID));
                item.reportType = cursor.getInt(cursor.getColumnIndex(COLUMN_REPORT_TYPE));
                item.reportTime = cursor.getLong(cursor.getColumnIndex(COLUMN_REPORT_TIME));
                item.status = cursor.getInt(cursor.getColumnIndex(COLUMN_STATUS));
                item.data = cursor.getString(cursor.getColumnIndex(COLUMN_DATA));
                items.add(item);
            }
        } catch (Exception e) {
            // On an error the items read so far are returned rather than an empty list.
            FeatureLog.e(TAG, e.getMessage());
        } finally {
            // Closing in finally frees the cursor even when reading fails partway.
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }
}
