/*
 * Helps a host app deal with the app named by WIFI_PACKAGE: it checks whether that app is
 * installed and recent enough, classifies it as installed, downloaded or absent, hands a
 * downloaded APK to a host-supplied installer, and opens one of its activities. getAppState layers
 * isAppInstalled over getApkSaveType, and installAppIfNeed gates gotoInstall on a stored config
 * flag plus the shared sIsInSDKInternal flag. Every member is static, so the connecting-view icon
 * and colour and that flag are process-wide state.
 */
package com.tencent.wifisdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.TMSDKCustomConfig;
import com.tencent.wifisdk.TMSDKWifiManager;
import com.tencent.wifisdk.dao.NewConfigDao;
import com.tencent.raltara.services.common.ServiceContext;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.atomic.AtomicBoolean;

public class WifiAppHelper {

    public static final String TAG = "WifiAppHelper";

    /**
     * Set together with the colour through setConnectingView; the colour stays -1 until that call
     * is made.
     */
    public static Drawable sConnectingViewIcon;
    public static int sConnectingViewColorValue = -1;
    
    public static final String WIFI_PACKAGE = "com.tencent.wifimanager";

    public static final int APK_SAVE_TYPE_NULL = 0;
    public static final int APK_SAVE_TYPE_PATH = 1;

    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_NOT_EXIST = 1;
    public static final int STATE_DOWNLOADED = 2;
    public static final int STATE_INSTALLED = 3;

