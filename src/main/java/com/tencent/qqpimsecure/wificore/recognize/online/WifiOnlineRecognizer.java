/*
 * Sends the current Wi-Fi scan list to a cloud service as a CSGetFreeWifi request and turns the
 * SCGetFreeWifi reply into recognized access points. startRecognize builds and sends the request
 * with this object as callback, and sendRecognizeRequest resends a failed request once while WiFi
 * is active. onFinish then has processOnlineResult merge the reply into access points and
 * summarize it through updateResultFlags, and updateCloudStates stamps a cloud state on each sent
 * network. The list goes back through onRecognizeDone. Reply entries marked for local offline
 * handling are added to or removed from the offline recognizer's cache on a pool thread, and a
 * failed cloud call falls back to offline recognition requests.
 */
package com.tencent.qqpimsecure.wificore.recognize.online;

import MWIFI.CSGetFreeWifi;
import MWIFI.CooperateFreeWifiInfoV2;
import MWIFI.FreeWifiInfo;
import MWIFI.Password;
import MWIFI.SCGetFreeWifi;
import MWIFI.WifiInfoLite;

import android.net.NetworkInfo;
import android.text.TextUtils;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.qqpimsecure.wificore.impl.local.RecognizeStateStore;
import com.tencent.qqpimsecure.wificore.impl.local.wifi.AroundWifiProvider;
import com.tencent.qqpimsecure.wificore.impl.local.wifi.task.OfflineRecognizeRequest;
import com.tencent.qqpimsecure.wificore.impl.recognize.RecognizedAccessPoint;
import com.tencent.qqpimsecure.wificore.impl.recognize.WifiCoreAgent;
import com.tencent.qqpimsecure.wificore.api.WifiServiceCenter;
import com.tencent.qqpimsecure.wificore.api.proxy.PluginContext;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IPhoneInfoService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.net.INetCallBack;
import com.tencent.qqpimsecure.wificore.api.proxy.service.net.INetService;
import com.tencent.qqpimsecure.wificore.api.proxy.util.log.ColorLg;
import com.tencent.qqpimsecure.wificore.api.proxy.util.log.Log;
import com.tencent.qqpimsecure.wificore.api.recognize.IOfflineRecognizer;
import com.tencent.qqpimsecure.wificore.api.recognize.WifiCloudInfo;
import com.tencent.qqpimsecure.wificore.api.recognize.monitor.DogFood;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.api.wifilist.IWifiListManager;
import com.tencent.qqpimsecure.wificore.common.FreeWifiUtil;
import com.tencent.qqpimsecure.wificore.common.NetworkUtil;
import com.tencent.qqpimsecure.wificore.common.WifiCoreActionManager;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.common.WifiUtil;
import com.tencent.qqpimsecure.wificore.common.exclusivewifi.ExclusiveWiFiConfigManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements INetCallBack itself so that startRecognize can pass this object as the final receiver
 * of the reply after any resend.
 */
public class WifiOnlineRecognizer extends OnlineRecognizerBase implements INetCallBack {
    /**
     * Supplies the shark net service used by sendRecognizeRequest.
     */
    public PluginContext pluginContext;
    /**
     * Passed to every sendNetRequest call, the resend included, so each attempt gets the full
     * timeout.
     */
    public long timeout;

    /**
     * Summary built only by processOnlineResult; the private constructor keeps creation inside
     * this class, and the flags are filled by updateResultFlags.
     */
    public static class RecognizeResult {
        public boolean hasFreeWifi = false;
        public boolean hasKnownWifi = false;
        public boolean hasEmptyPassword = false;
        public ArrayList<RecognizedAccessPoint> accessPoints;

        private RecognizeResult() {
        }
    }

    public WifiOnlineRecognizer(PluginContext context, long startTime, RecognizeCallback callback, List<WifiInfoLite> wifiList, int requestSrc, long timeout) {
        super(startTime, callback, wifiList, requestSrc);
        this.pluginContext = context;
        this.timeout = timeout;
    }

