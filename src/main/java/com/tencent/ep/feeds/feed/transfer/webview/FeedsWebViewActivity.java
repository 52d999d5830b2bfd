/*
 * Shows a web page whose URL arrives in the launching intent, under a status-bar spacer and a
 * FeedsDetailTitleLayout, with a 3dp progress bar over the top edge of the page. onCreate reads
 * the URL, and finishes at once if it is empty. It then builds the layout, which creates mWebView,
 * and configures the WebView; the URL itself is loaded once, 50ms after the first onResume. Each
 * lifecycle callback sends a broadcast, limited to this app, with an event code and the URL, and
 * the pause event also carries how far the page was scrolled. URLs that are not network URLs are
 * handed to other apps and set mRedirect, after which the Back key closes the activity.
 */
package com.tencent.ep.feeds.feed.transfer.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IReportService;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.feed.transfer.activity.BaseFeedsActivity;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.utils.SafetyBundleUtil;

public class FeedsWebViewActivity extends BaseFeedsActivity {

    public static final String TAG = "FeedsWebViewActivity";

    /**
     * Created in getContentLayout, so it is still null if onCreate finished early on an empty URL;
     * the back and progress paths check for null.
     */
    public WebView mWebView;
    /**
     * Read from the "feed_extra_url" extra. It is also the URL sent in every lifecycle broadcast.
     */
    public String mUrl;

