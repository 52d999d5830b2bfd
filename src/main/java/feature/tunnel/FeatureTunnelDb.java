/*
 * Stores feature records in one SQLite table of a database registered through the storage service,
 * reached through a process-wide singleton. The constructor registers the database with a schema
 * factory that creates the table, and on any version change drops and recreates it. Update and
 * delete first query for a match and touch the table only when one exists. batchOperate turns a
 * list of records into content-provider operations of one kind and applies them together. Every
 * write selects rows by "a=<featureId>" and adds " AND b=<subId>" unless ignoreSub is set.
 */
package feature.tunnel;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.storage.IDBService;
import com.tencent.ep.common.adapt.iservice.storage.ISqliteFactor;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;

public class FeatureTunnelDb {
    public static final String TAG = "FeatureTunnelDB";
    /**
     * Op codes for batchOperate; any other value builds no operation for a record, so the batch is
     * applied with nothing added.
     */
    public interface BatchOpType {
        int OP_INSERT = 1;
        int OP_UPDATE = 2;
        int DELETE = 3;
    }

    /**
     * These callbacks cast the handle to the platform SQLiteDatabase, so they throw
     * ClassCastException if handed a WCDB database object.
     */
    public static class AndroidSqliteFactory {
        public static final ISqliteFactor factory = new ISqliteFactor() {
            @Override
            public void onCreate(Object sqliteDB) {
                ((android.database.sqlite.SQLiteDatabase)sqliteDB).execSQL(CREATE_TABLE_SQL);

            }

            // Any version change, up or down, drops the table and recreates it empty, so every
            // stored record is lost.
            @Override
            public void onUpgrade(Object sqliteDB, int oldVersion, int newVersion) {
                ((android.database.sqlite.SQLiteDatabase)sqliteDB).execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
                ((android.database.sqlite.SQLiteDatabase)sqliteDB).execSQL(CREATE_TABLE_SQL);

            }

            @Override
            public void onDowngrade(Object sqliteDB, int oldVersion, int newVersion) {
                ((android.database.sqlite.SQLiteDatabase)sqliteDB).execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
                ((android.database.sqlite.SQLiteDatabase)sqliteDB).execSQL(CREATE_TABLE_SQL);
            }
        };
    }

    /**
     * Same schema callbacks for WCDB database objects; this is the factory the constructor
     * registers.
     */
    public static class WcdbSqliteFactory {
        public static final ISqliteFactor factory = new ISqliteFactor() {
            @Override
            public void onCreate(Object sqliteDB) {
                ((SQLiteDatabase)sqliteDB).execSQL(CREATE_TABLE_SQL);
            }

            @Override
            public void onUpgrade(Object sqliteDB, int oldVersion, int newVersion) {
                ((SQLiteDatabase)sqliteDB).execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
                ((SQLiteDatabase)sqliteDB).execSQL(CREATE_TABLE_SQL);
            }

            @Override
            public void onDowngrade(Object sqliteDB, int oldVersion, int newVersion) {
                ((SQLiteDatabase)sqliteDB).execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
                ((SQLiteDatabase)sqliteDB).execSQL(CREATE_TABLE_SQL);
            }
        };
    }

    /**
     * One table row; defaults are zero and empty strings, so a fresh record inserts no null column
     * values.
     */
    public static class FeatureRecord {
        public int featureId = 0;
        public int subId = 0;
        public int count = 0;
        public String payload = "";
        public String extra = "";
        public int state = 0;
        public int flags = 0;
        public int pluginId = 0;
        public int pluginVer = 0;

        @Override
        public String toString() {
            return "";
        }
    }

