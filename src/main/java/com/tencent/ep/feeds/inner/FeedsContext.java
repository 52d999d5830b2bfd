/*
 * Process-wide holder for the Android context, the host-provided services and the config passed in
 * at SDK start-up. init copies each service out of the FeedsSDK.IFeedsService once, and the
 * getters then return those stored references. Until init runs, every getter and resourceContext
 * return null. The fields are public, so they can also be read or replaced directly.
 */
package com.tencent.ep.feeds.inner;

import android.content.Context;

import com.tencent.ep.feeds.api.FeedsSDK;
import com.tencent.ep.feeds.api.config.ConfigParam;
import com.tencent.ep.feeds.api.detail.INativeDetailService;
import com.tencent.ep.feeds.api.download.IDownloadService;
import com.tencent.ep.feeds.api.player.IVideoViewService;
import com.tencent.ep.feeds.api.share.IShareService;
import com.tencent.ep.feeds.api.vip.IVIPService;
import com.tencent.ep.feeds.api.webview.IWebViewService;

public class FeedsContext {

    public static FeedsContext getInstance() {
        return Holder.INSTANCE;
    }

    public Context context;
    public IDownloadService downloadService;
    public IWebViewService webViewService;
    public INativeDetailService nativeDetailService;
    public IVIPService vipService;
    public IVideoViewService videoViewService;
    public IShareService shareService;
    public ConfigParam configParam;

    private FeedsContext() {

    }

    public ConfigParam getConfigParam() {
        return configParam;
    }

    public IDownloadService getDownloadService() {
        return downloadService;
    }

    public INativeDetailService getNativeDetailService() {
        return nativeDetailService;
    }

    public IShareService getShareService() {
        return shareService;
    }

    public IVIPService getVIPService() {
        return vipService;
    }

    public IVideoViewService getVideoViewService() {
        return videoViewService;
    }

    public IWebViewService getWebViewService() {
        return webViewService;
    }

    /**
     * Must run before any getter is used. context and feedsService must be non-null because both
     * are dereferenced, while a null param just leaves getConfigParam returning null.
     */
    public void init(Context context, FeedsSDK.IFeedsService feedsService, ConfigParam param) {
        // Keeps the application context rather than the one passed in, so an Activity handed to
        // init is not retained by this singleton.
        this.context = context.getApplicationContext();
        downloadService = feedsService.getDownloadService();
        webViewService = feedsService.getWebViewService();
        nativeDetailService = feedsService.getNativeDetailService();
        videoViewService = feedsService.getVideoViewService();
        shareService = feedsService.getShareService();
        vipService = feedsService.getVIPService();
        configParam = param;
    }

    public Context resourceContext() {
        return context;
    }

    /**
     * INSTANCE is built when the JVM first initializes Holder, which happens once and is
     * thread-safe.
     */
    public static final class Holder {

        public static final FeedsContext INSTANCE = new FeedsContext();

    }

}
