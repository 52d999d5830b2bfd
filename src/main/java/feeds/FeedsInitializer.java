/*
 * Starts the feeds module in one static call. It first runs the base, package-monitor and module
 * setup, then registers conch, report and toast adapters in ServiceCenter. Next it builds the
 * download and video services and passes them, with a config, to FeedsSDK.init. The share service
 * is read from the given FeedsConfig whenever the SDK asks for it. After init it turns SDK logging
 * off, adds a gold ball callback that only logs, and sends a feature report if a report service is
 * registered.
 */
package feeds;

import android.annotation.SuppressLint;
import android.content.Context;

import com.quarivik.base.init.CommonInit;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IReportService;
import com.tencent.ep.common.adapt.iservice.IToastService;
import com.tencent.ep.common.adapt.iservice.conch.IConchService;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.conch.api.ConchServiceProxy;
import com.tencent.ep.feeds.api.FeedsSDK;
import com.tencent.ep.feeds.api.config.ConfigParam;
import com.tencent.ep.feeds.api.detail.INativeDetailService;
import com.tencent.ep.feeds.api.download.IDownloadService;
import com.tencent.ep.feeds.api.goldball.GoldBallEventCallback;
import com.tencent.ep.feeds.api.player.IVideoViewService;
import com.tencent.ep.feeds.api.share.IShareService;
import com.tencent.ep.feeds.api.vip.IVIPService;
import com.tencent.ep.feeds.api.webview.IWebViewService;

import app.install.monitor.PackageMonitor;
import app.service.ConchServiceAdapter;
import app.service.ReportServiceAdapter;
import app.adapt.service.ToastServiceAdapter;
import feeds.download.DownloadServiceWrapper;
import feeds.download.VideoViewFactory2;
import app.support.ModuleInitializer;

public class FeedsInitializer {
    @SuppressLint("NewApi")
    public static void init(Context context, FeedsConfig feedsConfig) {
        CommonInit.init(context);
        PackageMonitor.register(context);
        ModuleInitializer.init(context);

        // These registrations come before the ServiceCenter lookups below; the report adapter set
        // here is the one fetched again at the end of init.
        ServiceCenter.set(IConchService.class, new ConchServiceAdapter(new ConchServiceProxy()));

        ServiceCenter.set(IReportService.class, new ReportServiceAdapter());

        ServiceCenter.set(IToastService.class, new ToastServiceAdapter());

        // getGuid is called without a null check, so a shark service must already be registered in
        // ServiceCenter by the time this runs.
        ISharkService sharkService = ServiceCenter.get(ISharkService.class);

        IDownloadService downloadService = new DownloadServiceWrapper(context, sharkService.getGuid());
        IVideoViewService videoViewService = new VideoViewFactory2();

        ConfigParam param = new ConfigParam.Builder()
                .detailCollapse(1f, 0.5f)
                .smallVideoEnable()
                .build();

        // The services are handed over through an anonymous IFeedsService; native detail, VIP and
        // web view are returned as null, so the SDK gets none of those.
        FeedsSDK.init(context, new FeedsSDK.IFeedsService() {
            
            @Override
            public INativeDetailService getNativeDetailService() {
                return null;
            }

            @Override
            public IDownloadService getDownloadService() {
                return downloadService;
            }

            @Override
            public IShareService getShareService() {
                // The config is read on each call rather than copied at init, and a null config
                // simply yields no share service.
                return feedsConfig == null ? null : feedsConfig.getShareService();
            }

            @Override
            public IVideoViewService getVideoViewService() {
                return videoViewService;
            }

            @Override
            public IVIPService getVIPService() {
                return null;
            }

            @Override
            public IWebViewService getWebViewService() {
                return null;
            }

        }, param);

        FeedsSDK.setLogEnable(false);

        // Both callbacks only log, printing the source as its enum ordinal rather than its name.
        FeedsSDK.addGoldBallEventCallback(new GoldBallEventCallback() {
            @Override
            public void onTouchScrollDetected(int feedPid, Source source) {
                Log.i("GoldBallEvent", "onTouchScrollDetected, feedPid：" + feedPid + ", source：" + source.ordinal());
            }

            @Override
            public void onIdleDetected(int feedPid, Source source) {
                Log.i("GoldBallEvent", "onIdleDetected, feedPid：" + feedPid + ", source：" + source.ordinal());
            }
        });

        IReportService reportService = ServiceCenter.get(IReportService.class);
        // Guards against a missing report service before sending the feature report.
        if (reportService != null) {
            reportService.featureReport2Server();
        }
    }
}