    /**
     * Starts from the reply's vecFreeWifiInfo entries. It then walks each sent network: the local
     * point is refreshed, and if no result point matches it, the reply's vecWifiInfo entries with
     * the same SSID and safeType are merged into that point and it is appended. Because the flags
     * are computed before that loop, points appended from vecWifiInfo never affect hasFreeWifi,
     * hasKnownWifi or hasEmptyPassword.
     */
    private RecognizeResult processOnlineResult(List<WifiInfoLite> listCurrent2SendRequest, final SCGetFreeWifi response) {
        int wifiInfoCount = 0;
        ColorLg.i("WifiOnlineRecognizer", "processOnlineWifiRecognizeResult ---------vecFreeWifiInfo start. size=" + (response.vecFreeWifiInfo != null ? response.vecFreeWifiInfo.size() : 0) + "-----");
        if (Log.logEnable() && response.vecFreeWifiInfo != null) {
            for (FreeWifiInfo freeWifiInfo : response.vecFreeWifiInfo) {
            }
        }
        StringBuilder append = new StringBuilder().append("processOnlineWifiRecognizeResult ---------vecWifiInfoList start. size=");
        if (response.vecWifiInfo != null) {
            wifiInfoCount = response.vecWifiInfo.size();
        }
        ColorLg.i("WifiOnlineRecognizer", append.append(wifiInfoCount).append("-----").toString());
        if (Log.logEnable() && response.vecWifiInfo != null) {
            for (FreeWifiInfo wifiInfo : response.vecWifiInfo) {
            }
        }
        RecognizeResult result = new RecognizeResult();
        result.accessPoints = collectAccessPoints(response.vecFreeWifiInfo, false);
        // Runs before the vecWifiInfo merge below, so it also normalizes wifiCustomerType only on
        // the vecFreeWifiInfo points.
        updateResultFlags(result, result.accessPoints);
        for (WifiInfoLite wifiInfoLite : listCurrent2SendRequest) {
            boolean havePutIntoResult = false;
            RecognizedAccessPoint point = findAccessPoint(wifiInfoLite);
            // Every sent network with a local point is marked as seen by the cloud and
            // timestamped, even when the reply has no entry for it.
            if (point != null) {
                point.refresh(wifiInfoLite.bssid, false);
                point.getData().setHaveRecognizeByCloud(true);
                point.lastUpdateTime = System.currentTimeMillis();
            }
            // A sent network already represented by a result point is not merged again from
            // vecWifiInfo.
            if (result.accessPoints != null) {
                for (RecognizedAccessPoint ap : result.accessPoints) {
                    if (ap.matches(wifiInfoLite)) {
                        havePutIntoResult = true;
                        break;
                    }
                }
            }
            if (!havePutIntoResult) {
                point = findAccessPoint(wifiInfoLite);
                // Needs both a local point to merge into and a non-empty vecWifiInfo; otherwise
                // the sent network stays out of the result.
                if (!(point == null || response.vecWifiInfo == null || response.vecWifiInfo.size() <= 0)) {
                    for (FreeWifiInfo info : response.vecWifiInfo) {
                        // Both SSIDs must be non-empty, equal under isSsidEque and share safeType.
                        // When several entries match, each one replaces the point's info in turn,
                        // so the last match is kept.
                        if (!(TextUtils.isEmpty(info.ssid) || TextUtils.isEmpty(wifiInfoLite.ssid) || !WifiUtil.isSsidEque(info.ssid, wifiInfoLite.ssid) || info.safeType != wifiInfoLite.safeType)) {
                            mergeWifiInfo(point.getFreeWifiInfo(), info);
                            point.setFreeWifiInfo(info);
                            // The contains check stops a point matched by several entries from
                            // being added twice; a null result list is never created here, so
                            // nothing is added then.
                            if (!(result.accessPoints == null || result.accessPoints.contains(point))) {
                                result.accessPoints.add(point);
                            }
                        }
                    }
                }
            }
        }
        // Cache writes run on the thread pool so onFinish is not held up; only vecFreeWifiInfo is
        // synced, and immediately=false allows one delayed retry.
        WifiCoreContext.getInstance().getWifiCoreBridge().getThreadPoolManager().addTask(new Runnable() {
            @Override
            public void run() {
                if (!(response == null || response.vecFreeWifiInfo == null)) {
                    WifiOnlineRecognizer.this.syncOfflineCache(response.vecFreeWifiInfo, false);
                }
            }
        }, "processUpdateLocalCache");
        return result;
    }

