/*
 * Keeps small pieces of SDK state in one shared preference store: a count of connections made, the
 * network type a background app download should run on, and where that download's APK was saved.
 * It also picks the download URL from cloud config and works out which APK file, if any, can be
 * used to install the hard-coded package. The store is obtained once from StoreService with the
 * application context and cached in a static field, so every helper here reads and writes the same
 * file.
 */
package com.tencent.wifisdk.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.qqpimsecure.wificore.util.PermissionUtil;
import com.tencent.wifisdk.dao.NewConfigDao;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.wifisdk.services.common.api.ISpService;
import com.tencent.wifisdk.services.download.DownloadService;
import com.tencent.wifisdk.services.storage.StoreService;

import java.io.File;

public class PreferenceUtil {

    public static final String TAG = "PreferenceUtil";

    // pref
    public static final String WIFI_SDK_PREFERENCE_MANAGER = "wifi_sdk_preference_manager";

    /**
     * Null until the first getDefaultPref call.
     */
    public static ISpService sPreferenceService;

    /**
     * 获取默认SharedPreference
     */
    public static synchronized ISpService getDefaultPref() {
        if (sPreferenceService == null) {
            synchronized (PreferenceUtil.class) {
                if (sPreferenceService == null) {
                    sPreferenceService = StoreService.getPreferenceService(RaltaRaContext.getApplicaionContext(),
                            WIFI_SDK_PREFERENCE_MANAGER);
                }
            }
        }
        return sPreferenceService;
    }

    // 联网次数
    public static final String FREE_CONNECT_COUNT = "f_c_c";

    /**
     * 累加联网次数
     */
    public static void addFreeConnectCount() {
        // This reads and then writes with no lock, so two concurrent calls can both read 2 and
        // both store 3.
        int count = getDefaultPref().getInt(FREE_CONNECT_COUNT, 0);
        getDefaultPref().putInt(FREE_CONNECT_COUNT, ++count);
    }

    /**
     * 获取累计联网次数
     */
    public static int getCurrentFreeConnectCount() {
        return getDefaultPref().getInt(FREE_CONNECT_COUNT, 0);
    }

    /**
     * 是否联网次数达到了云控配置的最大次数
     */
    public static boolean isFreeConnectOverLimit() {
        int connectCount = getCurrentFreeConnectCount();
        int maxLimit = NewConfigDao.getInstance().getFreeConnectCount();
        // With a count of 3 and a configured maximum of 3 this is already true; a maximum of 0
        // makes it true from the start.
        return connectCount >= maxLimit;
    }

    // 下载wifimanager特有的字段
    //网络类型
    public static final String KEY_NETWORK_TYPE_DOWNLOAD_WIFIMANAGER = "kntdw";

    // 存放wifimanager路径(包名/路径)
    public static final String DOWNLOAD_APK_URI_OR_PATH = "d_a_u_o_p";

    /**
     *
     * @param networkTypeForDownloadApp 将联网类型存放到SharedPreference
     *                                  值参考ConnectivityManager
     */
    public static void setNetworkTypeForDownloadApp(int networkTypeForDownloadApp) {

        // ReceiverUtil resumes a download only when a newly connected network has exactly this
        // stored type.
        getDefaultPref().putInt(KEY_NETWORK_TYPE_DOWNLOAD_WIFIMANAGER, networkTypeForDownloadApp);
    }

    /**
     * 获取联网类型(下载wifimanager使用)
     */
    public static int getNetworkTypeForDownloadApp() {

        // -1 表示没获取到保存的网络类型
        return getDefaultPref().getInt(KEY_NETWORK_TYPE_DOWNLOAD_WIFIMANAGER, -1);
    }

