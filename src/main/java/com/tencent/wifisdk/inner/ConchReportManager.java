/*
 * Builds and sends a one-time channel report for the SDK, and limits cloud command pulls to one
 * per ten minutes. reportChannelInfo claims an in-progress flag, checks a persisted done flag and
 * schedules a delayed message. That message is handled on a sub-thread, which assembles a
 * CSReportChannel request from device data and SDK constants and sends it through the shark
 * service; the send callback persists the done flag on success and releases the in-progress flag.
 * doPull records the pull time under a lock and hands the pull to the thread pool. The instance
 * must be created after RaltaRaContext has built its base services, because the constructor reads
 * the common preferences, cloud command proxy and sub-thread looper from it.
 */
package com.tencent.wifisdk.inner;

import QQPIM.CSReportChannel;
import QQPIM.ChannelInfo;
import QQPIM.ConnectType;
import QQPIM.PhoneType;
import QQPIM.ProductVersion;
import QQPIM.UserInfo;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.commonbase.utils.SDKUtil;
import com.tencent.wifisdk.proxy.CloudProxy;
import com.tencent.wifisdk.services.common.EnvUtil;
import com.tencent.wifisdk.services.common.NetworkUtil;
import com.tencent.wifisdk.services.common.PhoneInfoUtil;
import com.tencent.raltara.services.common.ServiceContext;
import com.tencent.wifisdk.services.common.StringUtil;
import com.tencent.wifisdk.services.common.api.ICloudCmdWatcher;
import com.tencent.wifisdk.services.common.api.ISpService;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConchReportManager {
    public static final String TAG = "ConchManager";

    public static final int MSG_REPORT_CHANNEL = 1;

    /**
     * Created lazily by getInstance(); the constructor needs RaltaRaContext's base services to
     * exist already.
     */
    public static ConchReportManager mInstance;
    /**
     * Process-wide guard set by reportChannelInfo and cleared only in the send callback, so at
     * most one report is queued or in flight at a time.
     */
    public static AtomicBoolean mIsReportingChannel = new AtomicBoolean(false);

    /**
     * Common preferences, which hold the persisted flag marking the channel report as done.
     */
    public final ISpService mSp;
    /**
     * Bound to the thread pool's sub-thread looper, so the report request is built and sent off
     * the caller's thread.
     */
    public final Handler mHandler;

    /**
     * Guards the read-compare-write of sLastPullAndReportMillis in doPull, so two concurrent
     * callers can't both pass the ten-minute check.
     */
    public final Object PULL_LOCK = new Object();

    /**
     * Wall-clock time of the last accepted pull. It starts at -1, which makes the first delta
     * larger than ten minutes.
     */
    public volatile long sLastPullAndReportMillis = -1;

    public ConchReportManager() {
        mSp = RaltaRaContext.getCommonSp();
        final CloudProxy cloudCmdProxy = RaltaRaContext.getCloudCmdProxy();
        mHandler = new Handler(RaltaRaContext.getSubThreadLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_REPORT_CHANNEL:
                        Log.i(TAG, "MSG_REPORT_CHANNEL");
                        Context context = RaltaRaContext.getApplicaionContext();
                        ISharkService sharkService = ServiceCenter.get(ISharkService.class);

                        CSReportChannel req = new CSReportChannel();

                        PhoneType phoneType = new PhoneType();
                        phoneType.phonetype = 2;
                        phoneType.subplatform = 201;
                        req.phoneType = phoneType;

                        UserInfo userInfo = new UserInfo();
                        String imei = PhoneInfoUtil.getIMEI(ServiceContext.getAppContext());
                        userInfo.imei = imei;
                        userInfo.lc = RaltaRaContext.SDK_LC;
                        userInfo.channelid = RaltaRaContext.SDK_CHANNEL;
                        userInfo.ua = StringUtil.assertNotNullString(PhoneInfoUtil.getModelName());
                        userInfo.product = RaltaRaContext.SDK_PRODUCT_ID;
                        userInfo.version = new ProductVersion();
                        // Splits SDK_VERSION on dots: "8.0.0" gives pversion 8, cversion 0 and
                        // hotfix 0. With fewer than three parts the version fields keep their
                        // defaults, and a non-numeric part makes parseInt throw.
                        final String[] buffer = RaltaRaContext.SDK_VERSION.trim().split("[\\.]");
                        if (buffer.length >= 3) {
                            userInfo.version.pversion = Integer.parseInt(buffer[0]);
                            userInfo.version.cversion = Integer.parseInt(buffer[1]);
                            userInfo.version.hotfix = Integer.parseInt(buffer[2]);
                        }
                        // The guid is "V2;" followed by the IMEI, then ';' and the MAC.
                        userInfo.guid = "V2;"
                                + imei
                                + ";"
                                + StringUtil.assertNotNullString(PhoneInfoUtil.getMAC(context));
                        userInfo.imsi = StringUtil.assertNotNullString(PhoneInfoUtil.getIMSI(context));
                        // ct is 2 on Wi-Fi and 1 for every other network type.
                        userInfo.ct = (NetworkUtil.getNetworkType(context) == ConnectType.CT_WIFI) ? 2 : 1;
                        userInfo.isbuildin = EnvUtil.isBuildIn(context) ? 1 : 0;
                        userInfo.sdkversion = SDKUtil.getSDKVersion();
                        userInfo.buildno = RaltaRaContext.SDK_BUILD_NO;
                        // newguid is filled only when the shark service was found in
                        // ServiceCenter.
                        if (null != sharkService) {
                            userInfo.newguid = sharkService.getGuid();
                        }
                        req.userInfo = userInfo;

                        ChannelInfo channelInfo = new ChannelInfo();
                        channelInfo.id = RaltaRaContext.SDK_CHANNEL;
                        channelInfo.product = RaltaRaContext.SDK_PRODUCT_ID;
                        req.channelInfo = channelInfo;

                        Log.i(TAG, "ChannelId is " + req.channelInfo.id);
                        Log.i(TAG, "product is " + req.channelInfo.product);
                        Log.i(TAG, "lc is " + req.userInfo.lc);
                        Log.i(TAG, "imei is " + req.userInfo.imei);

                        // An errCode of 0 means success, and only then is the done flag persisted.
                        // A failed report can therefore be scheduled again by a later
                        // reportChannelInfo call, since the in-progress flag is cleared either
                        // way.
                        sharkService.sendShark(553, req, null, 0, new ISharkCallBack() {
                            @Override
                            public void onFinish(int cmdId, int seqNo, int errCode, int businessSeq, JceStruct rsp) {
                                if (errCode == 0) {
                                    Log.i(TAG, "report Cmd_CSReportChannel suc");
                                    ConchReportManager.this.mSp.putBoolean("wfk70100", true);
                                }
                                mIsReportingChannel.set(false);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        };

        // Registers for cloud command updates; each update's cmdId is logged on arrival.
        cloudCmdProxy.regWatcher(-1, new ICloudCmdWatcher() {
            @Override
            public void update(final int cmdId) {
                Log.i(TAG, "update cmdId: " + cmdId);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Double-checked creation under the class lock: the first call builds the instance and later
     * calls return the same one.
     */
    public static ConchReportManager getInstance() {
        if (null == mInstance) {
            synchronized (ConchReportManager.class) {
                if (null == mInstance) {
                    mInstance = new ConchReportManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Accepts a pull only if ten minutes have passed since the last accepted one. For example,
     * last at 1,000,000 ms and now at 1,300,000 ms gives a delta of 300,000, which is less than
     * 600,000, so the call returns without work. The timestamp is updated before the task runs, so
     * a pull that later fails still starts a new ten-minute window.
     */
    public void doPull() {
        synchronized (PULL_LOCK) {
            Log.i(TAG, "RPT do pull and rpt. last: " + new Date(sLastPullAndReportMillis));
            long now = System.currentTimeMillis();
            long delta = now - sLastPullAndReportMillis;
            if (delta < TimeUnit.MINUTES.toMillis(10)) {
                return;
            } else {
                sLastPullAndReportMillis = now;
            }
        }
        // The pull itself runs as a thread pool task named doPullAndReport rather than on the
        // caller's thread.
        RaltaRaContext.getThreadPoolProxy().addTask(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "begin Cmd_CSPullConch");
                RaltaRaContext.getCloudCmdProxy().pullConch(-1);
            }
        }, "doPullAndReport", 4);
    }

    /**
     * Schedules the channel report ten seconds after the call unless a report is already pending
     * or one has already succeeded. The compare-and-set comes first, so concurrent callers can't
     * both schedule a message.
     */
    public void reportChannelInfo() {
        if (!mIsReportingChannel.compareAndSet(false, true)) {
            Log.i(TAG, "rpclinf-is-reporting ");
            return;
        }
        if (mSp.getBoolean("wfk70100", false)) {
            Log.i(TAG, "rpclinf-already-reported");
            return;
        }
        Log.i(TAG, "MSG_REPORT_CHANNE");
        // MSG_REPORT_CHANNEL is handled on the sub-thread after a 10000 ms delay.
        mHandler.sendEmptyMessageDelayed(MSG_REPORT_CHANNEL, 10000);
    }
}
