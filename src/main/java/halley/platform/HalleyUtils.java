/*
 * Static helpers for the platform code. They read and write SharedPreferences in a file named per
 * app id, test flag and, optionally, process. They pick server hosts and ports from AppConfig's
 * test flag, and look up other installed packages through PackageManager. getAllActivateServices
 * chains the lookups: it queries services matching ACTION_ACTIVATE, then reads each candidate
 * package's appid with getAppId, then wraps the service with buildServiceInfo and keeps it only if
 * it is enabled and exported. The process name and device id are cached in static fields once a
 * non-empty value is found, and saveDeviceId updates both the preference and that cache.
 */
package halley.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import halley.AppConfig;
import app.device.info.DeviceInfo;
import app.device.info.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Halley常用的工具类
 */
public class HalleyUtils {

    /**
     * 日志 tag
     */
    public static final String LOG_TAG = "halley-cloud-PlatformUtil";
    public static final String PROXY_DOMAINS_KEY = "proxydomains";
    public static final String APN_RECORDS_KEY = "apnrecords";
    public static final String NEXT_DETECT_REPORT_TIME_KEY = "next_detect_report_time";
    /**
     * Network type codes read by networkTypeName and isKnownNetType; there is no constant for 4,
     * yet networkTypeName maps the value 4 to "4g".
     */
    public final static int NET_UNKNOWN = 0;
    /**
     * 网络类型之 wifi网络
     */
    public final static int NET_WIFI = 1;
    /**
     * 网络类型之 2G
     */
    public final static int NET_2G = 2;
    /**
     * 网络类型之 3G
     */
    public final static int NET_3G = 3;
    public final static int ERROR_CODE = 101;
    /**
     * Every port constant in this class is 18080, so getPort returns the same number whichever
     * branch it takes.
     */
    public static final int PRIMARY_PORT = 18080;

    /**
     * getHost chooses among these four hosts by server role and by AppConfig.isTestEnv().
     */
    public static final String PRIMARY_HOST = "hllb-hl.mig.tencent-cloud.net";
    public static final String TEST_PRIMARY_HOST = "test-hllb-hl.mig.tencent-cloud.net";

    public static final String CONN_HOST = "conn-hl.mig.tencent-cloud.net";

    public static final int CONN_PORT = 18080;
    public static final String TEST_CONN_HOST = "test-conn-hl.mig.tencent-cloud.net";

    public static final int TEST_PRIMARY_PORT = 18080;

    public static final int TEST_CONN_PORT = 18080;

    /**
     * Fully qualified component class names; ACTIVATE_SERVICE is compared with each resolved
     * service's class name in getAllActivateServices and is also the class buildServiceInfo looks
     * up.
     */
    public static final String PLATFORM_SERVICE = "com.tencent.halley.common.platform.service.PlatformService";
    public static final String ACTIVATE_SERVICE = "com.tencent.halley.common.platform.service.ActivateService";
    public static final String WAKE_RECEIVER = "com.tencent.halley.common.channel.tcp.connection.monitor.WakeReceiver";
    /**
     * Intent action that getAllActivateServices passes to queryIntentServices to find activate
     * services in installed packages.
     */
    public static final String ACTION_ACTIVATE = "com.tencent.halley.Action.Activate";
    public static final String ACTION_RECEIVE_MESSAGE = "com.tencent.halley.Action.ReceiveMessage";
    public static final String ACTION_NOTIFICATION_CLICK = "com.tencent.halley.Action.NotificationClick";
    /**
     * Manifest meta-data key whose positive integer value getAppId returns as the app's appid.
     */
    public static final String APPID_META_KEY = "halley_appid";
    public static final String SECURITY_VERSION_KEY = "security_version";
    /**
     * 缓存进程名称
     */
    public static String cachedProcessName = "";
    /**
     * 缓存的设备ID
     */
    public static String cachedDeviceId = "";

    /**
     * Key under which saveDeviceId and getDeviceId keep the device id, always in the file that is
     * not split per process.
     */
    public static final String DEVICE_ID_KEY = "deviceid";
    public static final String HANDLED_MSG_IDS_KEY = "handledmsgids";
    public static final String PUSH_ON_KEY = "pushon";

