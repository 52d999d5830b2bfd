/*
 * Records a version for each named group in team_tables and drives each group's create, upgrade or
 * downgrade. An instance caches the stored versions, loading them on the first getVersion, and
 * changes its cache only after a write succeeds. upgradeAll walks creator and model-id pairs and
 * prefixes each group name with its model id. It compares the stored version with the creator's
 * declared version and calls onCreate, onUpgrade or onDowngrade on a shared PluginDB. It then
 * records the new version and applies the PluginDB once after the loop.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

import com.tencent.ep.storage.api.DBService;
import com.tencent.ep.storage.api.IDBCreator;

import java.util.HashMap;
import java.util.List;

public class TeamTableManager {
    public static final String TEAM_TABLE = "team_tables";
    public static final String COLUMN_NAME = "team_name";
    public static final String COLUMN_VERSION = "team_version";
    /** Created with each default database, before any group. */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TEAM_TABLE + " ("
            + COLUMN_NAME + " TEXT PRIMARY KEY, " + COLUMN_VERSION + " INTEGER)";

    public DBService dbService;
    /**
     * Maps each group name to its version; a name missing here reads as version 0.
     */
    public HashMap<String, Integer> versions = new HashMap<>();
    /**
     * Set after the first load even if the query returned null or threw, so versions are loaded
     * once per instance.
     */
    public boolean loaded;

    public TeamTableManager(DBService dbService) {
        this.dbService = dbService;
    }

    public int getVersion(String versionName) {
        if (!loaded) {
            loadVersions();
            loaded = true;
        }

        Integer ver = versions.get(versionName);
        // An unknown group yields 0, which upgradeAll treats as not yet created.
        return ver == null ? 0 : ver;
    }

    public long addTable(String name, int version) {
        ContentValues cv = new ContentValues(1);
        cv.put(COLUMN_NAME, name);
        cv.put(COLUMN_VERSION, version);

        long id = dbService.insert(TEAM_TABLE, cv);
        StorageLog.logInfo("helloworld", "add|name=" + name + "|version=" + version + "|id=" + id);
        // The cache changes only on a positive row id; a failed insert returning -1 leaves
        // getVersion at 0 for that name.
        if (id > 0) {
            versions.put(name, version);
        }

        return id;
    }

    public int updateVersion(String name, int version) {
        ContentValues values = new ContentValues(1);
        values.put(COLUMN_NAME, name);
        values.put(COLUMN_VERSION, version);

        // The name is the primary key, so this matches at most one row; ret is the count the
        // update returns.
        int ret = dbService.update(TEAM_TABLE, values, COLUMN_NAME + "=?", new String[]{name});
        if (ret > 0) {
            versions.put(name, version);
        }

        return ret;
    }

    private void loadVersions() {
        Cursor c = dbService.query(TEAM_TABLE, new String[]{COLUMN_NAME, COLUMN_VERSION}, null, null, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        // Columns are read by position and follow the projection order, name then
                        // version.
                        String name = c.getString(0);
                        int version = c.getInt(1);
                        // Rows with a null name are skipped.
                        if (name != null) {
                            versions.put(name, version);
                        }
                    } while (c.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
    }

    public static void upgradeAll(List<Pair<IDBCreator, Integer>> creators, DBService dbService) {
        // A null or empty list returns before the dbService check, so a null service with no
        // creators does not throw.
        if (creators == null || creators.size() < 1) {
            return;
        }

        if (dbService == null) {
            throw new IllegalArgumentException("dbService == null");
        }

        // One PluginDB is shared by every creator, and apply is called on it only once, after the
        // loop.
        IDBCreator.PluginDB pdb = new IDBCreator.PluginDB(dbService);
        TeamTableManager tableManager = new TeamTableManager(dbService);
        for (Pair<IDBCreator, Integer> entity : creators) {
            // 添加新的Group
            IDBCreator creator = entity.first;
            Integer modelId = entity.second;
            String groupName = creator.getGroupName();
            int groupVersion = creator.getGroupVersion();
            // Version 0 means absent, so a declared version must be at least 1.
            if (groupName == null || groupVersion < 1) {
                throw new IllegalArgumentException("createQQSecureDB failed.@modelId=" + modelId);
            }

            // For example, model id 7 and group msg give 7_msg, so the same group under different
            // model ids is tracked separately.
            groupName = modelId + "_" + groupName;
            int curVersion = tableManager.getVersion(groupName);
            if (curVersion < 1) {
                creator.onCreate(pdb);
                // Version rows are written through dbService during the loop, while the creator's
                // work goes to pdb, which is applied only at the end.
                tableManager.addTable(groupName, creator.getGroupVersion());
            } else if (curVersion < groupVersion) {
                creator.onUpgrade(pdb, curVersion, groupVersion);
                tableManager.updateVersion(groupName, groupVersion);
            } else if (curVersion > groupVersion) {
                creator.onDowngrade(pdb, curVersion, groupVersion);
                tableManager.updateVersion(groupName, groupVersion);
            }
        }

        pdb.apply();
    }
}
