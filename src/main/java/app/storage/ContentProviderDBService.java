package app.storage;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.RemoteException;

import com.tencent.ep.storage.impl.storage.StorageManager;

import java.util.ArrayList;

public class ContentProviderDBService extends BaseDBService {
    /**
     * Bounds the number of chunked retry passes in doApplyBatch after a RemoteException.
     */
    public static final int MAX_RETRY_COUNT = 20;
    public static final String LOG_TAG = "CPDBService";

    public final ContentResolver resolver;

    public String baseUri;

    public ContentProviderDBService(long id, Context context, String dbName) {
        super(id, dbName);
        // The resolver comes from AppContext2.context, not the context argument, so that static
        // must be set before construction.
        resolver = AppContext2.context.getContentResolver();
        baseUri = "content://" + StorageManager.getInstance().getContentProviderAuthor() + "/" + authority;
    }

    @Override
    public long replace(String table, ContentValues values) {
        StorageLog.logInfo(LOG_TAG, "replace|caller=" + callerId + "|table=" + table);
        Uri uri = Uri.parse(baseUri + "/replace?" + table);
        long id = -1;
        try {
            uri = resolver.insert(uri, values);
            if (uri != null) {
                // The provider answers with a URI whose query string is the new row id; a null
                // URI, a non-numeric query or any Throwable leaves -1.
                id = Long.parseLong(uri.getQuery());
            }
        } catch (Throwable e) {
            // hold it.
        }
        return id;
    }

    @Override
    public void execSQL(String sql) {
        StorageLog.logDebug(LOG_TAG, "execSQL|caller=" + callerId + "|authority=" + authority + "|sql=" + sql);
        // Encoding keeps spaces, '?' and '/' in the SQL from being read as URI structure.
        sql = Uri.encode(sql);
        Uri uri = Uri.parse(baseUri + "/execSQL?" + sql);
        try {
            // The SQL is sent as a delete on the execSQL path; failures are swallowed and nothing
            // is returned.
            resolver.delete(uri, null, null);
        } catch (Throwable e) {
            // hold it
        }
    }

    @Override
    public long doInsert(String table, ContentValues values) throws Throwable {
        StorageLog.logDebug(LOG_TAG, "insert|caller=" + callerId + "|authority=" + authority + "|table=" + table);
        Uri uri = Uri.parse(baseUri + "/insert?" + table);
        // Unlike replace, exceptions here propagate to the caller.
        uri = resolver.insert(uri, values);
        if (uri != null) {
            return Long.parseLong(uri.getQuery());
        }
        return -1;
    }

    @Override
    public int doDelete(String table, String where, String[] args) throws Throwable {
        StorageLog.logDebug(LOG_TAG, "delete|caller=" + callerId + "|authority=" + authority + "|table=" + table);
        Uri uri = Uri.parse(baseUri + "/delete?" + table);
        return resolver.delete(uri, where, args);
    }


    @Override
    public Cursor doRawQuery(String sql) throws Throwable {
        StorageLog.logDebug(LOG_TAG, "query|caller=" + callerId + "|authority=" + authority + "|sql=" + sql);
        sql = Uri.encode(sql);
        Uri uri = Uri.parse(baseUri + "/rawquery?" + sql);
        // The SQL is already in the URI, so projection, selection and order are all null.
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor = new CursorWrapper(cursor);
        }