    /**
     * The free flag uses each entry's customer type as received, while the known flag uses the
     * type after the rewrites here. Unsupported types, and exclusive types without a config for
     * subWifiType, become 0. Type 5 becomes 4, type 2 loses vecByte, type 19 is decoded, and type
     * 1 with no passwords marks the point. hasKnownWifi needs a still-free entry that the wifi
     * list manager already holds under the same SSID and capability.
     */
    private void updateResultFlags(RecognizeResult result, ArrayList<RecognizedAccessPoint> accessPoints) {
        boolean containFreeWifi = false;
        boolean containKnownWifi = false;
        boolean containEmptyPassword = false;
        if (accessPoints != null) {
            IWifiListManager wifiListManager = (IWifiListManager) WifiServiceCenter.getInstance().getService(1);
            boolean containKnownWifi2 = false;
            boolean containFreeWifi2 = false;
            for (RecognizedAccessPoint ap : accessPoints) {
                FreeWifiInfo freeWifiInfo = ap.getFreeWifiInfo();
                // The capability is derived once from safeType and used for both the free check
                // and the known-list lookup.
                int capability = WifiUtil.getSecurityFromJceType(freeWifiInfo.safeType);
                // Checked before the rewrites below, so an entry later reset to type 0 still sets
                // the free flag.
                if (freeWifiInfo != null && FreeWifiUtil.isFreeWifi(freeWifiInfo.wifiCustomerType, capability)) {
                    containFreeWifi2 = true;
                }
                if (FreeWifiUtil.isSupportedWifi(freeWifiInfo.wifiCustomerType)) {
                    if (!FreeWifiUtil.isExclusiveWiFi(freeWifiInfo.wifiCustomerType)) {
                        if (freeWifiInfo.wifiCustomerType == 5) {
                            freeWifiInfo.wifiCustomerType = 4;
                        } else if (freeWifiInfo.wifiCustomerType == 2) {
                            freeWifiInfo.vecByte = null;
                        } else if (freeWifiInfo.wifiCustomerType == 19) {
                            decodeCooperateInfo(ap);
                        } else if (freeWifiInfo.wifiCustomerType == 1) {
                            ArrayList<Password> passwords = freeWifiInfo.vecPassword;
                            if (passwords == null || passwords.size() == 0) {
                                ap.markEmptyPassword();
                                containEmptyPassword = true;
                            }
                        }
                    } else if (ExclusiveWiFiConfigManager.getInstance().getConfigByType(freeWifiInfo.subWifiType) == null) {
                        freeWifiInfo.wifiCustomerType = 0;
                    }
                } else {
                    freeWifiInfo.wifiCustomerType = 0;
                }
                // Once a known network is found, the short-circuit skips further getAccessPoint
                // lookups for the remaining points.
                if (!(!FreeWifiUtil.isFreeWifi(freeWifiInfo.wifiCustomerType, capability) || containKnownWifi2 || wifiListManager.getAccessPoint(freeWifiInfo.ssid, capability) == null)) {
                    containKnownWifi2 = true;
                }
            }
            // With a null list all three flags stay false.
            containFreeWifi = containFreeWifi2;
            containKnownWifi = containKnownWifi2;
        }
        result.hasFreeWifi = containFreeWifi;
        result.hasKnownWifi = containKnownWifi;
        result.hasEmptyPassword = containEmptyPassword;
    }

