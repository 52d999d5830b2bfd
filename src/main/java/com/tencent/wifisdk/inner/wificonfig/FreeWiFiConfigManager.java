/*
 * Keeps a queue of saved Wi-Fi networks that may later be forgotten from the system, keyed by
 * WifiUtil.genWifiHashCode(ssid, security) in an in-memory SparseArray and mirrored as persisted
 * records through WiFiConfigRecordManager. Networks join the queue while a connection is
 * attempted, and when the attempt finishes they either leave it at once or start a removal pass.
 * Removal passes also run at construction, on internal message 1013 and when Wi-Fi is switched on.
 * Each pass runs on the plugin thread pool when one exists, skips the active network, and forgets
 * the others only while the cloud remove-on-disconnect switch is set. Networks the Wi-Fi list
 * callback reports as forgotten leave both the queue and the persisted records.
 */
package com.tencent.wifisdk.inner.wificonfig;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.tencent.qqpimsecure.wificore.api.WifiServiceCenter;
import com.tencent.qqpimsecure.wificore.api.connect.ConnectResult;
import com.tencent.qqpimsecure.wificore.api.connect.IWifiConnectionListener;
import com.tencent.qqpimsecure.wificore.api.connect.IWifiConnectionManager;
import com.tencent.qqpimsecure.wificore.api.event.IWifiEventManager;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IMessageService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IThreadPoolService;
import com.tencent.qqpimsecure.wificore.api.proxy.util.log.Log;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.api.wifilist.IWifiDataMonitorCallback;
import com.tencent.qqpimsecure.wificore.common.WifiConfigurationManager;
import com.tencent.qqpimsecure.wificore.common.WifiCoreActionManager;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.common.WifiUtil;
import com.tencent.qqpimsecure.wificore.common.cloudcmd.WifiCloudCMDResult;
import com.tencent.qqpimsecure.wificore.common.cloudcmd.WifiCloudCmdDataManager;
import com.tencent.qqpimsecure.wificore.common.cloudcmd.WifiCloudCmdWatcher;
import com.tencent.wifisdk.utils.WifiBusinessHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除WiFi管理类。
 *
 */
public class FreeWiFiConfigManager implements IWifiDataMonitorCallback {
    /**
     * Log tag, also reused by WiFiConfigRecordManager as its LOG_TAG.
     */
    public static final String TO_REMOVE_TAG = "to_remove_network";

    /**
     * Cloud-command key, used both to read the removal settings and to register mCloudCmdWatcher
     * for their updates.
     */
    public static final int AUTO_REMOVE_CONF_TIME = 1577; // 1577--------自动删除保存过的Wi-Fi时长，单位是分钟，0表示不删除
    /**
     * Auto-removal period in milliseconds; the constructor replaces this 10-second start value
     * through updateAutoRemoveConfTime, so the default of 30 minutes becomes 1,800,000.
     */
    public long mAutoRemoveConfigTime = 10 * 1000;

    /**
     * Cloud switch read from argument index 1; while true, a removal pass forgets every queued
     * network except the active one, and needAutoRemoveConf reports false.
     */
    public boolean mNeedRemoveDisconnect = false;
    /**
     * Queue of networks to forget, each stored as (ssid, security) under its genWifiHashCode key;
     * every accessor locks the array itself, and doRemoveWiFiConfiguration walks it under the same
     * monitor.
     */
    public final SparseArray<Pair<String, Integer>> mToRemoveConfigs = new SparseArray<>();

    /**
     * Re-reads both removal settings whenever the cloud command for AUTO_REMOVE_CONF_TIME changes.
     */
    public final WifiCloudCmdWatcher mCloudCmdWatcher = new WifiCloudCmdWatcher() {
        @Override
        public void update(int cmdId) {
            Log.i(TO_REMOVE_TAG, "AUTO_REMOVE_CONF_TIME update");
            updateAutoRemoveConfTime();
        }
    };

