/*
 * Drives a Wi-Fi list screen: it takes list-update and connection callbacks and turns them into
 * calls on the ConnectViewListener, one for the list area and one for the connection header. It
 * keeps the connection state and the network shown in the header. List work runs on a dedicated
 * handler thread: refreshWifiData posts a task that rebuilds the handler's list, removes the
 * header network from it and then picks a list view, an empty view or no view. connectionState,
 * currentWifi and selectedWifi are shared between the callbacks and that task. connectWifi sets
 * selectedWifi on a click, so later success and failure callbacks can tell whether the user picked
 * that network.
 */
package raltara.list;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.HandlerThread;
import android.text.TextUtils;

import raltara.ui.base.R2;
import raltara.ui.base.model.FreeWifiItem;
import raltara.ui.base.model.WifiListEntry;
import wifi.tools.WifiInfoUtil;
import wifi.dialog.ConnectViewListener;
import wifi.dialog.WifiConfigDialog;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.qqpimsecure.wificore.util.PermissionUtil;
import com.tencent.wifisdk.TMSDKCustomConfig;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;
import com.tencent.wifisdk.TMSDKWifiEventListener;
import com.tencent.wifisdk.TMSDKWifiListUpdateListener;
import com.tencent.wifisdk.TMSDKWifiManager;
import com.tencent.wifisdk.api.GlobWiFiSetting;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.raltara.services.common.ServiceContext;
import com.tencent.wifisdk.services.common.WifiUtil;
import com.tencent.wifisdk.utils.CommonUtil;
import com.tencent.wifisdk.utils.PreferenceUtil;
import com.tencent.raltara.utils.ReportHelper;
import com.tencent.wifisdk.utils.WifiBusinessHelper;
import com.raltara.ui.page.WiFiConnectActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FreeWifiListPresenter implements TMSDKWifiListUpdateListener,
        TMSDKWifiEventListener, WifiListPresenter {

    public static final String TAG = "c";
    /**
     * Values held in connectionState: onConnectionStart sets STATE_STARTED and refreshHeader sets
     * STATE_CONNECTED. Cancel, failure, and Wi-Fi or GPS loss set STATE_IDLE.
     */
    public static final int           STATE_CONNECTING                 = 0;
    public static final int           STATE_CONNECTED                  = 1;
    public static final int           STATE_IDLE                       = 3;
    public static final int           STATE_STARTED                    = 4;

    /**
     * View codes passed to ConnectViewListener, either as the content view for the list area or as
     * the connection view for the header.
     */
    public static final int            VIEW_NO_PERMISSION             = 1;
    public static final int            VIEW_GPS_DISABLED              = 2;
    public static final int            VIEW_WIFI_DISABLED             = 3;
    public static final int            VIEW_LOADING                   = 4;
    public static final int            VIEW_ERROR                     = 5;
    public static final int            VIEW_WIFI_LIST                 = 6;
    public static final int            VIEW_NO_OTHER_WIFI             = 7;
    public static final int            VIEW_EMPTY_LIST                = 8;
    public static final int            VIEW_NO_WIFI                   = 9;
    public static final int            VIEW_CONNECTING                = 10;
    public static final int            VIEW_CONNECTED                 = 11;
    public static final int            VIEW_CONNECT_FAILED            = 12;
    public static final int            VIEW_NOT_CONNECTED             = 13;

    /**
     * Network shown in the connection header; it is cleared on cancel, failure and Wi-Fi or GPS
     * loss, and taken out of the list on each refresh.
     */
    public TMSDKFreeWifiInfo currentWifi;
    public int                        connectionState                  = STATE_IDLE;
    /**
     * mode drives getViewType, isErrorState and getState, and is handed to refreshWifiList;
     * featureMode only decides isPendingAction.
     */
    public int                        mode                             = 0;
    public int                        featureMode                      = 1;

    /**
     * Gate for the empty-list views. It is reset to false when an update starts. It is set to true
     * when an update ends without a handled error code, or when a scan finds free networks. An
     * empty list during loading therefore shows no empty view.
     */
    public final AtomicBoolean noWifiViewAllowed = new AtomicBoolean(false);
    /**
     * Set after the first permission guide dialog, so a later update error of -1 goes straight to
     * VIEW_NO_PERMISSION instead of asking again.
     */
    public final AtomicBoolean permissionRequested = new AtomicBoolean(false);
    public boolean headerVisible = true;

    /**
     * Network the user last clicked; refreshHeader and onConnectionFailed compare callback
     * networks against it to tell a user-chosen connection from any other.
     */
    public volatile TMSDKFreeWifiInfo selectedWifi;
    public WifiListHandler          listHandler;
    public ConnectViewListener connectViewListener;

    public Activity activity;

    public FreeWifiListPresenter(ConnectViewListener wifiConnectView, int mode, int featureMode, Activity activity) {
        this.mode = mode;
        this.featureMode = featureMode;
        connectViewListener = wifiConnectView;
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        // Requests a system scan as soon as the presenter is built, before any list callback can
        // arrive.
        wifiManager.startScan();
        // Every task that refreshWifiData posts runs on this thread, one after another, rather
        // than on the thread that made the call.
        HandlerThread handlerThread = RaltaRaContext.getThreadPoolProxy().
                newFreeHandlerThread("list-handler");
        handlerThread.start();
        listHandler = new WifiListHandler(handlerThread.getLooper(), wifiManager);
        this.activity = activity;
    }

    /**
     * 增加权限判断：位置权限，wifi开启，gps开启
     * @return 可以扫描wifi返回true
     */
    public static boolean canScanWifi() {
        // All three must hold: location permission granted, Wi-Fi switched on and GPS on.
        return PermissionUtil.hasLocationPermission(ServiceContext.getAppContext()) &&
                WifiUtil.isWifiEnabled()
                && PermissionUtil.checkGpsIsOpen(ServiceContext.getAppContext());
    }

    /**
     * Same result as canScanWifi; refreshWifiData uses it to stop before an empty-list view when
     * scanning is not possible.
     */
    public static boolean isWifiReady() {
        boolean isWifiReady;
        if (canScanWifi()) {
            isWifiReady = true;
        } else {
            isWifiReady = false;
        }
        return isWifiReady;
    }

    private void refreshWifiData() {
        listHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Rebuilds the handler's list from every access point (view type 2), removing
                    // repeated SSIDs and sorting by score.
                    listHandler.refreshWifiList(2, mode);
                    if (currentWifi != null && !TextUtils.isEmpty(currentWifi.ssid)) {
                        // The header network is taken out of the list. The handler also writes
                        // that item's signal into currentWifi.signalLevel, converted to 4 levels.
                        listHandler.removeUsingWifi(currentWifi);
                    }
                    List<WifiListEntry> usingList = listHandler.getUsingList();
                    if (CommonUtil.isNotNullOrEmpty(usingList)) {
                        showContentView(VIEW_WIFI_LIST, usingList);   //正常状态
                        // Re-shows the header after the list changes. STATE_STARTED is not matched
                        // here because onConnectionStart shows VIEW_CONNECTING itself.
                        if (connectionState == STATE_CONNECTED
                                || connectionState == STATE_CONNECTING) {
                            showConnectionView(connectionState == STATE_CONNECTED
                                    ? VIEW_CONNECTED : VIEW_CONNECTING, currentWifi);
                        }
                    } else {
                        // With an empty list and scanning not possible, nothing is shown here, so
                        // the permission, GPS or Wi-Fi view set by another callback stays.
                        if (!isWifiReady()) {
                            return;
                        }
                        Log.i(TAG, "mIsCanShowNoWiFIView: " + noWifiViewAllowed.get());
                        if (!noWifiViewAllowed.get()) {
                            Log.i(TAG, "updateWifiData return. can show: " + noWifiViewAllowed.get());
                            return;
                        }
                        // Empty views appear only while the header is visible: VIEW_NO_OTHER_WIFI
                        // when free networks exist but the list is empty, otherwise VIEW_NO_WIFI.
                        if (headerVisible) {
                            final List<AccessPoint> aps = WifiBusinessHelper.getFreeWifiList();
                            showContentView(CommonUtil.isNotNullOrEmpty(aps) ? VIEW_NO_OTHER_WIFI : VIEW_NO_WIFI, null);
                        }
                    }
                } catch (Exception exception) {
                    // Any failure while building the list is only logged, and the screen keeps its
                    // previous view.
                    Log.i(TAG, "updateWifiData exception: " + exception.getMessage());
                }
            }
        });
    }

    @Override
    public void onConnectionCancel() {
        Log.i(TAG, "[CONN] onConnectionCancel");
        // The header network is cleared before the refresh, so the refresh leaves every network in
        // the list.
        currentWifi = null;
        //更新wifi列表数据
        refreshWifiData();
        //更新连接状态
        showConnectionView(VIEW_NOT_CONNECTED, null);
        connectionState = STATE_IDLE;
    }

    @Override
    public void onConnectionFailed(int code, TMSDKFreeWifiInfo errorWifiInfo) {
        Log.i(TAG, "[CONN] onConnectionFailed err: " + code);
        // Code -9 resets the state from connecting or connected. Any other code resets only from
        // STATE_STARTED. Those other codes also show a toast and save a report when the failed
        // network is the one the user clicked.
        if (code == -9) {
            if (connectionState == STATE_CONNECTING || connectionState == STATE_CONNECTED) {
                currentWifi = null;
                refreshWifiData();
                showConnectionView(VIEW_CONNECT_FAILED, null);
                connectionState = STATE_IDLE;
            }
        } else {
            if (connectionState == STATE_STARTED) {
                currentWifi = null;
                //更新wifi列表数据
                refreshWifiData();
                //更新连接状态
                showConnectionView(VIEW_CONNECT_FAILED, null);
                connectionState = STATE_IDLE;
            }
            if (WifiInfoUtil.isSameWifi(selectedWifi, errorWifiInfo)) {
                // A starLevel above zero picks the connection-failed text; zero or below picks the
                // authorization-failed text.
                if (selectedWifi.starLevel > 0) {
                    TMSDKWifiManager.getCustomConfig().showToast(activity
                            .getString(R2.string.tmps_wifi_connection_fail));
                } else {
                    TMSDKWifiManager.getCustomConfig().showToast(activity
                            .getString(R2.string.tmps_wifi_connection_author_failed));
                }
                ReportHelper.saveActionData(500766, code);
            }
        }
    }

    //WIFI认证状态监听
    @Override
    public void onConnectionStart(TMSDKFreeWifiInfo targetWifi) {
        Log.i(TAG, "[CONN] onConnectionStart targetWifi: " + targetWifi);
        // STATE_STARTED is the state that a later failure with a code other than -9 needs in order
        // to reset the header.
        connectionState = STATE_STARTED;
        currentWifi = targetWifi;
        refreshWifiData();
        showConnectionView(VIEW_CONNECTING, currentWifi);
    }

    //认证成功
    @Override
    public void onConnectionSuccess(TMSDKFreeWifiInfo freeWifiInfo) {
        Log.i(TAG, "[CONN] onConnectionSuccess freeWifiInfo: " + freeWifiInfo);
        // A null network leaves state and views unchanged.
        if (null == freeWifiInfo) {
            return;
        }
        // refreshHeader sets currentWifi before the refresh task is posted, so that task takes the
        // connected network out of the list.
        refreshHeader(freeWifiInfo);
        refreshWifiData();
    }

    @Override
    public void onConnectionStateChanged(int i, TMSDKFreeWifiInfo freeWifiInfo) {
    }

    @Override
    public void onGPSDisabled() {
        Log.i(TAG, "onGPSDisabled");
        currentWifi = null;
        showContentView(VIEW_GPS_DISABLED, null);
        //更新连接状态
        showConnectionView(VIEW_NOT_CONNECTED, null);
        connectionState = STATE_IDLE;
    }

    @Override
    public void onGPSEnabled() {
        Log.i(TAG, "onGPSEnabled");
        showContentView(VIEW_LOADING, null);
    }

    @Override
    public void onScanResult(List<AccessPoint> list) {
        Log.i(TAG, "onGotScanResult");
        // An empty scan result changes nothing, and the previous list stays on screen.
        if (list.isEmpty()) {
            return;
        }
        final List<AccessPoint> fws = WifiBusinessHelper.getFreeWifiList();
        // If free networks are present, refreshWifiData may show an empty view when the list comes
        // out empty.
        if (CommonUtil.isNotNullOrEmpty(fws)) {
            noWifiViewAllowed.set(true);
        }
        // Matches the system's connected SSID against the scan, so a connection made outside this
        // screen also fills the header; when nothing matches, refreshHeader does nothing.
        refreshHeader(findConnectedWifi(list));
        refreshWifiData();
    }

    @Override
    public void onUpdateFinish(int errorCode, List<TMSDKFreeWifiInfo> tmsdkFreeWifiInfos) {
        Log.i(TAG, "onUpdateFinish ret: " + errorCode);
        // Codes -1, -3, -2 and -4 map to the permission, GPS, Wi-Fi and error views. Any other
        // code counts as a finished update, which opens the gate and rebuilds the list.
        if (errorCode == -1) {
            if (permissionRequested.get()) {
                Log.i(TAG, "onUpdateFinish return, because of had apply location permission");
                showContentView(VIEW_NO_PERMISSION, null);
            } else {
                permissionRequested.set(true);
                // The guide dialog is shown once per presenter. Its callback shows VIEW_LOADING
                // only when the granted permission is fine location.
                TMSDKWifiManager.getCustomConfig().guideDialogOpenPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        new TMSDKCustomConfig.IPermissionGuideDialogCallback() {
                            @Override
                            public void onOpen(String permissionName) {
                                Log.i(TAG, "onOpen=" + permissionName);
                                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissionName)) {
                                    showContentView(VIEW_LOADING, null);
                                } else {
                                    Log.i(TAG, "onOpen=" + permissionName);
                                    showContentView(VIEW_NO_PERMISSION, null);
                                }
                            }

                            @Override
                            public void onRefuse(String permissionName) {
                                Log.i(TAG, "onRefuse=" + permissionName);
                                showContentView(VIEW_NO_PERMISSION, null);
                            }
                        });
            }
        } else if (errorCode == -3) {
            showContentView(VIEW_GPS_DISABLED, null);
        } else if (errorCode == -2) {
            showContentView(VIEW_WIFI_DISABLED, null);
        } else if (errorCode == -4) {
            showContentView(VIEW_ERROR, null);
        } else {
            noWifiViewAllowed.set(true);
            refreshWifiData();
        }
    }

    @Override
    public void onUpdateStart() {
        Log.i(TAG, "onUpdateStart");
        // The loading view goes up and the gate closes first, so the refresh below still shows a
        // list that is already there but no empty view.
        showContentView(VIEW_LOADING, null);
        noWifiViewAllowed.set(false);
        refreshWifiData();
    }

    @Override
    public void onWifiDisabled() {
        Log.i(TAG, "onWifiDisabled");
        currentWifi = null;
        showContentView(VIEW_WIFI_DISABLED, null);
        //更新连接状态
        showConnectionView(VIEW_NOT_CONNECTED, null);
        connectionState = STATE_IDLE;
    }

    @Override
    public void onWifiEnabled() {
        Log.i(TAG, "onWifiEnabled");
    }

    @Override
    public int getViewType() {
        // Example: mode 2 returns 6, and any mode outside 1 to 3, including the default 0, returns
        // 4.
        if (mode == 1) {
            return 5;
        } else if (mode == 2) {
            return 6;
        } else if (mode == 3) {
            return 7;
        }
        return 4;
    }

    @Override
    public boolean isErrorState() {
        // Modes 1 and 2 count as error states; they are the same modes that map to view types 5
        // and 6.
        if (mode == 1 || mode == 2) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getState() {
        return mode;
    }

    @Override
    public boolean isPendingAction() {
        return featureMode == 2;
    }

    private void openConnectPage(String retryKey) {
        Intent intent = new Intent();
        // The explicit component picks the target activity. The clicked network and a password go
        // as extras, and the password is empty on every path here.
        intent.setAction("wifisdkui.action.connect.page");
        intent.setComponent(new ComponentName(activity, WiFiConnectActivity.class));
        intent.putExtra("click_wifi_name", selectedWifi);
        intent.putExtra("click_wifi_pwd", retryKey);
        activity.startActivity(intent);
    }

    //列表点击连接
    @Override
    public void connectWifi(FreeWifiItem wifiItem) {
        // selectedWifi is set before any page opens, so later connection callbacks can be matched
        // to this click.
        if (wifiItem == null) {
            return;
        }
        //根据category显示不同认证页面
        selectedWifi = WifiBusinessHelper.generateInfoByAccessPoint(wifiItem.getAccessPoint());
        // Category 1 items and other-network types 1 and 2 go to the connect page; every other
        // type opens the config dialog.
        if (wifiItem.category == 1) {
            openConnectPage("");
        } else {
            switch (wifiItem.otherWifiType) {
                case 1 :
                case 2 :
                    Log.i(TAG, "OTHER_WIFI_TYPE_OPEN | OTHER_WIFI_TYPE_SYSTEM_CONFIG: "
                            + wifiItem.ssid);
                    openConnectPage("");
                    break;
                default :
                    Log.i(TAG, "OTHER_WIFI_TYPE_DEFAULT: " + wifiItem.ssid);
                    new WifiConfigDialog(activity, selectedWifi).show();
                    break;
            }
        }
    }

    //找出当前连接的wifi对应的accessPoint模型
    private TMSDKFreeWifiInfo findConnectedWifi(List<AccessPoint> aps) {
        // Returns null when there is no connection info, the SSID is empty, or no access point
        // matches.
        TMSDKFreeWifiInfo info = null;
        WifiInfo connectionInfo = WifiUtil.getConnectionInfo();
        if (connectionInfo == null) {
            return info;
        }
        // The system reports SSIDs in double quotes, which are stripped here: a quoted Cafe
        // matches an access point with SSID Cafe, and the first match wins.
        String ssid = WifiUtil.removeDoubleQuotes(connectionInfo.getSSID());
        if (TextUtils.isEmpty(ssid)) {
            return info;
        }
        for (AccessPoint ap : aps) {
            if (ap == null) {
                continue;
            }
            String apSSID = ap.getSsid();
            if (!TextUtils.isEmpty(apSSID) && apSSID.equals(ssid)) {
                info = WifiBusinessHelper.generateInfoByAccessPoint(ap);
                break;
            }
        }
        return info;
    }

    //更新连接状态为已连接并刷新列表头部
    private void refreshHeader(TMSDKFreeWifiInfo info) {
        Log.i(TAG, "[CONN] refreshWifiListHeader freeWifiInfo: " + info);
        if (info == null) {
            return;
        }
        // A match with the clicked network adds one to the stored free connection count and flags
        // the network as user-clicked; any other network is flagged false.
        if (WifiInfoUtil.isSameWifi(selectedWifi, info)) {
            PreferenceUtil.addFreeConnectCount();
            info.isUserClicked = true;
        } else {
            info.isUserClicked = false;
        }
        // Any non-null network moves the presenter to STATE_CONNECTED, whatever state it was in.
        connectionState = STATE_CONNECTED;
        currentWifi = info;
        showConnectionView(VIEW_CONNECTED, info);
    }

    private void showContentView(int viewType, List<WifiListEntry> dataList) {
        Log.i(TAG, "showContentView---viewType: " + viewType);
        connectViewListener.showContentView(viewType, dataList);
    }

    private void showConnectionView(int viewType, TMSDKFreeWifiInfo tmsdkFreeWifiInfo) {
        Log.i(TAG, "showConnectionView---viewType: " + viewType + " wifiInfo: "
                + tmsdkFreeWifiInfo);
        // The global setting suppresses every header update, while connectionState is still
        // tracked.
        if (!GlobWiFiSetting.DISABLE_SHOW_WIFILIST_HEADER) {
            connectViewListener.showConnectionView(viewType, tmsdkFreeWifiInfo);
        }
    }

}
