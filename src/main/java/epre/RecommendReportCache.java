/*
 * Persists ReportManager.ReportTask objects in a database table so they can be read back later.
 * Each task is stored as a Java-serialized blob next to its report context string. getAll reads
 * every row and then empties the table, so each stored task is handed back once. getAll, saveAll
 * and save do nothing, or return an empty list, until init has opened the database.
 */
package epre;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

import androidx.annotation.VisibleForTesting;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.storage.IDBService;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;

import java.util.ArrayList;
import java.util.List;

public class RecommendReportCache {
    public IDBService dbService;

    public synchronized void init() {
        initDb();
    }

    public synchronized List<ReportManager.ReportTask> getAll() {
        if (dbService == null) {
            return new ArrayList<>();
        }
        List<ReportManager.ReportTask> arrayList = queryAllFromDb();
        // queryAllFromDb returns null only when the cursor is null, and in that case the table is
        // not cleared.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public synchronized void saveAll(List<ReportManager.ReportTask> reports) {
        // A null or empty list writes nothing.
        if (dbService == null || reports == null || reports.isEmpty()) {
            return;
        }
        for (ReportManager.ReportTask report : reports) {
            insertToDb(report);
        }
    }

    public synchronized void save(ReportManager.ReportTask report) {
        if (dbService == null) {
            return;
        }
        insertToDb(report);
    }

    @VisibleForTesting
    public long insertToDb(ReportManager.ReportTask task) {
        // Tasks lacking an item, a report context or a report are skipped and return -1.
        if (task == null || task.item == null
                || task.item.itemEventReportContext == null
                || task.report == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put(RecommendReportTable.COLUMN_REPORT_CONTEXT, task.item.itemEventReportContext);
        // serialize returns null on failure, and the row is then written with no data.
        values.put(RecommendReportTable.COLUMN_DATA, ObjectSerializer.serialize(task));
        return dbService.insert(RecommendReportTable.TABLE_NAME, values);
    }

    private synchronized void initDb() {
        IStorageService iStorageService = ServiceCenter.get(IStorageService.class);
        if (iStorageService != null) {
            List<Pair<BaseDBTable, Integer>> list = new ArrayList<>();
            list.add(new Pair(new RecommendReportTable(), 2));
            iStorageService.createDefaultDBTables(list);
            dbService = iStorageService.getDBService("EncryptDefaultDBProvider");
        } else {
            dbService = null;
        }
    }

    private List<ReportManager.ReportTask> queryAllFromDb() {
        Cursor cursor = dbService.query(RecommendReportTable.TABLE_NAME, null,
                null, null, null);
        if (cursor == null) {
            return null;
        }
        List<ReportManager.ReportTask> arrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            byte[] data = cursor.getBlob(cursor.getColumnIndex(
                    RecommendReportTable.COLUMN_DATA));
            ReportManager.ReportTask item = (ReportManager.ReportTask) ObjectSerializer.deserialize(data);
            // Rows that fail to deserialize are dropped here and are removed by the clear below,
            // so they are never retried.
            if (item != null) {
                arrayList.add(item);
            }
        }

        cursor.close();

        // Clearing right after reading makes getAll a drain: a second call with no new saves in
        // between returns an empty list.
        clearDb();
        return arrayList;
    }

    public void clearDb() {
        String sql = "delete from " + RecommendReportTable.TABLE_NAME;
        dbService.execSQL(sql);
    }

}