    @IntDef({STATE_UNKNOWN, STATE_NOT_EXIST, STATE_DOWNLOADED, STATE_INSTALLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppState {
    }

    /**
     * Read by installAppIfNeed: when the stored config limits the install page to SDK-internal
     * use, installation goes ahead only while this is true; AtomicBoolean keeps a write from one
     * thread visible to reads on another.
     */
    public static AtomicBoolean sIsInSDKInternal = new AtomicBoolean(false);

    public static void setConnectingView(Drawable icon, int color) {
        sConnectingViewIcon = icon;
        sConnectingViewColorValue = color;
    }

    /**
     * Packs "major.minor.patch" into one int as major*100 + minor*10 + patch, so "3.3.1" gives
     * 331; empty input or fewer than three dot-separated parts gives -1, parts after the third are
     * ignored, and a non-numeric part makes Integer.parseInt throw NumberFormatException.
     */
    public static int getIntVerNameFromStr(String vernamestr) {
        int ret = -1;
        if (TextUtils.isEmpty(vernamestr)) {
            return ret;
        } else {
            String[] vnames = vernamestr.split("\\.");
            if (vnames.length < 3) {
                return ret;
            } else {
                ret = Integer.parseInt(vnames[0]) * 100
                        + Integer.parseInt(vnames[1]) * 10
                        + Integer.parseInt(vnames[2]) * 1;
            }
        }
        return ret;
    }

    /**
     * getPackageInfo throws for a package that is not installed; any exception leaves pkgInfo
     * null, so the answer is false instead of an error.
     */
    public static boolean isAppInstalled(String pkgName) {
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = ServiceContext.getAppContext().getPackageManager()
                    .getPackageInfo(pkgName, 0);
        } catch (Exception e) {
        }
        if (pkgInfo != null) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Compares the installed version against MINVERSIONNAME through getIntVerNameFromStr, e.g.
     * "3.4.0" gives 340 >= 331, so true; a missing package, an empty versionName or a -1 parse
     * result on either side gives false.
     */
    public static boolean isWifiAppVersionSupported() {
        boolean isVersionSupported = false;
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = ServiceContext.getAppContext().getPackageManager()
                    .getPackageInfo(WIFI_PACKAGE, 0);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        if (pkgInfo == null) {
            return isVersionSupported;
        }
        String versionName = pkgInfo.versionName;
        if (TextUtils.isEmpty(versionName)) {
            return isVersionSupported;
        }
        
        int currentVerToCT = getIntVerNameFromStr(versionName);
        int minVerToCT = getIntVerNameFromStr(MINVERSIONNAME);
        if (currentVerToCT != -1 && minVerToCT != -1
                && currentVerToCT >= minVerToCT) {
            isVersionSupported = true;
        }
        
        return isVersionSupported;
    }

    public static final String MINVERSIONNAME = "3.3.1";

    /**
     * Returns APK_SAVE_TYPE_PATH only when the path is non-empty and a file exists there;
     * otherwise APK_SAVE_TYPE_NULL.
     */
    public static int getApkSaveType(String apkSavePath) {
        Log.i(TAG, "getApkSaveType, savePath = " + apkSavePath);
        int ret = APK_SAVE_TYPE_NULL;

        if (!TextUtils.isEmpty(apkSavePath)) {
            File apkFile = new File(apkSavePath);
            if (apkFile.exists()) {
                ret = APK_SAVE_TYPE_PATH;
            }
        }

        return ret;
    }

    /**
     * Order matters: an installed app yields STATE_INSTALLED even when an APK is also on disk, and
     * only then is the path checked; an empty path or a missing file yields STATE_NOT_EXIST.
     */
    public static int getAppState(String wifiGuardPackageName, String apkSavePath) {

        if (isAppInstalled(wifiGuardPackageName)) {
            return STATE_INSTALLED;
        }
        if (TextUtils.isEmpty(apkSavePath)) {
            return STATE_NOT_EXIST;
        }
        int saveType = getApkSaveType(apkSavePath);
        Log.i(TAG, "getAppState, saveType: " + saveType);
        switch (saveType) {
        case APK_SAVE_TYPE_NULL:
            return STATE_NOT_EXIST;
        case APK_SAVE_TYPE_PATH:
            return STATE_DOWNLOADED;
        default:
            return STATE_NOT_EXIST;
        }
    }

    /**
     * When the config flag is off, installation is always attempted; when it is on, it is
     * attempted only while sIsInSDKInternal is true, and otherwise this returns false without
     * touching the file.
     */
    public static boolean installAppIfNeed(Context context, String apkFilePath) {
        boolean isInSDKInternalShow = NewConfigDao.getInstance().isInSDKInternalShowWiFiManagerInstallPage();
        Log.i(TAG, "isInSDKInternalShow: " + isInSDKInternalShow + " sIsInSDKInternal: " + sIsInSDKInternal.get());
        if (isInSDKInternalShow) {
            if (sIsInSDKInternal.get()) {
                return gotoInstall(context, apkFilePath);
            } else {
                return false;
            }
        } else {
            return gotoInstall(context, apkFilePath);
        }

    }

    /**
     * Returns true only when the file exists and a custom installer is configured and its
     * installApp returns normally, after recording the call time; without a custom installer it
     * returns false even for an existing file, and any Throwable is logged and turned into false.
     */
    public static boolean gotoInstall(Context context, String apkFilePath) {
        try {
            final File apkFile = new File(apkFilePath);
            if (!apkFile.exists()) {
                Log.i(TAG, "gotoInstall, file doesn't exist, return");
                return false;
            }

            TMSDKCustomConfig.IInstaller customInstaller = TMSDKWifiManager.getCustomConfig().getInstaller();
            Log.i(TAG, "gotoInstall, installer: " + customInstaller);
            if (customInstaller != null) {
                Log.i(TAG, "using custom installer");
                customInstaller.installApp(context, apkFilePath);
                NewConfigDao.getInstance().setInvokeInstallMethodTime(System.currentTimeMillis());
                return true;
            }
        } catch (Throwable e) {
            Log.i(TAG, "gotoInstall exception: " + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Starts an explicit activity in WIFI_PACKAGE, passing the caller's package name as
     * platform_id along with fixed launch extras; FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start it, and failures such as the app being absent are logged and swallowed.
     */
    public static void gotoWifiAppSpeedUpView(Context context) {
        try {
            String initiatePkgName = context.getPackageName();
            Intent intent = new Intent();
            intent.setClassName(WIFI_PACKAGE,
                    "com.tencent.server.fore.QuickLoadActivity");
            intent.setAction("android.intent.action.VIEW");
            intent.putExtra("platform_id", initiatePkgName);
            intent.putExtra("launch_param",
                    "{'dest_view':11993166,'show_id':'0','show_channel':'320004'}");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            intent.putExtra("i_si", 1);
            intent.putExtra("prevt", 1);
            context.startActivity(intent);
        } catch (Throwable e) {
            Log.e(TAG, "gotoWifiAppSpeedView exept " + e);
        }

    }

}
