/*
 * Shows a software detail page driven by SoftwareDetailPresenter. onCreate binds the views, then
 * hands the launch intent to the presenter, which fills in name, icon, banner, size, description
 * and the download button through the DetailPageView callbacks. Most callbacks wrap their work in
 * a Runnable and pass it to postToUiThread. That helper runs the work at once on the main thread,
 * or posts it to a main-looper handler otherwise, so the presenter may call them from any thread.
 * The download button is built in initViews and is paused, resumed and destroyed with the activity
 * lifecycle.
 */
package feeds.market;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IReportService;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.activity.BaseFeedsActivity;

import feeds.progress.SoftwareDetailPresenter;
import callback.ActivityController;
import callback.DetailPageView;
import model.SoftwareDetailModel;
import app.market.util.BitmapEffects;
import app.market.util.TextTrimmer;

import feeds.market.view.AutoAdapterBanner;
import feeds.market.view.CollapsibleTextViewButtonLayout;
import feeds.market.view.WiFiSWDownloadButton;
import feeds.market.view.WiFiSoftWareScollChangedTitleView;
import feeds.market.view.WiFiSoftWareTagView;
import feeds.market.view.WiFiSoftwareDownloadToastView;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uilib.components.QLoadingView;
import uilib.components.QScrollView;

public class WiFiSoftwareDetailActivity extends BaseFeedsActivity implements DetailPageView, View.OnClickListener, AdapterView.OnItemClickListener, QScrollView.OnScrollChangedListener {
    
    public static final String TAG = WiFiSoftwareDetailActivity.class.getSimpleName();
    
    public QScrollView scrollView;

    public ImageView titleBackImg;

    public RelativeLayout softTitleView;

    public ImageView softIconView;

    public TextView softNameView;

    public TextView softDescribeView;

    public WiFiSoftWareTagView softTagView;

    public AutoAdapterBanner bannerView;

    public TextView softSizeView;

    public TextView downloadTimesView;

    public CollapsibleTextViewButtonLayout descCollapseView;

    public QLoadingView loadingView;

    public WiFiSoftWareScollChangedTitleView titleView;
    
    public RelativeLayout buttonView;
    
    public WiFiSWDownloadButton downloadButton;
    
    public WiFiSoftwareDownloadToastView downloadToastView;
    
    /**
     * Set in onCreate; onDestroy calls it without a null check, so it must be assigned before the
     * activity can be destroyed.
     */
    public ActivityController presenter;
    
    /**
     * The main thread is captured when the activity object is constructed; isOnUiThread compares
     * against it by identity.
     */
    public Thread uiThread = Looper.getMainLooper().getThread();
    
    /**
     * Posts work to the main looper when a callback arrives on another thread.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Static accessors used by the inner runnables to reach view fields; each returns whatever the
     * field holds, which is null until initViews has run.
     */
    public static TextView getSoftNameView(WiFiSoftwareDetailActivity activity) {
        return activity.softNameView;
    }

    public static WiFiSoftWareScollChangedTitleView getTitleView(WiFiSoftwareDetailActivity activity) {
        return activity.titleView;
    }

    public static ImageView getTitleBackImg(WiFiSoftwareDetailActivity activity) {
        return activity.titleBackImg;
    }

    public static RelativeLayout getSoftTitleView(WiFiSoftwareDetailActivity activity) {
        return activity.softTitleView;
    }

    public static WiFiSWDownloadButton getDownloadButton(WiFiSoftwareDetailActivity activity) {
        return activity.downloadButton;
    }

    public static TextView getSoftDescribeView(WiFiSoftwareDetailActivity activity) {
        return activity.softDescribeView;
    }

    public static ImageView getSoftIconView(WiFiSoftwareDetailActivity activity) {
        return activity.softIconView;
    }

    public static WiFiSoftWareTagView getSoftTagView(WiFiSoftwareDetailActivity activity) {
        return activity.softTagView;
    }

    public static AutoAdapterBanner getBannerView(WiFiSoftwareDetailActivity activity) {
        return activity.bannerView;
    }

    public static TextView getSoftSizeView(WiFiSoftwareDetailActivity activity) {
        return activity.softSizeView;
    }

    public static TextView getDownloadTimesView(WiFiSoftwareDetailActivity activity) {
        return activity.downloadTimesView;
    }

