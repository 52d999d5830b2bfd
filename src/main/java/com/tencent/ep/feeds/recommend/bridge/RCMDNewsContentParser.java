/*
 * Converts a recommendation item list into the legacy NewsContentInfo list. parseNewsInfo
 * dispatches on each item's type. Type 500001 is parsed here from the JSON in itemDes, type
 * 1000001 goes to RCMDADDataTransform.parseADInfoItem, and any other type is dropped.
 * parseNewsInfoItem fills a NewsDetailInfo from JSON fields and stores the item's report context
 * as Base64 bytes, matching the NO_WRAP decode in RCMDFeedReportTransform.reportInner.
 */
package com.tencent.ep.feeds.recommend.bridge;

import Protocol.MNewsInfo.ImageItemInfo;
import Protocol.MNewsInfo.NewsContentInfo;
import Protocol.MNewsInfo.NewsDetailInfo;

import android.util.Base64;

import com.tencent.ep.feeds.utils.JSONUtil;
import com.tencent.ep.recommend.RCMDItem;
import com.tencent.ep.recommend.RCMDItemList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章流咨询解析
 */
public class RCMDNewsContentParser {

    public static final String TAG = "RCMDNewsContentParser";

    /**
     * Returns null rather than an empty list when there are no items or none of them parse.
     * Callers must check for both null and empty, as RCMDVideoTransform does.
     */
    public static ArrayList<NewsContentInfo> parseNewsInfo(RCMDItemList response) {
        List<RCMDItem> items = response.items;
        if (items == null || items.isEmpty()) {
            return null;
        }

        // The list is created lazily, so an input with no usable item yields null.
        ArrayList<NewsContentInfo> result = null;
        for (RCMDItem item : items) {
            NewsContentInfo infoItem = null;
            switch (item.type) {
                case 500001:
                    infoItem = parseNewsInfoItem(item);
                    break;
                case 1000001:
                    infoItem = RCMDADDataTransform.parseADInfoItem(item);
                    break;
                default:
                    // continue skips the whole loop body, so unsupported types never reach the
                    // null check or the list.
                    continue;
            }

            // A null item comes from a parse failure or from the ad parser, and it is left out
            // rather than added.
            if (infoItem == null) {
                continue;
            }

            if (result == null) {
                result = new ArrayList<>();
            }

            result.add(infoItem);
        }

        if (result != null && !result.isEmpty()) {
        }

        return result;
    }

    public static NewsContentInfo parseNewsInfoItem(RCMDItem item) {
        try {
            // itemDes must be JSON object text. A JSONException thrown here, or anywhere below,
            // makes the whole item null.
            JSONObject jsonItem = new JSONObject(item.itemDes);

            NewsDetailInfo news = new NewsDetailInfo();

            try {
                // The context is encoded as UTF-8 with NO_WRAP, so the output has no line breaks.
                // If the encoding is unsupported, context is left unset and parsing continues.
                news.context = Base64.encode(item.itemEventReportContext.getBytes("utf-8"), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            news.newsId = item.id;

            news.title = JSONUtil.getString(jsonItem, "title");
            news.url = JSONUtil.getString(jsonItem, "url");

            // This is null when imgList is missing or malformed. The rest of the item still
            // parses.
            news.imgList = parseImageItemInfo(jsonItem);

            news.source = JSONUtil.getString(jsonItem, "source");
            news.desc = JSONUtil.getString(jsonItem, "desc");
            news.publishTime = JSONUtil.getString(jsonItem, "publishTime");
            news.commentNum = JSONUtil.getInt(jsonItem, "commentNum");
            news.hasVideo = JSONUtil.getBoolean(jsonItem, "hasVideo");
            news.vid = JSONUtil.getString(jsonItem, "vid");
            news.playTime = JSONUtil.getInt(jsonItem, "playTime");
            news.tags = JSONUtil.getStingList(jsonItem, "tags");
            news.playCount = JSONUtil.getInt(jsonItem, "playCount");
            news.albumNum = JSONUtil.getInt(jsonItem, "albumNum");
            news.contentPartner = JSONUtil.getInt(jsonItem, "contentPartner");
            news.videoCdnUrl = JSONUtil.getString(jsonItem, "videoCdnUrl");
            news.praiseNum = JSONUtil.getInt(jsonItem, "praiseNum");
            news.originalNewsId = JSONUtil.getString(jsonItem, "originalNewsId");

            // Video items get display style 12 and all others get 1.
            news.displayStyle = news.hasVideo ? 12 : 1;


            NewsContentInfo result = new NewsContentInfo();

            // newsType is fixed at 1 for every item parsed here, while newsSubType comes from the
            // JSON.
            result.newsType = 1;
            result.newsInfo = news;
            result.newsSubType = JSONUtil.getInt(jsonItem, "newsSubType");
            return result;
        } catch (JSONException e) {
            return null;
        }

    }

    /**
     * Any JSONException, such as a missing imgList or a non-object element, discards the whole
     * list and returns null, not a partial list.
     */
    public static ArrayList<ImageItemInfo> parseImageItemInfo(JSONObject jsonItem) {
        try {
            ArrayList<ImageItemInfo> infoList = new ArrayList<>();
            JSONArray jsonImages = jsonItem.getJSONArray("imgList");
            for (int i = 0; i < jsonImages.length(); i++) {
                JSONObject jsonInfo = jsonImages.getJSONObject(i);
                ImageItemInfo info = new ImageItemInfo();
                info.url = JSONUtil.getString(jsonInfo, "url");
                info.width = JSONUtil.getInt(jsonInfo, "width");
                info.height = JSONUtil.getInt(jsonInfo, "height");

                infoList.add(info);
            }

            return infoList;
        } catch (JSONException e) {
            return null;
        }
    }
}
