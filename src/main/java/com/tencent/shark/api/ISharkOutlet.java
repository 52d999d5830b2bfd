/*
 * Host-supplied bridge that the SDK uses to save and reload its identity and network state: guid
 * copies on phone and SD card, registration info, the RSA session key, per-key IP lists, the test
 * flag and SCSharkConf, each through a save method and a matching get method. Abstract methods
 * must be implemented. The rest are optional hooks whose defaults do nothing or report vid and
 * custom root status as unsupported, and the sending-process and result callbacks are empty
 * notifications that a subclass may override.
 */
package com.tencent.shark.api;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.List;

public abstract class ISharkOutlet {
    public abstract boolean isSendProcess();

    public abstract void onSaveGuidToPhone(String guid);

    public abstract void onSaveGuidToSdCard(String guid);

    /**
     * The vid hooks default to no-ops and null getters, which matches isSupportVid returning
     * false, so a host that turns vid on should override them together.
     */
    public void onSaveVidToPhone(String vid, boolean clear) {
    }

    public void onSaveVidToSdCard(String vid, boolean clear) {
    }

    public boolean isSupportVid() {
        return false;
    }

    public boolean useCustomRootStatus() {
        return false;
    }

    /**
     * Returns -9999 unless overridden, alongside useCustomRootStatus, which defaults to false.
     */
    public int onGetCustomRootStatus() {
        return -9999;
    }

    public abstract void onSaveGuidUpdateCheckTimeMillis(long millis);

    public abstract void onSaveInfoOfGuid(CSRegist regist);

    public abstract RsaKey onGetRsaKey();

    public abstract void onSaveRsaKey(RsaKey rsaKey);

    public abstract HIPList.HIPListInfo onGetHIPListInfo(String key);

    public abstract void onSaveHIPListInfo(String key, long time, List<String> ipList);

    public abstract void onSaveIsTest(boolean isTest);

    public abstract void onSaveSharkConf(SCSharkConf sharkConf);

    public abstract int onGetBuildNo();

    public int onGetBootType() {
        return 0;
    }

    public abstract String onGetGuidFromPhone();

    public abstract String onGetGuidFromSdCard();

    public String onGetVidFromPhone() {
        return null;
    }

    public String onGetVidFromSdCard() {
        return null;
    }

    public abstract long onGetGuidUpdateCheckTimeMillis();

    public abstract CSRegist onGetInfoSavedOfGuid();

    public abstract CSRegist onGetRealInfoOfGuid();

    public void onBeforeRegisterVid() {
    }

    public long onGetAccountId() {
        return 0;
    }

    public String onGetWSGuid() {
        return null;
    }

    public abstract boolean onGetIsTest();

    public abstract SCSharkConf onGetSharkConf();

    /**
     * Returns a new empty SparseArray on each call, never null, so callers can iterate the result
     * without a check.
     */
    public SparseArray<String> onGetCustomIPList() {
        return new SparseArray();
    }

    public void onRegToSendingProcess(long lFoldedUin, int uiCmd, int uiSeq) {
    }

    public void onPostToSendingProcess(int sharkId, long lFoldedUin, int uiCmd, int uiSeq, long lMissionId, int timeout, byte[] data, int nRetryCount, long lStartTimer, long lConNetTimer, long lSendTimer) {
    }

    public void onUnregToSendingProcess(int sharkId, int uiCmd) {
    }

    public void onConnectResult(int errCode, int ip) {
    }

    public void onHttpResult(int errCode, int ip) {
    }

    public void onTcpResult(int errCode, int ip) {
    }

    /**
     * 0 is the same value as SharkCommonConst.SHARK_TYPE_DEFAULT.
     */
    public int getSharkType() {
        return 0;
    }

    public void onTcpInfoUpload(HashMap<String, String> info) {
    }
}
