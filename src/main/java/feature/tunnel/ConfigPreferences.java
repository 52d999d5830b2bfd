/*
 * Keeps one lazily created, shared handle to a named key-value preference store from the storage
 * service, with int and long getters and setters that pass straight through to it. Every accessor
 * fetches the store again through preferences(), so all reads and writes land in the same store
 * named by CONFIG_PREF_NAME. The KEY_ constants are keys for those accessors; KEY_AN and
 * KEY_AN_ALIAS hold the same text, so both address one entry.
 */
package feature.tunnel;

import android.content.Context;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.storage.IPreferenceService;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;
import com.tencent.ep.commonbase.api.AppContext;

public class ConfigPreferences {
    public static final String CONFIG_PREF_NAME = "meri_config";
    public static final String KEY_AN = "an";
    public static final String KEY_AG = "ag";
    public static final String KEY_AK = "ak";
    public static final String KEY_AL = "al";
    public static final String KEY_AI = "ai";
    public static final String KEY_BB = "bb";
    public static final String KEY_AR = "ar";
    public static final String KEY_AQ = "aq";
    public static final String KEY_AN_ALIAS = "an";

    /**
     * volatile is needed so the double-checked locking in getInstance never hands another thread a
     * reference to a half-built object.
     */
    public static volatile ConfigPreferences instance;

    public IStorageService storageService;

    public ConfigPreferences (Context context) {
        // Only the storage service is kept; the store itself is looked up per call in
        // preferences().
        storageService = ServiceCenter.get(IStorageService.class);
}

    /**
     * The first check skips the lock once the instance exists, and the second check inside the
     * lock stops two racing threads from each building one. AppContext.context must be set before
     * the first call.
     */
    public static ConfigPreferences getInstance() {
        if (instance == null) {
            synchronized (ConfigPreferences.class) {
                if (instance == null) {
                    instance = new ConfigPreferences(AppContext.context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public IPreferenceService preferences() {
        return storageService.getPreferenceService(CONFIG_PREF_NAME);
    }

    public int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    /**
     * Returns whatever success flag the preference service reports for the write.
     */
    public boolean putInt(String key, int value) {
        return preferences().putInt(key, value);
    }

    public boolean putLong(String key, long value) {
        return preferences().putLong(key, value);
    }
}