    public static CollapsibleTextViewButtonLayout getDescCollapseView(WiFiSoftwareDetailActivity activity) {
        return activity.descCollapseView;
    }

    public static QLoadingView getLoadingView(WiFiSoftwareDetailActivity activity) {
        return activity.loadingView;
    }

    /**
     * Replaces the stored button and returns the same instance, so a caller can assign and use it
     * in one expression.
     */
    public static WiFiSWDownloadButton setDownloadButton(WiFiSoftwareDetailActivity activity, WiFiSWDownloadButton button) {
        activity.downloadButton = button;
        return button;
    }
    
    @Override
    public void onBackPressed() {
        // After the superclass handling, showLoading is called, and it calls finish(), so back
        // always ends this activity.
        super.onBackPressed();
        showLoading();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.v(TAG, "onCreate"); 
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there looks up this
        // layout.
        setContentView(R.layout.tmps_layout_software_detail_view_for_wifi);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The translucent status flag is added only when ResourceUtils.translucentStatus is set.
        if (ResourceUtils.translucentStatus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        
        initViews();

        // Replaces the transparent window background set above with white once the views exist.
        getWindow().setBackgroundDrawableResource(R.color.tmps_feeds_white);

        // The presenter is created after initViews, so its callbacks find the view fields already
        // assigned.
        presenter = new SoftwareDetailPresenter(this, this);
        presenter.bindView(this);

        // The presenter's start and stop hooks run right away inside onCreate, not in this
        // activity's own onStart and onStop, which only call super.
        presenter.onNewIntent(getIntent());
        presenter.onStart();
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestory");
        // The button is destroyed before the presenter, and only if it exists.
        if (downloadButton != null) {
            downloadButton.destroy();
        }
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Log.v(TAG, "onPause");
        super.onPause();
        // Pauses the button, then sends a feature report if a report service is registered.
        if (downloadButton != null) {
            downloadButton.pause();
        }
        
        IReportService reportService = ServiceCenter.get(IReportService.class);
        if (reportService != null) {
            reportService.featureReport2Server();
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.v(TAG, "onResume");
        super.onResume();
        // Resumes the button paused in onPause.
        if (downloadButton != null) {
            downloadButton.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    
    /**
     * The casts assume each id in the layout maps to the cast type; a mismatch throws
     * ClassCastException during onCreate.
     */
    private void initViews(){
        scrollView = (QScrollView) findViewById(R.id.scrollview);
        titleBackImg = (ImageView) findViewById(R.id.title_back_img);
        softTitleView = (RelativeLayout) findViewById(R.id.soft_title_view);
        softIconView = (ImageView) findViewById(R.id.soft_icon);
        softNameView = (TextView) findViewById(R.id.soft_name);
        softDescribeView = (TextView) findViewById(R.id.soft_describe);
        softTagView = (WiFiSoftWareTagView) findViewById(R.id.soft_tag);
        bannerView = (AutoAdapterBanner) findViewById(R.id.soft_detail_img_view);
        softSizeView = (TextView) findViewById(R.id.soft_size);
        downloadTimesView = (TextView) findViewById(R.id.soft_downlaod_times);
        descCollapseView = (CollapsibleTextViewButtonLayout) findViewById(R.id.desc_collapse_tv);
        
        loadingView = (QLoadingView) findViewById(R.id.loadding);
        titleView = (WiFiSoftWareScollChangedTitleView) findViewById(R.id.title_view);
        
        downloadToastView = (WiFiSoftwareDownloadToastView) findViewById(R.id.download_toast);
        // titleView must come from the layout before bindView is called, or this throws a
        // NullPointerException.
        titleView.bindView(this);
        
        buttonView = (RelativeLayout) findViewById(R.id.button_view);
        
        // The download button is built in code rather than in the layout: 37.5dp high with 15dp
        // side margins, centred in buttonView.
        downloadButton = new WiFiSWDownloadButton(this, this);
        RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this, 37.5f));
        buttonParam.leftMargin = DensityUtils.dpToPx(this, 15.0f);
        buttonParam.rightMargin = DensityUtils.dpToPx(this, 15.0f);
        buttonParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        buttonView.addView(downloadButton, buttonParam);
        
        // The scroll listener is registered last, once titleView is bound and can receive scroll
        // offsets.
        scrollView.setOnScrollChangedListener(this);
    }
    
    private boolean isOnUiThread() {
        // True only when the calling thread is the main thread captured at construction.
        return uiThread == Thread.currentThread();
    }
    
    /**
     * 详情页点击回调
     */
    @Override
    public void onClick(View v) {

    }
    
    /**
     * 加载标题
     * 
     * @param title 要显示的标题
     */
    @Override
    public void setSubtitle(final String title) {
        
        // An empty title leaves the title bar as it is; otherwise the title is shortened by
        // TextTrimmer with a limit of 10 before it is shown and the bar is made visible.
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                Log.v(TAG,"refreshAppTitle title=" + title);
                if(!TextUtils.isEmpty(title)){
                    getTitleView(WiFiSoftwareDetailActivity.this).setShowConfigByHasVideo();
                    String trimmedTitle = TextTrimmer.trim(title, 10);
                    getTitleView(WiFiSoftwareDetailActivity.this).setTitleText(trimmedTitle);
                    getTitleView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setHint(final String size) {
        // No empty check here: an empty size string still makes the size view visible, with no
        // text.
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "refreshApkSize size=" + size);
                getSoftSizeView(WiFiSoftwareDetailActivity.this).setText(size);
                getSoftSizeView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setTag(final String publishTime) {
        // The publish time goes to the collapsible description view rather than to a separate text
        // view.
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                getDescCollapseView(WiFiSoftwareDetailActivity.this).setPublishTime(publishTime);
            }
        });
    }
    
    @Override
    public void setSummary(final String version) {
        // The version is shown inside the collapsible description view.
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                getDescCollapseView(WiFiSoftwareDetailActivity.this).setVersion(version);
            }
        });
    }
    
    @Override
    public void refresh() {
        // Applies the software type to the tag view and then makes the tag view visible.
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                getSoftTagView(WiFiSoftwareDetailActivity.this).setSoftType();
                getSoftTagView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Passes the vertical scroll offset, in dp, on to the title bar.
     */
    @Override
    public void onScrollChanged2(int x, int y, int oldl, int oldt) {
        // The null check covers scroll events that arrive before initViews assigns titleView; only
        // y is used, converted from pixels to dp.
        if (titleView != null) {
            int dy = DensityUtils.pxToDp(this, y);
            titleView.onScrollChanged(dy);
        }
    }

    @Override
    public void setChecked(boolean open) {
        Log.i(TAG, "open");
        // Acts only when the download task is already installed, passing the flag to
        // downloadBtnClick on the calling thread.
        if (downloadButton != null && downloadButton.isTaskInstalled()) {
            downloadButton.downloadBtnClick(open);
        }
    }
    
    @Override
    public void clear() {
        // Switches the title block and banner to their no-video top margins read from plugin
        // dimension resources.
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The casts assume both views sit in a LinearLayout; any exception, including
                    // a failed cast or a missing resource, is printed and swallowed.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getSoftTitleView(
                            WiFiSoftwareDetailActivity.this).getLayoutParams();
                    LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) getBannerView(
                            WiFiSoftwareDetailActivity.this).getLayoutParams();
                    params.topMargin = (int) PluginResUtil.getInstance()
                            .getPluginResources()
                            .getDimension(R.dimen.tmps_wifi_software_detail_app_icon_no_video);
                    bannerParams.topMargin  = (int) PluginResUtil.getInstance()
                            .getPluginResources()
                            .getDimension(R.dimen.tmps_wifi_software_detail_banner_no_video);
                    getSoftTitleView(WiFiSoftwareDetailActivity.this).setLayoutParams(params);
                    getBannerView(WiFiSoftwareDetailActivity.this).setLayoutParams(bannerParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        
    }
    
    @Override
    public void show() {
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "startRotation");
                // Makes the loading view visible only if it is not already visible, then always
                // restarts the rotation.
                if (getLoadingView(WiFiSoftwareDetailActivity.this).getVisibility() != View.VISIBLE) {
                    getLoadingView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
                }
                getLoadingView(WiFiSoftwareDetailActivity.this).startRotationAnimation();
            }
        });
    }
    
    @Override
    public void hide() {
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "stopRotation");
                // Stops the animation before hiding, using GONE so the view no longer takes up
                // layout space.
                getLoadingView(WiFiSoftwareDetailActivity.this).stopRotationAnimation();
                getLoadingView(WiFiSoftwareDetailActivity.this).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setFooter(final String times) {
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "refreshDownloadTimes times=" + times);
                // Shows the view, then sets the download count text as given, with no empty check.
                getDownloadTimesView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
                getDownloadTimesView(WiFiSoftwareDetailActivity.this).setText(times);
            }
        });
    }

    @Override
    public void setTextWithFlag(final String title, final boolean isWhite) {
        // An empty name returns before anything is posted, so the name view keeps its previous
        // state.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                Log.v(TAG, "refreshAppName title=" + title);
                getSoftNameView(WiFiSoftwareDetailActivity.this).setText(title);
                getSoftNameView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
                // When isWhite is true the name gets the title_black color resource; otherwise it
                // gets the feeds_white color resource.
                if (isWhite) {
                    getSoftNameView(WiFiSoftwareDetailActivity.this).setTextColor(
                            PluginResUtil.getInstance().getPluginColor(R.color.tmps_wifi_software_view_title_black));
                } else {
                    getSoftNameView(WiFiSoftwareDetailActivity.this).setTextColor(
                            PluginResUtil.getInstance().getPluginColor(R.color.tmps_feeds_white));
                }
            }
        });
    }

    @Override
    public void setEnabled(boolean use) {
        Log.i(TAG, "download");
        // Starts a download only when the task is neither running, waiting nor installed, so
        // repeated calls during a download do nothing.
        if (downloadButton != null && !downloadButton.isTaskRunningOrWaiting() && !downloadButton.isTaskInstalled()) {
            downloadButton.downloadBtnClick(use);
        }
    }
    
    @Override
    public void hideLoading() {
        // Touches the toast view directly without postToUiThread, so callers must already be on
        // the main thread.
        downloadToastView.setVisibility(View.GONE);
    }

    @Override
    public void setText2(final String slogan) {
        // An empty slogan returns before posting, so the describe view is left unchanged.
        if (TextUtils.isEmpty(slogan)) {
            return;
        }
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "refreshSlogan sologanName=" + slogan);
                if (!TextUtils.isEmpty(slogan)) {
                    getSoftDescribeView(WiFiSoftwareDetailActivity.this).setText(slogan);
                    getSoftDescribeView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
                    getSoftDescribeView(WiFiSoftwareDetailActivity.this).setTextColor(
                            PluginResUtil.getInstance().getPluginColor(R.color.tmps_feeds_white));
                } else {
                    getSoftDescribeView(WiFiSoftwareDetailActivity.this).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setBitmap(final Bitmap logo) {
        Log.i(TAG, "refreshIcon logoUrl");
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                // The icon effect runs inside the runnable, on the main thread, before the result
                // is set on the icon view.
                Bitmap bitmap = BitmapEffects.apply(logo);
                getSoftIconView(WiFiSoftwareDetailActivity.this).setImageBitmap(bitmap);
                getSoftIconView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setList(ArrayList<String> picUrls) {
        // The activity is passed twice: once as a strong field for view lookups and once as the
        // weak reference used as the banner's click listener.
        postToUiThread(new BannerPicUrlsSetter(this, this, picUrls));
    }
    
    /**
     * Base for runnables that keep the activity in a WeakReference.
     */
    public abstract class ActivityRunnable implements Runnable {
        
        public WeakReference<WiFiSoftwareDetailActivity> activityRef;
        
        public ActivityRunnable(WiFiSoftwareDetailActivity activity) {
            this.activityRef = new WeakReference<WiFiSoftwareDetailActivity>(activity);
        }
    }

    /**
     * While this runnable exists, the strong activity field keeps the activity alive, so
     * activityRef.get() in run returns that same activity.
     */
    class BannerPicUrlsSetter extends ActivityRunnable {
        
        final WiFiSoftwareDetailActivity activity;
        
        final ArrayList picUrls;
        
        public BannerPicUrlsSetter(WiFiSoftwareDetailActivity activity,
                WiFiSoftwareDetailActivity detailActivity, ArrayList picUrls) {
            super(detailActivity);
            this.activity = activity;
            this.picUrls = picUrls;
        }

        @Override
        public void run() {
            Log.i(TAG, "setRollBannerPicUrls");
            getBannerView(activity).setPicUrls(picUrls);
            // Banner item clicks go to onItemClick, which is empty, so they currently do nothing.
            getBannerView(activity).setOnItemClickListener(activityRef.get());
            getBannerView(activity).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the download button if none exists, otherwise updates the existing one with the new
     * model.
     */
    class DownloadButtonRefresher extends ActivityRunnable {

        final WiFiSoftwareDetailActivity activity;

        final SoftwareDetailModel model;

        public DownloadButtonRefresher(WiFiSoftwareDetailActivity activity,
                WiFiSoftwareDetailActivity detailActivity, SoftwareDetailModel model) {
            super(detailActivity);
            this.activity = activity;
            this.model = model;
        }

        @Override
        public void run() {
            Log.i(TAG, "initOrRefreshDownloadButton");
            // The same initial button text from the plugin string resources is used both when
            // creating and when refreshing.
            String text = PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_software_view_download_btn_init_text);
            if (getDownloadButton(activity) == null) {
                // In this branch the new button is only stored in the field; it is not added to
                // buttonView here.
                setDownloadButton(activity, new WiFiSWDownloadButton(activity, activityRef.get(), model, text));
                
            } else {
                getDownloadButton(activity).refreshButtonData(model, text);
            }

        }

    }

    @Override
    public void showDetail(SoftwareDetailModel detailmodel) {
        // The detail model is applied to the button on the main thread through
        // DownloadButtonRefresher.
        postToUiThread(new DownloadButtonRefresher(this, this, detailmodel));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
    }

    /**
     * The color value is passed straight to setTextColor, and the description view is made visible
     * as well.
     */
    @Override
    public void setIcon(final int color) {
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "refreshDescCollapseColor");
                getDescCollapseView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
                getDescCollapseView(WiFiSoftwareDetailActivity.this).setTextColor(color);
            }
        });
    }

    @Override
    public void setTitle(final CharSequence desc, final String more) {
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "refreshDescCollapse");
                // An empty description leaves the collapsible view unchanged; otherwise the text
                // and the more label are set together.
                if (!TextUtils.isEmpty(desc)) {
                    getDescCollapseView(WiFiSoftwareDetailActivity.this).setText(desc, more);
                    getDescCollapseView(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });
    }
    
    @Override
    public void setDrawable(final Drawable drawable) {
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                // With a drawable, the back image stretches it to fill with FIT_XY; with null, the
                // image is hidden and the name and describe texts switch to the dark title and
                // gray colors so they stay readable.
                if (drawable != null) {
                    getTitleBackImg(WiFiSoftwareDetailActivity.this).setBackgroundDrawable(drawable);
                    getTitleBackImg(WiFiSoftwareDetailActivity.this)
                            .setScaleType(ImageView.ScaleType.FIT_XY);
                    getTitleBackImg(WiFiSoftwareDetailActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getTitleBackImg(WiFiSoftwareDetailActivity.this).setVisibility(View.GONE);
                    // 切换标题栏文字颜色
                    getSoftNameView(WiFiSoftwareDetailActivity.this).setTextColor(
                            PluginResUtil.getInstance().getPluginColor(R.color.tmps_wifi_software_view_title_black));
                    getSoftDescribeView(WiFiSoftwareDetailActivity.this).setTextColor(
                            PluginResUtil.getInstance()
                                    .getPluginColor(R.color.tmps_wifi_software_view_text_gray));
                }
            }
        });
    }

    @Override
    public void setTextPair(final String baseSpeed, final String enhanceSpeed) {
        // Runs on the calling thread without posting, showing the download toast with the base and
        // enhanced speed strings.
        downloadToastView.setVisibility(View.VISIBLE);
        downloadToastView.setBaseSpeed(baseSpeed);
        downloadToastView.setEnhanceSpeed(enhanceSpeed);
    }
    
    @Override
    public void showLoading() {
        // Ends the activity; onBackPressed relies on this.
        finish();
    }

    private void postToUiThread(Runnable r) {
        // On the main thread the runnable runs at once, so its effect is visible before this
        // returns; from any other thread it is queued and runs later, in posting order.
        if (isOnUiThread()) {
            r.run();
        } else {
            uiHandler.post(r);
        }
    }

}
