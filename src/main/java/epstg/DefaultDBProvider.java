package epstg;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.ep.storage.api.ExtendableDB;

import app.storage.TeamTableManager;

/**
 * The default plain database: it starts with the table of table-group versions, and the groups
 * bring their own tables (TeamTableManager.upgradeAll).
 */
public class DefaultDBProvider extends ExtendableDB {
    public DefaultDBProvider() {
        this("ep_default.db");
    }

    protected DefaultDBProvider(String fileName) {
        super(fileName, 1);
    }

    @Override
    protected void onCreateDB(SQLiteDatabase db) {
        db.execSQL(TeamTableManager.CREATE_TABLE_SQL);
    }

    @Override
    protected void onUpgradeDB(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    protected void onDowngradeDB(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
