/*
 * Wraps one named, app-private SharedPreferences file behind ISpService: reads go straight to the
 * preferences, while every write goes through a single lazily created Editor that is reused for
 * the life of the object. Outside a transaction each put commits at once. Between beginTransaction
 * and endTransaction, puts only stage changes in that editor, and endTransaction commits them
 * together. clear and remove commit immediately whatever the transaction flag, so they also write
 * anything already staged.
 */
package com.tencent.wifisdk.services.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wifisdk.services.common.api.ISpService;

import java.util.Map;

public class DefaultPreferenceManager implements ISpService {

    public SharedPreferences mPreferences;

    /**
     * Created on the first write and never reset, so staged edits pile up in this one editor
     * across calls.
     */
    public SharedPreferences.Editor mEditor;

    /**
     * When true, the put methods return true without committing, and the real result comes from
     * endTransaction.
     */
    public boolean mTransactionMod = false;

    public DefaultPreferenceManager(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        if (mEditor == null) {
            mEditor = mPreferences.edit();
        }
        return mEditor;
    }

    @Override
    public void beginTransaction() {
        mTransactionMod = true;
    }

    @Override
    public void clear() {
        // Commits straight away even inside a transaction, which also persists any puts already
        // staged in the shared editor.
        getEditor().clear().commit();
    }

    @Override
    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    @Override
    public boolean endTransaction() {
        // The flag is cleared before committing, so later puts commit on their own again even if
        // the commit below fails.
        mTransactionMod = false;
        if (mEditor != null) {
            return mEditor.commit();
        }
        // No write has ever happened, so there is nothing to commit and success is reported.
        return true;
    }

    @Override
    public Map<String, ?> getAll() {
        return mPreferences.getAll();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    public float getFloat(String key) {
        return mPreferences.getFloat(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    @Override
    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    @Override
    public long getLong(String key) {
        return mPreferences.getLong(key, 0);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    @Override
    public String getString(String key) {
        // A missing key yields null, not an empty string.
        return mPreferences.getString(key, null);
    }

    @Override
    public boolean putBoolean(String key, boolean b) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, b);
        // Inside a transaction, true only means the value was staged; after beginTransaction and
        // putBoolean("a", true), the outcome of the write is what endTransaction returns.
        return (mTransactionMod) ? true : editor.commit();
    }

    @Override
    public boolean putFloat(String key, float f) {
        SharedPreferences.Editor editor = getEditor();
        editor.putFloat(key, f);
        return (mTransactionMod) ? true : editor.commit();
    }

    @Override
    public boolean putInt(String key, int i) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, i);
        return (mTransactionMod) ? true : editor.commit();
    }

    @Override
    public boolean putLong(String key, long l) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, l);
        return (mTransactionMod) ? true : editor.commit();
    }

    @Override
    public boolean putString(String key, String s) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, s);
        return (mTransactionMod) ? true : editor.commit();
    }

    @Override
    public boolean remove(String key) {
        // Like clear, this commits immediately and ignores transaction mode.
        return getEditor().remove(key).commit();
    }
}