    /**
     * Parses vecByte as a CooperateFreeWifiInfoV2 with UTF-8 server encoding. On success vecByte
     * is cleared and the decoded object is attached. If parsing throws, vecByte is kept and the
     * cooperate info is set to null. With no bytes the point's existing cooperate info is left
     * untouched.
     */
    private void decodeCooperateInfo(RecognizedAccessPoint ap) {
        if (ap != null) {
            FreeWifiInfo freeWifiInfo = ap.getFreeWifiInfo();
            if (freeWifiInfo != null && freeWifiInfo.vecByte != null && freeWifiInfo.vecByte.length > 0) {
                CooperateFreeWifiInfoV2 cooperateFreeWifiInfoV2 = null;
                try {
                    CooperateFreeWifiInfoV2 decoded = new CooperateFreeWifiInfoV2();
                    JceInputStream inputStream = new JceInputStream(freeWifiInfo.vecByte);
                    inputStream.setServerEncoding("UTF-8");
                    decoded.readFrom(inputStream);
                    freeWifiInfo.vecByte = null;
                    ap.setFreeWifiInfo(freeWifiInfo);
                    cooperateFreeWifiInfoV2 = decoded;
                } catch (Exception e) {
                }
                ap.setCooperateInfo(cooperateFreeWifiInfoV2);
            }
        }
    }

    /**
     * forceCallback marks the resend: the first attempt passes false, and the resend passes true,
     * so at most two requests are made and the second result always reaches callBack. The resend
     * also sets updateMobAppUid.
     */
    private void sendRecognizeRequest(JceStruct jce, final boolean forceCallback, boolean updateMobAppUid, final INetCallBack callBack, final long timeout) {
        INetService netService = this.pluginContext.getSharkNetService();
        final long startTime = System.currentTimeMillis();
        netService.sendNetRequest(797, jce, new SCGetFreeWifi(), false, updateMobAppUid, new INetCallBack() {
            @Override
            public void onFinish(int protocolID, int cmd, int result, int iTimeOut, JceStruct responseObj) {
                // Elapsed time covers only this attempt, since a resend takes a new startTime; it
                // is reported with the result code for both attempts.
                long endTime = System.currentTimeMillis() - startTime;
                ArrayList<String> reportValues = new ArrayList();
                reportValues.add(String.valueOf(result));
                reportValues.add(String.valueOf(endTime));
                WifiCoreActionManager.saveString(502144, reportValues);
                // A failed request is sent once more while WiFi is still active
                if ((result != 0 || responseObj == null || !(responseObj instanceof SCGetFreeWifi)) && !forceCallback && WifiUtil.isWifiActive()) {
                    // The same request object is resent, and failure is judged by a non-zero code,
                    // a null reply or a reply of another type.
                    WifiOnlineRecognizer.this.sendRecognizeRequest(jce, true, true, callBack, timeout);
                } else if (callBack != null) {
                    // Exceptions from the callback are caught and passed to the crash upload
                    // service so they do not escape into the net service's callback.
                    try {
                        callBack.onFinish(protocolID, cmd, result, iTimeOut, responseObj);
                    } catch (Throwable th) {
                        th.printStackTrace();
                        WifiCoreContext.getInstance().getWifiCoreBridge().getCrashUploadService().handleCatchException(Thread.currentThread(), th, "WifiOnlineRecognizer | onFinish exception", null);
                    }
                }
            }
        }, timeout);
    }

