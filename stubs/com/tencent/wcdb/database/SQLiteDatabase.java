/*
 * Stand-in for WCDB's com.tencent.wcdb.database.SQLiteDatabase (the encrypting SQLite engine):
 * it hands every call on to the android.database.sqlite database it wraps. No encryption and no
 * native library: loadLib has nothing to load.
 */
package com.tencent.wcdb.database;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static void loadLib() {
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