    /**
     * 获取 wifimanager 地址
     */
    public static String getWiFiManagerDownloadUrl() {
        // 默认地址
        String downloadUrl = "https://tools.3g.qq.com/j/sdk" + 320004;

        // 获取联合推广地址
        NewConfigDao configDao = NewConfigDao.getInstance();
        // The configured URL replaces the default only when the destination channel id equals
        // "320004", the config holds a non-empty URL, and URLUtil accepts it as an http or https
        // URL; in every other case the built-in default is returned.
        String desChannelId = configDao.getDesChannelId();
        // 根据channelid 和 desChannelId判断是否需要替换
        if (!TextUtils.isEmpty(desChannelId) && TextUtils.equals("320004", desChannelId)) {
            // 需要替换链接
            String originalDownloadUrl = configDao.getDownloadWifiManagerUrl();
            if (!TextUtils.isEmpty(originalDownloadUrl)) {
                if (URLUtil.isNetworkUrl(originalDownloadUrl)) {
                    downloadUrl = originalDownloadUrl;
                }
            }
        }
        return downloadUrl;
    }

    /**
     * 将wifimanager 的保存路径存放到SharedPreference
     *
     * @param wifiManagerPathOrUri 下载器保存APK的文件地址
     */
    public static void setWifiManagerApkPath(String wifiManagerPathOrUri) {

        getDefaultPref().putString(DOWNLOAD_APK_URI_OR_PATH, wifiManagerPathOrUri);
    }

    /**
     * 获取wifimanager 保存的地址
     *
     * @return 下载器保存APK的文件地址
     */
    public static String getWifiManagerLocalApkPath() {
        return getDefaultPref().getString(DOWNLOAD_APK_URI_OR_PATH, null);
    }

    /**
     * 获取wifimanager保存路径
     *
     * @return 包含 是否为其他apk资源
     */
    public static ApkPathBean getWifiManagerApkPath() {
        if (WifiAppHelper.isAppInstalled("com.tencent.wifimanager")) {
            // 如果已安装，返回null
            return null;
        }

        String wifiManagerApkPath = getWifiManagerLocalApkPath();
        Log.i(TAG, "getWifiManagerApkPath, localPath: " + wifiManagerApkPath);
        ApkPathBean pathBean;
        // A stored path is used only when WifiAppHelper reports save type 1 for it, and that
        // result is marked as not coming from another source.
        if (!TextUtils.isEmpty(wifiManagerApkPath)
                && WifiAppHelper.getApkSaveType(wifiManagerApkPath) == 1) {
            pathBean = new ApkPathBean(wifiManagerApkPath, false);
        } else {
            // 检测公共下载目录中是否可以找到可用资源
            if (PermissionUtil.hasSdCardPermission(RaltaRaContext.getApplicaionContext())) {
                Log.i(TAG, "getWifiManagerApkPath, check other apk");
                // The fallback location is the external storage root, then the download service's
                // save directory, then a fixed file name; a file found there yields a result
                // marked as coming from another source.
                String commonPath = Environment.getExternalStorageDirectory().getPath() + File.separator + DownloadService.SAVE_PATH + "com.tencent.wifimanager.apk";
                File file = new File(commonPath);
                if (file.exists()) {
                    Log.i(TAG, "getWifiManagerApkPath, has it, done, commonPath: " + commonPath);
                    return new ApkPathBean(commonPath, true);
                }
            } else {
                Log.i(TAG, "getWifiManagerApkPath, check other apk end, no sd permission");
            }
            // Reached when the stored path was empty or of another save type and no fallback file
            // was found, including when storage permission is missing.
            pathBean = null;
        }
        return pathBean;
    }

    /**
     * apk 路径和 是否为其他资源 bean
     */
    public static class ApkPathBean {

        /**
         * Plain holder; callers read the public fields directly.
         */
        public ApkPathBean(String path, boolean other) {
            apkPath = path;
            useOtherApk = other;
        }

        public String apkPath;

        /**
         * True when the path came from the shared download directory rather than the stored
         * preference.
         */
        public boolean useOtherApk;

    }
}
