/*
 * Deprecated singleton that keeps SDK settings as key/value pairs in the "ConfigInfo" store from
 * StoreService. Each accessor fetches that store again through getSetting, so RaltaRaContext's
 * application context must be set before any call. When a key is absent, getters fall back to
 * fixed defaults: 1 for the free connect count and the no-permission page, -1 for the thresholds
 * and the install time, null for strings, and false for flags.
 */
package com.tencent.wifisdk.dao;

import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.wifisdk.services.common.api.ISpService;
import com.tencent.wifisdk.services.storage.StoreService;

/**
 * 数据持久化类
 */
@Deprecated
public class NewConfigDao {

    /**
     * These string values are the stored keys, so changing one leaves data saved earlier under the
     * old key out of reach.
     */
    public static final String KEY_DOWNLOAD_WIFI_MANAGER_URL = "keydlwfmrl";
    public static final String KEY_CHANNEL_ID = "keycld";
    public static final String KEY_NETWORK_QUALITY_THRESHOLD_SIGNAL_DBM = "knwqtsd523";
    public static final String KEY_NETWORK_QUALITY_THRESHOLD_DELAY_MILLIS = "knwqtdm134";
    // 是否只走SDK内部的WiFi管家安装页
    public static final String KEY_WIFI_MANAGER_INSTALL_PAGE_SHOW_SCENE = "kwmipss";
    // WiFi管家下载弹框显示样式
    public static final String KEY_WIFI_MANAGER_DOWNLOAD_DILOAG_SHOW = "kwmdds";
    // 组合key：场景值&WiFi最小信号等级
    public static final String KEY_SCENE_AND_WIFI_STAR_LEVEL = "ksawsl";
    // 上一次调用安装接口的时间
    public static final String KEY_LAST_INVOKE_INSTALL_METHOD_TIME = "kliimt";
    // 当没有权限时，显示哪个界面？
    public static final String KEY_SHOW_WHICH_PAGE_WHEN_NO_PEMISSION = "kswpwnp";

    public static final String KEY_FREE_CONNECT_COUNT = "free_connect_count";

    /**
     * Store name shared by every accessor through getSetting.
     */
    public final String SETTING_INFOS = "ConfigInfo";
    public final static String SPERATOR = "|";

    public static NewConfigDao instance;

    public NewConfigDao() {
    }

    /**
     * Creates the instance on the first call; the lock is taken only while the instance is still
     * null.
     */
    public static NewConfigDao getInstance() {
        if (instance == null) {
            synchronized (NewConfigDao.class) {
                if (instance == null) {
                    instance = new NewConfigDao();
                }
            }
        }
        return instance;
    }

    public ISpService getSetting() {
        // Looked up again on every call, and needs RaltaRaContext's application context to be set.
        return StoreService.getPreferenceService(RaltaRaContext.getApplicaionContext(), SETTING_INFOS);
    }

    public int getFreeConnectCount() {
        // Gives 1 when nothing has been stored yet.
        return getSetting().getInt(KEY_FREE_CONNECT_COUNT, 1);
    }

    public void setFreeConnectCount(int value) {
        getSetting().putInt(KEY_FREE_CONNECT_COUNT, value);
    }

    public void setDesChannelId(String id) {
        getSetting().putString(KEY_CHANNEL_ID, id);
    }

    public void setDownloadWifiManagerUrl(String url) {
        getSetting().putString(KEY_DOWNLOAD_WIFI_MANAGER_URL, url);
    }

    public String getDesChannelId() {
        // Null when no channel id was ever stored.
        return getSetting().getString(KEY_CHANNEL_ID, null);
    }

    public String getDownloadWifiManagerUrl() {
        return getSetting().getString(KEY_DOWNLOAD_WIFI_MANAGER_URL, null);
    }

    public void setNetworkQualityThresholdSignalDbm(int allowSignalMinLevel) {
        getSetting().putInt(KEY_NETWORK_QUALITY_THRESHOLD_SIGNAL_DBM, allowSignalMinLevel);
    }

    public int getNetworkQualityThreshSignal() {
        // Returns -1 when no signal threshold was ever stored.
        return getSetting().getInt(KEY_NETWORK_QUALITY_THRESHOLD_SIGNAL_DBM, -1);
    }

    public void setNetworkQualityThresholdDelay(long maxDelay) {
        getSetting().putLong(KEY_NETWORK_QUALITY_THRESHOLD_DELAY_MILLIS, maxDelay);
    }

    public long getNetworkQualityThreshDelay() {
        // Returns -1 when no delay threshold was ever stored.
        return getSetting().getLong(KEY_NETWORK_QUALITY_THRESHOLD_DELAY_MILLIS, -1);
    }

    public void setWiFiManagerInstallPageShowScene(boolean onlyShowWiFiManagerInstallPage) {
        getSetting().putBoolean(KEY_WIFI_MANAGER_INSTALL_PAGE_SHOW_SCENE, onlyShowWiFiManagerInstallPage);
    }

    public boolean isInSDKInternalShowWiFiManagerInstallPage() {
        // False until setWiFiManagerInstallPageShowScene(true) has stored the flag.
        return getSetting().getBoolean(KEY_WIFI_MANAGER_INSTALL_PAGE_SHOW_SCENE, false);
    }

    public void setWiFiManagerDownloadDialogShowStyle(boolean usingDownloadDialogShowStyle) {
        getSetting().putBoolean(KEY_WIFI_MANAGER_DOWNLOAD_DILOAG_SHOW, usingDownloadDialogShowStyle);
    }

    public boolean isUseWiFiManagerDownloadDialogShowStyle() {
        return getSetting().getBoolean(KEY_WIFI_MANAGER_DOWNLOAD_DILOAG_SHOW, false);
    }

    /**
     * Stored as a single string; nothing here splits it into scene and level.
     */
    public void setSceneAndWiFiMinStarLevel(String sceneWithStarLevel) {
        getSetting().putString(KEY_SCENE_AND_WIFI_STAR_LEVEL, sceneWithStarLevel);
    }

    public String getSceneAndWiFiMinStarLevel() {
        return getSetting().getString(KEY_SCENE_AND_WIFI_STAR_LEVEL, null);
    }

    public void setInvokeInstallMethodTime(long time) {
        getSetting().putLong(KEY_LAST_INVOKE_INSTALL_METHOD_TIME, time);
    }

    public long getLastInvokeInstallMethodTime() {
        // Returns -1 before the first setInvokeInstallMethodTime and again after
        // removeInvokeInstallMethodTimeKey; for example, storing 5000 and then removing the key
        // makes this return -1.
        return getSetting().getLong(KEY_LAST_INVOKE_INSTALL_METHOD_TIME, -1);
    }

    public void removeInvokeInstallMethodTimeKey() {
        // Deletes the key rather than writing a value, so the getter falls back to its -1 default.
        getSetting().remove(KEY_LAST_INVOKE_INSTALL_METHOD_TIME);
    }

    public int getShowWhichPageWhenNoPemission() {
        // Returns 1 when no page type was stored.
        return getSetting().getInt(KEY_SHOW_WHICH_PAGE_WHEN_NO_PEMISSION, 1);
    }

    public void setShowWhichPageWhenNoPemission(int type) {
        getSetting().putInt(KEY_SHOW_WHICH_PAGE_WHEN_NO_PEMISSION, type);
    }
}