    // 已跳转外部应用，返回键直接关闭页面
    public boolean mRedirect = false;
    /**
     * Created by buildProgressBar and shown or hidden only through updateProgress.
     */
    public ProgressBar mProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        mUrl = SafetyBundleUtil.getString(bundle, "feed_extra_url", "");
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            // finish() does not stop the rest of onCreate, so this return is what skips building
            // the layout and configuring a WebView that would not exist.
            return;
        }

        Log.i(TAG, "onCreate, url:" + mUrl);

        // This has to come before the WebView setup below, because getContentLayout is what
        // assigns mWebView.
        setContentView(getContentLayout());

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setDownloadListener(new MyDownloadListener());

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Geolocation data is kept in the app-private "database" directory.
        String databasePath = getDir("database", Context.MODE_PRIVATE).getPath();
        webSetting.setGeolocationEnabled(true);
        webSetting.setGeolocationDatabasePath(databasePath);
        // The mixed-content and third-party-cookie settings exist only from API 21, so older
        // devices keep the WebView defaults.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }

        // Event 1 is sent from onCreate; onResume sends 2, onPause 3, onStop 4 and onDestroy 5.
        broadcastWebViewLifeCycleEvent(1);
    }

    /**
     * 发送web view生命周期广播
     */
    private void broadcastWebViewLifeCycleEvent(int event) {
        try {
            String url = mUrl;
            Intent intent = new Intent("qqpimsecure.action.webview_lifecycle_event");
            // setPackage limits delivery to receivers inside this app's own package.
            intent.setPackage(getPackageName());
            intent.putExtra("feed_extra_web_view_lifecycle_event", event);
            intent.putExtra("feed_extra_url", url);
            // Only the pause event (3) carries a read progress, and only once the page has a
            // content height.
            if (event == 3 &&
                    mWebView != null && mWebView.getContentHeight() > 0) {
                // The scrollable distance is the content height scaled to screen pixels minus the
                // visible height. Example: content 2000, scale 1.5, view 1000 gives 2000; a
                // scrollY of 500 then gives 500*100/2000 = 25.
                float totalHeight = mWebView.getContentHeight() * mWebView.getScale() - mWebView.getHeight();
                int progress = 0;
                // A page that fits inside the view leaves progress at 0 instead of dividing by a
                // zero or negative height.
                if (totalHeight > 0) {
                    progress= (int) (mWebView.getScrollY() * 100 / totalHeight);
                }
                progress = Math.min(progress, 100);
                intent.putExtra("feed_extra_progress", progress);
                Log.i(TAG, "broadcastWebViewLifeCycleEvent: read progress:" + progress
                        + " scY = " + mWebView.getScrollY() + " contentH = " + mWebView.getContentHeight()
                        + " viewH = " + mWebView.getHeight() + " scale = " + mWebView.getScale());
            }
            // Any failure while building or sending the broadcast is swallowed, so a reporting
            // error cannot break a lifecycle callback.
            sendBroadcast(intent);
        } catch (Throwable throwable) {
        }
    }
    private ProgressBar buildProgressBar(Context context) {
        // Layer 0 is a transparent background and layer 1 is a colour clipped from the left. The
        // standard background and progress ids let ProgressBar find the layers and clip the colour
        // to the current level.
        Drawable backgroundDraw = new ColorDrawable(Color.TRANSPARENT);
        Drawable progressDraw = new ColorDrawable(FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_progress_color));
        Drawable percentDraw = new ClipDrawable(progressDraw, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        LayerDrawable layerDraw = new LayerDrawable(new Drawable[]{backgroundDraw, percentDraw});
        layerDraw.setId(0, android.R.id.background);
        layerDraw.setId(1, android.R.id.progress);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 matches the 0–100 progress that WebChromeClient reports.
        progressBar.setMax(100);
        progressBar.setProgressDrawable(layerDraw);
        return progressBar;
    }

    private View getContentLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // 沉浸模式，占位状态栏
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the status bar is translucent and content draws under it, so a view
            // of status-bar height is added to keep the title bar from sitting beneath it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusView = new View(this);
            statusView.setBackgroundColor(FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_status_bar_color));
            LinearLayout.LayoutParams lpStatus = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FeedsTools.getStatusBarHeight(this));
            linearLayout.addView(statusView, lpStatus);
        }

        final Bundle bundle = getIntent().getExtras();

        // 标题栏
        FeedsDetailTitleLayout titleLayout = new FeedsDetailTitleLayout(this);
        // The share button is shown only when a share service exists and the
        // "feed_extra_item_type" extra is 1.
        titleLayout.showShare(FeedsContext.getInstance().getShareService() != null && bundle.getInt("feed_extra_item_type") == 1);
        titleLayout.setOnTitleEventListener(new FeedsDetailTitleLayout.OnTitleEventListener() {
            @Override
            public void onBack() {
                // The title-bar back button walks back through web history and closes only when
                // none is left; unlike the Back key, it ignores mRedirect.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void onShare() {
                // Share data comes from the launching extras, not from the page now shown, so
                // after in-page navigation it still shares the original URL and title.
                int pid = SafetyBundleUtil.getInt(bundle, "feed_extra_feeds_pid", -1);
                String url = SafetyBundleUtil.getString(bundle, "feed_extra_url", "");
                String title = SafetyBundleUtil.getString(bundle, "feed_extra_title", "");
                String dec = SafetyBundleUtil.getString(bundle, "feed_extra_dec", "");
                String iconUrl = SafetyBundleUtil.getString(bundle, "feed_extra_image_url", "");
                FeedsContext.getInstance().getShareService().showShareComponent(FeedsWebViewActivity.this, title, dec, url, iconUrl);
                // The click is reported under the feeds pid, which is -1 when the extra is absent.
                FeatureReportManager.get(pid).feedNewsDetailShareClick();
            }
        });
        LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FeedsTools.dip2px(this, 55));
        linearLayout.addView(titleLayout, lpTitle);

        RelativeLayout relativeLayout = new RelativeLayout(this);
        mProgressBar = buildProgressBar(this);

        mWebView = new WebView(this);
        // The WebView is added before the progress bar, so the bar draws on top of the page at its
        // upper edge.
        relativeLayout.addView(mWebView, new

                ViewGroup.LayoutParams(

                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        relativeLayout.addView(mProgressBar, new

                ViewGroup.LayoutParams(

                ViewGroup.LayoutParams.MATCH_PARENT, FeedsTools.dip2px(this, 3)));

        // The page area fills whatever height is left below the spacer and the title bar.
        linearLayout.addView(relativeLayout, new

                LinearLayout.

                

                LayoutParams(

                LinearLayout.LayoutParams.MATCH_PARENT,

                LinearLayout.LayoutParams.MATCH_PARENT

                        ));
        return linearLayout;
    }

    private void updateProgress(int progress) {
        // Reaching 100 hides the bar, and any lower value shows it again, so each new page load
        // brings the bar back.
        if (progress == 100)

        {
            mProgressBar.setVisibility(View.GONE);
        } else

        {
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(progress);
        }
    }

    /**
     * Set on the first onResume so the URL is loaded only once.
     */
    public boolean mResumed = false;

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from an external app, keep the current page instead of
        // reloading mUrl.
        if (!mResumed) {
            mResumed = true;

            // 延迟50ms加载页面
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(mUrl);
                }
            }, 50);
        }

        // Sent on every resume, including the first one.
        broadcastWebViewLifeCycleEvent(2);
    }

    public class MyDownloadListener implements DownloadListener {

        private MyDownloadListener() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                // A download is passed to whichever app handles VIEW for its URL; if none can, the
                // exception is logged and ignored.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // http and https URLs stay in the WebView, because returning false lets it load them
            // itself.
            if (URLUtil.isNetworkUrl(url)) {
                return false;
            }
            try {
                // The flag is set before startActivity, so it stays true even if the launch throws
                // and the exception is swallowed.
                mRedirect = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setComponent(null);
                i.setSelector(null);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } catch (Exception e) {
            }
            // Any non-network URL is reported as handled, so the WebView never tries to load it.
            return true;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            try {
                // Exceptions from the base implementation are swallowed.
                super.onPageFinished(webView, s);
            } catch (Exception ex) {
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {

        private MyWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int s) {
            // Forwards the WebView's 0–100 load progress to the progress bar.
            updateProgress(s);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Event 4, sent after the activity is no longer visible.
        broadcastWebViewLifeCycleEvent(4);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After a hand-off to an external app, Back closes the page without walking web
            // history.
            if (mRedirect) {
                finish();
                return true;
            } else if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }

        // With no history and no redirect, the default handling runs, which finishes the activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Event 5 is also sent when onCreate finished early, and then it carries an empty URL.
        broadcastWebViewLifeCycleEvent(5);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The pause broadcast includes the read progress; after it, a registered report service is
        // asked to upload its feature reports.
        broadcastWebViewLifeCycleEvent(3);

        // 页面退出上报
        IReportService reportService = ServiceCenter.get(IReportService.class);
        if (reportService != null) {
            reportService.featureReport2Server();
        }
    }
}
