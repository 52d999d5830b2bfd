/*
 * Builds JCE requests for the article detail page. getPluginVersion wraps the plugin version of a
 * feed pid into a one-item PluginVersion. loadNewsDetail sends a batch body request through that
 * feed pid's shark delegate and maps the asynchronous reply to the success or failure callback.
 * loadRelateNews passes straight through to the recommend bridge.
 */
package com.tencent.ep.feeds.detail.engine;

import Protocol.MNewsInfo.CSGetNewsBodyBatch;
import Protocol.MNewsInfo.PluginVersion;
import Protocol.MNewsInfo.SCGetNewsBodyBatch;
import Protocol.MNewsInfo.SCGetRelateNews;


import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.feeds.delegate.PluginVersionManager;
import com.tencent.ep.feeds.delegate.SharkRequestManager;
import com.tencent.ep.feeds.delegate.shark.SharkRequestDelegate;
import com.tencent.ep.feeds.recommend.bridge.RCMDFeedDetailTransform;

import java.util.ArrayList;

public class FeedDetailServer {

    public static final String TAG = "";

    public interface NewsDetailCallback {
        void onFailed(int errorCode);

        void onSuccess(SCGetNewsBodyBatch response);
    }

    public interface RelateNewsCallback {
        void onFailed(int errorCode);

        void onSuccess(SCGetRelateNews response);
    }

    public static PluginVersion getPluginVersion(int feedPid) {
        // The list holds exactly one entry, the version PluginVersionManager reports for this
        // feedPid, even if that value is null.
        ArrayList<String> arrayList = new ArrayList<>();
        String pluginVersion = PluginVersionManager.get(feedPid).getPluginVersion();
        arrayList.add(pluginVersion);
        PluginVersion pluginVersion1 = new PluginVersion();
        pluginVersion1.pluginList = arrayList;
        return pluginVersion1;
    }


    /**
     * 文章详情 jce 构建，网络相关请求回调。
     *
     * @param feedPid
     * @param vecContextId
     * @param newsDetailCallback
     */
    public static void loadNewsDetail(int feedPid, ArrayList<String> vecContextId, final NewsDetailCallback newsDetailCallback) {
        CSGetNewsBodyBatch csGetNewsBodyBatch = new CSGetNewsBodyBatch();
        // The request carries the device guid from the shared shark service and the caller's own
        // list of context ids, assigned by reference.
        csGetNewsBodyBatch.guid = ServiceCenter.get(ISharkService.class).getGuid();
        csGetNewsBodyBatch.vecContextId = vecContextId;
        // An empty SCGetNewsBodyBatch is passed along with the request. The reply comes back as a
        // JceStruct, which onFinish casts to that type.
        SharkRequestManager.getSharkRequestDelegate(feedPid).sendShark(1240, csGetNewsBodyBatch, new SCGetNewsBodyBatch(), 10 * 1000, new SharkRequestDelegate.Callback() {
            @Override
            public void onFinish(int errorCode, final JceStruct rsp) {
                // Success needs both a zero error code and a non-null reply. A zero code with a
                // null reply still goes to onFailed, carrying errorCode 0.
                if (errorCode == 0 && rsp != null) {
                    SCGetNewsBodyBatch result = (SCGetNewsBodyBatch) rsp;
                    newsDetailCallback.onSuccess(result);
                } else {
                    newsDetailCallback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * 相关文章 jce 构建，网络相关请求回调。
     *
     * @param newsId
     * @param relateNewsCallback
     */
    public static void loadRelateNews(String newsId, int feedPid, RelateNewsCallback relateNewsCallback) {
        // The recommend SDK's item ids are strings; the loading and the callback delivery are
        // handed to RCMDFeedDetailTransform with the same newsId and feedPid.
        RCMDFeedDetailTransform.loadRelateNews(newsId, feedPid, relateNewsCallback);
    }
}
