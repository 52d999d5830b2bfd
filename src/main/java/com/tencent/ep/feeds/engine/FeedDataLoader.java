/*
 * Sits between the server layer and callers. It requests portal or single-tab news through
 * FeedDataServer, validates each response and strips items the client cannot show. It then records
 * per-category pull statistics and, for portal responses, fills the prefetch, portal and tab
 * caches before handing the response to a callback. Every success path runs in the same order:
 * validation, then filterNewsList, then cache writes, then the callback, so caches and callers see
 * the same filtered list. A response that fails validation becomes onEmpty when it still carries a
 * request context to continue from, and onFailed(-900000) otherwise; transport failures pass their
 * code straight through.
 */
package com.tencent.ep.feeds.engine;

import Protocol.MNewsInfo.NewsContentInfo;
import Protocol.MNewsInfo.SCGetPortalNewsInfo;
import Protocol.MNewsInfo.SCGetTabNewsInfo;
import Protocol.MNewsInfo.TabInfo;

import android.text.TextUtils;

import com.tencent.ep.feeds.cache.FeedPortalDataCache;
import com.tencent.ep.feeds.cache.FeedPreFetchDataCache;
import com.tencent.ep.feeds.cache.FeedTabDataCache;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.utils.ExposeLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedDataLoader {

    public static final String TAG = "FeedDataLoader";

    /**
     * Receives portal outcomes; onEmpty carries the tab id and request context so the caller can
     * continue paging that tab later.
     */
    public interface LoadPortalCallback {

        void onLoadPortalSuccess(SCGetPortalNewsInfo response);

        void onEmpty(long tabId, String reqContext);

        void onFailed(int retCode);
    }

    /**
     * Same three outcomes as LoadPortalCallback, for a single tab request.
     */
    public interface LoadTabCallback {

        void onLoadTabSuccess(SCGetTabNewsInfo response);

        void onEmpty(long tabId, String reqContext);

        void onFailed(int retCode);

    }

    /**
     * Display styles accepted for newsType 1 items; any other style causes filterNewsList to
     * remove the item.
     */
    public static boolean isSupportNewsDisplayType(int newsDisplayType) {
        switch (newsDisplayType) {
            case 1:
            case 2:
            case 4:
            case 12:
                return true;
            default:
                return false;
        }
    }

    /**
     * Removes unsupported items from newsList in place and returns the same list object. Type 1
     * items are kept only with a non-null newsInfo and a supported style; types 2, 9 and 17 are
     * kept as they are; all other types are dropped. Example: types [1 with style 12, 1 with style
     * 3, 2, 5] leave two items, bigVideo=1 and ad=1, and report feedPullSuccess(1),
     * feedPullSuccess(3) and feedAdReceiveNumber(1).
     */
    public static ArrayList<NewsContentInfo> filterNewsList(int feedPid, ArrayList<NewsContentInfo> newsList) {

        int feedArticleCount = 0;
        int feedBigVideoCount = 0;
        int feedNewVideoCardCount = 0;
        int feedAdCount = 0;
        int feedManualBannerCardCount = 0;

        // The iterator is needed so it.remove() can drop items during the loop without a
        // ConcurrentModificationException.
        Iterator<NewsContentInfo> it = newsList.iterator();
        while (it.hasNext()) {
            NewsContentInfo newsContentInfo = it.next();

            int newsType = newsContentInfo.newsType;
            switch (newsType) {
                case 1:

                    // A missing newsInfo is treated like an unsupported style, and the item is
                    // removed.
                    if (newsContentInfo.newsInfo != null && isSupportNewsDisplayType(newsContentInfo.newsInfo.displayStyle)) {
                        // display style 12 is the big video layout
                        if (newsContentInfo.newsInfo.displayStyle == 12) {
                            feedBigVideoCount++;
                        } else {
                            feedArticleCount++;
                        }
                    } else {
                        ExposeLog.w(TAG, "filterNewsList() newsType:" + newsType + ", is not match type, remove");
                        it.remove();
                    }
                    break;
                case 2:
                    feedAdCount++;
                    break;
                case 9:
                    feedManualBannerCardCount++;
                    break;
                case 17:
                    feedNewVideoCardCount++;
                    break;

                // Unknown types are logged and removed rather than passed on to the UI.
                default:
                    ExposeLog.w(TAG, "filterNewsList() newsType:" + newsType + ", is not match type, remove");
                    it.remove();
                    break;
            }
        }

        // Each category is reported at most once per call, no matter how many items it had; the
        // index passed identifies the category.
        if (feedArticleCount > 0) {
            FeatureReportManager.get(feedPid).feedPullSuccess(0);
        }

        if (feedBigVideoCount > 0) {
            FeatureReportManager.get(feedPid).feedPullSuccess(1);
        }

        if (feedNewVideoCardCount > 0) {
            FeatureReportManager.get(feedPid).feedPullSuccess(2);
        }

        if (feedAdCount > 0) {
            FeatureReportManager.get(feedPid).feedPullSuccess(3);
        }

        if (feedManualBannerCardCount > 0) {
            FeatureReportManager.get(feedPid).feedPullSuccess(4);
        }

        // Ads get a second report that carries the actual count, unlike the once-per-call success
        // flags above.
        if (feedAdCount > 0) {
            FeatureReportManager.get(feedPid).feedAdReceiveNumber(feedAdCount);
        }

        ExposeLog.i(TAG, "filterNewsList() feedArticleCount:" + feedArticleCount
                + ", feedAdCount:" + feedAdCount
                + ", feedBigVideoCount:" + feedBigVideoCount
                + ", feedNewVideoCardCount:" + feedNewVideoCardCount
                + ", feedManualBannerCardCount:" + feedManualBannerCardCount);

        // Returns the caller's list, now with the removed items gone.
        return newsList;
    }

    /**
     * Starts an asynchronous portal request; callback may be null, in which case only the caches
     * are updated.
     */
    public static void loadPortalNews(final int feedPid, final LoadPortalCallback callback) {

        ExposeLog.i(TAG, "loadPortalNews() start feedPid:" + feedPid);

        FeedDataServer.loadPortalNews(feedPid, new FeedDataServer.RequestCallback<SCGetPortalNewsInfo>() {
            @Override
            public void onSuccess(SCGetPortalNewsInfo response) {

                ExposeLog.i(TAG, "loadPortalNews() response success feedPid:" + feedPid);

                // Filtering runs before any cache write, so the prefetch, portal and tab caches
                // only ever store displayable items.
                if (validPortalNewsInfo(response)) {
                    response.newsList = filterNewsList(feedPid, response.newsList);
                    FeedPreFetchDataCache.get(feedPid).writePortalPrefetch(response);
                    FeedPreFetchDataCache.get(feedPid).writeTabPrefetch(response);
                    FeedPortalDataCache.get(feedPid).writePortalCache(response);
                    // The tab cache is keyed by the tab the server says the news list belongs to
                    // (newsListTabId), not by a tab chosen on the client.
                    FeedTabDataCache.get(feedPid, response.newsListTabId).writeTabCache(response.newsList, response.newsListTabId, response.reqContext);
                    if (callback != null) {
                        callback.onLoadPortalSuccess(response);
                    }
                } else {
                    // An invalid response still counts as empty, not failed, when it names a real
                    // tab (not -1) and gives a context the next tab request can continue from.
                    if (response.newsListTabId != -1 && !TextUtils.isEmpty(response.reqContext)) {
                        if (callback != null) {
                            callback.onEmpty(response.newsListTabId, response.reqContext);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(-900000);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int retCode) {

                ExposeLog.i(TAG, "loadPortalNews() response failed, feedPid:" + feedPid + ", retCode:" + retCode);

                if (callback != null) {
                    callback.onFailed(retCode);
                }
            }
        });

    }


    /**
     * Fails when tabList is null or empty, or when a non-null tab's pId equals newsListTabId while
     * newsList is null or empty. When no tab matches newsListTabId, it returns true whatever
     * newsList holds.
     */
    public static boolean validPortalNewsInfo(SCGetPortalNewsInfo scGetPortalNewsInfo) {
        List<TabInfo> TabInfos = scGetPortalNewsInfo.tabList;
        if (TabInfos == null || TabInfos.isEmpty()) {
            ExposeLog.w(TAG, "validPortalNewsInfo() tabList is empty");
            return false;
        }
        ExposeLog.i(TAG, "validTabNewsInfo() tabList size is " + TabInfos.size());
        long corresponding = scGetPortalNewsInfo.newsListTabId;

        List<NewsContentInfo> newsContentInfoList = scGetPortalNewsInfo.newsList;

        boolean newsListEmpty = newsContentInfoList == null || newsContentInfoList.isEmpty();
        boolean isCorrespondingEmpty = false;
        // Null tab entries are skipped; the loop returns false as soon as the matching tab is
        // found with an empty news list.
        for (TabInfo tabInfo : TabInfos) {
            if (tabInfo == null) {
                continue;
            }
            if (tabInfo.pId == corresponding) {
                isCorrespondingEmpty = newsListEmpty;
            }
            if (isCorrespondingEmpty) {
                ExposeLog.w(TAG, "validPortalNewsInfo() newsList is empty");
                return false;
            }

        }
        ExposeLog.i(TAG, "validTabNewsInfo() newsList size is " + (newsContentInfoList != null ? newsContentInfoList.size() : 0));
        return true;
    }

    /**
     * A tab response is valid only if its news list has at least one item; nothing else is
     * checked.
     */
    public static boolean validTabNewsInfo(SCGetTabNewsInfo getNewsInfo) {
        List<NewsContentInfo> newsContentInfoList = getNewsInfo.newsList;
        if (newsContentInfoList == null || newsContentInfoList.isEmpty()) {
            ExposeLog.w(TAG, "validTabNewsInfo() newsList is empty");
            return false;
        }
        ExposeLog.i(TAG, "validTabNewsInfo() newsList size is " + newsContentInfoList.size());
        return true;
    }


    /**
     * Continues a tab from lastReqContext; the result is written only to that tab's cache, with no
     * prefetch or portal writes.
     */
    public static void loadTabNews(final int feedPid, final long tabId, final String lastReqContext, final LoadTabCallback callback) {

        ExposeLog.i(TAG, "loadTabNews() start feedPid:" + feedPid);

        FeedDataServer.loadTabNews(feedPid, tabId, lastReqContext, new FeedDataServer.RequestCallback<SCGetTabNewsInfo>() {
            @Override
            public void onSuccess(SCGetTabNewsInfo response) {

                ExposeLog.i(TAG, "loadTabNews() response success feedPid:" + feedPid);

                if (validTabNewsInfo(response)) {
                    response.newsList = filterNewsList(feedPid, response.newsList);
                    // The cache is keyed by the requested tabId, and the new reqContext is stored
                    // with the filtered list.
                    FeedTabDataCache.get(feedPid, tabId).writeTabCache(response.newsList, tabId, response.reqContext);
                    if (callback != null) {
                        callback.onLoadTabSuccess(response);
                    }
                } else {
                    // With no context to continue from, an empty tab is reported as failure
                    // -900000; otherwise as onEmpty so paging can resume with the returned
                    // context.
                    if (TextUtils.isEmpty(response.reqContext)) {
                        if (callback != null) {
                            callback.onFailed(-900000);
                        }
                    } else {
                        if (callback != null) {
                            callback.onEmpty(tabId, response.reqContext);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int retCode) {

                ExposeLog.w(TAG, "loadTabNews() response failed, feedPid:" + feedPid + ", retCode:" + retCode);

                if (callback != null) {
                    callback.onFailed(retCode);
                }
            }
        });
    }


}
