/*
 * Gives one caller id a StorageService view over the shared StorageManager and passes that id to
 * every lookup, so services are cached per caller. init must be called before any other method,
 * because it stores the application context, fetches the manager and applies the config; until
 * then manager is null.
 */
package com.tencent.ep.storage.impl.storage;

import android.content.Context;
import android.util.Pair;

import com.tencent.ep.storage.api.DBService;
import com.tencent.ep.storage.api.ExtendableDB;
import com.tencent.ep.storage.api.ExtendableEncryptDB;
import com.tencent.ep.storage.api.IDBCreator;
import com.tencent.ep.storage.api.IPreferenceService;
import com.tencent.ep.storage.api.IStorageConfig;
import com.tencent.ep.storage.api.StorageService;
import com.tencent.ep.storage.api.SysDBService;

import app.storage.AppContext2;
import app.storage.TeamTableManager;

import java.util.List;

public final class StorageServiceImpl implements StorageService {

	public StorageServiceImpl(long caller) {
		this.caller = caller;
	}

	/* (non-Javadoc)
	 * @see StorageService#getDBService(java.lang.String)
	 */
	@Override
	public DBService getDBService(String authority) {
		// Returns null when the authority is null or not registered.
		return this.manager.getDBService(authority, this.caller);
	}
	
	public void init(Context appContext, IStorageConfig config) {
		// Must be set before applyConfig, which needs this context to decide the process role.
		AppContext2.context = appContext;
		this.manager = StorageManager.getInstance();
		this.manager.applyConfig(config);
	}
	@Override
	public void initCommonDb(final String authority, final ExtendableDB db) {
		manager.initCommonDb(authority, db);
	}

	@Override
	public void initEncryptDb(final String authority, final ExtendableEncryptDB db) {
		manager.initEncryptDb(authority, db);
	}

	@Override
	public void initDefaultDb(List<Pair<IDBCreator, Integer>> creatorList, DBService db) {
		// Delegates to TeamTableManager.upgradeAll without going through the manager or using
		// caller.
		TeamTableManager.upgradeAll(creatorList, db);
	}

	@Override
	public boolean isEncryptDBAvailable() {
		return manager.isEncryptDBAvailable();
	}

	@Override
	public IPreferenceService getPreferenceService(final String sharedPreferenceName) {
        return manager.getPreferenceService(sharedPreferenceName, caller);
	}


	@Override
	public SysDBService getSysDBService() {
		return this.manager.getSysDBService(caller);
	}

	@Override
	public IPreferenceService getSingleProcessPrefService(final String fileName) {
		return manager.getSingleProcessPrefService(fileName, caller);
	}
	
	public StorageManager manager;

	public long caller;

}