    /**
     * 获取app appid
     */
    public static int getAppId(final Context context, String packageName) {
        // Failures come back as negative numbers, so callers can test appid <= 0: -407 when the
        // package cannot be resolved, -408 when the manifest has no usable appid.
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            if (appInfo == null) {
                Logger.error(LOG_TAG, "getAppid not found packageName:" + packageName);
                return -407;
            }
            if (appInfo.metaData == null) {
                Logger.error(LOG_TAG, "getAppid not found metaData of packageName:" + packageName);
                return -408;
            }
            // getInt returns the default 0 when the key is missing or holds a non-integer, so
            // absent, zero and negative values all give -408; for example, meta-data 1234 returns
            // 1234 and -5 returns -408.
            int appid = appInfo.metaData.getInt(APPID_META_KEY, 0);
            if (appid <= 0) {
                return -408;
            }
            return appid;
        } catch (PackageManager.NameNotFoundException e) {
            return -407;
        }
    }

    /**
     * 读取Integer配置
     */
    public static int getIntPref(String name, int defaultValue, boolean enableMultiProcess) {
        // Reads through the application context from AppConfig in the file named by getPrefsName;
        // mode 0 is MODE_PRIVATE, and defaultValue is returned when the key is absent.
        Context ctx = AppConfig.getContext();
        SharedPreferences settings = ctx.getSharedPreferences(getPrefsName(enableMultiProcess), 0);
        return settings.getInt(name, defaultValue);
    }

    /**
     * 读取Long配置
     */
    public static long getLongPref(String name, long defaultValue, boolean enableMultiProcess) {
        // Same file selection and default handling as getIntPref.
        Context ctx = AppConfig.getContext();
        SharedPreferences settings = ctx.getSharedPreferences(getPrefsName(enableMultiProcess), 0);
        return settings.getLong(name, defaultValue);
    }

    /**
     * 构建ServiceInfo2
     */
    public static ServiceInfo2 buildServiceInfo(int appId, Context ctx, String packName, String servName) {
        // A null or empty package name gives null before PackageManager is touched.
        if (TextUtils.isEmpty(packName)) {
            return null;
        }
        PackageManager pm = ctx.getPackageManager();
        ComponentName componentName = new ComponentName(packName, servName);
        ServiceInfo originalServiceInfo;
        try {
            // GET_META_DATA makes the returned ServiceInfo carry the service's manifest meta-data,
            // which is passed on into ServiceInfo2.metaData.
            originalServiceInfo = pm.getServiceInfo(componentName,
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // A component that is not installed is turned into null here, so the method returns
            // null instead of throwing.
            originalServiceInfo = null;
        }
        if (originalServiceInfo != null) {
            // The result is built even for a disabled or non-exported service;
            // getAllActivateServices applies those two filters itself.
            return new ServiceInfo2(appId, packName, originalServiceInfo.enabled,
                    originalServiceInfo.exported, originalServiceInfo.processName, originalServiceInfo.metaData);
        }
        return null;
    }


    /**
     * 根据网络类型转化成对应的String
     *
     * @param type 网络类型
     * @return String Description
     */
    public static String networkTypeName(int type) {
        // Maps 2 to "2g", 3 to "3g", 4 to "4g" and 1 to "wifi"; NET_UNKNOWN and any other value
        // give "", never null.
        if (type == NET_2G) {
            return "2g";
        } else if (type == NET_3G) {
            return "3g";
        } else if (type == 4) {
            return "4g";
        } else if (type == NET_WIFI) {
            return "wifi";
        }
        return "";
    }

    public static String getProcessName(Context context) {
        // Only a non-empty value counts as cached; if the lookup below yields "" or null, it runs
        // again on the next call.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        String packName = context.getPackageName();
        int currentPid = android.os.Process.myPid();
        String processName = DeviceInfo.readProcessCmdline(currentPid);
        // The cmdline reading is accepted only when it starts with the package name, which also
        // matches sub-process names such as "com.example.app:push"; otherwise
        // DeviceInfo.findProcessName is asked about the current pid.
        if (TextUtils.isEmpty(processName) || (!processName.startsWith(packName))) {
            processName = DeviceInfo.findProcessName(context, currentPid);
        }
        cachedProcessName = processName;
        return cachedProcessName;
    }

    /**
     * 读取String配置
     */
    public static String getStringPref(String name, String defaultValue, boolean enableMultiProcess) {
        Context ctx = AppConfig.getContext();
        SharedPreferences settings = ctx.getSharedPreferences(getPrefsName(enableMultiProcess), 0);
        return settings.getString(name, defaultValue);
    }

    /**
     * 解析异常
     *
     * @param e 异常
     * @return 堆栈
     */
    public static String stackTraceToString(Throwable e) {
        // Produces the text printStackTrace would print, causes included, as a string; a null e
        // throws NullPointerException.
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        e.printStackTrace(printer);
        return writer.toString();
    }

    /**
     * 请求服务主机，包括CONN主机和PRIMARY主机
     *
     * @param isPrimaryServer PRIMARY主机
     * @return 目的主机
     */
    public static final String getHost(boolean isPrimaryServer) {
        // The test flag is read on every call, so a change to AppConfig's environment affects the
        // next host lookup.
        if (isPrimaryServer) {
            if (AppConfig.isTestEnv()) {
                return TEST_PRIMARY_HOST;
            }
            return PRIMARY_HOST;
        } else {
            if (AppConfig.isTestEnv()) {
                return TEST_CONN_HOST;
            }
            return CONN_HOST;
        }
    }

    /**
     * 获取其他App上注册的ACTIVATE_SERVICE服务
     */
    public static List<ServiceInfo2> getAllActivateServices() {
        ArrayList<ServiceInfo2> activateServiceList = new ArrayList<>();
        Context ctx = AppConfig.getContext();
        PackageManager pm = ctx.getPackageManager();
        // Services whose intent filters match ACTION_ACTIVATE come back here; only entries whose
        // class name equals ACTIVATE_SERVICE are used below.
        List<ResolveInfo> activityList = pm.queryIntentServices(
                new Intent(ACTION_ACTIVATE), PackageManager.GET_META_DATA);
        if (activityList != null && activityList.size() > 0) {
            for (ResolveInfo it : activityList) {
                if (ACTIVATE_SERVICE.equals(it.serviceInfo.name)) {
                    // 不加自身
                    if (it.serviceInfo.packageName.equals(AppConfig.getPackageName())) {
                        continue;
                    }
                    // A package without a positive halley_appid value, meaning getAppId returned
                    // -407 or -408, is skipped before its service details are read.
                    int appId = getAppId(AppConfig.getContext(), it.serviceInfo.packageName);
                    if (appId <= 0) {
                        continue;
                    }
                    ServiceInfo2 info = buildServiceInfo(appId, ctx, it.serviceInfo.packageName, ACTIVATE_SERVICE);
                    // buildServiceInfo can return null when the component cannot be resolved; only
                    // enabled and exported services enter the list.
                    if (info != null && info.enabled && info.exported) {
                        activateServiceList.add(info);
                    }
                    // The log line runs for every candidate that reaches this point, including
                    // services just filtered out, so it may print null.
                    Logger.debug(LOG_TAG, "getAllActivateService add:" + info);
                }
            }
        }
        return activateServiceList;
    }

    /**
     * 保存当前获取的唯一设备id
     */
    public static void saveDeviceId(String deviceId) {
        // The value is written to the shared, non-per-process file before the cache is set, so
        // getDeviceId in this process returns it without a file read; other processes that already
        // cached an id keep their own static copy.
        putStringPref(DEVICE_ID_KEY, deviceId, false);
        cachedDeviceId = deviceId;
    }

    /**
     * 读取Boolean配置
     */
    public static boolean getBooleanPref(String name, boolean defaultValue, boolean enableMultiProcess) {
        Context ctx = AppConfig.getContext();
        SharedPreferences settings = ctx.getSharedPreferences(getPrefsName(enableMultiProcess), 0);
        return settings.getBoolean(name, defaultValue);
    }

    /**
     * 请求服务端口
     *
     * @param isPrimaryServer PRIMARY主机
     * @return 目的端口
     */
    public static final int getPort(boolean isPrimaryServer) {
        if (isPrimaryServer) {
            if (AppConfig.isTestEnv()) {
                return TEST_PRIMARY_PORT;
            }
            return PRIMARY_PORT;
        } else {
            if (AppConfig.isTestEnv()) {
                return TEST_CONN_PORT;
            }
            return CONN_PORT;
        }
    }

    /**
     * 获取设备当前唯一id
     *
     * @return 设备ID
     */
    public static String getDeviceId() {
        // On an empty cache the id is read from the shared file; if none was saved, "" is cached
        // and the read repeats on every later call.
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        cachedDeviceId = getStringPref(DEVICE_ID_KEY, "", false);
        return cachedDeviceId;
    }

    /**
     * 设置Integer配置
     */
    public static void putIntPref(String name, int value, boolean enableMultiProcess) {
        // commit() writes synchronously on the calling thread, so the call waits for disk I/O
        // before returning.
        SharedPreferences settings = AppConfig.getContext().getSharedPreferences(getPrefsName(enableMultiProcess), 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(name, value);
        editor.commit();
    }

    /**
     * 设置Long配置
     */
    public static void putLongPref(String name, long value, boolean enableMultiProcess) {
        // Same file choice and synchronous commit as putIntPref.
        SharedPreferences settings = AppConfig.getContext().getSharedPreferences(getPrefsName(enableMultiProcess), 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(name, value);
        editor.commit();
    }

    /**
     * 设置String配置
     */
    public static void putStringPref(String name, String value, boolean enableMultiProcess) {
        // saveDeviceId calls this with enableMultiProcess false, so the id lands in the file every
        // process of the app opens.
        SharedPreferences settings = AppConfig.getContext().getSharedPreferences(getPrefsName(enableMultiProcess), 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(name, value);
        editor.commit();
    }

    /**
     * 设置Boolean配置
     */
    public static void putBooleanPref(String name, boolean value, boolean enableMultiProcess) {
        // Same file choice and synchronous commit as putIntPref.
        SharedPreferences settings = AppConfig.getContext().getSharedPreferences(getPrefsName(enableMultiProcess), 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(name, value);
        editor.commit();
    }

    /**
     * 检测网络类型
     */
    public static boolean isKnownNetType(int type) {
        // Returns true only for NET_UNKNOWN, NET_2G and NET_3G; NET_WIFI and the value 4 give
        // false.
        return (NET_UNKNOWN == type || NET_2G == type || NET_3G == type);
    }

    /**
     * 获取本地Prefs配置文件名
     *
     * @param enableMultiProcess 是否将配置 按照多进程配置区分
     * @return 本地Prefs文件名
     */
    public static String getPrefsName(boolean enableMultiProcess) {
        // Example: app id 1234 in the test environment gives "HalleyServicePreferences_1234_test";
        // with enableMultiProcess and process "com.example.app:push" it becomes
        // "HalleyServicePreferences_1234_test_com.example.app:push", so each process has its own
        // file and values written there are not seen by the others.
        String ctx = "HalleyServicePreferences_" + AppConfig.getAppId() + (AppConfig.isTestEnv() ? "_test" : "");
        return enableMultiProcess ? ctx + "_" + AppConfig.getProcessName() : ctx;
    }

    /**
     * 服务信息
     */
    public static class ServiceInfo2 {

        /**
         * When built by getAllActivateServices this holds the positive appid read by getAppId from
         * the service's package.
         */
        public int appId;

        public String packageName;

        public boolean enabled = false;

        public boolean exported = false;

        /**
         * The initial "" is overwritten by the constructor, which receives the process name the
         * service's manifest entry resolves to.
         */
        public String processName = "";

        /**
         * The service's manifest meta-data Bundle, held by reference; it may be null when the
         * service declares none.
         */
        public Bundle metaData;

        public ServiceInfo2(int appid, String packageName, boolean enabled, boolean exported,
                     String processName, Bundle metaData) {
            this.appId = appid;
            this.packageName = packageName;
            this.enabled = enabled;
            this.exported = exported;
            this.processName = processName;
            this.metaData = metaData;
        }

        public boolean isCurrentApp() {
            // Compares against AppConfig's package name, so a null packageName yields false rather
            // than an exception.
            return AppConfig.getPackageName().equals(packageName);
        }

        @Override
        public String toString() {
            // metaData is left out; output looks like
            // "appid:1234,com.example.app,true,true,com.example.app:push".
            StringBuilder builder = new StringBuilder();
            builder.append("appid:").append(appId).append(",").append(packageName);
            builder.append(",").append(enabled).append(",").append(exported);
            builder.append(",").append(processName);
            return builder.toString();
        }
    }
}
