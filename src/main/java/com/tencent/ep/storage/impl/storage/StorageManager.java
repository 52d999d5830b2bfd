/*
 * Holds process-wide storage state: the active IStorageConfig, whether this is the data process,
 * and caches of database and preference services. applyConfig must run first, after
 * AppContext2.context is set, because it decides the process role. When a service is created, that
 * role picks between working on the registered provider or local SharedPreferences directly, and
 * going through the content provider or provider-backed preferences. Services are created once per
 * key and then reused.
 */
package com.tencent.ep.storage.impl.storage;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ContentProvider;
import android.content.Context;
import android.os.Process;

import com.tencent.ep.storage.api.DBService;
import com.tencent.ep.storage.api.ExtendableDB;
import com.tencent.ep.storage.api.ExtendableEncryptDB;
import com.tencent.ep.storage.api.IPreferenceService;
import com.tencent.ep.storage.api.IStorageConfig;
import com.tencent.ep.storage.api.SysDBService;

import app.storage.AppContext2;
import app.storage.ContentProviderDBService;
import app.storage.ProviderEntry;
import app.storage.ProviderDBService;
import app.storage.ProviderPreferences;
import app.storage.SharedPreferencesStore;
import app.storage.StorageLog;
import app.storage.SysDBServiceImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class StorageManager implements IStorageConfig {

	public static StorageManager getInstance() {
		// The instance is created when SingletonHolder is first loaded, which happens on the first
		// call here.
		return SingletonHolder.instance;
	}

	/**
	 * Preconditions: AppContext2.context must be set, and config must be non-null from this call or
	 * an earlier one. A null argument keeps the previous config. Only the data process registers
	 * the configured databases.
	 */
	public void applyConfig(IStorageConfig inConfig) {
		
		if(inConfig != null){
			this.config = inConfig;
		}

		// Recomputed on every call, so a changed config can move the process between roles;
		// services already cached keep the form they were built with.
		inDataProcess = isDataProcess();
		
		if(inDataProcess){
			//从这里开始设置provider
			//默认非加密
			HashMap<String, ExtendableDB> normalDB = config.getCommonDbList();
			if(normalDB != null){
				Set<Entry<String,ExtendableDB>> entrySet = normalDB.entrySet();
				for (Entry<String, ExtendableDB> entry : entrySet) {
					// Each map key becomes an inner authority in ProviderRegistry. Encrypted
					// databases are registered after common ones, so a key present in both ends up
					// mapped to the encrypted one.
					registerProvider(entry.getKey(), entry.getValue());
				}
			}
			
			HashMap<String, ExtendableEncryptDB> encrypDB = config.getEncryptDbList();
			if(encrypDB != null){
				Set<Entry<String,ExtendableEncryptDB>> entrySet = encrypDB.entrySet();
				for(Iterator<Entry<String, ExtendableEncryptDB>> entryIter = entrySet.iterator();entryIter.hasNext();){
					Entry<String, ExtendableEncryptDB> entry = entryIter.next();
					registerProvider(entry.getKey(), entry.getValue());
				}
			}
		}
	}


	public IPreferenceService getPreferenceService(final String fileName, final long caller) {
		IPreferenceService ret = null;
		// Both branches share one cache keyed only by file name, so the first service created for
		// a name is returned to every caller, and a later change of role does not replace it.
		if(inDataProcess){
			synchronized (preferenceServices) {
				IPreferenceService temp = preferenceServices.get(fileName);
				if (temp == null) {
					temp = new SharedPreferencesStore(AppContext2.context, fileName, false);
					preferenceServices.put(fileName, temp);
				}
				ret = temp;
			}
		}else{
			synchronized (preferenceServices) {
				IPreferenceService temp = preferenceServices.get(fileName);
				if (temp == null) {
					temp = new ProviderPreferences(AppContext2.context, fileName);
					preferenceServices.put(fileName, temp);
				}
				ret = temp;
			}
			
		}
		return ret;
	}
	
	public boolean isDataProcess(){
		if(AppContext2.context == null){
			throw new RuntimeException("had not set application context yet！");
		}
		// With either value missing there is nothing to tell processes apart, so every process
		// acts as the data process.
		if(config.getDataProcessName() == null || config.getContentProviderAuthor() == null){// 如果没有data process name或者provider的author，则默认此方法返回true
			return true;
		}
		boolean isDataProcess = false;
		ActivityManager activityMgr= (ActivityManager) AppContext2.context.getSystemService(Context.ACTIVITY_SERVICE);
		if(activityMgr != null){
			List<RunningAppProcessInfo> procList = activityMgr.getRunningAppProcesses();
			if(procList != null && procList.size() > 0){
				int pid = Process.myPid();
				for (RunningAppProcessInfo appProcess : procList) {
					// Both the current pid and the configured name must match. A process list that
					// is null or empty throws, while a missing ActivityManager gives false.
					if(appProcess.pid == pid && appProcess.processName.equals(config.getDataProcessName())){
						isDataProcess = true;
						break;
					}
				}
			}else{
				throw new RuntimeException("can not get current running process name!");
			}
		}else{
			isDataProcess = false;
		}
		
		return isDataProcess ;
	}

	private StorageManager() {
		lock = new ReentrantReadWriteLock();
		sysDbServices = new HashMap<Long, SysDBService>();
	}
	
	// packagename定义为getContentProviderAuthor()
	@Override
	public String getContentProviderAuthor() {
		if(config != null && config.getContentProviderAuthor() != null){
			return config.getContentProviderAuthor();
		}else{
			// Needs AppContext2.context. With no configured authority, the default is the package
			// name plus ".DataProcessContentProvider".
			return AppContext2.context.getPackageName() + ".DataProcessContentProvider";
		}
	}

	@Override
	public String getDataProcessName() {
		return config.getDataProcessName();
	}
	
	/**
	 * Creates a SharedPreferencesStore on a miss, but it shares the preferenceServices cache, so a
	 * ProviderPreferences made earlier for the same name is returned instead; caller is only
	 * logged.
	 */
	public IPreferenceService getSingleProcessPrefService(final String fileName, final long caller) {
		StorageLog.logInfo("DefaultPreferenceManager", "getSingleProcessPrefService|caller="+caller+"|fileName="+fileName);
		synchronized (preferenceServices) {
			IPreferenceService ret = preferenceServices.get(fileName);
			if (ret == null) {
				ret = new SharedPreferencesStore(AppContext2.context, fileName, false);
				preferenceServices.put(fileName, ret);
			}
			return ret;
		}
		
	}
	
	
	
	private void registerProvider(final String authority,final ContentProvider provider){
		ProviderRegistry.register(authority, provider);
	}


	public DBService getDBService(final String providerAuthority, final long caller){
		if (null == providerAuthority) {
			return null;
		}
		// Only authorities already in ProviderRegistry get a service, even outside the data
		// process, where the entry's provider object itself is not used.
		ProviderEntry entry = ProviderRegistry.getEntry(providerAuthority);
		if(entry ==null || entry.provider == null){
			return null;
		}
		
		// The cache key is the authority followed by the caller number, e.g. DefaultDBProvider and
		// 42 give DefaultDBProvider42, so each caller has its own service per database.
		String key = providerAuthority + caller;
		StorageLog.logInfo("realprovider", "getDBService key: " + key+entry.provider);

		DBService ret = null;
		// The lookup uses the read lock; the write lock is taken only on a miss, to create the
		// service.
		lock.readLock().lock();
		ret = dbServices.get(key);
		lock.readLock().unlock();
		if (ret == null) {
			lock.writeLock().lock();
			// In the data process the service is given the registered provider object. Elsewhere a
			// ContentProviderDBService is built for the authority instead.
			if(inDataProcess){
				ret = new ProviderDBService(caller, entry.provider, providerAuthority);
			}else{
				ret = new ContentProviderDBService(caller, AppContext2.context, providerAuthority);
			}
			dbServices.put(key, ret);
			lock.writeLock().unlock();
		}
		return ret;
	}

	public SysDBService getSysDBService(final long caller){
		SysDBService ret = null;
		lock.readLock().lock();
		// One SysDBServiceImpl per caller id, cached under the same lock as dbServices.
		ret = this.sysDbServices.get(caller);
		lock.readLock().unlock();
		if (ret == null) {
			lock.writeLock().lock();
			ret = new SysDBServiceImpl(AppContext2.context, caller);
			this.sysDbServices.put(caller, ret);
			lock.writeLock().unlock();
		}
		

		return ret;
	}

	public boolean isEncryptDBAvailable(){
		return ProviderRegistry.isAvailable();
	}

	public void initCommonDb(final String authority, final ExtendableDB db) {
		registerProvider(authority, db);
	}

	public void initEncryptDb(final String authority, ExtendableEncryptDB db) {
		registerProvider(authority, db);
	}
	
	@Override
	public HashMap<String, ExtendableDB> getCommonDbList() {
		return config.getCommonDbList();
	}

	@Override
	public HashMap<String, ExtendableEncryptDB> getEncryptDbList() {
		return config.getEncryptDbList();
	}


	@Override
	public String getEncryptKey() {
		return config.getEncryptKey();
	}
	
	public static class SingletonHolder {
		public static StorageManager instance = new StorageManager();
	}
	
	/**
	 * False until applyConfig runs, so before that every service is built in the non-data-process
	 * form.
	 */
	public boolean inDataProcess = false;

	public ReentrantReadWriteLock lock;
	public final HashMap<String, DBService> dbServices = new HashMap<String, DBService>(5);
	public HashMap<Long, SysDBService> sysDbServices;
	
	public IStorageConfig config;
	/**
	 * Static and guarded by synchronizing on itself; shared by getPreferenceService and
	 * getSingleProcessPrefService.
	 */
	public static final HashMap<String,IPreferenceService> preferenceServices = new HashMap<String, IPreferenceService>();
	public static final HashMap<String,IPreferenceService> prefServiceCache = new HashMap<String, IPreferenceService>();


}
