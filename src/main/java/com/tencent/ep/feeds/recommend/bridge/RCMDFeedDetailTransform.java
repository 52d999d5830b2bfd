/*
 * Fetches news related to an article and turns it into NewsDetail records. loadRelateNews sends
 * the article id and item type as request context to the cid that RCMDSubCidManager holds for the
 * client. parseRelateNewsList keeps the items of the related news type, and parseNewsDetailsItem
 * maps each item's JSON description field by field, using parseImageItemInfo for pictures. An
 * empty parse is reported as -6.
 */
package com.tencent.ep.feeds.recommend.bridge;

import Protocol.MNewsInfo.ImageItemInfo;
import Protocol.MNewsInfo.NewsDetail;
import Protocol.MNewsInfo.SCGetRelateNews;

import android.text.TextUtils;

import com.tencent.ep.feeds.detail.engine.FeedDetailServer;
import com.tencent.ep.feeds.recommend.RCMDServerWrapper;
import com.tencent.ep.feeds.recommend.callback.RCMDSimpleRequestCallback;
import com.tencent.ep.feeds.utils.JSONUtil;
import com.tencent.ep.recommend.RCMDItem;
import com.tencent.ep.recommend.RCMDItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RCMDFeedDetailTransform {
    public static final String TAG = "RCMDFeedDetailTransform";
    /**
     * Keys of the request context map sent with the related-news request.
     */
    public static final String REQ_CONTEXT_KEY_ITEM_ID = "ITEM_ID";
    public static final String REQ_CONTEXT_KEY_ITEM_TYPE = "ITEM_TYPE";

    public static void loadRelateNews(String newsID, final int sub_id, final FeedDetailServer.RelateNewsCallback relateNewsCallback) {
        Map<String, String> reqContext = new HashMap<>();
        reqContext.put(REQ_CONTEXT_KEY_ITEM_ID, newsID);
        // 500001: relate news item
        reqContext.put(REQ_CONTEXT_KEY_ITEM_TYPE, String.valueOf(500001));

        // sub_id serves both as the client and as the key for the stored relative cid, which
        // parseTabInfo in RCMDFeedDataTransform saves from the portal tab response for that same
        // client.
        RCMDServerWrapper.getInstance().request(sub_id, (int)RCMDSubCidManager.getInstance().getCidForRelative(sub_id), reqContext, new RCMDSimpleRequestCallback() {
            @Override
            public void onSuccess(RCMDItemList itemList) {
                ArrayList<NewsDetail> relateNewsList = parseRelateNewsList(itemList);
                if (relateNewsList == null || relateNewsList.isEmpty()) {
                    relateNewsCallback.onFailed(-6);
                    return;
                }

                SCGetRelateNews scGetRelateNews = new SCGetRelateNews();
                scGetRelateNews.vecNewsListInfos = relateNewsList;
                relateNewsCallback.onSuccess(scGetRelateNews);
            }

            @Override
            public void onFailed(int errCode) {
                relateNewsCallback.onFailed(errCode);
            }
        });
    }

    /**
     * Expects imgList to be an array of objects with url, width and height. If the key is missing
     * or not an array, or any element is not an object, the exception discards the whole list and
     * null is returned.
     */
    public static ArrayList<ImageItemInfo> parseImageItemInfo(JSONObject jsonObject) {
        try {
            ArrayList<ImageItemInfo> imgList = new ArrayList<>();
            JSONArray imgArray = jsonObject.getJSONArray("imgList");
            for (int i = 0; i < imgArray.length(); i++) {
                JSONObject imgObject = imgArray.getJSONObject(i);
                ImageItemInfo imageItemInfo = new ImageItemInfo();
                imageItemInfo.url = JSONUtil.getString(imgObject, "url");
                imageItemInfo.width = JSONUtil.getInt(imgObject, "width");
                imageItemInfo.height = JSONUtil.getInt(imgObject, "height");
                imgList.add(imageItemInfo);
            }
            return imgList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static NewsDetail parseNewsDetailsItem(RCMDItem item) {
        try {
            JSONObject jsonObject = new JSONObject(item.itemDes);
            NewsDetail newsDetail = new NewsDetail();
            // Display style is fixed at 1 for every related item, and the report context is copied
            // as is, with no Base64 step.
            newsDetail.displayStyle = 1;
            newsDetail.context = item.itemEventReportContext;
            newsDetail.newsId = item.id;
            newsDetail.title = JSONUtil.getString(jsonObject, "title");
            newsDetail.url = JSONUtil.getString(jsonObject, "url");

            // Only non-empty URLs are kept, and a null list gives an empty vecPicUrls: images with
            // urls "a" and "" give ["a"].
            ArrayList<ImageItemInfo> imageItemInfos = parseImageItemInfo(jsonObject);
            ArrayList<String> imagUrls = new ArrayList<>();
            if (imageItemInfos != null) {
                for (ImageItemInfo imageItemInfo : imageItemInfos) {
                    String imgUrl = imageItemInfo.url;
                    if (!TextUtils.isEmpty(imgUrl)) {
                        imagUrls.add(imgUrl);
                    }
                }
            }
            newsDetail.vecPicUrls = imagUrls;
            newsDetail.publishTime = JSONUtil.getString(jsonObject, "publishTime");
            newsDetail.commentNum = JSONUtil.getInt(jsonObject, "commentNum");
            newsDetail.source = JSONUtil.getString(jsonObject, "source");
            newsDetail.desc = JSONUtil.getString(jsonObject, "desc");
            newsDetail.hasVideo = JSONUtil.getBoolean(jsonObject, "hasVideo");
            newsDetail.vid = JSONUtil.getString(jsonObject, "vid");
            newsDetail.playTime = JSONUtil.getInt(jsonObject, "playTime");
            newsDetail.playCount = JSONUtil.getInt(jsonObject, "playCount");
            // Some fields are stored under different names: albumNum goes to picNum and
            // videoCdnUrl to videoUrl.
            newsDetail.picNum = JSONUtil.getInt(jsonObject, "albumNum");
            newsDetail.videoUrl = JSONUtil.getString(jsonObject, "videoCdnUrl");
            newsDetail.praiseNum = JSONUtil.getInt(jsonObject, "praiseNum");
            newsDetail.originalNewsId = JSONUtil.getString(jsonObject, "originalNewsId");

            return newsDetail;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Items of any other type are skipped, and the result is null instead of an empty list when
     * the input is empty or no item parses.
     */
    public static ArrayList<NewsDetail> parseRelateNewsList(RCMDItemList itemList) {
        List<RCMDItem> items = itemList.items;
        if (items == null || items.isEmpty()) {
            return null;
        }

        ArrayList<NewsDetail> imageView2List = null;
        for (RCMDItem rcmdItem : items) {
            if (rcmdItem.type == 500001) {
                NewsDetail newsDetail = parseNewsDetailsItem(rcmdItem);
                if (newsDetail != null) {
                    if (imageView2List == null) {
                        imageView2List = new ArrayList<>();
                    }
                    imageView2List.add(newsDetail);
                }
            }
        }

        return imageView2List;
    }
}
