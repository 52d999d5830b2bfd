/*
 * Typed gets and puts over one named preference file. Every put and remove returns a boolean
 * result. Pair each beginTransaction with an endTransaction, because puts made in between wait for
 * it to commit.
 */
package com.tencent.ep.storage.api;

import java.util.Map;

/**
 * A named preference file. Puts commit at once, or at endTransaction when a transaction is open.
 */
public interface IPreferenceService {
    void beginTransaction();

    boolean endTransaction();

    void clear();

    boolean contains(String key);

    Map<String, ?> getAll();

    boolean getBoolean(String key, boolean defValue);

    float getFloat(String key, float defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    String getString(String key, String defValue);

    boolean putBoolean(String key, boolean value);

    boolean putFloat(String key, float value);

    boolean putInt(String key, int value);

    boolean putLong(String key, long value);

    boolean putString(String key, String value);

    boolean remove(String key);
}
