/*
 * Builds news requests for the portal and tab endpoints and provides a generic helper that sends a
 * JCE request through the per-feed shark delegate, with one retry on timeout. Both load methods
 * mark the request with client features 1 and 3 and put the plugin version under extData key 3.
 * They then pass the callback to RCMDFeedDataTransform, through which results reach the caller.
 */
package com.tencent.ep.feeds.engine;

import Protocol.MNewsInfo.CSGetPortalNewsInfo;
import Protocol.MNewsInfo.CSGetTabNewsInfo;
import Protocol.MNewsInfo.PluginVersion;
import Protocol.MNewsInfo.SCGetPortalNewsInfo;
import Protocol.MNewsInfo.SCGetTabNewsInfo;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.iservice.net.ESharkCode;
import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.ep.feeds.delegate.PluginVersionManager;
import com.tencent.ep.feeds.delegate.SharkRequestManager;
import com.tencent.ep.feeds.delegate.shark.SharkRequestDelegate;
import com.tencent.ep.feeds.recommend.bridge.RCMDFeedDataTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 对接服务器的来源
 */
public class FeedDataServer {

    public static final String TAG = "FeedDataServer";

    /**
     * Wraps the single plugin version string for this feed in a one-element pluginList.
     */
    public static PluginVersion getPluginVersion(int feedPid) {
        ArrayList<String> pluginVersions = new ArrayList<>();
        pluginVersions.add(PluginVersionManager.get(feedPid).getPluginVersion());
        PluginVersion pluginVersion = new PluginVersion();
        pluginVersion.pluginList = pluginVersions;
        return pluginVersion;
    }

    public static void loadPortalNews(final int feedPid, RequestCallback<SCGetPortalNewsInfo> callback) {

        CSGetPortalNewsInfo csGetPortalNewsInfo = new CSGetPortalNewsInfo();
        csGetPortalNewsInfo.clientSupportFeature = new ArrayList<>();

        csGetPortalNewsInfo.clientSupportFeature.add(1);
        csGetPortalNewsInfo.clientSupportFeature.add(3);

        csGetPortalNewsInfo.location = null;
        csGetPortalNewsInfo.pId = feedPid;
        csGetPortalNewsInfo.newsReqSourceType = 0;
        csGetPortalNewsInfo.qqbGuid = "";
        csGetPortalNewsInfo.wifiList = new ArrayList<>();
        csGetPortalNewsInfo.extData = new HashMap<>();
        // extData entry 3 holds the PluginVersion struct serialized to UTF-8 JCE bytes.
        csGetPortalNewsInfo.extData.put(3, JceStructUtil.jceStructToUTF8ByteArray(FeedDataServer.getPluginVersion(feedPid)));
        // The callback is handed on unchanged, so success and failure come back through
        // RCMDFeedDataTransform.
        RCMDFeedDataTransform.loadPortalNews(feedPid, callback);
    }

    public static void loadTabNews(final int feedPid, final long tabId, final String lastRequestContext, RequestCallback<SCGetTabNewsInfo> callback) {

        CSGetTabNewsInfo csGetTabNewsInfo = new CSGetTabNewsInfo();
        csGetTabNewsInfo.clientSupportFeature = new ArrayList<>();
        csGetTabNewsInfo.clientSupportFeature.add(1);
        csGetTabNewsInfo.clientSupportFeature.add(3);
        csGetTabNewsInfo.location = null;
        // For tab requests pId carries the tab id, unlike the portal request, which uses feedPid.
        csGetTabNewsInfo.pId = tabId;
        csGetTabNewsInfo.newsReqSourceType = 0;
        csGetTabNewsInfo.qqbGuid = "";
        csGetTabNewsInfo.wifiList = new ArrayList<>();
        csGetTabNewsInfo.extData = new HashMap<>();
        csGetTabNewsInfo.extData.put(3, JceStructUtil.jceStructToUTF8ByteArray(FeedDataServer.getPluginVersion(feedPid)));
        // lastReqContext lets the server continue the tab from where the previous response ended.
        csGetTabNewsInfo.lastReqContext = lastRequestContext;
        RCMDFeedDataTransform.loadTabNews(feedPid, tabId, lastRequestContext, callback);
    }


    public interface RequestCallback<T extends JceStruct> {
        void onSuccess(T response);

        void onFailed(int retCode);
    }

    /**
     * Counts retries, not attempts: with 1, a request is sent at most twice.
     */
    public static final int MAX_RETRY_COUNT = 1;

    /**
     * Sends req through the shark delegate for feedPid; retryCount is shared across the recursive
     * calls, so the retry limit covers the whole chain. Success needs both code 0 and a non-null
     * struct, which is then cast to T without a check.
     */
    public static <T extends JceStruct> void request(int feedPid, final int cmdId, JceStruct req, T respJce, int timeout,
                                                     final AtomicInteger retryCount, final RequestCallback<T> callBack) {
        SharkRequestDelegate delegate = SharkRequestManager.getSharkRequestDelegate(feedPid);
        delegate.sendShark(cmdId, req, respJce, timeout, new SharkRequestDelegate.Callback() {
            @Override
            public void onFinish(int code, JceStruct jceStruct) {

                int retry = retryCount.get();

                if (code == 0 && jceStruct != null) {
                    callBack.onSuccess((T) jceStruct);
                } else {
                    // -4 is the timeout code; retry once with a longer timeout
                    int filteredCode = ESharkCode.filterNormalCode(code);
                    // Example: the first attempt times out with retry=0, so the count becomes 1
                    // and the request is resent with timeout 10000. If that also times out,
                    // retry=1 is not below 1 and onFailed runs.
                    if (filteredCode == -4 && retry < MAX_RETRY_COUNT) {
                        retryCount.getAndIncrement();
                        request(feedPid, cmdId, req, respJce, 10000, retryCount, callBack);
                    } else {
                        // The unfiltered code is reported, not filteredCode.
                        callBack.onFailed(code);
                    }
                }
            }
        });
    }

    /**
     * Entry point for a fresh request: it starts a new counter at 0 so every logical request gets
     * its own retry allowance.
     */
    public static <T extends JceStruct> void request(int feedPid, final int cmdId, JceStruct req, T ResponseJce, int timeout, RequestCallback<T> callBack) {
        AtomicInteger retryCount = new AtomicInteger(0);
        request(feedPid, cmdId, req, ResponseJce, timeout, retryCount, callBack);
    }

}
