/*
 * Lets a host app set up and embed the feeds SDK. init stores the context and the host's core
 * services in process-wide holders (AppContext.context and ServiceCenter), initializes
 * FeedsContext with the feeds services and a config, then registers and pulls the conch list. The
 * remaining static methods build pages and views for a feed pid, or forward to singletons for web
 * view lifecycle broadcasts, prefetching, logging and gold ball callbacks. Overloads that take no
 * pid use DEFAULT_FEED_PID.
 */
package com.tencent.ep.feeds.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IReportService;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.common.adapt.iservice.IToastService;
import com.tencent.ep.common.adapt.iservice.conch.IConchService;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.feeds.FeedPagerView;
import com.tencent.ep.feeds.FeedsListPage;
import com.tencent.ep.feeds.api.config.ConfigParam;
import com.tencent.ep.feeds.api.detail.INativeDetailService;
import com.tencent.ep.feeds.api.download.IDownloadService;
import com.tencent.ep.feeds.api.goldball.GoldBallEventCallback;
import com.tencent.ep.feeds.api.page.BaseFeedsPage;
import com.tencent.ep.feeds.api.pager.IFeedPagerView;
import com.tencent.ep.feeds.api.player.IVideoViewService;
import com.tencent.ep.feeds.api.refreshbutton.IRefreshButton;
import com.tencent.ep.feeds.api.refreshbutton.RefreshFloatButton;
import com.tencent.ep.feeds.api.share.IShareService;
import com.tencent.ep.feeds.api.tab.IFeedTabView;
import com.tencent.ep.feeds.api.vip.IVIPService;
import com.tencent.ep.feeds.api.webview.IWebViewService;
import com.tencent.ep.feeds.detail.FeedsDetailPage;
import com.tencent.ep.feeds.feed.transfer.FeedsConchAdapter;
import com.tencent.ep.feeds.feed.transfer.activity.FeedsListActivity;
import com.tencent.ep.feeds.feed.ui.FeedPagerViewWrapper;
import com.tencent.ep.feeds.feed.ui.tab.FeedTabCreator;
import com.tencent.ep.feeds.goldball.GoldBallEventManager;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.prefetch.FeedDataPreFetcher;
import com.tencent.ep.feeds.utils.ExposeLog;

public class FeedsSDK {
    public static final int DEFAULT_FEED_PID = 58300001;

    /**
     * Host-supplied infrastructure; at init, each getter's result is passed to ServiceCenter.set
     * under its interface class, including a null result.
     */
    public interface ICoreService {
        IThreadPoolService getThreadPoolService();

        ISharkService getSharkService();

        IConchService getConchService();

        IStorageService getStorageService();

        IReportService getReportService();

        IPicasso getPicasso();

        IToastService getToastService();
    }

    /**
     * Host-supplied feeds features, passed unchanged to FeedsContext.init.
     */
    public interface IFeedsService {
        IVideoViewService getVideoViewService();

        IDownloadService getDownloadService();

        IShareService getShareService();

        IVIPService getVIPService();

        INativeDetailService getNativeDetailService();

        IWebViewService getWebViewService();
    }

    /**
     * 初始化参数
     *
     * @param context      应用上下文
     * @param coreService  SDK核心的使用的三方功能的override
     * @param feedsService Feeds feeds相关功能的override
     */
    public static void init(Context context, ICoreService coreService, IFeedsService feedsService) {
        // Passes a null ConfigParam, which the full overload replaces with a default-built one.
        init(context, coreService, feedsService, null);
    }

    /**
     * 初始化参数
     *
     * @param context      应用上下文
     * @param coreService  SDK核心的使用的三方功能的override
     * @param feedsService Feeds feeds相关功能的override
     */
    public static void init(Context context, ICoreService coreService, IFeedsService feedsService, ConfigParam configParam) {
        // With a null coreService, which the overloads lacking that parameter always pass,
        // AppContext.context is not set and no core service is registered here.
        if (coreService != null) {
            AppContext.context = context;
            ServiceCenter.set(IThreadPoolService.class, coreService.getThreadPoolService());
            ServiceCenter.set(ISharkService.class, coreService.getSharkService());
            ServiceCenter.set(IConchService.class, coreService.getConchService());
            ServiceCenter.set(IStorageService.class, coreService.getStorageService());
            ServiceCenter.set(IReportService.class, coreService.getReportService());
            ServiceCenter.set(IPicasso.class, coreService.getPicasso());
            ServiceCenter.set(IToastService.class, coreService.getToastService());
        }

        if (configParam == null) {
            // The default config comes from a Builder with no options set.
            configParam = new ConfigParam.Builder().build();
        }
        // FeedsContext receives the context even when the core service block was skipped.
        FeedsContext.getInstance().init(context, feedsService, configParam);

        // Registration comes before the pull, and calling init again repeats every step, the pull
        // included.
        FeedsConchAdapter.registerFeedsConchList();
        FeedsConchAdapter.pullConchList();
    }

