/*
 * Holds the global map from authority name to ProviderEntry, in which DataProcessContentProvider
 * and StorageManager look up providers. Class setup tries to load the database library and
 * registers five built-in providers under fixed names; register adds or replaces entries later.
 */
package com.tencent.ep.storage.impl.storage;

import android.content.ContentProvider;
import android.os.Build;

import com.tencent.wcdb.database.SQLiteDatabase;

import app.storage.ProviderEntry;

import epstg.DefaultDBProvider;
import epstg.EncryptDefaultDBProvider;
import epstg.EncryptSDCardDBProvider;
import epstg.SDCardDefaultDBProvider;
import epstg.SpProvider;

import java.util.HashMap;

/**
 * Provider注册器，用来保存全局可用的Provider，
 * 使用注册的authority来区分不同的provider对象
 */
public final class ProviderRegistry {
	
	public final static HashMap<String, ProviderEntry> providers = new HashMap<String, ProviderEntry>(8);
	
	static {
		// Set to true before the attempt so that any Throwable from loading, including linkage
		// errors, flips it to false; isAvailable reports this value.
		libLoaded = true;
		try {
			SQLiteDatabase.loadLib();
		} catch(Throwable e) {
			libLoaded = false;
		}
		
		final ProviderEntry does = new ProviderEntry(new DefaultDBProvider());					// 默认非加密数据库
		final ProviderEntry sdDos = new ProviderEntry(new SDCardDefaultDBProvider());			// SD卡的默认数据库
		final ProviderEntry edos = new ProviderEntry(new EncryptDefaultDBProvider());			// 默认加密数据库
		final ProviderEntry eSdDos = new ProviderEntry(new EncryptSDCardDBProvider());			// SD卡的加密数据库
		final ProviderEntry pes = new ProviderEntry(new SpProvider());							// 默认Preference存储
		
		// These keys are the inner authorities that routed URIs name; a later register call with
		// one of these names replaces the built-in entry.
		providers.put("DefaultDBProvider", does);
		providers.put("SDCardDefaultDBProvider", sdDos);
		providers.put("EncryptDefaultDBProvider", edos);
		providers.put("EncryptSDCardDBProvider", eSdDos);
		providers.put("SpProvider", pes);
	}
	
	
	/**
	 * 获取注册的Provider
	 */
	public static ProviderEntry getEntry(final String authority) {
		return authority != null ? providers.get(authority) : null;
	}
	
	
	/**
	 * 注册要使用的Provider
	 */
	public static void register(final String authority, final ContentProvider provider) {
		// A null authority or provider is ignored, so no null is stored.
		if (authority != null && provider != null) {
			providers.put(authority, new ProviderEntry(provider));
		}
	}


    /**
     * 检查系统版本及数据库库文件是否可用
     */
    public static boolean isAvailable() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) && libLoaded;
    }


    /**
     * 获取所有内部Provider
     */
    public static HashMap<String, ProviderEntry> getAll() {
        // Returns the live map, not a copy; DataProcessContentProvider.onCreate iterates it.
        return providers;
    }


    /**
     * Declared without an initializer, so this declaration does not reset the value the static
     * block set earlier.
     */
    public static boolean libLoaded;
}
