/*
 * Bridges ExtendableDB's platform-database callbacks to WCDB-typed ones. The final overrides wrap
 * the platform SQLiteDatabase in a WCDB SQLiteDatabase and call the subclass's abstract overloads,
 * so subclasses write their schema code only against the WCDB type. Making them final stops a
 * subclass from bypassing the wrapper.
 */
package com.tencent.ep.storage.api;

import android.database.sqlite.SQLiteDatabase;

/**
 * An ExtendableDB for the encrypted storage, whose schema code works on WCDB's database type. With
 * WCDB's stand-in (see stubs/com/tencent/wcdb) the file is plain SQLite.
 */
public abstract class ExtendableEncryptDB extends ExtendableDB {

    protected ExtendableEncryptDB(String fileName, int version) {
        super(fileName, version);
    }

    /**
     * Java resolves overloads by parameter type, so these share names with the platform-typed
     * methods without clashing.
     */
    protected abstract void onCreateDB(com.tencent.wcdb.database.SQLiteDatabase db);

    protected abstract void onUpgradeDB(com.tencent.wcdb.database.SQLiteDatabase db, int oldVersion, int newVersion);

    protected abstract void onDowngradeDB(com.tencent.wcdb.database.SQLiteDatabase db, int oldVersion, int newVersion);

    @Override
    protected final void onCreateDB(SQLiteDatabase db) {
        // Each callback builds a new wrapper around the same open database and keeps no reference
        // to it afterwards.
        onCreateDB(new com.tencent.wcdb.database.SQLiteDatabase(db));
    }

    @Override
    protected final void onUpgradeDB(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgradeDB(new com.tencent.wcdb.database.SQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    protected final void onDowngradeDB(SQLiteDatabase db, int oldVersion, int newVersion) {
        onDowngradeDB(new com.tencent.wcdb.database.SQLiteDatabase(db), oldVersion, newVersion);
    }
}