    public static void init(Context context, IFeedsService feedsService) {
        // Feeds-only setup: no core service registration, default config.
        init(context, null, feedsService, null);
    }

    public static void init(Context context, IFeedsService feedsService, ConfigParam configParam) {
        init(context, null, feedsService, configParam);
    }

    /**
     * 发送WebView状态Broadcast
     *
     * @param context        上下文
     * @param url            url地址
     * @param lifecycleEvent Event参数值
     * @param progress       进度值
     */
    public static void broadcastWebViewEvent(Context context, String url, int lifecycleEvent, int progress) {
        Intent intent = new Intent("qqpimsecure.action.webview_lifecycle_event");
        // Setting the package limits delivery to receivers inside the host app's own package.
        intent.setPackage(context.getPackageName());
        // Receivers must use this action and these extra keys to read the event, url and progress.
        intent.putExtra("feed_extra_web_view_lifecycle_event", lifecycleEvent);
        intent.putExtra("feed_extra_url", url);
        intent.putExtra("feed_extra_progress", progress);
        context.sendBroadcast(intent);
    }

    /**
     * 获取feed列表页
     *
     * @param activity 上下文
     * @param feedPid  指定展示的pid
     */
    public static BaseFeedsPage getFeedsListPage(Activity activity, int feedPid) {
        // Each call builds a new page; nothing is cached per pid.
        return new FeedsListPage(activity, feedPid);
    }

    /**
     * 获取默认的feed列表页
     *
     * @param activity 上下文
     */
    public static BaseFeedsPage getFeedsListPage(Activity activity) {
        return new FeedsListPage(activity, DEFAULT_FEED_PID);
    }

    /**
     * 直接跳去feed列表页
     *
     * @param activity 上下文
     * @param feedPid  指定展示的pid
     */
    public static void jumpFeedsListPage(Activity activity, int feedPid) {
        FeedsListActivity.start(activity, feedPid);
    }

    /**
     * 直接跳去默认的feed列表页，使用默认的feed pid
     *
     * @param activity 上下文
     */
    public static void jumpFeedsListPage(Activity activity) {
        FeedsListActivity.start(activity, DEFAULT_FEED_PID);
    }

    /**
     * 获取自定义view承载feeds页面
     *
     * @param activity 上下文
     * @param feedPid  指定展示的pid
     */
    public static IFeedPagerView getFeedPagerView(Activity activity, int feedPid) {
        FeedPagerView feedPageView = new FeedPagerView(feedPid, activity);
        // The container is returned as the IFeedPagerView; a container of any other type would
        // throw ClassCastException at this cast.
        FeedPagerViewWrapper viewWrapper = (FeedPagerViewWrapper) feedPageView.getContainer();
        return viewWrapper;
    }

    /**
     * 获取feeds详情页面
     *
     * @param activity 上下文
     * @param feedPid  指定展示的pid
     */
    public static BaseFeedsPage getFeedDetailPage(Activity activity, int feedPid) {
        // The detail page is set up from whatever extras the Intent that started the activity
        // carries.
        return new FeedsDetailPage(activity, activity.getIntent().getExtras());
    }

    /**
     * 获取刷新按钮
     *
     * @param activity 上下文
     * @param feedPid  指定展示的pid
     */
    public static IRefreshButton getFeedRefreshButton(Activity activity, int feedPid) {
        // A new button bound to the pid is made on every call.
        RefreshFloatButton refreshButton = new RefreshFloatButton(feedPid, activity);
        return refreshButton;
    }

    /**
     * 获取顶部TabView
     *
     * @param activity 上下文
     * @param feedPid  指定展示的pid
     */
    @SuppressLint("ClickableViewAccessibility")
    public static IFeedTabView getFeedTabView(Activity activity, int feedPid) {
        return FeedTabCreator.getFeedTabView(activity, feedPid);
    }

    /**
     * 同步预加载feeds数据
     *
     * @param feedPid 指定的pid
     */
    public static boolean preFetchDataSync(int feedPid) {
        // Returns the result reported by this pid's FeedDataPreFetcher.
        return FeedDataPreFetcher.get(feedPid).startFetchSync();
    }

    /**
     * 设置日志开关
     *
     * @param isNeedLog 是否输出日志
     */
    public static void setLogEnable(boolean isNeedLog) {
        // A single switch in ExposeLog, not a per-pid setting.
        ExposeLog.setLogEnable(isNeedLog);
    }

    /**
     * 注册金刚球能量变化监听器
     * @param callback 监听器
     */
    public static void addGoldBallEventCallback(GoldBallEventCallback callback) {
        // Callbacks are held by the GoldBallEventManager singleton, and
        // removeGoldBallEventCallback takes them out of the same manager.
        GoldBallEventManager.getInstance().addCallback(callback);
    }

    /**
     * 移除金刚球能量变化监听器
     * @param callback 监听器
     */
    public static void removeGoldBallEventCallback(GoldBallEventCallback callback) {
        GoldBallEventManager.getInstance().removeCallback(callback);
    }
}
