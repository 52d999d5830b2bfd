/*
 * One eagerly created instance that delegates to StorageServiceBuilder's service, which keeps the
 * registered databases. Every call here except getPreferenceService goes through that service.
 * createCustomDB wraps an ISqliteFactor in the library's ExtendableDB or ExtendableEncryptDB, and
 * createDefaultDBTables wraps each BaseDBTable in a TableCreator. Callers therefore write schema
 * code against these small interfaces and not the library's classes. Handles come back from
 * getDBService under the name used at registration.
 */
package com.tencent.ep.adaptimpl.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.tencent.ep.common.adapt.iservice.storage.IDBService;
import com.tencent.ep.common.adapt.iservice.storage.IPreferenceService;
import com.tencent.ep.common.adapt.iservice.storage.ISqliteFactor;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;
import com.tencent.ep.storage.api.ExtendableDB;
import com.tencent.ep.storage.api.ExtendableEncryptDB;
import com.tencent.ep.storage.api.IDBCreator;
import com.tencent.ep.storage.api.IStorageConfig;
import com.tencent.ep.storage.api.StorageServiceBuilder;
import com.tencent.ep.storage.impl.storage.ProviderRegistry;

import java.util.ArrayList;
import java.util.List;

import app.service.PreferenceServiceAdapter;
import epre.BaseDBTable;

/**
 * The app's IStorageService over the storage library (StorageServiceBuilder's service): named
 * preference files, custom databases registered by name, and the tables of the default database,
 * which is the encrypted one.
 */
public class DefStorageServiceImpl implements IStorageService {
    /**
     * The name under which createDefaultDBTables looks up the default database's service.
     */
    public static final String DEFAULT_DB = "EncryptDefaultDBProvider";

    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    private static final DefStorageServiceImpl sInstance = new DefStorageServiceImpl();

    public static DefStorageServiceImpl getInstance() {
        return sInstance;
    }

    private DefStorageServiceImpl() {
    }

    /** Must run before any other call. */
    public void initStorage(Context context, IStorageConfig config) {
        StorageServiceBuilder.getService().init(context, config);
    }

    @Override
    public IPreferenceService getPreferenceService(String name) {
        // A new adapter on every call; nothing here caches them by name.
        return new PreferenceServiceAdapter(name);
    }

    /**
     * Registers the database file under name, once per process; encrypt selects the encrypted
     * storage, whose factor gets WCDB's database type, the plain one gets Android's.
     */
    @Override
    public synchronized void createCustomDB(boolean encrypt, String name, String fileName, int version,
                                            final ISqliteFactor factor) {
        // A name already in ProviderRegistry returns at once, so a second call keeps the first
        // call's file, version and factor. Being synchronized stops two threads from both passing
        // this check.
        if (ProviderRegistry.getEntry(name) != null) {
            return;
        }
        if (encrypt) {
            // The anonymous subclass only forwards the library's create, upgrade and downgrade
            // callbacks to factor. A null factor is not checked here and fails only when the
            // library first calls back.
            StorageServiceBuilder.getService().initEncryptDb(name, new ExtendableEncryptDB(fileName, version) {
                @Override
                protected void onCreateDB(com.tencent.wcdb.database.SQLiteDatabase db) {
                    factor.onCreate(db);
                }

                @Override
                protected void onUpgradeDB(com.tencent.wcdb.database.SQLiteDatabase db, int oldVersion, int newVersion) {
                    factor.onUpgrade(db, oldVersion, newVersion);
                }

                @Override
                protected void onDowngradeDB(com.tencent.wcdb.database.SQLiteDatabase db, int oldVersion, int newVersion) {
                    factor.onDowngrade(db, oldVersion, newVersion);
                }
            });
        } else {
            // The same forwarding for the plain database, with Android's SQLiteDatabase as the
            // callback type.
            StorageServiceBuilder.getService().initCommonDb(name, new ExtendableDB(fileName, version) {
                @Override
                protected void onCreateDB(SQLiteDatabase db) {
                    factor.onCreate(db);
                }

                @Override
                protected void onUpgradeDB(SQLiteDatabase db, int oldVersion, int newVersion) {
                    factor.onUpgrade(db, oldVersion, newVersion);
                }

                @Override
                protected void onDowngradeDB(SQLiteDatabase db, int oldVersion, int newVersion) {
                    factor.onDowngrade(db, oldVersion, newVersion);
                }
            });
        }
    }

    @Override
    public IDBService getDBService(String name) {
        // Looked up by the registration name, not the file name.
        return StorageServiceBuilder.getService().getDBService(name);
    }

    /**
     * Brings each table of the default database to the version it is paired with: created when
     * new, upgraded or downgraded when its stored version differs.
     */
    @Override
    public void createDefaultDBTables(List<Pair<BaseDBTable, Integer>> tables) {
        List<Pair<IDBCreator, Integer>> creators = new ArrayList<>();
        for (Pair<BaseDBTable, Integer> table : tables) {
            // The pair's second value is always 0 here; the table's own version travels inside
            // TableCreator.
            creators.add(new Pair<IDBCreator, Integer>(new TableCreator(table.first, table.second), 0));
        }
        // The default database's service is fetched by DEFAULT_DB at this call. An empty list
        // still reaches initDefaultDb.
        StorageServiceBuilder.getService().initDefaultDb(creators, StorageServiceBuilder.getService().getDBService(DEFAULT_DB));
    }

    /** One table as a table group of its own, named after the table's class. */
    public static class TableCreator implements IDBCreator {
        public final BaseDBTable table;
        /**
         * Returned as the group version, against which the stored version is compared.
         */
        public final int version;

        public TableCreator(BaseDBTable table, int version) {
            this.table = table;
            this.version = version;
        }

        @Override
        public String getGroupName() {
            // Keyed by class name, so two tables of one class share a group name, and renaming or
            // moving the class gives a different name.
            return table.getClass().getName();
        }

        @Override
        public int getGroupVersion() {
            return version;
        }

        @Override
        public void onCreate(PluginDB db) {
            // Each callback passes the library's PluginDB to the table unchanged.
            table.onCreate(db);
        }

        @Override
        public void onUpgrade(PluginDB db, int oldVersion, int newVersion) {
            table.onUpgrade(db, oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(PluginDB db, int oldVersion, int newVersion) {
            table.onDowngrade(db, oldVersion, newVersion);
        }
    }
}
