/*
 * Singleton facade over installed-app information, built on AppInfoCache. Queries such as
 * isInstalled, compareVersion, getAppInfo and getInstalledApps read cache items. Through
 * fillAppInfo, they copy the fields selected by a bit mask into AppInfoBase maps, fetching
 * PackageInfo, icons and signature MD5s on demand through BlockingTasks on MessageLoopProvider's
 * loop. handlePackageBroadcast keeps the cache in step with install, removal and replace
 * broadcasts on a pool thread, then notifies registered PackageChangeListeners. Install and
 * uninstall requests build system intents, and ApkInstaller picks a file or content URI through
 * FileUriHelper.
 */
package app.pm;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.api.Log;

import feeds.download2.AppInfoBase;
import app.task.loop.BlockingTask;
import app.task.loop.MessageLoopProvider;
import feeds.util.AndroidVersion;

import feeds.phoneinfo.AppInfoCacheItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppInfoManager {

    public static final String TAG = "AppInfoManger";
    /**
     * Gates only the log helper below; the Log calls elsewhere in this class run regardless.
     */
    public static boolean debug = true;

    public static final int BUFFER_SIZE = 256 * 1024;

    /**
     * Guarded by synchronizing on the list itself, both when it changes and while listeners are
     * being notified.
     */
    public List<PackageChangeListener> listeners = new ArrayList<>();
    public PackageManager packageManager;
    public AppInfoCache cache;

    public static class ChangeType {
        public static final int CHANGE_ADDED = 1;
        public static final int CHANGE_REMOVED = 2;
        public static final int CHANGE_REPLACED = 3;
    }

    /**
     * Values for the filterType of getInstalledApps. TYPE_SYSTEM_UPDATED keeps user apps and
     * updated system apps, dropping only system apps that were never updated.
     */
    public static class FilterType {
        public static final int TYPE_ALL = 0;
        public static final int TYPE_USER = 1;
        public static final int TYPE_SYSTEM = 2;
        public static final int TYPE_UPDATED = 3;//更新的系统应用
        public static final int TYPE_NOT_UPDATED = 4;//更新前的系统应用
        public static final int TYPE_SYSTEM_UPDATED = 5;
    }

    /**
     * The holder class defers construction until the first getInstance call. That construction
     * also starts the cache's background load.
     */
    public static class InstanceHolder {
        public static AppInfoManager instance = new AppInfoManager();
    }

    public static AppInfoManager getInstance() {
        return InstanceHolder.instance;
    }

    public AppInfoManager() {
        packageManager = AppContext.getAppContext().getPackageManager();
        cache = new AppInfoCache(AppContext.getAppContext());
    }

    private void log(String msg) {
        if (debug) {
            Log.i(TAG, msg);
        }
    }

    /**
     * Runs the icon lookup on MessageLoopProvider's loop and blocks until it finishes. Any
     * throwable gives null.
     */
    private Drawable loadIcon(final String packageName) {

        BlockingTask<Drawable> iconBlockingTask = new BlockingTask<Drawable>() {
            @Override
            public Drawable compute() {

                Drawable icon;
                try {
                    icon = packageManager.getApplicationIcon(packageName);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    icon = null;
                }

                return icon;
            }

            @Override
            public Drawable getFallback() {
                return null;
            }
        };

        iconBlockingTask.executeAndWait(MessageLoopProvider.getInstance());

        return iconBlockingTask.getResult();
    }

    /**
     * Wraps the cache's read-through lookup so that any throwable, including one from a released
     * cache, becomes null.
     */
    private AppInfoCacheItem getItem(String packageName) {

        AppInfoCacheItem item;
        try {
            item = cache.getItem(packageName);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            item = null;
        }

        return item;
    }

    private void startUninstall(String packageName) {
        // 通过程序的包名创建URI
        Uri packageURI = Uri.parse("package:" + packageName);
        // 创建Intent意图
        Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
        // 执行卸载程序
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK is set on the intent because the activity is started from the application
        // context, not from an activity.
        try {
            AppContext.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After this the cache map is gone. getItem's catch then turns lookups into null, so
     * isInstalled reports false.
     */
    public void clearCache() {

        if (null != cache) {
            cache.release();
        }
    }

    public void removeListener(PackageChangeListener listener) {

        if (listener == null) {
            return;
        }

        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Null listeners and duplicates are ignored, so each listener is called at most once per
     * event.
     */
    public void addListener(PackageChangeListener listener) {

        if (listener == null) {
            return;
        }

        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * The work runs on a pool thread and every throwable is swallowed, so the caller gets no
     * signal of failure.
     */
    public void handlePackageBroadcast(final Context context, final Intent intent) {

        Runnable ta = new Runnable() {
            @Override
            public void run() {

                try {
                    String action = intent.getAction();
                    Bundle bundle = intent.getExtras();
                    // replacing ends up true when EXTRA_REPLACING is absent or false. ADDED and
                    // REMOVED are therefore handled only when they are not part of an update; an
                    // update is handled once, through ACTION_PACKAGE_REPLACED.
                    boolean replacing = true;
                    if (bundle != null && bundle.containsKey(Intent.EXTRA_REPLACING)) {
                        replacing = !bundle.getBoolean(Intent.EXTRA_REPLACING);
                    }
                    // The data string has the form package:<name>, and substring(8) drops the
                    // eight-character "package:" prefix.
                    if (action.equals(Intent.ACTION_PACKAGE_ADDED) && replacing) {
                        // 接收安装广播
                        String packageName = intent.getDataString().substring(8);
                        log("InnerPackageChangeListener onPackageAdded " + packageName);

                        // 刷新完毕一个缓存项，更新UI时可以调用getInstalledApps获取最新的列表
                        if (cache != null) {
                            cache.addItem(packageName);
                        }

                        // The cache is updated before listeners are called, so callbacks see the
                        // new state. Callbacks run while the list's lock is held, so a slow
                        // callback delays addListener and removeListener on other threads.
                        synchronized (listeners) {
                            for (PackageChangeListener listener : listeners) {
                                listener.onPackageAdded(packageName);
                            }
                        }
                    } else if (action.equals(Intent.ACTION_PACKAGE_REMOVED) && replacing) {
                        // 接收卸载广播
                        String packageName = intent.getDataString().substring(8);
                        log("InnerPackageChangeListener onPackageRemoved " + packageName);

                        // 刷新完毕一个缓存项，更新UI时可以调用getInstalledApps获取最新的列表
                        if (cache != null) {
                            cache.removeItem(packageName);
                        }

                        synchronized (listeners) {
                            for (PackageChangeListener listener : listeners) {
                                listener.onPackageRemoved(packageName);
                            }
                        }
                    } else if (action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
                        // 接收替换安装广播
                        String packageName = intent.getDataString().substring(8);
                        log("InnerPackageChangeListener onPackageReinstall " + packageName);

                        // 刷新完毕一个缓存项，更新UI时可以调用getInstalledApps获取最新的列表
                        if (cache != null) {
                            cache.refreshItem(packageName);
                        }

                        synchronized (listeners) {
                            for (PackageChangeListener listener : listeners) {
                                listener.onPackageReplaced(packageName);
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }
        };

        ServiceCenter.get(IThreadPoolService.class).addTask(ta, "AppInfoChange");
    }

    /**
     * Silent mode is rejected with false. Otherwise true is returned once an uninstall screen has
     * been requested, whether or not starting it threw. With an activity, the result comes back
     * through reqcode; without one, the application context starts the screen.
     */
    public boolean uninstallApp(boolean silent, String packageName, Activity activity, int reqcode) {

        if (packageName == null) {
            return false;
        }
        if (silent) {
            //暂不支持Silently
            Log.e(TAG, "暂不支持静默安装");
            return false;
        } else {
            if (null != activity) {
                try {
                    startUninstallActivity(packageName, activity, reqcode);
                } catch (Exception e) {
                    Log.e(TAG, "您的手机不支持第三方卸载，不能执行此操作");
                }
            } else {
                try {
                    startUninstall(packageName); //直接跳卸载
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }

    /**
     * 安装指定APK文件
     *
     * @param silent      true 静默安装, flase 需要activity
     * @param apkFileName apk文件路径
     * @param activity    启动安装的activity
     * @param requestCode 请求码
     * @return 返回安装失败的出错信息
     */
    public String installApk(boolean silent, String apkFileName, Activity activity, int requestCode) {
        // Null is returned for a null path, for a missing file and after any non-silent start.
        // Only the silent case returns a non-null message.
        if (apkFileName == null) {
            return null;
        }
        File file = new File(apkFileName);
        if (!file.exists()) {
            return null;
        }

        if (silent) {
            //暂不支持Silently
            Log.e(TAG, "暂不支持静默安装");
            return "not support Silently";
        } else {
            if (null != activity) {
                try {
                    startInstallActivity(apkFileName, activity, requestCode);
                } catch (Exception e) {
                    Log.e(TAG, "您的手机不支持第三方安装，不能执行此操作");
                }
            } else {
                try {
                    startInstall(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 检查指定包名的应用程序是否已安装
     *
     * @param packageName 应用程序包名
     */
    public boolean isInstalled(String packageName) {
        // Goes through the cache's read-through lookup, so a package missing from the cache costs
        // a blocking PackageManager query.
        AppInfoCacheItem appInfoCacheItem = getItem(packageName);
        return null != appInfoCacheItem;
    }

    /**
     * 根据包名和标志获得包信息类
     *
     * @param packageName 包名
     * @param flags       标志
     */
    public PackageInfo getPackageInfo(final String packageName, final int flags) {
        // Blocks the caller until the lookup has run on MessageLoopProvider's loop. Any exception
        // is logged and yields null.
        Log.i(TAG, "before doTask getPackageInfo : " + packageName);
        BlockingTask<PackageInfo> packageInfoBlockingTask = new BlockingTask<PackageInfo>() {
            @Override
            public PackageInfo compute() {

                try {
                    Log.i(TAG, "doTask getPackageInfo : " + packageName);
                    PackageInfo info = PackageTaskProxy.getInstance().getPackageInfo2(packageName, flags);
                    Log.i(TAG, "after doTask getPackageInfo : " + packageName);
                    return info;
                } catch (RuntimeException e) {
                    Log.e(TAG, e.getMessage());
                } catch (Exception exe) {
                    exe.printStackTrace();
                }
                return null;
            }

            @Override
            public PackageInfo getFallback() {
                return null;
            }
        };

        packageInfoBlockingTask.executeAndWait(MessageLoopProvider.getInstance());
        return packageInfoBlockingTask.getResult();
    }

    /**
     * Returns 3 when the package is not installed, and 2 when getApplicationEnabledSetting reports
     * disabled (2) or disabled by user (3). Otherwise it returns 1, including for the default
     * state 0 and when the query throws.
     */
    public int getEnabledState(String pkg) {
        if (!isInstalled(pkg)) {
            return 3;
        }

        int state = 0;
        try {
            state = AppContext.getAppContext().getPackageManager().getApplicationEnabledSetting(pkg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (state == 2 || state == 3) {
            //已禁用
            return 2;
        } else {
            //已启用
            return 1;
        }
    }

    /**
     * Compares a requested version code with the installed one. It returns -1 when not installed,
     * 0 when equal, 1 when the requested code is higher, 2 when it is lower, and -2 when it is 0
     * and the installed code is higher. Example with installed 10: 12 gives 1, 5 gives 2, and 0
     * gives -2.
     */
    public int compareVersion(String pkg, int version) {
        AppInfoCacheItem appinfoItem = getItem(pkg);
        if (appinfoItem == null) {
            return -1;
        }

        int versionLoacl = appinfoItem.versionCode;
        if (version == versionLoacl) {
            return 0;
        } else if (version < versionLoacl) {
            if (version == 0) {
                return -2;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    public PackageInfo getPackageArchiveInfo2(String filePath) {
        // Parses an APK file on disk with GET_ACTIVITIES, without touching the cache.
        return AppContext.getAppContext().getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
    }

    /**
     * 获取应用程序程名
     */
    private String getAppName(PackageInfo info) {
        if (null == info) {
            return null;
        }
        return PackageTaskProxy.getInstance().getAppName(info.packageName);
    }

    /**
     * Copies the fields chosen by flags into appInfo. One PackageInfo with signatures and
     * permissions is fetched lazily and reused by later sections, but a null result is fetched
     * again by each section that needs it. A missing name or extraInfo is written back into the
     * cache item, so later calls skip that lookup. Example: flags 0x19 sets the identity keys and
     * appName (bit 1), version, size and lastModified (bit 8), and signatureCermMD5 (bit 0x10).
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void fillAppInfo(AppInfoCacheItem item, AppInfoBase appInfo, int flags) {

        if (item == null || appInfo == null) {
            return;
        }

        long cur = System.currentTimeMillis();
        PackageInfo packageInfo = null;

        // Bit 1 or bit 0x800 writes the identity keys plus appName.
        if (((flags & 1) != 0) || ((flags & 0x800) != 0)) {
            appInfo.put("pkgName", item.packageName);

            appInfo.put("isSystem", item.isSystemApp);
            appInfo.put("isUpdateSystem", item.isUpdatedSystemApp);

            appInfo.put("uid", item.uid);

            if (item.name == null) {
                packageInfo = getPackageInfo(item.packageName, PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
                if (null != packageInfo && null != packageInfo.applicationInfo) {
                    item.name = getAppName(packageInfo);
                }
            }
            appInfo.put("appName", item.name);
        }

        // Bit 2, 0x80 or 0x400 writes the same identity keys without appName, so it needs no
        // PackageInfo lookup.
        if (((flags & 2) != 0) ||
                ((flags & 0x80) != 0) ||
                ((flags & 0x400) != 0)) {
            appInfo.put("pkgName", item.packageName);

            appInfo.put("isSystem", item.isSystemApp);
            appInfo.put("isUpdateSystem", item.isUpdatedSystemApp);
            appInfo.put("uid", item.uid); //是否需要？
        }

        // Bit 8, 0x200 or 0x100: size is the length of the APK file at sourceDir. lastModified is
        // PackageInfo.lastUpdateTime from API 9 on, otherwise the file's modification time.
        // Exceptions here are ignored and leave those two keys unset.
        if (((flags & 8) != 0) ||
                ((flags & 0x200) != 0) ||
                ((flags & 0x100) != 0)) {
            appInfo.put("version", item.versionName);
            appInfo.put("versionCode", item.versionCode);

            if (packageInfo == null) {
                packageInfo = getPackageInfo(item.packageName, PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
            }

            if (null != packageInfo && null != packageInfo.applicationInfo) {
                try {
                    File file = new File(packageInfo.applicationInfo.sourceDir);
                    appInfo.put("size", file.length());

                    if (Build.VERSION_CODES.GINGERBREAD <= AndroidVersion.getSdkVersion()) {
                        appInfo.put("lastModified", packageInfo.lastUpdateTime);
                    } else {
                        appInfo.put("lastModified", file.lastModified());
                    }
                } catch (Exception ex) {
                }
            }
        }

        // Bit 0x10 takes the certificate MD5 from the cached extraInfo, which
        // AppInfoCache.fetchDetails may already have filled; otherwise it looks the MD5 up and
        // stores it there now.
        if ((flags & 0x10) != 0) {
            if (item.extraInfo == null) {
                if (packageInfo == null) {
                    packageInfo = getPackageInfo(item.packageName, PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
                }

                item.extraInfo = getSignatureMd5(packageInfo);
            }
            appInfo.put("signatureCermMD5", item.extraInfo);
        }

        // Bit 0x1000 copies the raw signatures from PackageInfo.
        if ((flags & 0x1000) != 0) {
            if (packageInfo == null) {
                packageInfo = getPackageInfo(item.packageName, PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
            }
            if (packageInfo != null) {
                appInfo.setSignatures(packageInfo.signatures);
            }
        }

        // Bit 0x20 copies the requestedPermissions array as PackageInfo gives it.
        if ((flags & 0x20) != 0) {
            if (packageInfo == null) {
                packageInfo = getPackageInfo(item.packageName, PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
            }
            if (packageInfo != null) {
                appInfo.put("permissions", packageInfo.requestedPermissions);
            }
        }

        // Bit 0x40 writes the APK path and whether the app is on external storage. isApk is always
        // false because the data comes from an installed package.
        if ((flags & 0x40) != 0) {
            if (packageInfo == null) {    //direct
                packageInfo = getPackageInfo(item.packageName, PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
            }

            if (null != packageInfo) {
                if (null != packageInfo.applicationInfo) {
                    appInfo.put("apkPath", packageInfo.applicationInfo.sourceDir);
                    //是否是外部存储的APP(可删除的)
                    boolean isExternal = false;
                    if ((packageInfo.applicationInfo.flags
                            & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
                        isExternal = true;
                    }
                    appInfo.setOnExternalStorage(isExternal);
                    String pkgName = packageInfo.applicationInfo.sourceDir;
                }
            }

            appInfo.put("isApk", false);
        }

        // Bit 4 loads the icon last, through a blocking task, and logs its cost separately.
        if ((flags & 4) != 0) {
            long icon = System.currentTimeMillis();
            Drawable drawable = loadIcon(item.packageName);
            appInfo.put("icon", drawable);
            log("get icon cost " + (System.currentTimeMillis() - icon));
        }

        log("extractPackageInfo cost " + (System.currentTimeMillis() - cur));
    }

    /**
     * Only the package name of pkgInfo is used; PackageTaskProxy performs the MD5 lookup.
     */
    private String getSignatureMd5(PackageInfo pkgInfo) {
        if (null == pkgInfo) {
            return null;
        }

        return PackageTaskProxy.getInstance().getCertMd5(pkgInfo.packageName);
    }

    /**
     * Seeds a fresh AppInfoBase with the package name and delegates. Returns null when the package
     * is not installed.
     */
    public AppInfoBase getAppInfo(String packageName, int flags) {
        AppInfoBase app = new AppInfoBase();

        app.put("pkgName", packageName);

        return getAppInfo(app, flags);
    }

    /*
     *@param packageName,signature
     *false 签名校验不成功
     */
    public boolean checkSignature(String packageName, String signature) {

        // Requests only bit 16 (0x10), which fills the certificate MD5, then compares it
        // case-insensitively with signature. A missing package or a null MD5 gives false.
        if (packageName == null || signature == null) {
            return false;
        }
        AppInfoBase appinfo = getAppInfo(packageName, 16);
        if (appinfo != null) {
            String readedCertMd5 = appinfo.getCertMd5();
            Log.i(TAG, "pkgName: " + packageName + " readedCertMd5: " + readedCertMd5);
            if (signature.equalsIgnoreCase(readedCertMd5)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取应用程序信息
     */
    public AppInfoBase getAppInfo(AppInfoBase app, int flags) {

        // The package name is read from the pkgName key of app. A null app or an uninstalled
        // package gives null; otherwise app itself is filled and returned.
        if (app == null) {
            return null;
        }
        long cur = System.currentTimeMillis();
        AppInfoCacheItem appinfoItem = getItem((String) app.get("pkgName"));
        if (appinfoItem != null) {
            fillAppInfo(appinfoItem, app, flags);

            log("getAppInfo cost " + (System.currentTimeMillis() - cur) + " pkg = " + (String) app.get("pkgName"));
            return app;
        } else {
            log("appInfoCacheItem is null!");
            return null;
        }
    }

    private ArrayList<AppInfoCacheItem> getCachedItems() {
        return cache.getAllItems();
    }

    /**
     * 获取已安装应用程序的信息
     *
     * @param flags      需要获取信息的标志
     * @param filterType 过滤条件
     */
    public ArrayList<AppInfoBase> getInstalledApps(int flags, int filterType) {

        // Builds one AppInfoBase for each cached item that passes filterType. fillAppInfo runs for
        // every item, so flags that need PackageInfo or icons make the cost grow with the number
        // of apps. The result holds only what the cache holds, which may be incomplete before
        // AppInfoCache.isReady.
        long millis = System.currentTimeMillis();
        ArrayList<AppInfoBase> appInfos = new ArrayList<>();

        List<AppInfoCacheItem> cachedItems = getCachedItems();
        if (cachedItems == null) {
            return appInfos;
        }

        // The checks below work as follows: TYPE_UPDATED keeps only updated system apps, and
        // TYPE_NOT_UPDATED keeps only system apps never updated. TYPE_SYSTEM_UPDATED drops system
        // apps never updated. TYPE_USER and TYPE_SYSTEM split on isSystemApp. TYPE_ALL passes
        // everything.
        for (AppInfoCacheItem appInfoCacheItem : cachedItems) {

            // Null values can occur because the cache stores failed loads as null.
            if (appInfoCacheItem == null) {
                continue;
            }

            //过滤未更新的应用
            if (!appInfoCacheItem.isUpdatedSystemApp && filterType == FilterType.TYPE_UPDATED) {
                continue;
            }
            //过滤更新过的系统应用和非系统应用
            if (appInfoCacheItem.isUpdatedSystemApp || !appInfoCacheItem.isSystemApp) {
                if (filterType == FilterType.TYPE_NOT_UPDATED) {
                    continue;
                }
            }
            //过滤更新前的系统应用
            if (!appInfoCacheItem.isUpdatedSystemApp && appInfoCacheItem.isSystemApp) {
                if (filterType == FilterType.TYPE_SYSTEM_UPDATED) {
                    continue;
                }
            }
            //过滤根据 类型
            if (appInfoCacheItem.isSystemApp && filterType == FilterType.TYPE_USER ||
                    !appInfoCacheItem.isSystemApp && filterType == FilterType.TYPE_SYSTEM) {
                continue;
            }

            AppInfoBase info = new AppInfoBase();
            fillAppInfo(appInfoCacheItem, info, flags);

            appInfos.add(info);
        }

        log("getInstalledApp cost:" + (System.currentTimeMillis() - millis));

        return appInfos;
    }

    /**
     * Receives apkFileName from installApk and hands it to ApkInstaller as a File.
     */
    private void startInstallActivity(String packageName, Activity activity, int reqcode) {
        // 跳转到那个页面，其实很简单，只要以下这几句代码
        File file = new File(packageName);
        ApkInstaller.installApkForResult(activity, file, reqcode);
    }

    private void startInstall(File file) {
        ApkInstaller.installApk(AppContext.getAppContext(), file);
    }

    /**
     * A reqcode below zero starts the uninstall screen without expecting a result.
     */
    private void startUninstallActivity(String packageName, Activity activity, int reqcode) {
        // 通过程序的包名创建URI
        Uri packageURI = Uri.parse("package:" + packageName);
        // 创建Intent意图
        Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
        // 执行卸载程序
        try {
            if (reqcode >= 0) {
                activity.startActivityForResult(intent, reqcode);
            } else {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both methods do nothing when the file is missing or the context is null. From API 24 on, a
     * content URI from FileUriHelper is used together with a temporary read grant, so the
     * installer can open the file.
     */
    public static class ApkInstaller {
        public static final String MIME_TYPE_APK = "application/vnd.android.package-archive";

        /**
         * 安装指定的apk
         *
         * @param context 请用 {@link AppContext#getAppContext()}
         * @param apkFile apk文件
         */
        public static void installApk(Context context, File apkFile) {
            // NEW_TASK is required because context may be the application context rather than an
            // activity.
            if (apkFile != null && apkFile.exists() && context != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (AndroidVersion.getSdkVersion() >= 24) {
                    Uri apkUri = FileUriHelper.getFileUri(context, apkFile);
                    Log.i(TAG, "installApp: apkFile=" + apkFile.getAbsolutePath());
                    Log.i(TAG, "installApp: apkUri=" + apkUri);
                    // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, MIME_TYPE_APK);
                } else {
                    intent.setDataAndType(FileUriHelper.getFileUri(context, apkFile), MIME_TYPE_APK);
                }
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        /**
         * 安装指定的apk
         *
         * @param activity 启动安装的activity
         * @param apkFile  apk文件
         */
        public static void installApkForResult(Activity activity, File apkFile, int rqCode) {
            // No NEW_TASK here, so the result for rqCode is delivered back to the calling
            // activity.
            if (apkFile != null && apkFile.exists() && activity != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (AndroidVersion.getSdkVersion() >= 24) {
                    Uri apkUri = FileUriHelper.getFileUri(activity, apkFile);
                    Log.i(TAG, "installAppForResult: apkFile=" + apkFile.getAbsolutePath());
                    Log.i(TAG, "installAppForResult: apkUri=" + apkUri);
                    // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, MIME_TYPE_APK);
                } else {
                    intent.setDataAndType(FileUriHelper.getFileUri(activity, apkFile), MIME_TYPE_APK);
                }
                try {
                    activity.startActivityForResult(intent, rqCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
