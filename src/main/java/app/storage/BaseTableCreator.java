/*
 * Keeps one row, keyed by key, in a version table in step with the version given at construction.
 * Subclasses supply the table, its key and version columns, the DBService and the extra
 * operations. sync reads the stored version for key. If no row exists, it batches an insert of key
 * and version ahead of the subclass insert ops. If the stored version differs, it batches a
 * version update ahead of the upgrade or downgrade ops. It returns a ResultCodes value.
 */
package app.storage;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.ep.storage.api.DBService;

import java.util.ArrayList;

public abstract class BaseTableCreator {
    public String tag = "AbsDBCreator";

    public String key;
    public int version;

    public BaseTableCreator(String key, int version) {
        this.key = key;
        this.version = version;
    }

    public abstract String getKeyColumn();

    public abstract String getVersionColumn();

    public abstract String getTableName();

    public abstract DBService getDbService();

    public abstract void appendInsertOps(DBService dbService, ArrayList<ContentProviderOperation> ops);

    /**
     * start is the stored version and end is the target, so start < end here.
     */
    public abstract void appendUpgradeOps(DBService dbService, ArrayList<ContentProviderOperation> ops, int start, int end);

    /**
     * start is the stored version and end is the target, so start > end here.
     */
    public abstract void appendDowngradeOps(DBService dbService, ArrayList<ContentProviderOperation> ops, int start, int end);

    public int sync() {
        String keyColumn = getKeyColumn();
        String versionColumn = getVersionColumn();
        String tableName = getTableName();
        DBService service = getDbService();
        String[] projection = new String[]{keyColumn, versionColumn};

        // The key is formatted into the selection inside quotes; for example, key notes with key
        // column name gives name = 'notes'.
        Cursor cursor = service.query(tableName, projection, String.format("%s = '%s'", keyColumn, key), null, null);
        if (cursor == null) {
            StorageLog.logError(tag, "the cursor is null");
            return ResultCodes.CODE_NULL_CURSOR;
        }
        try {
            if (cursor.moveToFirst()) {
                // Only the first matching row is read.
                int v = cursor.getInt(cursor.getColumnIndex(versionColumn));
                // The cursor is closed early; finally checks isClosed, so it is not closed twice.
                cursor.close();
                if (v == version) {
                    return ResultCodes.CODE_OK;
                }

                ContentValues versionCv = new ContentValues();
                versionCv.put(versionColumn, version);
                ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                ContentProviderOperation versionOp = ContentProviderOperation.newUpdate(service.getUpdateUri(tableName))
                        .withSelection(String.format("%s = '%s'", keyColumn, key), null)
                        .withValues(versionCv).build();
                // For example, stored 2 and version 4 calls appendUpgradeOps(service, ops, 2, 4);
                // stored 5 and version 3 takes the downgrade branch.
                if (v < version) {
                    appendUpgradeOps(service, ops, v, version);
                } else {
                    appendDowngradeOps(service, ops, v, version);
                }

                // Putting the version update at index 0 makes it the first operation in the batch,
                // ahead of the subclass ops.
                ops.add(0, versionOp);
                // The applyBatch result is not checked, so CODE_OK is returned whatever the batch
                // returned.
                service.applyBatch(ops);
                return ResultCodes.CODE_OK;
            } else {
                cursor.close();
                ContentValues cv = new ContentValues();
                cv.put(keyColumn, key);
                cv.put(versionColumn, version);
                ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                ContentProviderOperation op = ContentProviderOperation.newInsert(service.getInsertUri(tableName))
                        .withValues(cv).build();

                appendInsertOps(service, ops);

                // The key/version insert goes first, ahead of whatever appendInsertOps added.
                ops.add(0, op);
                service.applyBatch(ops);
                return ResultCodes.CODE_OK;
            }
        } catch (Exception e) {
            // Any exception, including one from a subclass append method, is logged and becomes
            // CODE_UNKNOWN.
            StorageLog.logErrorWithCause(tag, e.getMessage(), e);
            return ResultCodes.CODE_UNKNOWN;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
