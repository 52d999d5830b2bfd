/*
 * Exposes one DefaultPreferenceManager through both the SDK's ISpService and wificore's
 * IPreferenceService, so both sides read and write the same stored values. Every method forwards
 * to the manager and passes its arguments and result through unchanged.
 */
package com.tencent.wifisdk.proxy;

import com.tencent.qqpimsecure.wificore.api.proxy.service.IPreferenceService;
import com.tencent.wifisdk.services.common.api.ISpService;
import com.tencent.wifisdk.services.storage.DefaultPreferenceManager;

import java.util.Map;

/**
 * One preference store, for the SDK's services and for wificore.
 */
public class PreferenceProxy implements ISpService, IPreferenceService {
    private final DefaultPreferenceManager mPref;

    public PreferenceProxy(DefaultPreferenceManager pref) {
        mPref = pref;
    }

    /**
     * Pair each beginTransaction with endTransaction. This class adds nothing to the manager's
     * transaction handling and returns endTransaction's result as is.
     */
    @Override
    public void beginTransaction() {
        mPref.beginTransaction();
    }

    @Override
    public boolean endTransaction() {
        return mPref.endTransaction();
    }

    @Override
    public void clear() {
        // Clears the store shared by both interfaces, wificore's keys included.
        mPref.clear();
    }

    @Override
    public boolean contains(String key) {
        return mPref.contains(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return mPref.getAll();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mPref.getBoolean(key, defaultValue);
    }

    /**
     * The one-argument getters leave the choice of default to the manager.
     */
    @Override
    public boolean getBoolean(String key) {
        return mPref.getBoolean(key);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mPref.getFloat(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mPref.getInt(key, defaultValue);
    }

    @Override
    public int getInt(String key) {
        return mPref.getInt(key);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mPref.getLong(key, defaultValue);
    }

    @Override
    public long getLong(String key) {
        return mPref.getLong(key);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mPref.getString(key, defaultValue);
    }

    @Override
    public String getString(String key) {
        return mPref.getString(key);
    }

    @Override
    public boolean putBoolean(String key, boolean b) {
        return mPref.putBoolean(key, b);
    }

    @Override
    public boolean putFloat(String key, float f) {
        return mPref.putFloat(key, f);
    }

    @Override
    public boolean putInt(String key, int i) {
        return mPref.putInt(key, i);
    }

    @Override
    public boolean putLong(String key, long l) {
        return mPref.putLong(key, l);
    }

    @Override
    public boolean putString(String key, String s) {
        return mPref.putString(key, s);
    }

    @Override
    public boolean remove(String key) {
        // Removing a key also changes what the wificore side reads for it.
        return mPref.remove(key);
    }
}