    public static final String DB_FILE_NAME = "fea_tunnel_en.db";
    public static final int DB_VERSION = 2;
    public static final String TABLE_NAME = "fea_tunnel_tb";
    /**
     * Each column is one letter, mapped a=featureId through i=pluginVer; toValues and
     * queryFeatures both depend on this mapping staying in step.
     */
    public static final String COLUMN_FEATURE_ID = "a";
    public static final String COLUMN_SUB_ID = "b";
    public static final String COLUMN_COUNT = "c";
    public static final String COLUMN_PAYLOAD = "d";
    public static final String COLUMN_EXTRA = "e";
    public static final String COLUMN_STATE = "f";
    public static final String COLUMN_FLAGS = "g";
    public static final String COLUMN_PLUGIN_ID = "h";
    public static final String COLUMN_PLUGIN_VER = "i";
    /**
     * The aid key is assigned by SQLite and queryFeatures never reads it back. IF NOT EXISTS lets
     * the create statement run on a database that already has the table.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            "aid INTEGER PRIMARY KEY AUTOINCREMENT," +
            COLUMN_FEATURE_ID + " INTEGER," +
            COLUMN_SUB_ID + " INTEGER," +
            COLUMN_COUNT + " INTEGER," +
            COLUMN_PAYLOAD + " TEXT," +
            COLUMN_EXTRA + " TEXT," +
            COLUMN_STATE + " INTEGER," +
            COLUMN_FLAGS + " INTEGER," +
            COLUMN_PLUGIN_ID + " INTEGER," +
            COLUMN_PLUGIN_VER + " INTEGER" +
            ")";
    /**
     * Set once in the constructor and shared by every read and write below.
     */
    public IDBService dbService = null;

    public FeatureTunnelDb() {
        IStorageService storageService = ServiceCenter.get(IStorageService.class);
        // The database is registered under FEATURE_DB_NAME first, and the service is then looked
        // up by that same name.
        storageService.createCustomDB(true, DbConstants.DbNames.FEATURE_DB_NAME, DB_FILE_NAME, DB_VERSION, WcdbSqliteFactory.factory);
        dbService = storageService.getDBService(DbConstants.DbNames.FEATURE_DB_NAME);
    }

    /**
     * A null record yields null values, which insert passes on to the service as they are.
     */
    private ContentValues toValues(FeatureRecord record) {
        if (record == null) {
            return null;
        }

        // All nine columns are filled, so an update overwrites every column of the matching rows,
        // not just the ones that changed.
        ContentValues value = new ContentValues();
        value.put(COLUMN_FEATURE_ID, record.featureId);
        value.put(COLUMN_SUB_ID, record.subId);
        value.put(COLUMN_COUNT, record.count);
        value.put(COLUMN_PAYLOAD, record.payload);
        value.put(COLUMN_EXTRA, record.extra);
        value.put(COLUMN_STATE, record.state);
        value.put(COLUMN_FLAGS, record.flags);
        value.put(COLUMN_PLUGIN_ID, record.pluginId);
        value.put(COLUMN_PLUGIN_VER, record.pluginVer);
        return value;
    }

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first initialized, on the first
     * getInstance call, and JVM class initialization runs that only once even across threads.
     */
    public static class InstanceHolder {
        public static final FeatureTunnelDb INSTANCE = new FeatureTunnelDb();

        public static FeatureTunnelDb getInstance() {
            return INSTANCE;
        }
    }

    public static FeatureTunnelDb getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean insert(FeatureRecord record) {
        ContentValues contentValues = toValues(record);
        long rowId = dbService.insert(TABLE_NAME, contentValues);
        // Any row id above zero counts as success.
        return rowId > 0;
    }

    /**
     * selection is raw WHERE text with no bound arguments. The one-row probe returns null when
     * nothing matches, so false comes back without a delete; otherwise every matching row is
     * deleted.
     */
    public boolean delete(String selection) {
        ArrayList<FeatureRecord> records = queryFeatures(selection, 1);
        if (records != null) {
            int rowId = dbService.delete(TABLE_NAME, selection, null);
            return rowId > 0;
        }
        return false;
    }

    /**
     * With featureId 7 and subId 3 the selection is "a=7 AND b=3"; with ignoreSub it is "a=7",
     * removing rows for every sub id of feature 7. A null record throws NullPointerException.
     */
    public boolean deleteFeature(FeatureRecord featureRecord, boolean ignoreSub) {
        String selection = null;
        selection = COLUMN_FEATURE_ID + "=" + featureRecord.featureId;
        if (!ignoreSub) {
            selection += " AND " + COLUMN_SUB_ID + "=" + featureRecord.subId;
        }
        return delete(selection);
    }

    public boolean updateFeature(FeatureRecord record, boolean ignoreSub) {
        // Holds the affected-row count and stays -1 when no row matches, so the method returns
        // false.
        int rowId = -1;
        String selection = null;
        selection = COLUMN_FEATURE_ID + "=" + record.featureId;
        if (!ignoreSub) {
            selection += " AND " + COLUMN_SUB_ID + "=" + record.subId;
        }

        ArrayList<FeatureRecord> records = queryFeatures(selection, 1);
        if (records != null) {
            ContentValues contentValues = toValues(record);
            // Every row matching the selection is overwritten, not just the first one found by the
            // probe.
            rowId = dbService.update(TABLE_NAME, contentValues, selection, null);
        }

        return rowId > 0;
    }

