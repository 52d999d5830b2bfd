/*
 * Reads and writes three boolean switches in the preference store named FEEDS_PREFERENCE_NAME, one
 * getter and setter pair per key. Every call looks the store up again through ServiceCenter, so
 * nothing is cached here. The defaults differ: the ad landing-page switch reads false when unset,
 * while the wifi auto-download and detail cache switches read true. FeedsConchAdapter is the
 * writer shown for all three.
 */
package com.tencent.ep.feeds.feed.transfer;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.storage.IPreferenceService;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;

public class FeedsPreferenceAdapter {

    public static final String FEEDS_PREFERENCE_NAME = "feeds_ep_sp";

    // 广点通落地页跳转开关。默认是关闭的
    public static final String FEEDS_AD_SUPPORT_GDT_SELF_PAGE_SWITCH = "f_a_s_g_s_p_s";

    // wifi自动下载开关。默认开的
    public static final String FEEDS_APP_WIFI_AUTO_DOWNLOAD_SWITCH = "f_a_w_a_d_s";

    // feed详情页加速开关
    public static final String KEY_FEEDS_DETAIL_CACHE_ENABLE = "feeds_d_c_enable";

    public static IPreferenceService getPreferenceService() {
        return ServiceCenter.get(IStorageService.class).getPreferenceService(FEEDS_PREFERENCE_NAME);
    }

    public static boolean getFeedsAdSupportGdtSelfPageSwitch() {
        return getPreferenceService().getBoolean(FEEDS_AD_SUPPORT_GDT_SELF_PAGE_SWITCH, false);
    }

    public static void setFeedsAdSupportGdtSelfPageSwitch(boolean open) {
        getPreferenceService().putBoolean(FEEDS_AD_SUPPORT_GDT_SELF_PAGE_SWITCH, open);
    }

    public static boolean getFeedsAppWifiAutoDownloadSwitch() {
        return getPreferenceService().getBoolean(FEEDS_APP_WIFI_AUTO_DOWNLOAD_SWITCH, true);
    }

    public static void setFeedsAppWifiAutoDownloadSwitch(boolean open) {
        getPreferenceService().putBoolean(FEEDS_APP_WIFI_AUTO_DOWNLOAD_SWITCH, open);
    }

    public static boolean isFeedsDetailCacheEnable() {
        return getPreferenceService().getBoolean(KEY_FEEDS_DETAIL_CACHE_ENABLE, true);
    }

    public static void setFeedsDetailCacheEnable(boolean enable) {
        getPreferenceService().putBoolean(KEY_FEEDS_DETAIL_CACHE_ENABLE, enable);
    }
}
