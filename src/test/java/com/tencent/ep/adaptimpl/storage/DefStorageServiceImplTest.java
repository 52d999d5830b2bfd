/*
 * Exercises the IStorageService that CommonInit registers, fetched from ServiceCenter in setUp. It
 * covers named preference stores with transactions, a custom database built through an
 * ISqliteFactor, default-database tables that follow a registered version, and the
 * ContentProviderDBService and ProviderPreferences path through a content provider. The database
 * checks read results with rows, which turns a cursor into comma-joined "k=v" pairs and closes it.
 * Each test uses its own preference names and tables.
 */
package com.tencent.ep.adaptimpl.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Pair;

import com.quarivik.base.init.CommonInit;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.storage.IDBService;
import com.tencent.ep.common.adapt.iservice.storage.IPreferenceService;
import com.tencent.ep.common.adapt.iservice.storage.ISqliteFactor;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.storage.ContentProviderDBService;
import app.storage.ProviderPreferences;
import epre.BaseDBTable;

/**
 * The storage service that CommonInit registers: preferences and databases through ServiceCenter's
 * IStorageService, and the provider route that other processes take.
 */
@RunWith(RobolectricTestRunner.class)
public class DefStorageServiceImplTest {
    private Context context;
    private IStorageService storage;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        CommonInit.init(context);
        storage = ServiceCenter.get(IStorageService.class);
    }

    @Test
    public void preferenceWrittenIsReadBackUnderItsName() {
        // Both puts outside a transaction return true and are visible to a new service for the
        // same name.
        IPreferenceService prefs = storage.getPreferenceService("test_prefs");
        assertTrue(prefs.putString("name", "value"));
        assertTrue(prefs.putInt("count", 7));
        // Between beginTransaction and endTransaction, writes are held back: a second service for
        // "test_prefs" does not see "flag" until endTransaction commits it.
        prefs.beginTransaction();
        prefs.putBoolean("flag", true);
        assertFalse(storage.getPreferenceService("test_prefs").contains("flag"));
        assertTrue(prefs.endTransaction());

        IPreferenceService again = storage.getPreferenceService("test_prefs");
        assertEquals("value", again.getString("name"));
        assertEquals(7, again.getInt("count"));
        assertTrue(again.getBoolean("flag"));
        // The given default comes back only for a key that was never written.
        assertEquals(5, again.getInt("missing", 5));
        // Stores are kept apart by name.
        assertFalse(storage.getPreferenceService("other_prefs").contains("name"));
        assertTrue(again.remove("name"));
        // After remove, getString without a default gives the empty string, not null.
        assertEquals("", again.getString("name"));
    }

    @Test
    public void customDatabaseIsCreatedWrittenAndQueried() {
        final List<String> factorCalls = new ArrayList<>();
        // Registers the database under the name "test_custom_db" with file test_custom.db at
        // version 1. The factor logs each callback; on a new file only onCreate runs, and it
        // creates table t.
        storage.createCustomDB(true, "test_custom_db", "test_custom.db", 1, new ISqliteFactor() {
            @Override
            public void onCreate(Object db) {
                // Logs the class name so the test can check which database type the factor is
                // handed.
                factorCalls.add("create " + db.getClass().getName());
                ((com.tencent.wcdb.database.SQLiteDatabase) db).execSQL("CREATE TABLE t (k TEXT, v INTEGER)");
            }

            @Override
            public void onUpgrade(Object db, int oldVersion, int newVersion) {
                factorCalls.add("upgrade");
            }

            @Override
            public void onDowngrade(Object db, int oldVersion, int newVersion) {
                factorCalls.add("downgrade");
            }
        });
        // The database is looked up by the name given to createCustomDB, not by its file name.
        IDBService db = storage.getDBService("test_custom_db");
        ContentValues values = new ContentValues();
        values.put("k", "a");
        values.put("v", 1);
        assertTrue(db.insert("t", values) > 0);

        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ContentValues b = new ContentValues();
        b.put("k", "b");
        b.put("v", 2);
        // getInsertUri and getUpdateUri give the URIs that this service's applyBatch maps back to
        // table t.
        ops.add(ContentProviderOperation.newInsert(db.getInsertUri("t")).withValues(b).build());
        ContentValues update = new ContentValues();
        update.put("v", 10);
        // Sets v to 10 only on the row where k is "a".
        ops.add(ContentProviderOperation.newUpdate(db.getUpdateUri("t")).withValues(update)
                .withSelection("k=?", new String[]{"a"}).build());
        assertNotNull(db.applyBatch(ops));

        assertEquals(Collections.singletonList("create com.tencent.wcdb.database.SQLiteDatabase"), factorCalls);
        // Ordered by k: a was updated to 10 and b was inserted with 2 in the same batch.
        assertEquals("a=10,b=2", rows(db.query("t", null, null, null, "k")));
        // delete returns the number of rows removed.
        assertEquals(1, db.delete("t", "k=?", new String[]{"b"}));
        assertEquals("a=10", rows(db.query("t", null, null, null, "k")));
    }

    /** A table of the default database, recording how the storage service brought it up. */
    public static class NotesTable extends BaseDBTable {
        /**
         * Callback log in call order, with old and new versions where the storage service passes
         * them.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onCreate(IDBService dbService) {
            calls.add("create");
            dbService.execSQL("CREATE TABLE IF NOT EXISTS notes (k TEXT, v INTEGER)");
        }

        @Override
        public void onUpgrade(IDBService dbService, int oldVersion, int newVersion) {
            calls.add("upgrade " + oldVersion + "->" + newVersion);
            // An upgrade drops the table and creates it again, so rows written at the old version
            // are gone and "create" is logged a second time.
            dbService.execSQL("DROP TABLE IF EXISTS notes");
            onCreate(dbService);
        }

        @Override
        public void onDowngrade(IDBService dbService, int oldVersion, int newVersion) {
            // A downgrade only logs and leaves the table as it is.
            calls.add("downgrade " + oldVersion + "->" + newVersion);
        }
    }

    @Test
    public void defaultTablesFollowTheirRegisteredVersion() {
        NotesTable table = new NotesTable();
        // Version 1 on a table not seen before runs onCreate.
        storage.createDefaultDBTables(Collections.singletonList(new Pair<BaseDBTable, Integer>(table, 1)));
        // The default tables live in the database named EncryptDefaultDBProvider.
        IDBService db = storage.getDBService("EncryptDefaultDBProvider");
        ContentValues values = new ContentValues();
        values.put("k", "x");
        values.put("v", 1);
        assertTrue(db.insert("notes", values) > 0);

        // Registering the same version again calls nothing, so the row x=1 stays.
        storage.createDefaultDBTables(Collections.singletonList(new Pair<BaseDBTable, Integer>(table, 1)));
        assertEquals("x=1", rows(db.query("notes", null, null, null, null)));

        // Going from 1 to 3 runs onUpgrade, which empties the table. Going from 3 to 2 then runs
        // onDowngrade, which leaves it empty. The log ends up as create, upgrade 1->3, create,
        // downgrade 3->2.
        storage.createDefaultDBTables(Collections.singletonList(new Pair<BaseDBTable, Integer>(table, 3)));
        storage.createDefaultDBTables(Collections.singletonList(new Pair<BaseDBTable, Integer>(table, 2)));
        assertEquals("", rows(db.query("notes", null, null, null, null)));
        assertEquals(Arrays.asList("create", "upgrade 1->3", "create", "downgrade 3->2"), table.calls);
    }

    @Test
    public void otherProcessesReachTheDataThroughTheProvider() {
        // Builds the provider-backed service directly for the DefaultDBProvider authority, the
        // route the class comment gives for other processes.
        ContentProviderDBService db = new ContentProviderDBService(1, context, "DefaultDBProvider");
        db.execSQL("CREATE TABLE IF NOT EXISTS remote (k TEXT, v INTEGER)");
        ContentValues values = new ContentValues();
        values.put("k", "r");
        values.put("v", 4);
        assertTrue(db.insert("remote", values) > 0);
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // The batch runs in order: the delete removes r, then the raw SQL operation from
        // getExecSQLOperation adds s, so only s=5 remains.
        ops.add(ContentProviderOperation.newDelete(db.getDeleteUri("remote")).withSelection("k=?", new String[]{"r"}).build());
        ops.add(db.getExecSQLOperation("INSERT INTO remote (k, v) VALUES ('s', 5)"));
        assertNotNull(db.applyBatch(ops));
        assertEquals("s=5", rows(db.query("remote", null, null, null, null)));

        // Preferences written through the provider land in the same store that
        // getPreferenceService("remote_prefs") reads.
        ProviderPreferences prefs = new ProviderPreferences(context, "remote_prefs");
        assertTrue(prefs.putLong("when", 42L));
        prefs.beginTransaction();
        prefs.putString("who", "me");
        // The remove inside the transaction drops the "when" written before it once endTransaction
        // commits.
        prefs.remove("when");
        assertTrue(prefs.endTransaction());
        assertEquals("me", storage.getPreferenceService("remote_prefs").getString("who"));
        assertFalse(prefs.contains("when"));
        // With the key gone, the given default comes back.
        assertEquals(-1L, prefs.getLong("when", -1L));
    }

    /**
     * Reads columns k and v of each row, which a null projection includes, and closes the cursor
     * in finally even if reading throws. For example, rows a=10 then b=2 give "a=10,b=2", and no
     * rows give "".
     */
    private static String rows(Cursor cursor) {
        StringBuilder out = new StringBuilder();
        try {
            while (cursor.moveToNext()) {
                if (out.length() > 0) {
                    out.append(',');
                }
                out.append(cursor.getString(cursor.getColumnIndex("k"))).append('=')
                        .append(cursor.getInt(cursor.getColumnIndex("v")));
            }
        } finally {
            cursor.close();
        }
        return out.toString();
    }
}
