/*
 * Table groups implement the name, version and three version callbacks, and receive a PluginDB
 * rather than the DBService itself. PluginDB defers only execSQL: each statement becomes a
 * ContentProviderOperation in pending, and apply sends them all as one applyBatch. Every other
 * call reaches the wrapped DBService at once. A creator that queries or inserts into a table it
 * has just created through execSQL therefore finds it missing until apply has run.
 */
package com.tencent.ep.storage.api;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.ep.common.adapt.iservice.storage.IDBService;

import java.util.ArrayList;

/**
 * A group of tables in the default database, created, upgraded or downgraded to its group
 * version by TeamTableManager.upgradeAll.
 */
public interface IDBCreator {
    String getGroupName();

    int getGroupVersion();

    void onCreate(PluginDB db);

    void onUpgrade(PluginDB db, int oldVersion, int newVersion);

    void onDowngrade(PluginDB db, int oldVersion, int newVersion);

    /**
     * The database as the creators see it: their SQL statements are collected and run in one
     * batch by apply, after every group has been handled; the other calls go straight through.
     */
    class PluginDB implements IDBService {
        /**
         * The wrapped database; every call except execSQL goes straight to it.
         */
        private final DBService db;
        /**
         * Statements from execSQL in call order, kept until apply; this list has no
         * synchronization of its own.
         */
        private final ArrayList<ContentProviderOperation> pending = new ArrayList<>();

        public PluginDB(DBService db) {
            this.db = db;
        }

        @Override
        public void execSQL(String sql) {
            // Only builds the operation; the statement does not run until apply.
            pending.add(db.getExecSQLOperation(sql));
        }

        /** Runs the collected statements in order; nothing when there are none. */
        public ContentProviderResult[] apply() {
            if (pending.isEmpty()) {
                // Returns null, not an empty array, when nothing is queued, so callers must check
                // for it.
                return null;
            }
            // The queue is copied and cleared before the batch runs, so if the batch throws, its
            // statements are gone and the next apply does not retry them.
            ArrayList<ContentProviderOperation> ops = new ArrayList<>(pending);
            pending.clear();
            return db.applyBatch(ops);
        }

        @Override
        public Cursor query(String table, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return db.query(table, projection, selection, selectionArgs, sortOrder);
        }

        @Override
        public long insert(String table, ContentValues values) {
            return db.insert(table, values);
        }

        @Override
        public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
            return db.update(table, values, whereClause, whereArgs);
        }

        @Override
        public int delete(String table, String whereClause, String[] whereArgs) {
            return db.delete(table, whereClause, whereArgs);
        }

        @Override
        public Uri getInsertUri(String table) {
            return db.getInsertUri(table);
        }

        @Override
        public Uri getUpdateUri(String table) {
            return db.getUpdateUri(table);
        }

        @Override
        public Uri getDeleteUri(String table) {
            return db.getDeleteUri(table);
        }

        @Override
        public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) {
            // Runs the given operations directly, apart from whatever is pending.
            return db.applyBatch(operations);
        }

        @Override
        public void close() {
            // Closes the wrapped database itself, not just this wrapper.
            db.close();
        }
    }
}
