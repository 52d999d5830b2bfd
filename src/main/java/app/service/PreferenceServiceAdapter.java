/*
 * Exposes a named store from StorageServiceBuilder through the common IPreferenceService
 * interface. Every call is delegated to the underlying store. The only added behaviour is that the
 * one-argument getters supply fixed defaults. beginTransaction and endTransaction are passed
 * through as a pair, and endTransaction's result is returned unchanged.
 */
package app.service;

import com.tencent.ep.common.adapt.iservice.storage.IPreferenceService;
import com.tencent.ep.storage.api.StorageServiceBuilder;

import java.util.Map;

public class PreferenceServiceAdapter implements IPreferenceService {
    public com.tencent.ep.storage.api.IPreferenceService preferences;

    /**
     * The store is resolved once here, so every later call on this adapter goes to that same named
     * store.
     */
    public PreferenceServiceAdapter(String name) {
        preferences = StorageServiceBuilder.getService().getPreferenceService(name);
    }

    @Override
    public void beginTransaction() {
        preferences.beginTransaction();
    }

    @Override
    public void clear() {
        preferences.clear();
    }

    @Override
    public boolean contains(String name) {
        return preferences.contains(name);
    }

    @Override
    public boolean endTransaction() {
       return preferences.endTransaction();
    }

    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * The one-argument getters pass fixed fallbacks to the store: false, 0, 0.0f, 0L, and "" for
     * strings rather than null.
     */
    @Override
    public boolean getBoolean(String name) {
        return preferences.getBoolean(name,false);
    }

    @Override
    public float getFloat(String name) {
        return preferences.getFloat(name,0.f);
    }

    @Override
    public int getInt(String name) {
        return preferences.getInt(name,0);
    }

    @Override
    public long getLong(String name) {
        return preferences.getLong(name,0);
    }

    @Override
    public String getString(String name) {
        return preferences.getString(name,"");
    }

    @Override
    public boolean putBoolean(String name, boolean value) {
        return preferences.putBoolean(name,value);
    }

    @Override
    public boolean putFloat(String name, float value) {
        return preferences.putFloat(name,value);
    }

    @Override
    public boolean putInt(String name, int value) {
        return preferences.putInt(name,value);
    }

    @Override
    public boolean putLong(String name, long value) {
        return preferences.putLong(name,value);
    }

    @Override
    public boolean putString(String name, String value) {
        return preferences.putString(name,value);
    }

    @Override
    public boolean remove(String name) {
        return preferences.remove(name);
    }

    /**
     * The two-argument getters let the caller choose the fallback instead.
     */
    @Override
    public boolean getBoolean(String key, boolean init) {
        return preferences.getBoolean(key,init);
    }

    @Override
    public float getFloat(String key, float init) {
        return preferences.getFloat(key,init);
    }

    @Override
    public int getInt(String key, int init) {
        return preferences.getInt(key,init);
    }

    @Override
    public long getLong(String key, long init) {
        return preferences.getLong(key,init);
    }

    @Override
    public String getString(String key, String init) {
        return preferences.getString(key,init);
    }
}
