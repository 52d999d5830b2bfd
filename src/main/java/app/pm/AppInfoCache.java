/*
 * Keeps an in-memory map from package name to AppInfoCacheItem for installed apps. The constructor
 * schedules a pool task that lists packages through PackageTaskProxy and rebuilds the map. That
 * task then schedules a second pool task that fills each item's name and extraInfo. state moves
 * from NONE to LOADING to LOADED along the first task. Single-package lookups and updates load
 * items synchronously through a BlockingTask on MessageLoopProvider's loop. Every access to the
 * map is guarded by lock, while fields of the items themselves are written outside it.
 */
package app.pm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.commonbase.api.Log;

import app.task.loop.BlockingTask;
import app.task.loop.MessageLoopProvider;

import feeds.phoneinfo.AppInfoCacheItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 本地APP信息缓存
 */
public class AppInfoCache {

    public static final String TAG = "AppInfoCache";

    /**
     * Load states. isReady compares only against STATE_LOADED, and a RuntimeException during the
     * first load leaves state at STATE_LOADING.
     */
    public static int STATE_NONE = 0;
    public static int STATE_LOADING = 1;
    public static int STATE_LOADED = 2;

    public PackageManager packageManager;
    /**
     * Values can be null when a per-package load in addItem or refreshItem fails.
     */
    public HashMap<String, AppInfoCacheItem> cache = new HashMap<>();//key为packageName

    public int state = STATE_NONE;
    /**
     * Monitor for every read and write of cache, including setting it to null in release.
     */
    public Object lock = new Object();

