/*
 * Runs once at process start. It sets up crash reporting with a fixed channel, version and package
 * name, then initialises the feeds SDK with a default config and the WiFi connect SDK.
 */
package com.tencent.wifiexplore;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.wifisdk.api.ConnectConfig;
import com.tencent.wifisdk.api.Connects;

import feeds.FeedsConfig;
import feeds.FeedsInitializer;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel("320004");
        strategy.setAppVersion("1.1.0");
        strategy.setAppPackageName("com.tencent.wifiexplore");
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
        FeedsInitializer.init(this, new FeedsConfig());
        ConnectConfig connectConfig = new ConnectConfig();
        // All three flags are false, so the list header, the permission request and the
        // WiFi-enable prompt are all left enabled.
        connectConfig.setDisableShowWifiListHeader(false);
        connectConfig.setDisableShowPermApply(false);
        connectConfig.setDisableShowWifiOpenApply(false);
        Connects.init(this, connectConfig);
    }
}
