package app.storage;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The DBService of the data process: it calls the registered provider object itself, with the
 * provider's own uris (content://authority/operation?table-or-sql).
 */
public class ProviderDBService extends BaseDBService {
    public static final String LOG_TAG = "ProviderDBService";

    public final ContentProvider provider;
    public final String baseUri;

    public ProviderDBService(long callerId, ContentProvider provider, String authority) {
        super(callerId, authority);
        this.provider = provider;
        this.baseUri = "content://" + authority + "/";
    }

    @Override
    public long replace(String table, ContentValues values) {
        try {
            Uri uri = provider.insert(Uri.parse(baseUri + "replace?" + table), values);
            return uri != null ? Long.parseLong(uri.getQuery()) : -1;
        } catch (Throwable e) {
            StorageLog.logErrorWithCause(LOG_TAG, "replace " + table, e);
            return -1;
        }
    }

    @Override
    public void execSQL(String sql) {
        try {
            provider.delete(getExeSqlUri(sql), null, null);
        } catch (Throwable e) {
            StorageLog.logErrorWithCause(LOG_TAG, "execSQL " + sql, e);
        }
    }

    @Override
    public long doInsert(String table, ContentValues values) {
        Uri uri = provider.insert(getInsertUri(table), values);
        return uri != null ? Long.parseLong(uri.getQuery()) : -1;
    }

    @Override
    public int doDelete(String table, String where, String[] args) {
        return provider.delete(getDeleteUri(table), where, args);
    }

    @Override
    public Cursor doRawQuery(String sql) {
        return provider.query(Uri.parse(baseUri + "rawquery?" + Uri.encode(sql)), null, null, null, null);
    }

    @Override
    public Cursor doQuery(String table, String[] columns, String where, String[] args, String orderBy) {
        return provider.query(Uri.parse(baseUri + "query?" + table), columns, where, args, orderBy);
    }

    @Override
    public int doUpdate(String table, ContentValues values, String where, String[] args) {
        return provider.update(getUpdateUri(table), values, where, args);
    }

    @Override
    public ContentProviderResult[] doApplyBatch(ArrayList<ContentProviderOperation> ops) {
        try {
            return provider.applyBatch(ops);
        } catch (Throwable e) {
            StorageLog.logErrorWithCause(LOG_TAG, "applyBatch", e);
            return null;
        }
    }

    /** The provider owns the database, so there is nothing to release here. */
    @Override
    public void close() {
    }

    @Override
    public Uri getInsertUri(String table) {
        return Uri.parse(baseUri + "insert?" + table);
    }

    @Override
    public Uri getUpdateUri(String table) {
        return Uri.parse(baseUri + "update?" + table);
    }

    @Override
    public Uri getDeleteUri(String table) {
        return Uri.parse(baseUri + "delete?" + table);
    }

    @Override
    public Uri getExeSqlUri(String sql) {
        return Uri.parse(baseUri + "execSQL?" + Uri.encode(sql));
    }

    @Override
    public ContentProviderOperation getExecSQLOperation(String sql) {
        return ContentProviderOperation.newDelete(getExeSqlUri(sql)).build();
    }
}