    public AppInfoCache(Context context) {
        packageManager = context.getPackageManager();

        // The full load runs on a pool thread, so the constructor returns before the map is
        // filled. Callers in that window see a partial or empty map unless they check isReady.
        Runnable ta = new Runnable() {
            @Override
            public void run() {
                try {
                    AppInfoCache.this.state = STATE_LOADING;

                    List<PackageInfo> packageInfos = loadPackageInfos();
                    refreshCache(packageInfos);

                    // Set only after refreshCache returns. name and extraInfo may still be missing
                    // here, because fetchDetails fills them in a later task.
                    AppInfoCache.this.state = STATE_LOADED;
                } catch (RuntimeException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        };

        ServiceCenter.get(IThreadPoolService.class).addTask(ta, "GetAppInfos");

    }

    public boolean isReady() {
        return state == STATE_LOADED;
    }

    /**
     * Must be the last call on this instance: afterwards cache is null, so any later method that
     * touches the map throws NullPointerException.
     */
    public void release() {
        synchronized (lock) {
            cache.clear();
            cache = null;
        }
    }

    /**
     * Replaces the entry with a freshly loaded one. If the load fails, the key maps to null, which
     * getItem then treats as a miss.
     */
    public void refreshItem(String packageName) {
        synchronized (lock) {
            cache.put(packageName, loadItem(packageName));
        }
    }

    /**
     * Clears and repopulates under one hold of the lock, so readers never see a half-rebuilt map.
     * Null entries in the list are skipped.
     */
    private void refreshCache(List<PackageInfo> packageInfos) {
        synchronized (lock) {

            cache.clear();

            ArrayList<String> pkgNames = new ArrayList<>();

            for (PackageInfo packageInfo : packageInfos) {

                if (packageInfo == null) {
                    continue;
                }

                pkgNames.add(packageInfo.packageName);
                AppInfoCacheItem item = AppInfoCacheItem.fromPackageInfo(packageInfo, packageManager);
                cache.put(packageInfo.packageName, item);
            }
            // This only schedules the name and MD5 lookup; that lookup runs on another thread
            // after this lock is released.
            fetchDetails(pkgNames);
        }
    }

    private List<PackageInfo> loadPackageInfos() {
        return PackageTaskProxy.getInstance().getInstalledPackages2();
    }

    public int size() {
        synchronized (lock) {
            return cache.size();
        }
    }

    /**
     * Same behaviour as refreshItem. AppInfoManager calls it when an install broadcast arrives.
     */
    public void addItem(String packageName) {
        synchronized (lock) {
            cache.put(packageName, loadItem(packageName));
        }
    }

    public void removeItem(String packageName) {
        synchronized (lock) {
            cache.remove(packageName);
        }
    }

    /**
     * Looks up names and certificate MD5s for the whole list in one pool task, then writes them by
     * index into the items still in the map. Results are applied only when both lists are non-null
     * and each has exactly one entry per package, because index i must match packageNames.get(i).
     * Otherwise nothing is written.
     */
    private void fetchDetails(final ArrayList<String> packageNames) {

        if (null == packageNames) {
            return;
        }

        Runnable ta = new Runnable() {
            @Override
            public void run() {
                List<String> appNames = PackageTaskProxy.getInstance().getAppNames(packageNames);

                List<String> certMds5 = PackageTaskProxy.getInstance().getMd5s(packageNames);
                if (null != appNames
                        && null != certMds5
                        && appNames.size() == packageNames.size()
                        && certMds5.size() == packageNames.size()) {
                    for (int i = 0, size = packageNames.size(); i < size; i++) {
                        String packageName = packageNames.get(i);
                        AppInfoCacheItem item;
                        // The lock covers only the lookup; the field writes below happen outside
                        // it.
                        synchronized (lock) {
                            item = cache.get(packageName);
                        }

                        if (null != item) {
                            item.name = appNames.get(i);
                            item.extraInfo = certMds5.get(i);
                        }
                    }
                }
            }
        };

        ServiceCenter.get(IThreadPoolService.class).addTask(ta, "GetNameMd5");
    }

    /**
     * Blocks the calling thread until the loop has run compute. A failed lookup or conversion
     * yields null, and getFallback also yields null.
     */
    private AppInfoCacheItem loadItem(final String packageName) {

        BlockingTask<AppInfoCacheItem> appInfoCacheItemBlockingTask = new BlockingTask<AppInfoCacheItem>() {
            @Override
            public AppInfoCacheItem compute() {

                try {
                    PackageInfo packageInfo = PackageTaskProxy.getInstance().getPackageInfo2(packageName, PackageManager.GET_SIGNATURES);
                    return AppInfoCacheItem.fromPackageInfo(packageInfo, packageManager);
                } catch (RuntimeException e) {
                    Log.e(TAG, e.getMessage());
                } catch (Exception exe) {
                }

                return null;
            }

            @Override
            public AppInfoCacheItem getFallback() {
                return null;
            }
        };

        appInfoCacheItemBlockingTask.executeAndWait(MessageLoopProvider.getInstance());

        return appInfoCacheItemBlockingTask.getResult();
    }

    /**
     * Read-through lookup. A miss loads the package synchronously and caches the result under
     * item.packageName rather than under the argument. When the package cannot be loaded, null is
     * returned and nothing is cached.
     */
    public AppInfoCacheItem getItem(String packageName) {

        AppInfoCacheItem item;
        synchronized (lock) {
            item = cache.get(packageName);
        }

        if (item == null) {
            item = loadItem(packageName);
            if (item != null) {
                synchronized (lock) {
                    cache.put(item.packageName, item);
                }
            }
        }
        return item;
    }

    /**
     * Returns a copy, so callers can iterate without holding the lock. The order follows HashMap
     * iteration, and null values stored by addItem or refreshItem are included.
     */
    public ArrayList<AppInfoCacheItem> getAllItems() {
        synchronized (lock) {
            ArrayList<AppInfoCacheItem> result = new ArrayList<>();
            result.addAll(cache.values());
            return result;
        }
    }

    /**
     * pageIndex is 1-based. Example with 25 items and size 10: page 3 gives fromIndex 20 and
     * toIndex 30, clamped to 25, so it returns 5 items. Page 4 gives fromIndex 30, which is at
     * least 25, so it returns null. Each call takes a fresh snapshot, so pages stay consistent
     * only while the map is unchanged.
     */
    public ArrayList<AppInfoCacheItem> getPage(int pageIndex, int size) {

        ArrayList<AppInfoCacheItem> result = null;

        // Non-positive arguments return null.
        if (pageIndex <= 0 || size <= 0) {
            return result;
        }

        ArrayList<AppInfoCacheItem> items = getAllItems();
        int fromIndex = (pageIndex - 1) * size;
        if (fromIndex >= items.size()) {
            return null;
        }

        int toIndex = fromIndex + size;
        if (toIndex > items.size()) {
            toIndex = items.size();
        }

        result = new ArrayList<>();

        List<AppInfoCacheItem> range = items.subList(fromIndex, toIndex);
        result.addAll(range);

        return result;
    }
}