        return cursor;
    }

    @Override
    public Cursor doQuery(String table, String[] columns, String where, String[] args, String orderBy) throws Throwable {
        StorageLog.logDebug(LOG_TAG, "query|caller=" + callerId + "|authority=" + authority + "|table=" + table);
        Uri uri = Uri.parse(baseUri + "/query?" + table);
        Cursor cursor = resolver.query(uri, columns, where, args, orderBy);
        if (cursor != null) {
            cursor = new CursorWrapper(cursor);
        }
        return cursor;
    }

    /**
     * Holds no connection of its own, since every call goes through the shared resolver.
     */
    @Override
    public void close() {

    }

    @Override
    public int doUpdate(String table, ContentValues values, String where, String[] args) throws Throwable {
        StorageLog.logDebug(LOG_TAG, "update|caller=" + callerId + "|authority=" + authority + "|table=" + table);
        Uri uri = Uri.parse(baseUri + "/update?" + table);
        return resolver.update(uri, values, where, args);
    }

    @Override
    public Uri getInsertUri(String table) {
        // These URIs match the paths used by the direct calls, so batch operations reach the same
        // provider routes.
        return Uri.parse(baseUri + "/insert?" + table);
    }

    @Override
    public Uri getUpdateUri(String table) {
        return Uri.parse(baseUri + "/update?" + table);
    }

    @Override
    public Uri getDeleteUri(String table) {
        return Uri.parse(baseUri + "/delete?" + table);
    }

    @Override
    public Uri getExeSqlUri(String sql) {
        sql = Uri.encode(sql);
        return Uri.parse(baseUri + "/execSQL?" + sql);
    }

    @Override
    public ContentProviderOperation getExecSQLOperation(String sql) {
        sql = Uri.encode(sql);
        // Built as a delete operation on the execSQL path, matching execSQL, so it can sit inside
        // a batch.
        return ContentProviderOperation.newDelete(Uri.parse(baseUri + "/execSQL?" + sql)).build();
    }

    @Override
    public ContentProviderResult[] doApplyBatch(ArrayList<ContentProviderOperation> ops) {
        StorageLog.logDebug(LOG_TAG, "applyBatch|caller=" + callerId + "|authority=" + authority);
        Uri uri = Uri.parse(baseUri);
        ContentValues values = new ContentValues();
        values.put("author", authority);
        // This assert query on the base URI, carrying author=authority, is put first in the full
        // batch and in every retry chunk.
        ContentProviderOperation op = ContentProviderOperation.newAssertQuery(uri).withValues(values).build();
        ContentProviderResult[] results = null;
        boolean isError = false;
        String authorityName = StorageManager.getInstance().getContentProviderAuthor();
        try {
            // It mutates the caller's list; after BaseTableCreator's version op at index 0, the
            // assert op becomes index 0.
            ops.add(0, op);
            results = resolver.applyBatch(authorityName, ops);
        } catch (RemoteException e) {
            e.printStackTrace();
            // Only RemoteException sets isError and leads to a retry;
            // OperationApplicationException and other Throwables return the results, which are
            // null after a failure.
            isError = true;
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            StorageLog.logError(LOG_TAG, "applyBatch err: " + e.getMessage());
        }

        // On a RemoteException with caller ops present, the assert op is removed so that chunking
        // covers only the caller's ops; otherwise the results are returned as they are.
        if (isError && ops.size() > 1) {
            ops.remove(0);
        } else {
            return results;
        }

        // retry in smaller chunks; on failure split finer, or start over once the remainder was tried
        int i = 0;
        // This is the number of equal chunks per pass, starting at halves.
        int count = 2;
        boolean isTail = false;
        for (int loop = 0; isError && loop < MAX_RETRY_COUNT; loop++) {
            // For example, 11 ops with i 0 and count 2 give size 5, chunks [0,5) and [5,10), and a
            // tail [10,11). If count exceeds the ops left, size is 0, each chunk holds only the
            // assert op, and the tail takes the whole remainder.
            int size = (ops.size() - i) / count;
            StorageLog.logWarn(LOG_TAG, "applyBatch|isError=" + isError + "|size=" + (ops.size() - i) + "|average=" + size + "|divideCount=" + count);
            // temp starts from the results of chunks that succeeded in earlier passes, so a later
            // pass extends them rather than redoing them.
            ContentProviderResult[] temp = results;
            int index = 0;
            try {
                while (index < count) {
                    ArrayList<ContentProviderOperation> list = new ArrayList<>(size);
                    int newSize = i + size;
                    list.addAll(ops.subList(i, newSize));
                    // Each chunk gets the assert op in front, so the merged results hold one
                    // assert entry per successful chunk.
                    list.add(0, op);
                    ContentProviderResult[] result = resolver.applyBatch(authorityName, list);
                    if (result != null) {
                        int len = temp == null ? 0 : temp.length;
                        ContentProviderResult[] merged = new ContentProviderResult[result.length + len];
                        if (temp != null && len > 0) {
                            System.arraycopy(temp, 0, merged, 0, len);
                        }
                        System.arraycopy(result, 0, merged, len, result.length);
                        temp = merged;
                    }
                    index++;
                    // i advances only after a chunk succeeds, so a failed pass resumes at the
                    // chunk that failed.
                    i = newSize;
                }

                int remain = ops.size();
                if ((remain - i) > 0) {
                    // The tail holds the ops left over from integer division; isTail records that
                    // it was attempted before any failure.
                    isTail = true;
                    ArrayList<ContentProviderOperation> list = new ArrayList<>(ops.size() - i);
                    list.addAll(ops.subList(i, ops.size()));
                    list.add(0, op);
                    ContentProviderResult[] result = resolver.applyBatch(authorityName, list);
                    if (result != null) {
                        int len = temp == null ? 0 : temp.length;
                        results = new ContentProviderResult[result.length + len];
                        if (temp != null && len > 0) {
                            System.arraycopy(temp, 0, results, 0, len);
                        }
                        System.arraycopy(result, 0, results, len, result.length);
                    } else {
                        results = temp;
                    }
                } else {
                    results = temp;
                }

                isError = false;
                StorageLog.logWarn(LOG_TAG, "applyBatch|success|resultLen=" + results.length);

                return results;
            } catch (RemoteException e1) {
                e1.printStackTrace();
            } catch (OperationApplicationException e1) {
                e1.printStackTrace();
            } catch (Throwable e1) {
                e1.printStackTrace();
            }

            // Results of the chunks that succeeded before the failure are kept for the next pass.
            results = temp;

            StorageLog.logWarn(LOG_TAG, "applyBatch|erro again|divideCount=" + count + ",retryCount=" + (loop + 1));
            // Doubles the split while chunks can still shrink and no tail was tried. Otherwise it
            // goes back to halves; MAX_RETRY_COUNT bounds the total number of passes.
            if (!isTail && count < ops.size() - i) {
                // With 8 ops left and every first chunk failing, count goes 2, 4, 8, then back to
                // 2.
                count *= 2;
            } else {
                count = 2;
                isTail = false;
            }
        }

        // After MAX_RETRY_COUNT failing passes, only the results of chunks that succeeded are
        // returned, or null if none did.
        return results;
    }
}
