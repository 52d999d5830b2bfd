/*
 * Presenter for an app detail page: it fills a detail model from the launching intent, shows it on
 * the bound view, and loads fuller details in the background. onNewIntent must run first, since
 * onStart and the refresh methods read presenterData and its appInfo. onStop posts a thread-pool
 * task that asks the loader for details. The loader's callback turns results into messages for a
 * main-thread handler, which refreshes the description, picture list, header and download options.
 * Logos load through an image manager that is retained in the constructor and released in
 * onDestroy.
 */
package feeds.progress;

import QQPIM.VideoInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import feeds.download2.DownloadTaskInfo;
import callback.ActivityController;
import callback.DetailPageView;
import app.advertise.manage.BitmapUtils;
import app.advertise.manage.CommonUtil2;
import software.pelrolix.SoftInfoLoader;
import model.SoftwareDetailModel;

import com.quarivik.base.utils.PluginResUtil;
import com.quarivik.base.utils.Unit;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.R;

import app.imageloader.BitmapLoadCallback;
import app.imageloader.ImageManager;
import app.imageloader.RequestCounter;

import app.ui.effect.DensityUtils;

import java.util.ArrayList;

public class SoftwareDetailPresenter implements ActivityController {
    public static final String TAG = "WiFiSoftwarePresenter";
    public static final int MSG_6 = 6;
    public static final int MSG_7 = 7;
    public static final int MSG_8 = 8;
    public static final int MSG_19 = 19;
    public static final int MSG_21 = 21;
    public static final int MSG_23 = 23;
    public static final int MSG_24 = 24;
    public static final int MSG_25 = 25;
    public static final int MSG_26 = 26;
    public static final int MSG_27 = 27;
    public ImageManager imageLoader = null;

    public DetailPageView view;
    public Context context;
    public SoftwareDetailModel presenterData;

