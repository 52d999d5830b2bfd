/*
 * Declares a string-keyed store of booleans, floats, ints, longs and strings, with contains,
 * read-all, remove and clear. Each put and remove returns a boolean result.
 */
package com.tencent.ep.common.adapt.iservice.storage;

import java.util.Map;

/**
 * A named key-value store. The one-argument getters default to false, 0 or "".
 */
public interface IPreferenceService {
    void beginTransaction();

    boolean endTransaction();

    void clear();

    boolean contains(String name);

    Map<String, ?> getAll();

    boolean getBoolean(String name);

    float getFloat(String name);

    int getInt(String name);

    long getLong(String name);

    String getString(String name);

    /**
     * The two-argument getters take their fallback as init, where the one-argument forms use the
     * fixed defaults.
     */
    boolean getBoolean(String key, boolean init);

    float getFloat(String key, float init);

    int getInt(String key, int init);

    long getLong(String key, long init);

    String getString(String key, String init);

    boolean putBoolean(String name, boolean value);

    boolean putFloat(String name, float value);

    boolean putInt(String name, int value);

    boolean putLong(String name, long value);

    boolean putString(String name, String value);

    boolean remove(String name);
}