    /**
     * A null list throws in the loop, and an empty list applies an empty batch. Insert operations
     * ignore the per-record selection.
     */
    public boolean batchOperate(int opType, ArrayList<FeatureRecord> records, boolean ignoreSub) {
        ArrayList<ContentProviderOperation> providerOperations = new ArrayList<ContentProviderOperation>();
        for(FeatureRecord record: records) {
            String selection = COLUMN_FEATURE_ID + "=" + record.featureId;
            if (!ignoreSub) {
                selection += " AND " + COLUMN_SUB_ID + "=" + record.subId;
            }

            ContentProviderOperation operation = null;
            if (opType == BatchOpType.OP_INSERT) {
                Uri uri = dbService.getInsertUri(TABLE_NAME);
                ContentValues contentValues = toValues(record);
                operation =
                        ContentProviderOperation
                                .newInsert(uri)
                                .withValues(contentValues)
                                .build();
            } else if (opType == BatchOpType.OP_UPDATE) {
                Uri uri = dbService.getUpdateUri(TABLE_NAME);
                ContentValues contentValues = toValues(record);
                operation =
                        ContentProviderOperation
                                .newUpdate(uri)
                                .withValues(contentValues)
                                .withSelection(selection, null)
                                .build();
            } else if (opType == BatchOpType.DELETE) {
                Uri uri = dbService.getDeleteUri(TABLE_NAME);
                operation =
                        ContentProviderOperation
                                .newDelete(uri)
                                .withSelection(selection, null)
                                .build();
            }

            if (operation != null) {
                providerOperations.add(operation);
            }
        }

        // The service is closed after every batch, whatever the result. Success means only that
        // applyBatch returned a non-null array; per-operation counts are not checked.
        ContentProviderResult[] results = dbService.applyBatch(providerOperations);
        dbService.close();
        if (results != null) {
            return true;
        } else {
            return false;
        }
    }

    // A limit of zero or less reads all matching rows; on error the rows read so far are returned.
    public ArrayList<FeatureRecord> queryFeatures(String selection, int limit) {

        // Stays null when the cursor is null or empty, or when an exception comes before the list
        // is created, so callers read null as "no match".
        ArrayList<FeatureRecord> records = null;
        Cursor cursor = null;

        try {
            cursor = dbService.query(TABLE_NAME, null, selection, null, null);

            // A cursor with zero rows returns null rather than an empty list; the finally block
            // still closes it on this early return.
            if (cursor == null || cursor.getCount() <= 0) {
                return null;
            }

            records = new ArrayList<FeatureRecord>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                FeatureRecord record = new FeatureRecord();
                // getColumnIndex gives -1 for a missing column, and the getter then throws into
                // the catch below.
                record.featureId = cursor.getInt(cursor.getColumnIndex(COLUMN_FEATURE_ID));
                record.subId = cursor.getInt(cursor.getColumnIndex(COLUMN_SUB_ID));
                record.count = cursor.getInt(cursor.getColumnIndex(COLUMN_COUNT));
                record.payload = cursor.getString(cursor.getColumnIndex(COLUMN_PAYLOAD));
                record.extra = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA));
                record.state = cursor.getInt(cursor.getColumnIndex(COLUMN_STATE));
                record.flags = cursor.getInt(cursor.getColumnIndex(COLUMN_FLAGS));
                record.pluginId = cursor.getInt(cursor.getColumnIndex(COLUMN_PLUGIN_ID));
                record.pluginVer = cursor.getInt(cursor.getColumnIndex(COLUMN_PLUGIN_VER));
                records.add(record);
                // The check runs before moveToNext, so with a limit of 1 the loop stops right
                // after the first row is added.
                if (limit > 0 && records.size() >= limit) {
                    break;
                }
                cursor.moveToNext();
            }
        } catch (Exception e) {
            FeatureLog.e(FeatureTunnelDb.TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                // A failure while closing is logged and not rethrown, so the list built so far is
                // still returned.
                try {
                    cursor.close();
                } catch (Exception e) {
                    FeatureLog.e(FeatureTunnelDb.TAG, e.getMessage());
                }
            }
        }
        return records;
    }

}
