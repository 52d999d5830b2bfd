/*
 * Holds wificore's process-wide state: the application context and host bridge given to init, a
 * PluginContext over that bridge, and a lazily started work thread. Helper classes read the bridge
 * on every call, so they do nothing until init runs, while code needing the context, such as the
 * network and configuration helpers, fails if called before it. A second init replaces the
 * context, bridge and PluginContext for all later reads.
 */
package com.tencent.qqpimsecure.wificore.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.qqpimsecure.wificore.api.proxy.PluginContext;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IConfigManagerService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.ICrashUploadService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IMessageService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IPhoneInfoService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IPreferenceService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IThreadPoolService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.appinfoservice.IAppInfoService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.lbs.ILocatorService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.net.INetService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.report.IReportService;
import com.tencent.qqpimsecure.wificore.api.proxy.util.log.ColorLg;
import com.tencent.qqpimsecure.wificore.api.proxy.util.log.ILoggerBridge;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.common.cloudcmd.IWifiCloudCmdDataManager;

/**
 * wificore's context: the application context and the services the host hands in through the
 * bridge.
 */
public class WifiCoreContext {
    /**
     * Eagerly created single instance; all state lives in its fields.
     */
    private static final WifiCoreContext INSTANCE = new WifiCoreContext();

    private Context context;
    /**
     * Null until init; the logging, report and cloud-command helpers check for that.
     */
    private IWifiCoreBridge bridge;
    private PluginContext pluginContext;
    private Handler workHandler;

    public static WifiCoreContext getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context ctx, IWifiCoreBridge bridge) {
        // Stores the application context rather than the one passed in, so an Activity handed to
        // init is not kept alive.
        this.context = ctx.getApplicationContext();
        this.bridge = bridge;
        // Built from the same bridge so PluginContext and getWifiCoreBridge stay in step after
        // each init.
        this.pluginContext = new PluginContext(bridge);
    }

    public IWifiCoreBridge getWifiCoreBridge() {
        return bridge;
    }

    public PluginContext getPluginContext() {
        return pluginContext;
    }

    public Context getPiApplicationContext() {
        return context;
    }

    /**
     * Synchronized so two first callers cannot each start a thread; every later caller shares one
     * handler on the wifi-work thread, and nothing here quits it.
     */
    public synchronized Handler getWifiWorkHandler() {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("wifi-work");
            thread.start();
            // getLooper waits until the started thread has prepared its looper, which is why start
            // comes first.
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }

    /**
     * The full set of host services; the helpers in common treat a null bridge, or a null report,
     * log or cloud-command service, as absent.
     */
    public interface IWifiCoreBridge {
        ILocatorService getLocatorService();

        IMessageService getMessageService();

        IPreferenceService getPreferenceService();

        IReportService getReportService();

        IPhoneInfoService getPhoneInfoService();

        ILoggerBridge getDebugLoggerBridge();

        INetService getSharkNetService();

        IConfigManagerService getConfigManagerService();

        ICrashUploadService getCrashUploadService();

        IAppInfoService getAppInfoService();

        IWifiCloudCmdDataManager getCloudCmdBridge();

        ColorLg.IColorLogBridge getColorLogBridge();

        IThreadPoolService getThreadPoolManager();

        IWifiCoreExtender getWifiCoreExtender();

        IWebViewBridge getWebViewBridge();
    }

    public interface IWifiCoreExtender {
        int getAppBuildNo();

        String getAppVersion();

        ActivityManager.RunningTaskInfo getCurrentApp();

        int getScalingCurFreq();

        int getCpuInfoMaxFreq();

        long getEnterMainPageTimeStamp();

        boolean isMainPageShowing();

        boolean isAppOnTop();

        byte[] encrypt(byte[] src, byte[] key);

        byte[] decrypt(byte[] src, byte[] key);
    }

    public interface IWebViewBridge {
        void openAuthWebView(AccessPoint accessPoint);

        void openAuthWebView(AccessPoint accessPoint, String url);

        void openUrlByInnerWebView(String url);
    }
}
