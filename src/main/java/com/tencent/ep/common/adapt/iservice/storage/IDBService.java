/*
 * The direct table calls take the same arguments as SQLiteDatabase's query, insert, update and
 * delete. The get*Uri methods give per-table uris for building ContentProviderOperation entries,
 * which applyBatch runs together.
 */
package com.tencent.ep.common.adapt.iservice.storage;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * One database: table operations, the uris that batch operations address, and close.
 */
public interface IDBService {
    void execSQL(String sql);

    Cursor query(String table, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    long insert(String table, ContentValues values);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    int delete(String table, String whereClause, String[] whereArgs);

    Uri getInsertUri(String table);

    Uri getUpdateUri(String table);

    Uri getDeleteUri(String table);

    /**
     * As with ContentProvider.applyBatch, the results come back one per operation, in order.
     */
    ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations);

    void close();
}
