/*
 * Fetches related news for an article, turns them into feed items, and prefetches each item's
 * article body so a native detail page can open it from memory. asynGetRelateNews builds the items
 * and hands them to asynPreloadFeedsDetail. That method records each pending item in
 * mDownloadingList by original news id before issuing one batch request. parseWebData later claims
 * those entries by the response contextId, parses the HTML with Jsoup, and stores a WebPageData in
 * an LRU cache keyed by article url, which getFeedWebdataFromCache reads. A persisted preference
 * flag gates preloading, and every access to the pending map is synchronized on the map itself.
 */
package com.tencent.ep.feeds.detail;

import Protocol.MNewsInfo.NewsDetail;
import Protocol.MNewsInfo.SCGetNewsBody;
import Protocol.MNewsInfo.SCGetNewsBodyBatch;
import Protocol.MNewsInfo.SCGetRelateNews;

import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.tencent.ep.feeds.detail.engine.FeedDetailServer;
import com.tencent.ep.feeds.feature.FeatureReportUtil;
import com.tencent.ep.feeds.feed.transfer.FeedsPreferenceAdapter;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.data.FeedViewItemType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FeedsDetailCache {

    public static final String TAG = "FeedsDetailCache";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile FeedsDetailCache instance;

    public static final String KEY_FEEDS_DETAIL_CACHE_ENABLE = "feeds_d_c_enable";

    public static final String KEY_FEEDS_DETAIL_DELAY_LOAD_ASSISTANT = "feeds_d_c_d_l_d";

    /**
     * Keyed by article url. LruCache's default sizing counts each entry as one, so at most 1000
     * pages are kept before the least recently used one is evicted.
     */
    public LruCache<String, WebPageData> mWebPageDataCache = new LruCache<>(1000);
    /**
     * Items whose bodies have been requested but not yet parsed, keyed by original news id; both
     * writers and parseWebData synchronize on this map.
     */
    public HashMap<String, FeedViewItemData> mDownloadingList = new HashMap<>();

    public long mTouchKeyguardNotifyTime = 0L;

    public static FeedsDetailCache getInstance() {
        if (instance == null) {
            synchronized (FeedsDetailCache.class) {
                if (instance == null) {
                    instance = new FeedsDetailCache();
                }
            }
        }
        return instance;
    }

    /**
     * Compares calendar year, month and day of month in the device's default time zone. Two times
     * a minute apart across local midnight are different days, while two times 23 hours apart on
     * the same date are the same day.
     */
    public static boolean isTheSameDay(long day1, long day2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(day1);
        cal2.setTimeInMillis(day2);
        boolean sameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        return sameDay;
    }

    /**
     * Requests related news for newsId, builds items tagged with tabId, delivers them to the
     * callback, and then starts preloading their bodies. On a failed request the callback is not
     * called. If the response has no list, the callback receives null and preloading returns at
     * once.
     */
    public void asynGetRelateNews(final String newsId, final int feedPid,
                                  final long tabId, final FeedsDetailCallback callback) {
        FeedDetailServer.loadRelateNews(newsId, feedPid, new FeedDetailServer.RelateNewsCallback() {

            @Override
            public void onSuccess(SCGetRelateNews body) {
                List<FeedViewItemData> relateList = buildRecommendItem(feedPid, tabId, body);
                if (callback != null) {
                    callback.onFinish(relateList);
                }
                asynPreloadFeedsDetail(feedPid, relateList);
            }

            @Override
            public void onFailed(int err) {
            }
        });
    }

    /**
     * Items that lack an original id or url, or whose url is already cached, are skipped. The
     * request and the tracking both use mOriginalNewsId, because the response contextId echoes the
     * requested id.
     */
    public void asynPreloadFeedsDetail(int feedPid, List<FeedViewItemData> relateList) {

        if (relateList == null || relateList.size() == 0) {
            return;
        }

        // Checked after the list test so that, with caching off, nothing is requested or marked as
        // pending.
        if (!getCacheEnable()) {
            return;
        }

        final ArrayList<String> newsIdList = new ArrayList<String>();
        final ArrayList<String> newsContextIdList = new ArrayList<String>();

        for (FeedViewItemData relateItem : relateList) {

            if (TextUtils.isEmpty(relateItem.mOriginalNewsId) ||
                    TextUtils.isEmpty(relateItem.mUrl)) {
                continue;
            }
            // A cached page means the body is already available, so no request is made for that
            // item.
            WebPageData webPageData = mWebPageDataCache.get(relateItem.mUrl);
            if (webPageData != null) {
                continue;
            }
            newsIdList.add(relateItem.mOriginalNewsId);
            newsContextIdList.add(relateItem.mOriginalNewsId);
            // Registering before the request lets parseWebData match each returned body to its
            // item; a later item with the same id replaces the earlier entry.
            synchronized (mDownloadingList) {
                mDownloadingList.put(relateItem.mOriginalNewsId, relateItem);
            }
        }

        if (newsIdList.isEmpty()) {
            Log.w(TAG, "asynPreloadFeedsDetail: no new newsId need to request !");
            return;
        }

        FeedDetailServer.loadNewsDetail(feedPid, newsIdList, new FeedDetailServer.NewsDetailCallback() {
            @Override
            public void onSuccess(SCGetNewsBodyBatch body) {
                parseWebData(body);
            }

            @Override
            public void onFailed(int err) {
                // Drops this batch's pending entries so they are not left in the map; nothing is
                // cached for them.
                synchronized (mDownloadingList) {
                    for (String contextId : newsContextIdList) {
                        mDownloadingList.remove(contextId);
                        Log.i(TAG, "onFinish: preload news fail = " + contextId);
                    }
                }
            }
        });
    }

    /**
     * Reads the persisted flag on every call; setCacheEnable writes the same preference.
     */
    public boolean getCacheEnable() {
        return FeedsPreferenceAdapter.isFeedsDetailCacheEnable();
    }

    /**
     * Returns the cached page for url even when caching is turned off. A miss is counted in the
     * feature report only while caching is on, and a null url returns null without reporting.
     */
    public WebPageData getFeedWebdataFromCache(String url) {
        if (url == null) {
            return null;
        }
        boolean cacheEnable = getCacheEnable();

        WebPageData cachePageData = mWebPageDataCache.get(url);
        if (cacheEnable && cachePageData == null) {
            FeatureReportUtil.reportActionAddUp(270848);
        }
        return cachePageData;
    }

    /**
     * Maps each related NewsDetail to a feed item, choosing the layout from its pictures. Returns
     * null when the body or its list is null.
     */
    private List<FeedViewItemData> buildRecommendItem(int feedPid, long tabId, SCGetRelateNews body) {
        if (body == null || body.vecNewsListInfos == null) {
            return null;
        }
        ArrayList<FeedViewItemData> relateList = new ArrayList<FeedViewItemData>();
        for (NewsDetail newsDetail : body.vecNewsListInfos) {
            int albumNum = newsDetail.picNum;
            List<String> imageUrlList = newsDetail.vecPicUrls;
            FeedViewItemType relateType;

            // With no picture the item is text only. With three or more pictures and a picNum of 0
            // it shows three, trimmed to the first three. Anything else, for example two pictures,
            // or five with picNum 4, shows one picture trimmed to the first.
            if (imageUrlList == null || imageUrlList.size() == 0) {
                relateType = FeedViewItemType.TEXT_NO_PIC;
            } else if (imageUrlList.size() >= 3 && newsDetail.picNum == 0) {
                relateType = FeedViewItemType.TEXT_THREE_PIC;
                if (imageUrlList.size() > 3) {
                    imageUrlList = new ArrayList<String>(imageUrlList.subList(0, 3));
                }
            } else {
                relateType = FeedViewItemType.TEXT_ONE_PIC;
                if (imageUrlList.size() > 1) {
                    imageUrlList = new ArrayList<String>(imageUrlList.subList(0, 1));
                }
                // An articleType of 0 clears the album count, so this one-picture item gets
                // mAlbumNum 0.
                if (newsDetail.articleType == 0) {
                    albumNum = 0;
                }
            }

            FeedViewItemData relateItem = new FeedViewItemData(feedPid, relateType);
            relateItem.mDetailRelate = true;
            relateItem.mTabId = tabId;
            relateItem.mAlbumNum = albumNum;
            relateItem.mHasVideo = newsDetail.hasVideo;
            relateItem.mImageUrlList = imageUrlList;
            relateItem.mNewsId = newsDetail.newsId;
            relateItem.mTitle = newsDetail.title;
            relateItem.mPlayTime = newsDetail.playTime;
            // Negative play times are clamped to 0 before formatting, which gives 00:00.
            relateItem.mPlayTimeStr = long2Time(Math.max(relateItem.mPlayTime, 0));
            relateItem.mUrl = newsDetail.url;
            relateItem.mSource = newsDetail.source;
            relateItem.mOriginalNewsId = newsDetail.originalNewsId;
            relateItem.mReportContextStr = newsDetail.context;
            relateList.add(relateItem);
        }
        return relateList;
    }

    /**
     * Formats seconds as minutes:seconds, each part at least two digits. For 125, minutes is 2, so
     * h is 0 and m is 2, and the seconds are 5, giving 02:05. For 6000, minutes is 100, so h is 10
     * and m is 0, giving 100:00.
     */
    private String long2Time(long secTime) {
        long h = secTime / 60 / 10;
        long m = secTime / 60 % 10;
        long se = secTime % 60;
        long s1 = se / 10;
        long s2 = se % 10;

        return "" + h + m + ":" + s1 + s2;
    }

    /**
     * Turns each returned body into a WebPageData and caches it under the pending item's url. A
     * body whose contextId has no pending entry is skipped. Otherwise the entry is removed first,
     * so a null body or a parse failure leaves that item neither pending nor cached.
     */
    private void parseWebData(SCGetNewsBodyBatch body) {
        if (body == null) {
            return;
        }
        if (body.vecNews == null) {
            return;
        }
        for (SCGetNewsBody newsBody : body.vecNews) {
            WebPageData webPageData = new WebPageData();
            FeedViewItemData feedsItem;
            synchronized (mDownloadingList) {
                // contextId echoes the requested original news id, so it finds the item registered
                // in asynPreloadFeedsDetail.
                feedsItem = mDownloadingList.remove(newsBody.contextId);
                if (feedsItem == null) {
                    continue;
                }
            }
            webPageData.tabId = feedsItem.mTabId;
            webPageData.mReportContext = feedsItem.mReportContext;
            webPageData.mReportContextStr = feedsItem.mReportContextStr;
            webPageData.feedPid = feedsItem.mFeedPid;
            webPageData.url = feedsItem.mUrl;
            webPageData.newsId = newsBody.contextId;
            webPageData.title = newsBody.title;
            webPageData.time = newsBody.pubTime;
            webPageData.writer = newsBody.writer;
            webPageData.pageStyle = newsBody.contextType;

            try {

                if (newsBody.newsBody == null) {
                    continue;
                }

                Document doc = Jsoup.parseBodyFragment(newsBody.newsBody);
                Elements paragraphs = doc.select("p");

                ArrayList<WebPageData.ContentItem> itemList = new ArrayList<WebPageData.ContentItem>();
                // The list is attached before it is filled, but the page is cached only if parsing
                // reaches the put below.
                webPageData.contentItemList = itemList;

                if (webPageData.pageStyle == 0) {

                    // Style 0 reads paragraphs in document order and turns each into at most one
                    // text or image item.
                    for (Element paragraph : paragraphs) {
                        Elements children = paragraph.children();
                        WebPageData.ContentItem contentItem = new WebPageData.ContentItem();

                        // children() holds element children only, so a paragraph of plain text
                        // takes the else branch and keeps its full text.
                        if (!children.isEmpty()) {
                            Element child = children.first();

                            if ("img".equals(child.tagName())) {
                                contentItem.type = 1;
                                contentItem.content = child.attr("src");

                            } else if ("strong".equals(child.tagName())) {
                                contentItem.type = 0;
                                contentItem.content = child.text();
                                contentItem.strongFlag = true;

                            } else if ("iframe".equals(child.tagName()) && "video_iframe".equals(child.className())) {
                                // A paragraph that opens with a video iframe is dropped without
                                // adding an item.
                                continue;
                            } else {
                                // Any other first child element throws. The catch below absorbs
                                // it, so the whole page is left out of the cache rather than
                                // cached in part.
                                throw new RuntimeException("unnknow page html!");
                            }
                        } else {
                            contentItem.type = 0;
                            contentItem.content = paragraph.text();
                        }
                        itemList.add(contentItem);
                    }

                } else if (webPageData.pageStyle == 1) {

                    // Style 1 collects every image across the paragraphs and the text of each
                    // paragraph that has text, then pairs them by index. With three images and two
                    // texts the list is image, text, image, text, image.
                    Elements imgs = paragraphs.select("img");
                    List<String> depictions = paragraphs.eachText();

                    for (int i = 0; i < imgs.size(); i++) {
                        WebPageData.ContentItem contentImage = new WebPageData.ContentItem();
                        contentImage.type = 1;
                        contentImage.content = imgs.get(i).attr("src");
                        itemList.add(contentImage);
                        if (i < depictions.size()) {
                            String depiction = depictions.get(i);
                            if (!TextUtils.isEmpty(depiction)) {
                                WebPageData.ContentItem contentText = new WebPageData.ContentItem();
                                contentText.type = 0;
                                contentText.content = depiction;
                                itemList.add(contentText);
                            }
                        }
                    }
                }
                // Other pageStyle values still cache the page, with an empty content list.
                mWebPageDataCache.put(feedsItem.mUrl, webPageData);

            } catch (Throwable e) {
                // Catches Throwable so that one bad body does not stop the remaining bodies in the
                // batch.
                e.printStackTrace();
            }
        }
    }

    /**
     * Persists the flag. Preloading and cache lookups read the preference on each call, so the
     * change applies to the next call of each.
     */
    public void setCacheEnable(boolean enable) {
        Log.i(TAG, "setCacheEnable: " + enable);
        FeedsPreferenceAdapter.setFeedsDetailCacheEnable(enable);
    }

    /**
     * Receives the built related items, or null when the response had no list.
     */
    public interface FeedsDetailCallback {
        void onFinish(List<FeedViewItemData> relateList);
    }
}