    /**
     * Only sent networks that have a local point are updated. On code 0 each gets state 5.
     * Otherwise a point that offline recognition already found free gets 6 and the rest get 4.
     * Every updated point then gets the return code, replacing the 2 written by startRecognize.
     */
    private void updateCloudStates(List<WifiInfoLite> listCurrent2SendRequest, int sharkRetCode) {
        ArrayList<RecognizedAccessPoint> listWifiSent2AndFound = new ArrayList();
        for (WifiInfoLite wifiInfoLite : listCurrent2SendRequest) {
            RecognizedAccessPoint ap = findAccessPoint(wifiInfoLite);
            if (ap != null) {
                listWifiSent2AndFound.add(ap);
            }
        }
        Iterator<RecognizedAccessPoint> iterator;
        if (sharkRetCode == 0) {
            iterator = listWifiSent2AndFound.iterator();
            while (iterator.hasNext()) {
                RecognizedAccessPoint point = iterator.next();
                ((WifiCloudInfo) point.getData()).setCloudInfoState(5);
                ((WifiCloudInfo) point.getData()).setSharkRetCode(sharkRetCode);
            }
            return;
        }
        iterator = listWifiSent2AndFound.iterator();
        while (iterator.hasNext()) {
            RecognizedAccessPoint point = (RecognizedAccessPoint) iterator.next();
            if (((WifiCloudInfo) point.getData()).haveRecognizeByOffline() && ((WifiCloudInfo) point.getData()).isFreeWifi()) {
                ((WifiCloudInfo) point.getData()).setCloudInfoState(6);
            } else {
                ((WifiCloudInfo) point.getData()).setCloudInfoState(4);
            }
            ((WifiCloudInfo) point.getData()).setSharkRetCode(sharkRetCode);
        }
    }

    /**
     * localOffline 1 appends a public free network's first password to the local cache, and
     * localOffline 3 removes the network with reason 9. Other values are ignored. An entry is
     * queued only when its append or removal returned false. The delayed retry passes
     * immediately=true, so a list is retried at most once.
     */
    private void syncOfflineCache(List<FreeWifiInfo> freeWifiInfos, boolean immediately) {
        if (freeWifiInfos != null) {
            IOfflineRecognizer offlineRecognizer = WifiCoreAgent.getInstance().getOfflineRecognizer();
            if (offlineRecognizer != null) {
                final List<FreeWifiInfo> listToSync = new ArrayList();
                for (FreeWifiInfo info : freeWifiInfos) {
                    boolean handleSucceed = false;
                    switch (info.localOffline) {
                        case 1:
                            ArrayList<Password> passwords = info.vecPassword;
                            // Entries without a public free type or without passwords are skipped
                            // and not queued, because only a failed appendLocalCache adds to the
                            // list.
                            if (FreeWifiUtil.isPublicFreeWifi(info.wifiCustomerType) && passwords != null && passwords.size() > 0
                                    && !offlineRecognizer.appendLocalCache(info.ssid, WifiUtil.bssidBinary2Str(info.bssid), ((Password) passwords.get(0)).passWord)) {
                                listToSync.add(info);
                            }
                            break;
                        case 3:
                            if (offlineRecognizer != null) {
                                handleSucceed = offlineRecognizer.removeOfflineWifi(info.ssid, WifiUtil.bssidBinary2Str(info.bssid), 9);
                            }
                            if (!handleSucceed) {
                                listToSync.add(info);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Entries that could not be synced are tried once more later
                if (!immediately && listToSync.size() > 0) {
                    WifiCoreContext.getInstance().getWifiWorkHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WifiOnlineRecognizer.this.syncOfflineCache(listToSync, true);
                        }
                    }, 5000L);
                }
            }
        }
    }

    /**
     * Fallback after a failed cloud call: offline recognition is requested only for networks whose
     * safeType is 1, all with the same network type.
     */
    private void requestOfflineRecognize() {
        if (this.wifiInfoList != null && this.wifiInfoList.size() > 0) {
            int netType = getNetworkType();
            for (WifiInfoLite wifiInfoLite : this.wifiInfoList) {
                if (wifiInfoLite.safeType == 1) {
                    new OfflineRecognizeRequest(wifiInfoLite.ssid, WifiUtil.bssidBinary2Str(wifiInfoLite.bssid), wifiInfoLite.safeType, 0, false, netType).send(new String[0]);
                }
            }
        }
    }

