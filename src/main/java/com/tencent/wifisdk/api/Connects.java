/*
 * Static entry point that sets up the SDK: init starts the common module, copies a ConnectConfig
 * into GlobWiFiSetting and caches the WifiManager. It then registers listeners in a
 * TMSDKCustomConfig and passes that to TMSDKWifiManager.init. The listeners turn SDK requests into
 * toasts, Wi-Fi switching, and permission requests handled by BaseWifiActivity and
 * PermissionManager. The Wi-Fi helpers all use sWifiManager, so they need init to have run first;
 * before that they return false or do nothing, because each failure is caught.
 */
package com.tencent.wifisdk.api;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import com.quarivik.base.init.CommonInit;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.R;
import com.tencent.wifisdk.TMSDKCustomConfig;
import com.tencent.wifisdk.TMSDKWifiManager;
import com.tencent.raltara.anim.doraemon.AnimManager;
import com.tencent.wifisdk.utils.PermissionManager;

import java.lang.reflect.Method;

/**
 * 入口
 */
public class Connects {
    public static final String TAG = "Connects";

    /**
     * Set only by init and null until then.
     */
    public static WifiManager sWifiManager;

    //初始化
    public static void init(final Context context, ConnectConfig config) {
        // tmsdk公共模块需要这行代码初始化
        // 封装了tmsdk和wifisdk的初始化，外面对此接口依赖无须初始化
        CommonInit.init(context);
        // A null config keeps whatever GlobWiFiSetting already holds.
        if (config != null) {
            GlobWiFiSetting.DISABLE_SHOW_PERMISSON_APPLY = config.isDisableShowPermApply();
            GlobWiFiSetting.DISABLE_SHOW_WIFILIST_HEADER = config.isDisableShowWifiListHeader();
            GlobWiFiSetting.DISABLE_SHOW_WIFIOPEN_APPLY = config.isDisableShowWifiOpenApply();
        }
        sWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        TMSDKCustomConfig tmsdkCustomConfig = new TMSDKCustomConfig();
        tmsdkCustomConfig
                .setOnShowToastListener(new TMSDKCustomConfig.IOnShowToastListener() {
                    @Override
                    public void onShowToast(String s) {
                        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                    }
                })
                // 设置权限引导
                .setPermissionGuideListener(new TMSDKCustomConfig.IPermissionGuideListener() {
                    @Override
                    public void onOpenPermission(Activity a, int permID) {
                        String tip = a.getString(R.string.tmps_perm_id_not_exist);
                        // Ids 1 to 3 each pick a guide tip, and any other id shows the
                        // id-not-exist tip. For id 3, Wi-Fi is switched on here and the tip
                        // depends on whether that call succeeded.
                        switch (permID) {
                            case 1:
                                tip = a.getString(R.string.tmps_perm_guide_open_gps);
                                break;
                            case 2:
                                tip = a.getString(R.string.tmps_perm_guide_open_position);
                                break;
                            case 3:
                                boolean setWIFIEnable = setWifiEnabled(true);
                                if (!setWIFIEnable) {
                                    tip = a.getString(R.string.tmps_perm_need_handler_open_wifi);
                                } else {
                                    tip = a.getString(R.string.tmps_perm_guide_open_wifi);
                                }
                                break;
                            default:
                                break;
                        }
                        Toast.makeText(a, tip, Toast.LENGTH_SHORT).show();
                    }
                })
                .regReportEventListener(
                        new TMSDKCustomConfig.IReportEventListener() {
                            @Override
                            public void reportEvent(String s, String... strings) {
                                StringBuilder sb = new StringBuilder();
                                for (String str : strings) {
                                    sb.append(str);
                                    sb.append("|");
                                }
                            }
                        })
                .setPermissionGuideDialogListener(new TMSDKCustomConfig.IPermissionGuideDialogListener() {
                    @Override
                    public void onOpenPermission(Activity activity, String permissionName, TMSDKCustomConfig.IPermissionGuideDialogCallback callback) {
                        try {
                            // The callback and name are stored before asking, so the permission
                            // callbacks in BaseWifiActivity can answer them; for any other
                            // activity they are stored but no request is made.
                            PermissionManager.getInstance().setData(callback, permissionName);
                            if (activity instanceof BaseWifiActivity) {
                                String[] strings = new String[1];
                                strings[0] = permissionName;
                                BaseWifiActivity wifiActivity = (BaseWifiActivity) activity;
                                wifiActivity.requestPerms(strings);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setInstaller(new TMSDKCustomConfig.IInstaller() {
                    @Override
                    public boolean installApp(Context context, String s) {
                        return true;
                    }
                });
        TMSDKWifiManager.init(context, tmsdkCustomConfig);
        Log.setLogEnable(false);
        TMSDKWifiManager.setEnableLog(false);
        AnimManager.getInstance().loadAnimAsync();
    }

    public static boolean isWiFiApEnable() {
        boolean isWiFiApOpen = false;
        try {
            // Called through reflection; a missing method, a null manager or any other failure
            // gives false.
            Method method = sWifiManager.getClass().getMethod("isWifiApEnabled");
            isWiFiApOpen = (Boolean) method.invoke(sWifiManager);
        } catch (Exception e) {
        }
        return isWiFiApOpen;
    }

    public static void setWiFiAp(boolean enable) {
        try {
            Method method1 = sWifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            // A null configuration is passed and any failure is swallowed, so the caller cannot
            // tell whether the hotspot changed.
            method1.invoke(sWifiManager, null, enable);
        } catch (Exception e) {
        }
    }

    public static boolean setWifiEnabled(boolean aEnabled) {
        try {
            // A running hotspot is switched off only when turning Wi-Fi on; turning Wi-Fi off
            // leaves the hotspot as it is.
            if (aEnabled && isWiFiApEnable()) {
                setWiFiAp(false);
            }
            // Returns the platform's answer; any throwable, such as the NullPointerException from
            // a null manager before init, is logged and gives false.
            return sWifiManager.setWifiEnabled(aEnabled);
        } catch (Throwable e) {
            Log.e(TAG, e.toString());
            return false;
        }
    }


}
