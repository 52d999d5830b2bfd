/*
 * Requests related-video recommendations for one item and returns them as legacy NewsContentInfo
 * objects. It sends the item id and the fixed item type 500001 as request context, along with the
 * related-video cid stored by RCMDSubCidManager. The response is parsed by RCMDNewsContentParser
 * and the outcome goes to the caller's Callback.
 */
package com.tencent.ep.feeds.recommend.bridge;

import Protocol.MNewsInfo.NewsContentInfo;

import com.tencent.ep.feeds.recommend.RCMDServerWrapper;
import com.tencent.ep.feeds.recommend.callback.RCMDSimpleRequestCallback;
import com.tencent.ep.recommend.RCMDItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频转换
 */
public class RCMDVideoTransform {

    public static final String REQ_CONTEXT_KEY_ITEM_ID = "ITEM_ID";
    public static final String REQ_CONTEXT_KEY_ITEM_TYPE = "ITEM_TYPE";

    /**
     * 获取相关推荐（视频）
     *
     * @param siteId   站点id
     * @param itemId   item id
     * @param callback 回调
     */
    public static void loadRelateVideo(final int siteId, String itemId, final Callback callback) {

        Map<String, String> reqContext = new HashMap<>();
        reqContext.put(REQ_CONTEXT_KEY_ITEM_ID, itemId);
        // 500001 is the same type code RCMDNewsContentParser parses as a news item.
        reqContext.put(REQ_CONTEXT_KEY_ITEM_TYPE, String.valueOf(500001));

        // The stored long cid is narrowed to int. If no cid was ever set for the site, 0 is sent.
        RCMDServerWrapper.getInstance().request(siteId, (int) RCMDSubCidManager.getInstance().getCidForRelativeVideo(siteId), reqContext, new RCMDSimpleRequestCallback() {
            @Override
            public void onSuccess(RCMDItemList rcmdItemList) {
                ArrayList<NewsContentInfo> infoList = RCMDNewsContentParser.parseNewsInfo(rcmdItemList);
                if (infoList == null || infoList.isEmpty()) {
                    // An empty or unparseable response becomes failure code -6, so onSuccess only
                    // ever receives a non-empty list.
                    callback.onFailed(-6);
                } else {
                    callback.onSuccess(infoList);
                }
            }

            @Override
            public void onFailed(int errCode) {
                callback.onFailed(errCode);
            }
        });


    }

    /**
     * For each wrapper callback, exactly one of these methods is invoked.
     */
    public interface Callback {

        void onSuccess(ArrayList<NewsContentInfo> result);

        void onFailed(int errCode);
    }
}
