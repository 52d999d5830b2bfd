/*
 * Hands out preference stores by name and database services by name, and builds or migrates the
 * tables of the default database from (table, version) pairs.
 */
package com.tencent.ep.common.adapt.iservice.storage;

import android.util.Pair;

import java.util.List;

import epre.BaseDBTable;

/**
 * Named preference stores and databases. A custom database is registered under a name with
 * createCustomDB before getDBService opens it by that name.
 */
public interface IStorageService {
    IPreferenceService getPreferenceService(String name);

    void createCustomDB(boolean encrypt, String name, String fileName, int version, ISqliteFactor factor);

    IDBService getDBService(String name);

    /** Creates, upgrades or downgrades each table of the default database to its paired version. */
    void createDefaultDBTables(List<Pair<BaseDBTable, Integer>> tables);
}
