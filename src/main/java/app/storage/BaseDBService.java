package app.storage;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.ep.storage.api.DBService;

import java.util.ArrayList;

/**
 * A DBService for one caller and one provider authority. The table operations log and swallow
 * any failure of their do* step, answering -1 for an insert, 0 rows, or null.
 */
public abstract class BaseDBService implements DBService {
    public final long callerId;
    public final String authority;

    public BaseDBService(long callerId, String authority) {
        this.callerId = callerId;
        this.authority = authority;
    }

    public abstract long doInsert(String table, ContentValues values) throws Throwable;

    public abstract int doDelete(String table, String where, String[] args) throws Throwable;

    public abstract Cursor doRawQuery(String sql) throws Throwable;

    public abstract Cursor doQuery(String table, String[] columns, String where, String[] args, String orderBy) throws Throwable;

    public abstract int doUpdate(String table, ContentValues values, String where, String[] args) throws Throwable;

    public abstract ContentProviderResult[] doApplyBatch(ArrayList<ContentProviderOperation> ops);

    @Override
    public long insert(String table, ContentValues values) {
        try {
            return doInsert(table, values);
        } catch (Throwable e) {
            StorageLog.logErrorWithCause(getClass().getSimpleName(), "insert " + table, e);
            return -1;
        }
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            return doDelete(table, whereClause, whereArgs);
        } catch (Throwable e) {
            StorageLog.logErrorWithCause(getClass().getSimpleName(), "delete " + table, e);
            return 0;
        }
    }

    @Override
    public Cursor rawQuery(String sql) {
        try {
            return doRawQuery(sql);
        } catch (Throwable e) {
            StorageLog.logErrorWithCause(getClass().getSimpleName(), "rawQuery", e);
            return null;
        }
    }

    @Override
    public Cursor query(String table, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            return doQuery(table, projection, selection, selectionArgs, sortOrder);
        } catch (Throwable e) {
            StorageLog.logErrorWithCause(getClass().getSimpleName(), "query " + table, e);
            return null;
        }
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            return doUpdate(table, values, whereClause, whereArgs);
        } catch (Throwable e) {
            StorageLog.logErrorWithCause(getClass().getSimpleName(), "update " + table, e);
            return 0;
        }
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) {
        return doApplyBatch(operations);
    }
}