    public SoftwareDetailPresenter(DetailPageView view, Context context) {
        this.view = view;
        this.context = context;
        // Retains the shared image manager under 11; onDestroy releases the same number, so the
        // two calls must stay paired.
        imageLoader = RequestCounter.getInstance().retain(11, context);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.v(TAG, "initDefaultDataByIntent");
        if (intent == null) {
            return;
        }
        // An existing model is reused, so a repeated intent overwrites the fields it sets and
        // keeps everything else from earlier loads.
        if (presenterData == null) {
            presenterData = new SoftwareDetailModel();
        }
        DownloadTaskInfo softInfo = null;
        // A failed cast or read is only logged and treated like a missing extra.
        try {
            softInfo = (DownloadTaskInfo) intent.getSerializableExtra("EB3ILA");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        if (softInfo != null) {
            presenterData.appInfo = softInfo;
        } else {
            // Without app info in the intent the view shows its loading state; the earlier
            // appInfo, if any, stays in place.
            view.showLoading();
        }

        // Missing extras fall back to 0 or false.
        presenterData.categoryId = intent.getIntExtra("VK+MQg", 0);
        presenterData.autoDownload = intent.getBooleanExtra("5BsJGA", false);
        presenterData.autoOpen = intent.getBooleanExtra("Ct422g", false);
        presenterData.notUseYYB = intent.getBooleanExtra("fhGfCg", false);
        presenterData.appType = intent.getIntExtra("l2zeJw", 0);
        presenterData.appInfo.setCategoryId(presenterData.categoryId);
        presenterData.adBtnSlideJump = intent.getBooleanExtra("key_is_ad_btn_slide_jump", false);
    }

    @Override
    public void onStart() {
        Log.v(TAG, "setDefaultPageData");
        if (view == null) {
            Log.v(TAG, "setDefaultPageData mSoftwareView==null");
            return;
        }
        // Shows whatever the intent supplied before any remote data; refreshHeader then fills
        // title, label and logos from appInfo, or from softInfo where it exists.
        view.showDetail(presenterData);
        refreshHeader();
    }

    @Override
    public void onStop() {
        Log.v(TAG, "loadRemoteData");
        Runnable loadTask = new Runnable() {
            @Override
            public void run() {
                // Sent first so the handler calls view.show() on the main thread; the loader then
                // reports back through pageLoadListener.
                handler.sendEmptyMessage(MSG_19);
                SoftInfoLoader.getInstance().loadDetailInfo(presenterData, pageLoadListener);
            }
        };
        // The load runs on the thread pool, not on the caller's thread.
        ServiceCenter.get(IThreadPoolService.class).addUrgentTask(loadTask, "loadRemoteData");
    }

    @Override
    public void bindView(DetailPageView view) {
        Log.v(TAG, "setSoftwareView");
        this.view = view;
    }

    private void setSoftwareDescription() {
        Log.v(TAG, "setSoftwareDescription");
        if (presenterData.softInfo != null) {
            // Joins the description, the function text and a developer line with blank lines
            // between them: description "A", function "B" and developer "C" give "A\n\nB\n\n" plus
            // the developer label and "C"; empty parts are left out.
            String desc = presenterData.softInfo.description;

            /** 功能信息不为空时打印 **/
            String function = presenterData.softInfo.function;
            if (function != null && (function.length() > 0)) {
                desc += "\n\n" + function;
            }

            /** 开发者不为空时打印 **/
            String developer = presenterData.softInfo.pname;
            if (developer != null && (!developer.equals(""))) {
                desc += "\n\n"
                        + PluginResUtil.getInstance().getPluginString(R.string.tmps_developer)
                        + presenterData.softInfo.pname;
            }

            if (!TextUtils.isEmpty(presenterData.softInfo.logourl)) {
                // Copies the logo URL into appInfo's summary, which both logo loaders read when
                // softInfo is absent.
                presenterData.appInfo.setSummary(presenterData.softInfo.logourl);
            }

            //设置详情描述
            view.setTitle(desc, presenterData.softInfo.permissionUrl);
        }
    }

    private String getDiffSize() {
        String strSize = null;
        // With softInfo, a positive diff size wins and otherwise the full size is formatted even
        // when it is zero. Without softInfo, only a positive full size is formatted, and null is
        // returned otherwise.
        if (presenterData.softInfo != null) {
            if (presenterData.softInfo.diffFileSizeByte > 0) {
                strSize = Unit.transformShortType(presenterData.softInfo.diffFileSizeByte, true);
            } else {
                strSize = Unit.transformShortType(presenterData.appInfo.getSize(), true);
            }
        } else {
            if (presenterData.appInfo.getSize() > 0) {
                strSize = Unit.transformShortType(presenterData.appInfo.getSize(), true);
            }
        }
        return strSize;
    }

    private void refreshHeader() {
        boolean hasVideo = hasVideo();

        // The title falls back from appInfo's name to softInfo's nick name, then to its softkey
        // name, and the fallback is stored in appInfo through setDeviceIdValue.
        String title = presenterData.appInfo.getAppName();

        if (TextUtils.isEmpty(title)) {
            if (presenterData.softInfo != null) {
                title = presenterData.softInfo.nick_name;
                if (TextUtils.isEmpty(title)) {
                    title = presenterData.softInfo.softkey.name;
                }
                presenterData.appInfo.setDeviceIdValue(title);
            }
        }
        view.setTextWithFlag(title, hasVideo);
        //设置lable
        if (!TextUtils.isEmpty(presenterData.appInfo.getDisplayName())) {
            view.setText2(presenterData.appInfo.getDisplayName());
        } else {
            if (presenterData.softInfo != null) {
                view.setText2(presenterData.softInfo.short_desc);
            }
        }

        view.setSubtitle(presenterData.appInfo.getAppName());

        loadLogo();
        // With a video the blurred background is cleared instead of loaded.
        loadBlurredLogo(hasVideo);

        view.clear();
    }

    private String getFormattedSize() {
        long size = presenterData.appInfo.getSize();
        // A zero or negative size gives an empty hint.
        if (size <= 0) {
            return "";
        }
        return Unit.transformShortType(size, true);
    }

    private boolean canShowDownloadButton() {
        boolean ret = true;
        if (presenterData != null && presenterData.appInfo != null) {
            // With no model or app info this returns true; otherwise both a nonzero category and a
            // nonzero size are needed.
            ret = presenterData.categoryId != 0 && presenterData.appInfo.getSize() != 0;
        }
        return ret;
    }

    private boolean hasVideo() {
        VideoInfo videoInfo = presenterData.appInfo.videoInfo;
        // Either a video id or a video URL counts as a video.
        return videoInfo != null && (!TextUtils.isEmpty(videoInfo.videoId) || !TextUtils.isEmpty(videoInfo.videoUrl));
    }

    private void refreshPageUI() {
        Log.v(TAG, "refreshPageUI");
        // Does nothing while softInfo is null.
        if (presenterData.softInfo != null) {
            refreshHeader();
            view.showDetail(presenterData);
            view.setHint(getFormattedSize());
            view.setFooter(CommonUtil2.formatCount(context, presenterData.softInfo.downloadtimes));
            // The red icon is set only for highlighted apps whose weight is not 1.
            if (presenterData.appInfo.isHighlighted() && presenterData.appInfo.getWeight() != 1) {
                view.setIcon(Color.RED);
            }
            presenterData.softSize = getDiffSize();

            view.setSummary(String.format(PluginResUtil.getInstance().getPluginString(R.string.tmps_version),
                    presenterData.softInfo.softkey.newest_version));
            // The source tag is used when present; the publish time is used only when there is no
            // source tag and publishtime is non-empty.
            if (!TextUtils.isEmpty(presenterData.appInfo.getSourceTag())
                || presenterData.softInfo.publishtime.length() <= 0) {
                view.setTag(
                        String.format(PluginResUtil.getInstance().getPluginString(R.string.tmps_time),
                                presenterData.appInfo.getSourceTag()));
            } else {
                view.setTag(
                        String.format(PluginResUtil.getInstance().getPluginString(R.string.tmps_time),
                                presenterData.softInfo.publishtime));
            }
        }
    }

    private void refreshRollBanner() {
        Log.v(TAG, "refreshRollBanner:");
        if (presenterData.softInfo == null) {
            return;
        }
        ArrayList<String> list = presenterData.softInfo.picurls;
        // The picture URL list is passed to the view as it is.
        view.setList(list);
    }

    private void autoDownload() {
        Log.v(TAG, "opAutoDownload");
        // Enabling needs both the auto-download flag and a non-empty desc on appInfo, while
        // auto-open checks the box on its own flag.
        if (presenterData.autoDownload && !TextUtils.isEmpty(presenterData.appInfo.getDesc())) {
            view.setEnabled(true);
        }
        if (presenterData.autoOpen) {
            view.setChecked(true);
        }
    }

    private void loadBlurredLogo(boolean isVideo) {
        if (isVideo) {
            view.setDrawable(null);
            return;
        }
        String logoUrl = null;
        if (presenterData.softInfo != null) {
            logoUrl = presenterData.softInfo.logourl;
        } else if (presenterData.appInfo != null) {
            logoUrl = presenterData.appInfo.getSummary();
        }

        if (logoUrl == null) {
            return;
        }

        // Unlike loadLogo, only a null URL stops the load here; an empty string is still parsed
        // and requested.
        imageLoader.load(Uri.parse(logoUrl)).resize(-1, -1).intoTarget(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap) {
                // The blur work runs as a pool task rather than inside the load callback.
                Runnable loadTask = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Scales to a tenth, blurs with a radius of half the scaled width,
                            // then overlays a translucent black layer; a 200-pixel-wide logo
                            // becomes 20 pixels wide and is blurred with radius 10.
                            Bitmap scaled = BitmapUtils.scaleBitmap(bitmap, 0.1f);
                            scaled = BitmapUtils.fastBlur(scaled, scaled.getWidth() / 2, true);
                            Bitmap overlay = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
                            overlay.eraseColor(Color.parseColor("#66000000"));

                            scaled = BitmapUtils.overlayBitmap(scaled, overlay);
                            // loadLogo feeds the same setter, so whichever image finishes last is
                            // the one passed most recently.
                            view.setBitmap(DensityUtils.convert(scaled));
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                };

                ServiceCenter.get(IThreadPoolService.class).addUrgentTask(loadTask, "onBitmapLoaded");
            }

            @Override
            public void onBitmapFailed(Drawable drawable) {

            }

            @Override
            public void onPrepareLoad(Drawable drawable) {

            }
        }, true);
    }

    /**
     * Bound to the main looper, so view updates requested from the loader thread run on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_19:
                    Log.i(TAG, "mHandler MSG_START_ROTATION");
                    view.show();
                    break;
                case MSG_24:
                    Log.i(TAG, "mHandler MSG_REFRESH_REMOTE_DATA_INFO");
                    view.hide();

                    // Remote details refresh the description, picture list, page and auto-download
                    // options in that order, all read from presenterData.
                    setSoftwareDescription();
                    refreshRollBanner();
                    refreshPageUI();
                    autoDownload();
                    break;
                case MSG_25:
                    Log.i(TAG, "mHandler MSG_REFRESH_LOCAL_CAHCHE_DATA");
                    view.hide();
                    refreshPageUI();

                default:
                    break;
            }
        }
    };

    public SoftInfoLoader.DetailCallback pageLoadListener = new SoftInfoLoader.DetailCallback() {
        @Override
        public void onResult(int tag, SoftwareDetailModel newData) {
            switch (tag) {
                // Each recognised result tag is re-sent as a message with the same code and the
                // new data attached, moving the work to the main thread; other tags are dropped.
                case MSG_23: { //推荐数据
                    Log.v(TAG, "PageLoadDataControllerListerner MSG_RECOMMEND_DATA_READY");
                    Message msg = new Message();
                    msg.obj = newData;
                    msg.what = MSG_23;
                    handler.sendMessage(msg);
                    break;
                }
                case MSG_24: { //详情页数据
                    Log.v(TAG, "PageLoadDataControllerListerner MSG_REFRESH_REMOTE_DATA_INFO");
                    Message msg = new Message();
                    msg.obj = newData;
                    msg.what = MSG_24;
                    handler.sendMessage(msg);
                    break;
                }
                case MSG_25: { //本地缓存
                    Log.v(TAG, "PageLoadDataControllerListerner MSG_REFRESH_LOCAL_CAHCHE_DATA");
                    Message msg = new Message();
                    msg.obj = newData;
                    msg.what = MSG_25;
                    handler.sendMessage(msg);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Releases the image manager retained in the constructor under the same number.
        RequestCounter.getInstance().release(11);
    }

    private void loadLogo() {
        String logoUrl = null;
        if (presenterData.softInfo != null) {
            logoUrl = presenterData.softInfo.logourl;
        } else if (presenterData.appInfo != null) {
            logoUrl = presenterData.appInfo.getSummary();
        }
        // An empty or null URL stops the load, leaving the current logo in place.
        if (TextUtils.isEmpty(logoUrl)) {
            return;
        }

        imageLoader.load(Uri.parse(logoUrl)).resize(-1, -1).intoTarget(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // The loaded bitmap goes straight to the view, while failure and prepare callbacks
                // do nothing.
                view.setBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable drawable) {

            }

            @Override
            public void onPrepareLoad(Drawable drawable) {

            }
        }, true);
    }

}
