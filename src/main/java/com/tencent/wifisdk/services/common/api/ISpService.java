package com.tencent.wifisdk.services.common.api;

import java.util.Map;

/**
 * A named key-value store; between beginTransaction and endTransaction writes are kept and
 * committed together.
 */
public interface ISpService {
    void beginTransaction();

    boolean endTransaction();

    void clear();

    boolean contains(String key);

    Map<String, ?> getAll();

    boolean getBoolean(String key, boolean defaultValue);

    boolean getBoolean(String key);

    float getFloat(String key, float defaultValue);

    int getInt(String key, int defaultValue);

    int getInt(String key);

    long getLong(String key, long defaultValue);

    long getLong(String key);

    String getString(String key, String defaultValue);

    String getString(String key);

    boolean putBoolean(String key, boolean b);

    boolean putFloat(String key, float f);

    boolean putInt(String key, int i);

    boolean putLong(String key, long l);

    boolean putString(String key, String s);

    boolean remove(String key);
}
