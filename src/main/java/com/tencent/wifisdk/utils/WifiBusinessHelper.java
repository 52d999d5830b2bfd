/*
 * Connects the wifi core services to the SDK's TMSDKFreeWifiInfo model. Static getters fetch the
 * list, event, cloud-info and connection managers from WifiServiceCenter by numeric id.
 * Classification helpers read an AccessPoint's security and WifiCloudInfo, and conversion helpers
 * map signal levels and cloud review marks onto the signal and star constants declared here.
 * generateInfoByAccessPoint combines these into one TMSDKFreeWifiInfo, while the session-item
 * helpers first look the access point up through the list manager. Every method is static and
 * every field is a constant, so the class holds no mutable state.
 */
package com.tencent.wifisdk.utils;

import MWIFI.FreeWifiInfo;

import android.util.Pair;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.tencent.qqpimsecure.wificore.api.WifiServiceCenter;
import com.tencent.qqpimsecure.wificore.api.connect.IWifiConnectionManager;
import com.tencent.qqpimsecure.wificore.api.event.CurrentSessionItem;
import com.tencent.qqpimsecure.wificore.api.event.IWifiEventManager;
import com.tencent.qqpimsecure.wificore.api.recognize.IWifiCloudInfoManager;
import com.tencent.qqpimsecure.wificore.api.recognize.WifiCloudInfo;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.api.wifilist.IAccessPointsTraverCallback;
import com.tencent.qqpimsecure.wificore.api.wifilist.IWifiListManager;
import com.tencent.qqpimsecure.wificore.common.FreeWifiUtil;
import com.tencent.qqpimsecure.wificore.util.PermissionUtil;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;
import com.tencent.raltara.services.common.ServiceContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class WifiBusinessHelper {
    public static final String TAG = "WifiBusinessHelper";

    @IntDef({WIFI_SIGNAL_LEVEL_HIGH, WIFI_SIGNAL_LEVEL_WELL, WIFI_SIGNAL_LEVEL_MIDDLE,
            WIFI_SIGNAL_LEVEL_LOW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WifiSignalLevel {
    }

    /**信号强度 high*/
    public static final int WIFI_SIGNAL_LEVEL_HIGH = 3;
    /**信号强度 well*/
    public static final int WIFI_SIGNAL_LEVEL_WELL = 2;
    /**信号强度 middle*/
    public static final int WIFI_SIGNAL_LEVEL_MIDDLE = 1;
    /**信号强度 low*/
    public static final int WIFI_SIGNAL_LEVEL_LOW = 0;

    /**
     * 信号强度分为四级
     */
    public static final int WIFI_SIGNAL_LEVEL_NUMBER = 4;

    @IntDef({WIFI_STAR_LEVEL_FIVE, WIFI_STAR_LEVEL_FOUR, WIFI_STAR_LEVEL_THREE,
            WIFI_STAR_LEVEL_TWO, WIFI_STAR_LEVEL_ONE, WIFI_STAR_LEVEL_ZERO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WifiStarLevel {
    }

    public static final int WIFI_STAR_LEVEL_FIVE = 5;
    public static final int WIFI_STAR_LEVEL_FOUR = 4;
    public static final int WIFI_STAR_LEVEL_THREE = 3;
    public static final int WIFI_STAR_LEVEL_TWO = 2;
    public static final int WIFI_STAR_LEVEL_ONE = 1;
    public static final int WIFI_STAR_LEVEL_ZERO = 0;

    public static final int WIFI_STAR_LEVEL_MAX = 5;

    @IntDef({WIFI_TYPE_FREE, WIFI_TYPE_OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WifiType {
    }

    /**免费wifi*/
    public static final int WIFI_TYPE_FREE = 1;
    /**其他（如加密wifi）*/
    public static final int WIFI_TYPE_OTHER = 2;

    /**
     * 目标wifi免费级别
     */
    public static final int TARGET_FREE_WIFI_LEVEL = 2;

    /**
     * 获取wifi列表管理服务
     */
    public static IWifiListManager getWifiListManager() {
        // Each getter casts whatever service is registered under its id, so a service of another
        // type under that id would raise ClassCastException here.
        return (IWifiListManager) WifiServiceCenter.getInstance()
                .getService(1);
    }

    public static IWifiEventManager getWifiEventManager() {
        return (IWifiEventManager) WifiServiceCenter.getInstance()
                .getService(3);
    }

    public static IWifiCloudInfoManager getWifiCloudInfoManager() {
        return (IWifiCloudInfoManager) WifiServiceCenter.getInstance()
                .getService(2);
    }

    public static IWifiConnectionManager getWifiConnectionManager() {
        return (IWifiConnectionManager) WifiServiceCenter.getInstance()
                .getService(4);
    }

    /**
     * 获取无wifi权限弹窗的弹窗种类
     */
    public static int getScanError() {
        // The missing-permission check runs first, so -1 is returned even when GPS is also off; -3
        // means permission is granted but GPS is off, and -4 is returned when both checks pass.
        if (!PermissionUtil.hasLocationPermission(ServiceContext.getAppContext())) {
            return -1;
        }

        if (!PermissionUtil.checkGpsIsOpen(ServiceContext.getAppContext())) {
            return -3;
        }
        return -4;
    }

    /**
     * 是否是免密wifi
     */
    public static boolean isOpenWifi(@NonNull AccessPoint ap) {
        // Both security values 0 and -1 count as needing no password.
        return ap.getSecurity() == 0
                || ap.getSecurity() == -1;
    }

    /**
     * 是否是免费wifi
     */
    public static boolean isFreeWifi(@NonNull AccessPoint ap) {
        // Any cloud free level of TARGET_FREE_WIFI_LEVEL (2) or above counts as free, so a level-5
        // "best" network is free too.
        return ap.getWifiCloudInfo().getFreeWifiLevel() >= TARGET_FREE_WIFI_LEVEL;
    }

    /**
     * 某wifi是否需要经由WiFi管家进行授权
     */
    public static boolean needAuthByWifiManager(@NonNull AccessPoint ap) {
        // The cloud wifi type counts as needing authorisation when either FreeWifiUtil predicate
        // accepts it or when it is one of the fixed type codes listed; any other code gives false.
        WifiCloudInfo info = ap.getWifiCloudInfo();
        int wifiTypeFromWifiCloudInfo = info.getWifiType();
        return FreeWifiUtil.isCooperationV2Wifi(wifiTypeFromWifiCloudInfo)
                || FreeWifiUtil.isExclusiveWiFi(wifiTypeFromWifiCloudInfo)
                || wifiTypeFromWifiCloudInfo == 2
                || wifiTypeFromWifiCloudInfo == 4
                || wifiTypeFromWifiCloudInfo == 5
                || wifiTypeFromWifiCloudInfo == 6
                || wifiTypeFromWifiCloudInfo == 7
                || wifiTypeFromWifiCloudInfo == 8
                || wifiTypeFromWifiCloudInfo == 9
                || wifiTypeFromWifiCloudInfo == 10
                || wifiTypeFromWifiCloudInfo == 13
                || wifiTypeFromWifiCloudInfo == 12
                || wifiTypeFromWifiCloudInfo == 16
                || wifiTypeFromWifiCloudInfo == 18
                || wifiTypeFromWifiCloudInfo == 21;
    }

    /**
     * 源数据为100时，将其转为
     * 0-3四段（levelNumber应是4）或0-4五段（levelNumber应是5）
     * @param level100 源数据level，范围是0-100
     * @param levelNumber 需要转换成几段数据
     * @return 转换结果，范围为0-3或0-4
     */
    public static int convertLevelFrom100(
            @IntRange(from = 0, to = 100) int level100,
            @IntRange(from = WIFI_SIGNAL_LEVEL_NUMBER,
                    to = WIFI_STAR_LEVEL_MAX) int levelNumber) {
        // Integer division by the bucket width 100/(levelNumber-1): with levelNumber 4 the width
        // is 33, so 0-32 gives 0, 33-65 gives 1, 66-98 gives 2 and 99-100 gives 3; with
        // levelNumber 5 the width is 25 and 100 gives 4. Input outside 0-100 returns 0.
        int level = 0;
        if (level100 < 0 || level100 > 100) {
            return level;
        }
        return level100 / (100 / (levelNumber - 1));
    }

    /**
     * 检查ap是否是最优wifi
     */
    public static Pair<Boolean, String> checkBestWifi(@NonNull WifiCloudInfo cloudInfo) {
        // A network is best only when its free level equals WIFI_STAR_LEVEL_MAX (5); the reason is
        // copied from FreeWifiInfo when present, and otherwise keeps its initial value.
        boolean isBest = false;
        String recommandReason = "";
        int cloudLevel = cloudInfo.getFreeWifiLevel();
        if (cloudLevel == WIFI_STAR_LEVEL_MAX) {
            isBest = true;
            FreeWifiInfo info = cloudInfo.getFreeWifiInfo();
            if (info != null) {
                recommandReason = info.recommandReason;
            }
        }
        return new Pair<>(isBest, recommandReason);
    }

    /**
     * 由云返回的数值转换为星级
     */
    public static int getStarLevel(@NonNull WifiCloudInfo cloudInfo) {
        int starLevel;
        // Review marks 1 and 2 give one star, 3 gives two, 5 gives four, 6 gives five, and 4 or
        // any other mark gives three, so WIFI_STAR_LEVEL_ZERO is never returned.
        switch (cloudInfo.getReviewMarks()) {
            case 1:
            case 2:
                starLevel = WIFI_STAR_LEVEL_ONE;
                break;
            case 3:
                starLevel = WIFI_STAR_LEVEL_TWO;
                break;
            case 5:
                starLevel = WIFI_STAR_LEVEL_FOUR;
                break;
            case 6:
                starLevel = WIFI_STAR_LEVEL_FIVE;
                break;
            case 4:
            default:
                starLevel = WIFI_STAR_LEVEL_THREE;
                break;
        }
        return starLevel;
    }

    /**
     * 将AccessPoint转换成TMSDKFreeWifiInfo
     */
    public static TMSDKFreeWifiInfo generateInfoByAccessPoint(@NonNull AccessPoint ap) {
        TMSDKFreeWifiInfo wifiInfo = new TMSDKFreeWifiInfo();
        wifiInfo.ssid = ap.getSsid();
        wifiInfo.bssid = ap.getBssid();
        wifiInfo.security = ap.getSecurity();
        // The raw level is bucketed into the four signal levels, e.g. 70 becomes
        // WIFI_SIGNAL_LEVEL_WELL (2); isBestWiFi and recommendReason keep the TMSDKFreeWifiInfo
        // defaults unless checkBestWifi reports the network as best.
        wifiInfo.signalLevel = convertLevelFrom100(ap.getWifiInfo().getLevel(),
                WIFI_SIGNAL_LEVEL_NUMBER);
        WifiCloudInfo cloudInfo = ap.getWifiCloudInfo();
        wifiInfo.starLevel = getStarLevel(cloudInfo);
        wifiInfo.poi = cloudInfo.getPoiDesc();
        Pair<Boolean, String> bestWifiInfo = WifiBusinessHelper.checkBestWifi(cloudInfo);
        if (bestWifiInfo.first) {
            wifiInfo.isBestWiFi = true;
            wifiInfo.recommendReason = bestWifiInfo.second;
        }
        return wifiInfo;
    }

    /**
     * 将CurrentSessionItem转换成TMSDKFreeWifiInfo
     */
    public static TMSDKFreeWifiInfo generateInfoBySessionItem(@NonNull CurrentSessionItem item) {
        // If the list manager has no matching access point, the fallback keeps only the session's
        // ssid and security type, so signal, stars and poi are left at their defaults.
        AccessPoint ap = getWifiListManager().getAccessPoint(item.mSsid, item.mSecurityType);
        if (ap != null) {
            return generateInfoByAccessPoint(ap);
        } else {
            return new TMSDKFreeWifiInfo(item.mSsid, item.mSecurityType);
        }
    }

    /**
     * wifi列表是否为空
     */
    public static boolean isWifiListEmpty() {
        // A one-element array lets the anonymous callback write the result; the callback clears it
        // for the first access point it receives, so it stays true only if none is delivered.
        final boolean[] isEmpty = {true};
        getWifiListManager().traversalAccessPointsSync(new IAccessPointsTraverCallback() {
            @Override
            public boolean onAccessPoint(AccessPoint ap) {
                isEmpty[0] = false;
                return false;
            }
        });
        return isEmpty[0];
    }

    /**
     * 获取免费wifi列表，最低目标免费等级为TARGET_FREE_WIFI_LEVEL
     * @return 列表
     */
    public static List<AccessPoint> getFreeWifiList() {
        return getWifiCloudInfoManager().getFreeWifi(TARGET_FREE_WIFI_LEVEL);
    }

    /**
     * Returns null for a null item, and the list lookup can also return null, so callers must
     * handle both.
     */
    public static AccessPoint getApFromSessionItem(CurrentSessionItem currentSessionItem) {
        if (currentSessionItem == null) {
            return null;
        }
        IWifiListManager wifiListManager = getWifiListManager();
        return wifiListManager.getAccessPoint(currentSessionItem.mSsid, currentSessionItem.mSecurityType);
    }
}
