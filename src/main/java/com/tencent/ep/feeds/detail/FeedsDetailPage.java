/*
 * Shows a prefetched article natively from FeedsDetailCache, using the url from the launching
 * intent's extras, and closes the activity when no cached page exists. Once created, it wraps the
 * page in an ArticleContainer below a title bar with back and optional share. It announces each
 * lifecycle step by a broadcast limited to its own package, adding reading progress on pause.
 * Clicking a related item hands the reading progress to the read delegate, stops further
 * broadcasts, and finishes the activity.
 */
package com.tencent.ep.feeds.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IReportService;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.page.BaseFeedsPage;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.read.FeedReadDefaultImpl;
import com.tencent.ep.feeds.delegate.read.FeedReadDelegateManager;
import com.tencent.ep.feeds.detail.articlecontainer.ArticleContainer;
import com.tencent.ep.feeds.detail.articlecontainer.IArticleContainer;
import com.tencent.ep.feeds.feed.transfer.webview.FeedsDetailTitleLayout;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.view.FeedBaseItemView;
import com.tencent.ep.feeds.utils.SafetyBundleUtil;

public class FeedsDetailPage extends BaseFeedsPage {

    public static final String TAG = "FeedsDetailPage";

    /**
     * Root view inflated in createContentView; onCreate relies on it already existing when it adds
     * the title bar and the article.
     */
    public LinearLayout mPageContentView;
    public IArticleContainer mArticleContainer;

    public Bundle mBundle;
    public String mFeedsUrl;
    public WebPageData mWebPageData;
    /**
     * Set when a related item is clicked; from then on no lifecycle broadcasts are sent.
     */
    public boolean mMarkRelateItemClick = false;

    public FeedsDetailPage(Activity activity, Bundle bundle) {
        super(activity);
        mBundle = bundle;
    }

    @Override
    public View createContentView() {
        View view = null;

        view = mPageContentView = (LinearLayout) LayoutInflater.from(FeedsContext.getInstance().resourceContext())
                .inflate(R.layout.tmps_feed_layout_feeds_native_detail_page, null);

        return view;
    }

    /**
     * Any exception from the base lookup becomes null; callers here either check for null or run
     * inside a catch.
     */
    @Override
    public Activity getActivity() {
        try {
            return super.getActivity();
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getWebViewBundle();
        // The same extra key that the lifecycle broadcasts send back out.
        mFeedsUrl = SafetyBundleUtil.getString(bundle, "feed_extra_url", null);

        mWebPageData = FeedsDetailCache.getInstance().getFeedWebdataFromCache(mFeedsUrl);
        // A cache miss finishes the activity before any broadcast or view setup, so
        // mArticleContainer stays null.
        if (mWebPageData == null) {
            Log.e(TAG, "onCreate, empty web page data");
            handleWebViewPageFinish();
            return;
        }

        // Hardware acceleration is requested for the window on API 11 and above.
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        // 1: created
        broadcastWebViewLifeCycleEvent(1);

        initTitle(bundle);

        FeedBaseItemView.OnItemViewClickCallback callback = new FeedBaseItemView.OnItemViewClickCallback() {
            @Override
            public void onClick(FeedViewItemData item) {
                // The flag is set first so that the broadcasts fired while the activity finishes
                // are suppressed. The cast below requires the read delegate for the item's feedPid
                // to be FeedReadDefaultImpl, which receives the current reading progress.
                FeedsDetailPage.this.mMarkRelateItemClick = true;
                ((FeedReadDefaultImpl) FeedReadDelegateManager.getReadDelegate(item.mFeedPid))
                        .checkDestroyLast(mArticleContainer.readingProgress());
                handleWebViewPageFinish();
            }
        };

        mArticleContainer = new ArticleContainer(getActivity(), mWebPageData, callback);
        // -1 is MATCH_PARENT in both directions, so the article fills the space under the title
        // bar.
        mPageContentView.addView(mArticleContainer.getView(), new FrameLayout.LayoutParams(-1, -1));
        FeatureReportManager.get(mWebPageData.feedPid).feedNativeDetailPageShown();
    }

    @Override
    public void onPause() {
        super.onPause();

        // 3: pause
        broadcastWebViewLifeCycleEvent(3);

        // Asks the report service to upload the feature reports on each pause, when that service
        // is available.
        IReportService reportService = ServiceCenter.get(IReportService.class);
        if (reportService != null) {
            reportService.featureReport2Server();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 2: resume
        broadcastWebViewLifeCycleEvent(2);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 4: stop
        broadcastWebViewLifeCycleEvent(4);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 5: destroy
        broadcastWebViewLifeCycleEvent(5);

        // Null when onCreate ended early on a cache miss.
        if (mArticleContainer != null) {
            mArticleContainer.onDestroy();
        }
    }


    /**
     * Prefers the activity's intent extras, then the constructor bundle, then an empty bundle, so
     * callers never receive null.
     */
    private Bundle getWebViewBundle() {
        Bundle bundle = null;
        try {
            Activity activity = getActivity();
            if (activity != null) {
                bundle = activity.getIntent().getExtras();
            }
        } catch (Throwable e) {
        }

        if (bundle == null) {
            bundle = mBundle;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    private void handleWebViewPageFinish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Exceptions are swallowed so the lifecycle method still completes, for example when
     * getActivity() returns null or when the container is null at pause after an early return from
     * onCreate.
     */
    private void broadcastWebViewLifeCycleEvent(int event) {
        if (mMarkRelateItemClick) {
            return;
        }
        try {
            Bundle bundle = getWebViewBundle();
            String url = SafetyBundleUtil.getString(bundle, "feed_extra_url", "");

            Intent intent = new Intent("qqpimsecure.action.webview_lifecycle_event");
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra("feed_extra_web_view_lifecycle_event", event);
            intent.putExtra("feed_extra_url", url);
            // Only the pause event carries the reading progress.
            if (event == 3) {
                intent.putExtra("feed_extra_progress", mArticleContainer.readingProgress());
            }
            getActivity().sendBroadcast(intent);

        } catch (Throwable e) {
        }
    }

    /**
     * Adds the title bar to title_bar_container and shows share only when a share service is
     * registered. The bundle is captured here for the share text.
     */
    private void initTitle(final Bundle bundle) {

        LinearLayout titleBarContainer = (LinearLayout) mPageContentView.findViewById(R.id.title_bar_container);
        FeedsDetailTitleLayout title = new FeedsDetailTitleLayout(getActivity());
        titleBarContainer.addView(title, new LinearLayout.LayoutParams(-1, -1));

        boolean supportShare = FeedsContext.getInstance().getShareService() != null;

        title.showShare(supportShare);
        title.setOnTitleEventListener(new FeedsDetailTitleLayout.OnTitleEventListener() {
            @Override
            public void onBack() {
                handleWebViewPageFinish();
            }

            @Override
            public void onShare() {
                // Title, description and image come from the launch bundle and default to empty
                // strings, while the link is the url the page was opened with.
                String title = SafetyBundleUtil.getString(bundle, "feed_extra_title", "");
                String desc = SafetyBundleUtil.getString(bundle, "feed_extra_dec", "");
                String imgUrl = SafetyBundleUtil.getString(bundle, "feed_extra_image_url", "");

                FeedsContext.getInstance()
                        .getShareService()
                        .showShareComponent(getActivity(), title, desc, mFeedsUrl, imgUrl);

                FeatureReportManager.get(mWebPageData.feedPid).feedNewsDetailShareClick();
            }
        });
    }
}
