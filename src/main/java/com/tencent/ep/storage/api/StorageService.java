/*
 * Databases registered by initCommonDb or initEncryptDb are reached as DBService handles looked up
 * by authority. initDefaultDb takes table-group creators, each paired with an Integer. Preferences
 * come as IPreferenceService, either shared or single-process.
 */
package com.tencent.ep.storage.api;

import android.util.Pair;

import java.util.List;

/**
 * The storage library: databases registered under an authority, the default database's table
 * groups, and named preference stores.
 */
public interface StorageService {
    DBService getDBService(String authority);

    void initCommonDb(String authority, ExtendableDB db);

    void initEncryptDb(String authority, ExtendableEncryptDB db);

    void initDefaultDb(List<Pair<IDBCreator, Integer>> creatorList, DBService db);

    boolean isEncryptDBAvailable();

    IPreferenceService getPreferenceService(String sharedPreferenceName);

    SysDBService getSysDBService();

    IPreferenceService getSingleProcessPrefService(String fileName);
}
