/*
 * Adds to IDBService what the provider's uri scheme supports: replace returns a row id, rawQuery
 * returns a cursor, and the last two wrap a SQL statement for batched execution.
 */
package com.tencent.ep.storage.api;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.ep.common.adapt.iservice.storage.IDBService;

/**
 * One database of the storage library, reached through its provider. Besides the table
 * operations it offers replace, raw queries, and the uri and batch operation of a SQL statement.
 */
public interface DBService extends IDBService {
    long replace(String table, ContentValues values);

    Cursor rawQuery(String sql);

    Uri getExeSqlUri(String sql);

    ContentProviderOperation getExecSQLOperation(String sql);
}