    /**
     * Registered for senders 1034 and 1013 by initInternalMessageReceiver; a null intent is
     * ignored for both.
     */
    public IMessageService.IInternalMessageReceiver mInternalMessageReceiver = new IMessageService.IInternalMessageReceiver() {
        @Override
        public void onReceive(int sender, Intent intent) {
            if (intent == null) {
                return;
            }
            switch (sender) {
                case 1013: {
                    // Runs a pass on the in-memory queue only, subject to the cloud switches.
                    checkAndRemoveConfig(false, false);
                    break;
                }
                case 1034: {
                    // Only the Wi-Fi state-changed action is acted on for this sender; any other
                    // action falls through to default and does nothing.
                    final String action = intent.getAction();
                    if (TextUtils.isEmpty(action)) {
                        return;
                    }
                    if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) { // wifi开关变化
                        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
                        if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                            // Once Wi-Fi is enabled, persisted records are merged into the queue
                            // before the pass, since getConfigsList merges them only when loadConf
                            // is true.
                            checkAndRemoveConfig(true, false);
                        }
                        break;
                    }
                }
                default:
                    break;
            }
        }
    };

    /**
     * Rejects SSIDs that WifiUtil.isLegalSsid refuses, then queues and persists the network on the
     * thread pool, or on the calling thread when no pool is available.
     */
    public void add2NeedRemoveConfigList(final String ssid, final int security){
        Log.i(TO_REMOVE_TAG, "addToRemoveConfig");
        if (!WifiUtil.isLegalSsid(ssid)) {
            Log.i(TO_REMOVE_TAG, "addToRemoveConfig bad ssid, return.");
            return;
        }
        IThreadPoolService tp = WifiCoreContext.getInstance().getPluginContext().getThreadPoolManager();
        if (tp == null){
            addToRemoveConfig(ssid, security);
        }else {
            tp.addTask(new Runnable() {
                @Override
                public void run() {
                    addToRemoveConfig(ssid, security);
                }
            }, "addToRemoveConfig");
        }
    }

    /**
     * Gets the queue (merging persisted records when loadConf is true) and forgets each queued
     * network other than the active one when the disconnect switch is set. It then clears the
     * forgotten ones from the queue and from the persisted records.
     */
    private void doRemoveWiFiConfiguration(final boolean loadConf) {
        SparseArray<Pair<String, Integer>> wifiConfigList = getConfigsList(loadConf);
        if (wifiConfigList == null || wifiConfigList.size() <= 0) {
            Log.i(TO_REMOVE_TAG, "doRemoveWiFiConfiguration: empty config list...");
            return;
        }
        // Service 3 is read as the event manager only to learn the currently active access point.
        IWifiEventManager wifiEventMgr = (IWifiEventManager) WifiServiceCenter.getInstance().getService(3);
        AccessPoint apInfo = wifiEventMgr.getActiveWifiAp();
        int activeApId;
        if (apInfo == null) {// 当前已断开wifi
            // The active-network test in the loop also requires apInfo to be non-null, so this
            // value never causes an entry to be skipped.
            activeApId = -1122;
        } else {
            activeApId = apInfo.wifiId();
        }
        // Successful forgets are collected here and removed from the queue after the loop, so the
        // array does not change while it is walked by index.
        final ArrayList<Pair<String, Integer>> removedList = new ArrayList<>();
        // This is the same monitor the queue accessors use, so no entry is added or deleted during
        // the walk; getConfigsList returns the live queue, not a copy.
        synchronized (wifiConfigList) {
            int len = wifiConfigList.size();
            for (int i = 0; i < len; ++i) {
                int key = wifiConfigList.keyAt(i);
                // 跳过当前连接的wifi
                Pair<String, Integer> p = wifiConfigList.valueAt(i);
                if (p == null) {
                    continue;
                }
                // 当前已连接的wifi不删除
                if (apInfo != null && activeApId == key) {
                    Log.i(TO_REMOVE_TAG, "isCurrentWifi, key:" + key + ", ssid = " + p.first);
                }
                // 非当前连接的wifi删除
                else {
                    boolean needRemove = false;
                    // The disconnect switch is the only trigger for forgetting here; with it off,
                    // no network is forgotten and the cleanup after the loop runs on an empty
                    // list.
                    if (needRemoveDisconnect()) {
                        Log.i(TO_REMOVE_TAG, "shouldForgotItNow: true 1");
                        needRemove = true;
                    }
                    if (needRemove) {
                        // A failed forget leaves the entry queued, so a later pass tries it again.
                        if (WifiConfigurationManager.getInstance().forgotWifi(p.first, p.second)) {
                            removedList.add(p);// 只删除成功了的wifi才在内存维护;
                            WifiCoreActionManager.saveAction(266579);
                            Log.i(TO_REMOVE_TAG, "do forgotWifi key:" + key
                                    + " ssid:" + p.first + " security:" + p.second);
                        } else {
                            Log.i(TO_REMOVE_TAG, "do forgotWifi key:" + key
                                    + " ssid:" + p.first + " security:" + p.second + " fails.");
                        }
                    }
                }
            }
        }

        // The current system configurations decide whether a persisted record may be cleared.
        List<WifiConfiguration> wifiConfigurationList = WifiConfigurationManager.getInstance().getCurrentConfigList();
        if (wifiConfigurationList == null) {
            // Without a configuration list, each forgotten network leaves both the queue and the
            // records.
            for (Pair<String, Integer> wifi : removedList) {
                deleteRemoveConfig(wifi.first, wifi.second);
                /* 清理删除记录文件 */
                WiFiConfigRecordManager.getInstance().deleteToRemoveWifi(wifi.first, wifi.second);
            }
        } else {
            // With a list, each forgotten network leaves the queue, but its record is marked
            // removed only when no configuration with the same SSID and security is still saved.
            // The inner loop repeats once per non-null configuration; both deletions are
            // idempotent, so the repeats change nothing. An empty list means no cleanup at all.
            for (WifiConfiguration wc : wifiConfigurationList) {
                if (null == wc) {
                    continue;
                }
                for (Pair<String, Integer> wifi : removedList) {
                    deleteRemoveConfig(wifi.first, wifi.second);
                    /* 清理删除记录文件 */
                    WifiConfiguration config = getWifiConfiguration(wifi.first, wifi.second, wifiConfigurationList);
                    if (config == null) {
                        WiFiConfigRecordManager.getInstance().deleteToRemoveWifi(wifi.first, wifi.second);
                    }
                }
            }
        }
    }

    /**
     * Returns the first configuration whose SSID, with surrounding double quotes removed, equals
     * ssid exactly and whose WifiUtil.getSecurity matches. For example, a stored "Cafe" matches
     * ssid Cafe. Returns null when configs is null or nothing matches.
     */
    public static WifiConfiguration getWifiConfiguration(String ssid, int security, List<WifiConfiguration> configs) {
        if (configs != null) {
            for (WifiConfiguration wc : configs) {
                if (WifiUtil.removeDoubleQuotes(wc.SSID).compareTo(ssid) == 0 && WifiUtil.getSecurity(wc) == security) {
                    return wc;
                }
            }
        }
        return null;
    }

    /**
     * This first pass after construction merges persisted records into the queue.
     */
    public void checkAndRemoteOnFirstRun() {
        checkAndRemoveConfig(true, false);
    }

    /**
     * @param loadConf  是否从记录文件加载待删除的Wi-Fi记录
     * @param extra     为true时不管删除开关是否打开都进行检查
     */
    public void checkAndRemoveConfig(final boolean loadConf, final boolean extra) {
        Log.i(TO_REMOVE_TAG, "checkAndRemoveConfig.");
        // A pass proceeds when either switch is on or extra is set. With the defaults (30 minutes,
        // disconnect switch 0), needAutoRemoveConf is true, so the pass is scheduled even though
        // it then forgets nothing.
        if (!needRemoveDisconnect() && !needAutoRemoveConf() && !extra) {// 断开之后删除 或 保存一段时间后删除wifi
            Log.i(TO_REMOVE_TAG, "checkAndRemoveConfig needAutoRemoveConf == false return.");
            return;
        }
        // An empty queue is skipped unless loading from file could fill it.
        if (getConfigsSize() <= 0 && !loadConf) {
            Log.i(TO_REMOVE_TAG, "mToRemoveWifiConfList is empty.");
            return;
        }

        // The pass moves off the caller's thread when a pool exists, just as
        // add2NeedRemoveConfigList does.
        IThreadPoolService tp = WifiCoreContext.getInstance().getPluginContext().getThreadPoolManager();
        if(tp==null){
            doRemoveWiFiConfiguration(loadConf);
        }else {
            tp.addTask(new Runnable() {
                @Override
                public void run() {
                    doRemoveWiFiConfiguration(loadConf);
                }
            }, "checkAndRemoveConfig");
        }
    }

    /**
     * Both sender ids go to the same receiver, which branches on the sender.
     */
    public void initInternalMessageReceiver() {
        IMessageService ms = WifiCoreContext.getInstance().getPluginContext().getMessageService();
        ms.regInternalMsg(1034, mInternalMessageReceiver);
        ms.regInternalMsg(1013, mInternalMessageReceiver);
    }

    /**
     * Service 4 reports each connection attempt: networks join the queue while connecting, and
     * onFinish decides whether they stay.
     */
    public void initWiFiConnectionCallBack() {
        ((IWifiConnectionManager) WifiServiceCenter.getInstance().getService(
                4)).addWifiConnectionListener(new IWifiConnectionListener() {
            @Override
            public void onStart(final AccessPoint ap) {

            }

            @Override
            public void onConnectingWifi(AccessPoint ap, int trytime) {
                if (ap == null) {
                    return;
                }
                // Looks up the queue under ap.wifiId() and queues the network only when nothing is
                // stored there; addToRemoveConfig checks again under the genWifiHashCode key.
                Pair<String, Integer> p = getRemoveConfig(ap.wifiId());
                if (p == null) {
                    add2NeedRemoveConfigList(ap.getSsid(), ap.getSecurity());
                }
            }

            @Override
            public void onConnectWifiResult(final AccessPoint ap, final ConnectResult cr) {

            }

            @Override
            public void onFinish(final AccessPoint ap, final ConnectResult result) {
                // A network stays queued only after a successful connection to a non-null access
                // point that the cloud info does not mark as free and whose security is neither -1
                // nor 0.
                boolean needMaintain = result.mState == ConnectResult.FinalState.SUCCESS && ap != null
                        && !ap.getWifiCloudInfo().isFreeWifi()
                        && ap.getSecurity() != -1
                        && ap.getSecurity() != 0;

                // Networks not worth keeping leave the queue and the persisted records at once, so
                // later passes do not forget them. Otherwise a pass runs with extra=true, which
                // bypasses both cloud switches and does not reload persisted records.
                if (!needMaintain) {// 不需要维护的Wi-Fi，立刻从待删除列表去掉
                    if (ap != null) {
                        deleteRemoveConfig(ap.getSsid(), ap.getSecurity());
                        /* 清理删除记录文件 */
                        WiFiConfigRecordManager.getInstance().deleteToRemoveWifi(ap.getSsid(), ap.getSecurity());
                    }
                } else {
                    // 其他的wifi触发删除
                    checkAndRemoveConfig(false, true);
                }
            }
        });
    }

    public void initWiFiListCallBack() {
        WifiBusinessHelper.getWifiListManager().addCallback(this);
    }

    /**
     * Order matters here. The cloud settings are read before the first check consults them.
     * Touching WiFiConfigRecordManager starts its file load on the thread pool, so records not yet
     * merged when checkAndRemoteOnFirstRun reads them are picked up by a later pass with loadConf
     * true.
     */
    public FreeWiFiConfigManager() {
        updateAutoRemoveConfTime();

        WifiCloudCmdDataManager.getInstance().regWatcherByKey(AUTO_REMOVE_CONF_TIME, mCloudCmdWatcher);
        // 启动从记录文件读取删除wifi记录
        WiFiConfigRecordManager.getInstance();

        initWiFiListCallBack();
        initInternalMessageReceiver();
        initWiFiConnectionCallBack();

        checkAndRemoteOnFirstRun();
    }

    /**
     * The instance is created on the first call, through the holder's static field, which the JVM
     * initializes once.
     */
    public static final FreeWiFiConfigManager getInstance() {
        return FreeWiFiConfigManagerHolder.instance;
    }

    public interface FreeWiFiConfigManagerHolder {
        FreeWiFiConfigManager instance = new FreeWiFiConfigManager();
    }

    /**
     *
     * @param ssid Wifi的SSID
     * @param security Wifi加密类型
     */
    public void addToRemoveConfig(String ssid, int security) {
        // Adds the network to the queue and to the persisted records only when its key is absent;
        // a network already queued is left as it is and only logged.
        int key = WifiUtil.genWifiHashCode(ssid, security);
        Log.i(TO_REMOVE_TAG, "ssid:" + ssid + " security:" + security + " key:" + key);
        Pair<String, Integer> must = getRemoveConfig(key);
        if(must == null) {
            addRemoveConfig(key, ssid, security);
            Log.i(TO_REMOVE_TAG, "add mToRemoveWifiConfList.");
            boolean success = WiFiConfigRecordManager.getInstance().saveToRemoveWifi(ssid, security);
            // saveToRemoveWifi returns true only when it added or reactivated a record, so the
            // action is counted once per new record.
            if (success) {
                Log.i(TO_REMOVE_TAG, "NetworkInfoRecordDao add item success.");
                WifiCoreActionManager.saveAction(266578);
            } else {
                Log.i(TO_REMOVE_TAG, "NetworkInfoRecordDao add item fail.");
            }
        } else {
            Log.i(TO_REMOVE_TAG, "addToRemoveConfig already in mToRemoveWifiConfList.");
        }
    }

    public void addRemoveConfig(int key, String ssid, int security) {
        synchronized (mToRemoveConfigs) {
            // put replaces any pair already stored under the same key.
            mToRemoveConfigs.put(key, new Pair<String, Integer>(ssid, security));
        }
    }
    public void deleteRemoveConfig(String ssid , int security){
       // Hashes the pair into the same key that addToRemoveConfig uses.
       deleteRemoveConfig(WifiUtil.genWifiHashCode(ssid, security));
    }
    public void deleteRemoveConfig(int key){
        synchronized (mToRemoveConfigs) {
            mToRemoveConfigs.delete(key);
        }
    }
    public Pair<String, Integer> getRemoveConfig(int key){
        synchronized (mToRemoveConfigs) {
            // Returns null when the key is absent.
            return mToRemoveConfigs.get(key, null);
        }
    }
    public int getConfigsSize() {
        synchronized (mToRemoveConfigs) {
            return mToRemoveConfigs.size();
        }
    }

    /**
     * With loadConf, active persisted records missing from the queue are added through
     * addToRemoveConfig while the queue's lock is held; the nested locking works because Java
     * monitors are reentrant. Either way the live queue is returned, so callers iterate it under
     * its lock.
     */
    public SparseArray<Pair<String, Integer>> getConfigsList(boolean loadConf) {
        if (loadConf) {
            List<Pair<String, Integer>> suspectedWifis = WiFiConfigRecordManager.getInstance().loadToRemoveWifis();
            if (suspectedWifis != null && !suspectedWifis.isEmpty()) {
                synchronized (mToRemoveConfigs) {
                    for (Pair<String, Integer> compatible : suspectedWifis) {
                        if (compatible != null && WifiUtil.isLegalSsid(compatible.first)) {
                            Pair<String, Integer> must = getRemoveConfig(WifiUtil.genWifiHashCode(compatible.first, compatible.second));
                            if (must == null) {
                                // addToRemoveConfig also calls saveToRemoveWifi, which returns
                                // false for a record that is already active, so no new record is
                                // written.
                                addToRemoveConfig(compatible.first, compatible.second);
                            }
                        }
                    }
                }
                return mToRemoveConfigs;
            }
        }
        return mToRemoveConfigs;
    }

    public void updateAutoRemoveConfTime() {
        Log.i(TO_REMOVE_TAG, "start updateAutoRemoveConfTime");
        // Index 0 holds the period in minutes (default 30) and index 1 holds the disconnect switch
        // (default 0).
        WifiCloudCMDResult cloudCmd = WifiCloudCmdDataManager.getInstance().getCommandConchArgsForKey(AUTO_REMOVE_CONF_TIME);
        int autoRemoveConfigTime = cloudCmd.readInt(0, 30);// index = 0; dv = 30 min
        // The 60L keeps the product in long arithmetic: 30 minutes gives 1,800,000 ms, and 0 gives
        // 0, which turns needAutoRemoveConf off.
        mAutoRemoveConfigTime = autoRemoveConfigTime * 60L * 1000L;// 转换单位为毫秒
        Log.i(TO_REMOVE_TAG, "updateAutoRemoveConfTime:"+mAutoRemoveConfigTime);
        mNeedRemoveDisconnect = WifiUtil.convInt2Bool(cloudCmd.readInt(1/*index*/, 0/*dv*/));
        Log.i(TO_REMOVE_TAG, "mNeedRemoveDisconnect:"+mNeedRemoveDisconnect);
    }

    public boolean needRemoveDisconnect() {
        return mNeedRemoveDisconnect;
    }

    // 是否需要自动删除配置
    public boolean needAutoRemoveConf() {
        // The two modes are exclusive: with the disconnect switch on, this is false whatever the
        // period.
        return  !mNeedRemoveDisconnect && mAutoRemoveConfigTime > 0;
    }

    /**
     * Scan results, new networks, signal changes and gone networks need no handling here; only
     * configuration changes matter.
     */
    @Override
    public void handleScanResults(List<ScanResult> results) {
    }

    @Override
    public void onNewWifi(List<AccessPoint> newWifiList) {
    }

    /**
     * Networks reported as forgotten are dropped from the queue and their persisted records are
     * marked removed, so no later pass tries to forget them again.
     */
    @Override
    public void onWifiConfChange(List<AccessPoint> newWifiConfList, List<AccessPoint> forgotWifiConfList) {
        if (forgotWifiConfList != null && forgotWifiConfList.size() > 0) {
            Log.i(TO_REMOVE_TAG, "onWifiConfChange have forgotWifiConfList.");
            for (AccessPoint forgotWifi : forgotWifiConfList) {
                deleteRemoveConfig(forgotWifi.getSsid(), forgotWifi.getSecurity());
                /* 清理删除记录文件 */
                WiFiConfigRecordManager.getInstance().deleteToRemoveWifi(forgotWifi.getSsid(), forgotWifi.getSecurity());
            }
        }
    }

    @Override
    public void onWifiSignalChange(List<AccessPoint> signalChangedList) {
    }

    @Override
    public void onWifiGone(List<AccessPoint> goneWifiList) {

    }

}
