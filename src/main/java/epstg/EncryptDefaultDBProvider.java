/*
 * Gives SDK components an encrypted database file, ep_encrypt.db unless a subclass passes another
 * name, at schema version 1, and creates the TeamTableManager table in it when the file is
 * created.
 */
package epstg;

import com.tencent.ep.storage.api.ExtendableEncryptDB;
import com.tencent.wcdb.database.SQLiteDatabase;

import app.storage.TeamTableManager;

/**
 * The default encrypted database, which the SDK components keep their tables in; like
 * DefaultDBProvider it starts with the table of table-group versions.
 */
public class EncryptDefaultDBProvider extends ExtendableEncryptDB {
    public EncryptDefaultDBProvider() {
        this("ep_encrypt.db");
    }

    protected EncryptDefaultDBProvider(String fileName) {
        super(fileName, 1);
    }

    @Override
    protected void onCreateDB(SQLiteDatabase db) {
        db.execSQL(TeamTableManager.CREATE_TABLE_SQL);
    }

    /**
     * Empty, so a change of version leaves the existing tables as they are.
     */
    @Override
    protected void onUpgradeDB(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    protected void onDowngradeDB(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