    /**
     * Returns 0 without a phone service or SIM. With a SIM it returns 2 when the active network is
     * ConnectivityManager.TYPE_MOBILE, and 1 otherwise, including when no network is active.
     */
    private int getNetworkType() {
        IPhoneInfoService phoneService = WifiCoreContext.getInstance().getPluginContext().getPhoneInfoService();
        if (phoneService != null && phoneService.hasSIM()) {
            NetworkInfo networkInfo = NetworkUtil.getNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == 0) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    @Override
    public void startRecognize() {
        // Any non-zero requestSource counts as automatic; for example source 3 gives isAuto true
        // and saves action 260783, while source 0 gives false.
        int i = 1;
        ColorLg.d("WifiOnlineRecognizer", "start");
        if (this.requestSource == 0) {
            i = 0;
        }
        CSGetFreeWifi jce = new CSGetFreeWifi();
        jce.isAuto = i != 0;
        IPhoneInfoService phoneService = WifiCoreContext.getInstance().getPluginContext().getPhoneInfoService();
        if (phoneService != null) {
            jce.imei = phoneService.getIMEI();
        }
        jce.appuid = WifiCoreAgent.getInstance().getConfig().getWifiAuthentAppuid();
        jce.clientVersion = 4;
        jce.clientRqSrc = this.requestSource;
        // flag1 bits: 1 for a SIM, 2 when Weixin free WiFi is not supported, 4 for Weixin V2, 8
        // for Weixin PW; for example a SIM, no Weixin support and V2 support give 1|2|4 = 7.
        if (phoneService != null && phoneService.hasSIM()) {
            jce.flag1 |= 1;
        }
        if (!WifiCoreAgent.getInstance().getConfig().isSupportWeixinFreeWifi()) {
            jce.flag1 |= 2;
        }
        if (WifiCoreAgent.getInstance().getConfig().isSupportWeixinV2()) {
            jce.flag1 |= 4;
        }
        if (WifiCoreAgent.getInstance().getConfig().isSupportWeixinPW()) {
            jce.flag1 |= 8;
        }
        // Marks every sent network that has a local point with return code 2 until
        // updateCloudStates writes the real code.
        for (WifiInfoLite wifiInfoLite : this.wifiInfoList) {
            AccessPoint.AbsExtraData data = findAccessPoint(wifiInfoLite);
            if (data != null) {
                ((WifiCloudInfo) data.getData()).setSharkRetCode(2);
            }
        }
        jce.vecWifiInfoLite = new ArrayList();
        // The request gets its own list, holding the same WifiInfoLite objects as wifiInfoList.
        jce.vecWifiInfoLite.addAll(this.wifiInfoList);
        jce.vecAroundWifiInfoLite = AroundWifiProvider.getAroundWifiInfoLite();
        if (i != 0) {
            WifiCoreActionManager.saveAction(260783);
        }
        WifiCoreActionManager.saveAction(387644);
        // Each counter is written only while its state is not 1, so repeated requests report it
        // once until the state is changed back.
        if (RecognizeStateStore.getState(1) != 1) {
            RecognizeStateStore.setState(1, 1);
            WifiCoreActionManager.saveIntDefault(501098, 1);
        }
        if (RecognizeStateStore.getState(4) != 1) {
            RecognizeStateStore.setState(4, 1);
            WifiCoreActionManager.saveIntDefault(501101, 1);
        }
        // The watchdog is fed only when a start time was given; the same check guards the
        // receive-side feed in onFinish.
        if (this.startTime > 0) {
            WifiCoreAgent.getInstance().getWatchDogWalker().feedDog(this.startTime, new DogFood(this.startTime + "", "send_recognize_request_by_shark_time_bg"));
        }
        ColorLg.i("WifiOnlineRecognizer", "----------request wifi list start. size = " + jce.vecWifiInfoLite.size() + " ----------");
        if (Log.logEnable()) {
            for (WifiInfoLite wifiInfoLite : jce.vecWifiInfoLite) {
            }
        }
        // forceCallback false allows one resend before this object's onFinish runs.
        sendRecognizeRequest(jce, false, false, this, this.timeout);
    }

    /**
     * Runs once per request, with the final attempt's result. Success needs code 0 and an
     * SCGetFreeWifi reply, and then the result is processed. Otherwise offline recognition is
     * requested and no list is returned. updateCloudStates and onRecognizeDone run on both paths.
     */
    @Override
    public void onFinish(int protocolID, int cmd, int retCode, int costTime, JceStruct responseObj) {
        RecognizeResult result;
        ColorLg.d("WifiOnlineRecognizer", "----------sendNetRequest onFinish start-------");
        if (this.startTime > 0) {
            WifiCoreAgent.getInstance().getWatchDogWalker().feedDog(this.startTime, new DogFood(this.startTime + "", "receive_recognize_result_by_shark_time_bg"));
        }
        WifiCoreActionManager.saveIntDefault(387645, retCode);
        // States 2 and 5 follow the same report-once pattern as states 1 and 4 in startRecognize.
        if (RecognizeStateStore.getState(2) != 1) {
            RecognizeStateStore.setState(2, 1);
            WifiCoreActionManager.saveIntDefault(501099, 1);
        }
        if (RecognizeStateStore.getState(5) != 1) {
            RecognizeStateStore.setState(5, 1);
            WifiCoreActionManager.saveIntDefault(501102, 1);
        }
        boolean isOk = retCode == 0;
        if (isOk && responseObj != null && (responseObj instanceof SCGetFreeWifi)) {
            result = processOnlineResult(this.wifiInfoList, (SCGetFreeWifi) responseObj);
            if (result.hasFreeWifi) {
                WifiCoreActionManager.saveAction(387723);
                if (RecognizeStateStore.getState(3) != 1) {
                    RecognizeStateStore.setState(3, 1);
                    WifiCoreActionManager.saveIntDefault(501100, 1);
                }
                if (RecognizeStateStore.getState(6) != 1) {
                    RecognizeStateStore.setState(6, 1);
                    WifiCoreActionManager.saveIntDefault(501103, 1);
                }
            } else {
                // Without free WiFi, states 3 and 6 move from 3 to 2 and report -1; any other
                // value is left as it is.
                if (RecognizeStateStore.getState(3) == 3) {
                    RecognizeStateStore.setState(3, 2);
                    WifiCoreActionManager.saveIntDefault(501100, -1);
                }
                if (RecognizeStateStore.getState(6) == 3) {
                    RecognizeStateStore.setState(6, 2);
                    WifiCoreActionManager.saveIntDefault(501103, -1);
                }
            }
            if (result.hasKnownWifi) {
                WifiCoreActionManager.saveAction(501916);
            }
            if (result.hasEmptyPassword) {
                WifiCoreActionManager.saveAction(501917);
            }
        } else {
            requestOfflineRecognize();
            result = null;
        }
        // Runs for both outcomes, so failed requests also get states 4 or 6 and their return code.
        updateCloudStates(this.wifiInfoList, retCode);
        ColorLg.d("WifiOnlineRecognizer", "----------sendNetRequest onFinish finish-------\n\n");
        ArrayList accessPoints = null;
        if (result != null) {
            accessPoints = result.accessPoints;
        }
        // isOk reflects only the return code, and accessPoints is null whenever the reply was not
        // processed.
        onRecognizeDone(isOk, accessPoints, retCode);
    }
}
