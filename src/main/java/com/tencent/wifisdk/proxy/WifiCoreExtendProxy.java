/*
 * Supplies the Wi-Fi core with host-app details. Build number and version come from BuildConfig,
 * and encryption goes to XXTEA V2. Apart from isMainPageShowing, the device and page-state queries
 * answer with fixed values.
 */
package com.tencent.wifisdk.proxy;

import android.app.ActivityManager;

import com.tencent.ep.commonbase.utils.XxteaCryptor;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.wifisdk.services.BuildConfig;

public class WifiCoreExtendProxy implements WifiCoreContext.IWifiCoreExtender {

    @Override
    public int getAppBuildNo() {
        return BuildConfig.APP_BUILD_NO;
    }

    @Override
    public String getAppVersion() {
        return BuildConfig.APP_VERSION;
    }

    @Override
    public ActivityManager.RunningTaskInfo getCurrentApp() {
        // No running-task info is provided; callers always receive null.
        return null;
    }

    @Override
    public int getScalingCurFreq() {
        // Both CPU frequency queries report 0 instead of reading any value.
        return 0;
    }

    @Override
    public int getCpuInfoMaxFreq() {
        return 0;
    }

    @Override
    public long getEnterMainPageTimeStamp() {
        // -1 is returned unconditionally; no entry time is tracked here.
        return -1;
    }

    @Override
    public boolean isMainPageShowing() {
        // The main page counts as showing whenever RaltaRaContext reports an activity as resumed.
        return RaltaRaContext.isActivityResumed();
    }

    @Override
    public boolean isAppOnTop() {
        return false;
    }

    @Override
    public byte[] encrypt(byte[] src, byte[] key) {
        // Same XXTEA V2 routine as SharkServiceFactory's cryptor, so both layers produce the same
        // bytes for a given source and key.
        return XxteaCryptor.encryptV2(src, key);
    }

    @Override
    public byte[] decrypt(byte[] src, byte[] key) {
        return XxteaCryptor.decryptV2(src, key);
    }
}
