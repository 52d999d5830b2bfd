/*
 * Shows a one-line gold reward hint for a feed ad and derives which hint to show from two inputs.
 * One is the ad's download task, kept current by download, package-change and foreground
 * callbacks. The other is the gold model pushed by the per-pid GoldController. Every input funnels
 * into refreshStatus on the UI thread, which computes a state, records the package with
 * GoldDownloadReporter, redraws the text and, once the item has been exposed, reports the new
 * state. bindData sets the pid and download info; attach and detach use them to register and
 * remove callbacks.
 */
package com.tencent.ep.feeds.gold;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.ep.feeds.ad.ADJumper;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.download.FeedDownloadManager;
import com.tencent.ep.feeds.download.callback.IDownloadCallback;
import com.tencent.ep.feeds.download.callback.IPkgChangeCallback;
import com.tencent.ep.feeds.download.callback.ITopChangeCallback;
import com.tencent.ep.feeds.gold.download.GoldDownloadMonitor;
import com.tencent.ep.feeds.gold.download.GoldDownloadReporter;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.util.ViewUtil;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;
import com.tencent.ep.feeds.utils.AppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class GoldGuideView extends LinearLayout implements IDownloadCallback, IPkgChangeCallback, ITopChangeCallback,
        GoldController.GoldListener {

    public final String TAG = "FeedGoldGuideView";

    public interface GoldGuideState {

        int NONE = 0; // 其他状态

        int NEED_DOWNLOAD = 1; // 需要下载

        int NEED_OPEN = 2; // 需要打开

        int NEED_GET = 3; // 需要领取
    }

    public StaticTextView mStaticTextView;

    public FeedViewItemData mFeedViewItemData;

    public int mFeedPid;

    public FeedDownloadInfo mFeedDownloadInfo;

    /**
     * Last state shown. refreshStatus compares against it to skip redrawing and re-reporting when
     * the state has not changed.
     */
    public int mGoldGuideState = GoldGuideState.NONE;

    public class Model {

        public int gold;

        public boolean done;

        public boolean needGet;

        public Model(int gold, boolean done, boolean needGet) {
            this.gold = gold;
            this.done = done;
            this.needGet = needGet;
        }
    }

    /**
     * This view's own copy of the controller's values, overwritten field by field in
     * onGoldRefresh. It starts at gold 0, so the hint stays hidden until the controller reports.
     */
    public Model mGoldCacheModel = new Model(0, true, false);

    /**
     * mAlreadyExposure turns true once the item has been exposed for a second.
     * mReportStateWhenResumed defers a state report to the next draw when the state changes while
     * the view is off screen.
     */
    public AtomicBoolean mAlreadyExposure = new AtomicBoolean(false);
    public AtomicBoolean mReportStateWhenResumed = new AtomicBoolean(false);

    public GoldGuideView(Context context) {
        super(context);
        init(context);
    }

    public GoldGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Rebinding resets both exposure flags, so the new item reports its own exposure.
     */
    public void bindData(FeedViewItemData itemData) {
        mAlreadyExposure.set(false);
        mReportStateWhenResumed.set(false);
        mFeedPid = itemData.mFeedPid;
        mFeedViewItemData = itemData;
        // For button types 1 and 3 the hint has no download task: callbacks for the previous task
        // are removed and the info is cleared, which yields state NONE. Otherwise the task for
        // this ad is looked up. Callbacks are added only on attach.
        if (itemData.mFeedADInfo.mButtonType == 1
                || itemData.mFeedADInfo.mButtonType == 3) {
            if (mFeedDownloadInfo != null) {
                FeedDownloadManager.getInstance().removeDownloadCallback(this);
                FeedDownloadManager.getInstance().removePkgChangeCallback(this);
                FeedDownloadManager.getInstance().removeTopChangeCallback(this);
            }
            mFeedDownloadInfo = null;
        } else {
            FeedDownloadInfo downloadInfo = FeedDownloadManager.getInstance().getDownloadTask(
                    itemData.mFeedADInfo);

            mFeedDownloadInfo = downloadInfo;
        }

        refreshStatus(getContext(), mFeedDownloadInfo);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Consumes a report that refreshStatus deferred while the view was off screen. The flag is
        // cleared first, so each deferred report fires at most once.
        if (mReportStateWhenResumed.get()) {
            mReportStateWhenResumed.set(false);
            if (mFeedDownloadInfo == null) {
                return;
            }
            reportGoldGuideExposureByState(mGoldGuideState, mFeedDownloadInfo.mPackageName);
        }
    }

    /**
     * Marks the item exposed, so later state changes are reported too, and reports the current
     * state right away.
     */
    public void exposureOneSec() {
        mAlreadyExposure.set(true);
        if (mFeedDownloadInfo == null) {
            return;
        }
        reportGoldGuideExposureByState(mGoldGuideState, mFeedDownloadInfo.mPackageName);
    }

    public View.OnClickListener getInstalledClickListener() {
        return mInstalledClickListener;
    }

    /**
     * Click handler handed to other views for the installed-app button. Only in NEED_OPEN does it
     * request gold, tell the download monitor the app was activated and report click code 3.
     */
    public View.OnClickListener mInstalledClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mGoldGuideState == GoldGuideState.NEED_OPEN) {
                GoldController.get(mFeedPid).addGold();
                if (mFeedDownloadInfo != null && !TextUtils.isEmpty(mFeedDownloadInfo.mPackageName)) {
                    GoldDownloadMonitor.get(mFeedPid)
                            .compatActiveSuccess(mFeedDownloadInfo.mPackageName);
                }

                FeatureReportManager.get(mFeedPid).feedGoldAdGuideClick(3);
            }
        }
    };

    private void init(Context context) {
        mStaticTextView = new StaticTextView(context);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT.
        addView(mStaticTextView, -1, -2);

        // The view stays hidden and non-clickable until refreshStatus computes a state other than
        // NONE.
        setVisibility(GONE);
        setGravity(Gravity.CENTER);
        setClickable(false);
        // Field initializers run before the constructor body, so mGoldGuideClickListener is
        // already set when init assigns it.
        setOnClickListener(mGoldGuideClickListener);
    }

    public OnClickListener mGoldGuideClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mFeedViewItemData == null) {
                return;
            }
            // NEED_GET opens the gold detail page. NEED_OPEN launches the installed app, requests
            // the gold grant and tells the monitor the app was activated. The click report below
            // still sees the state as it was at click time, because gold updates reach
            // refreshStatus only through a posted runnable.
            if (mGoldGuideState == GoldGuideState.NEED_GET) {
                GoldController.get(mFeedPid).openDetail(getContext());
            } else if (mGoldGuideState == GoldGuideState.NEED_OPEN) {
                ADJumper.appInstalledButtonClick(getContext(), mFeedViewItemData.mFeedADInfo);
                GoldController.get(mFeedPid).addGold();
                if (mFeedDownloadInfo != null && !TextUtils.isEmpty(mFeedDownloadInfo.mPackageName)) {
                    GoldDownloadMonitor.get(mFeedPid)
                            .compatActiveSuccess(mFeedDownloadInfo.mPackageName);
                }
            }

            reportGoldGuideClickByState(mGoldGuideState);
        }
    };

    private void refreshStatus(Context context, FeedDownloadInfo downloadInfo) {

        // Order of decisions: no download task or gold of 0 or less gives NONE; a pending reward
        // gives NEED_GET; an unfinished task checks download and install state; done with nothing
        // to collect stays NONE. Example: gold 10, done false, needGet false, mState not 7 and app
        // not installed gives NEED_DOWNLOAD. The same case with the app installed and mState
        // nonzero gives NEED_OPEN.
        int newState = GoldGuideState.NONE;
        if (downloadInfo == null || mGoldCacheModel.gold <= 0) {
            newState = GoldGuideState.NONE;
        } else {
            if (mGoldCacheModel.needGet) {
                newState = GoldGuideState.NEED_GET;
            } else if (!mGoldCacheModel.done) {
                boolean successDownload = downloadInfo.mState == 7;
                boolean isinstalled = AppUtils.isInstalled(context, downloadInfo.mPackageName);
                if (!successDownload && !isinstalled) {
                    newState = GoldGuideState.NEED_DOWNLOAD;
                } else if (!successDownload) {
                    // Installed but mState is not 7. With mState 0 the state stays NONE. Otherwise
                    // the monitor is told of the install and the hint asks the user to open the
                    // app.
                    if (isinstalled && downloadInfo.mState != 0) {
                        GoldDownloadMonitor.get(mFeedPid).compatInstallSuccess(downloadInfo.mPackageName);
                        newState = GoldGuideState.NEED_OPEN;
                    }
                } else {
                    newState = GoldGuideState.NEED_OPEN;
                }
            }
        }

        // Runs before the unchanged-state return, so the package is recorded on every refresh in a
        // visible state, not only when the state changes.
        addGoldDownloadRecordByState(newState);

        if (mGoldGuideState == newState) {
            return;
        }

        mGoldGuideState = newState;
        refreshGoldGuideByState(context, mGoldGuideState, mGoldCacheModel.gold);

        // Before the first exposure nothing is reported; exposureOneSec reports whatever state is
        // current at that time.
        if (!mAlreadyExposure.get()) {
            return;
        }

        // On screen, the change is reported at once; off screen, the report waits for the next
        // dispatchDraw. Without download info no report is made.
        if (ViewUtil.isOnScreen(this)) {
            mReportStateWhenResumed.set(false);
            if (mFeedDownloadInfo == null) {
                return;
            }
            reportGoldGuideExposureByState(mGoldGuideState, mFeedDownloadInfo.mPackageName);
        } else {
            mReportStateWhenResumed.set(true);
        }
    }

    /**
     * Each visible state uses its wording index (0 download, 1 open, 2 collect) together with the
     * gold amount. Only NEED_DOWNLOAD stays non-clickable, since the click handler has no action
     * for it.
     */
    private void refreshGoldGuideByState(Context context, int state, int gold) {
        if (state == GoldGuideState.NEED_DOWNLOAD) {
            setVisibility(VISIBLE);
            setClickable(false);
            mStaticTextView.setText(GoldWording.buildNeedDownload(context,
                    GoldController.get(mFeedPid).getWording(0),
                    gold));
        } else if (state == GoldGuideState.NEED_OPEN) {
            setVisibility(VISIBLE);
            setClickable(true);
            mStaticTextView.setText(GoldWording.buildNeedOpen(context,
                    GoldController.get(mFeedPid).getWording(1),
                    gold));
        } else if (state == GoldGuideState.NEED_GET) {
            setVisibility(VISIBLE);
            setClickable(true);
            mStaticTextView.setText(GoldWording.buildNeedGet(context,
                    GoldController.get(mFeedPid).getWording(2), gold));
        } else if (state == GoldGuideState.NONE) {
            setVisibility(GONE);
            setClickable(false);
            mStaticTextView.setText(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Download callbacks are registered only when there is a task. The gold listener is always
        // registered, which creates the controller for the pid if needed and immediately delivers
        // its cached values.
        if (mFeedDownloadInfo != null) {
            FeedDownloadManager.getInstance().addDownloadCallback(this);
            FeedDownloadManager.getInstance().addPkgChangeCallback(this);
            FeedDownloadManager.getInstance().addTopChangeCallback(this);
        }
        GoldController.get(mFeedPid).registerGoldListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mFeedDownloadInfo != null) {
            FeedDownloadManager.getInstance().removeDownloadCallback(this);
            FeedDownloadManager.getInstance().removePkgChangeCallback(this);
            FeedDownloadManager.getInstance().removeTopChangeCallback(this);
        }
        GoldController.get(mFeedPid).unRegisterGoldListener(this);
    }

    @Override
    public void onDownloadCallback(FeedDownloadInfo downloadInfo, boolean isNewTask) {
        if (mFeedDownloadInfo == null
                || !TextUtils.equals(downloadInfo.mPackageName, mFeedDownloadInfo.mPackageName)) {
            return;
        }

        // Only state-0 events for existing tasks are dropped; every other event for this package
        // replaces the stored info.
        if (downloadInfo.mState == 0 && !isNewTask) {
            Log.i(TAG, "onCallback pre state but it isn't new task, ignore");
            return;
        }

        mFeedDownloadInfo = downloadInfo;
        // Posting runs refreshStatus and the view updates on the UI thread, whatever thread
        // delivered the callback.
        post(new Runnable() {
            @Override
            public void run() {
                refreshStatus(getContext(), mFeedDownloadInfo);
            }
        });
    }

    @Override
    public void onPkgChangeCallback(int action, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (mFeedDownloadInfo == null || TextUtils.isEmpty(mFeedDownloadInfo.mPackageName)) {
            return;
        }
        if (!packageName.equals(mFeedDownloadInfo.mPackageName)) {
            return;
        }

        post(new Runnable() {
            @Override
            public void run() {
                refreshStatus(getContext(), mFeedDownloadInfo);
            }
        });
    }

    @Override
    public void onGoldRefresh(int gold, boolean done, boolean needGet) {
        // The values are copied into this view's own model rather than sharing the controller's
        // object, then a refresh is posted to the UI thread.
        mGoldCacheModel.gold = gold;
        mGoldCacheModel.done = done;
        mGoldCacheModel.needGet = needGet;
        post(new Runnable() {
            @Override
            public void run() {
                refreshStatus(getContext(), mFeedDownloadInfo);
            }
        });
    }

    @Override
    public void onTopChangeCallback(String packageName) {
        if (mFeedDownloadInfo == null || TextUtils.isEmpty(mFeedDownloadInfo.mPackageName)) {
            return;
        }
        if (!packageName.equals(mFeedDownloadInfo.mPackageName)) {
            return;
        }
        // When the target app comes to the foreground while the hint asks to open it, that counts
        // as opened and requests the gold grant.
        if (mGoldGuideState == GoldGuideState.NEED_OPEN) { // 打开了需要打开的app
            GoldController.get(mFeedPid).addGold();
        }
    }

    /**
     * Every state except NONE records the package for this pid.
     */
    private void addGoldDownloadRecordByState(int state) {
        if (state == GoldGuideState.NEED_DOWNLOAD) {
            addGoldDownloadRecord();
        } else if (state == GoldGuideState.NEED_OPEN) {
            addGoldDownloadRecord();
        } else if (state == GoldGuideState.NEED_GET) {
            addGoldDownloadRecord();
        }
    }

    private void addGoldDownloadRecord() {
        if (mFeedDownloadInfo != null && !TextUtils.isEmpty(mFeedDownloadInfo.mPackageName)) {
            GoldDownloadReporter.getInstance().addRecord(mFeedPid, mFeedDownloadInfo.mPackageName);
        }
    }

    /**
     * Exposure codes are 0 for NEED_DOWNLOAD, 1 for NEED_OPEN and 2 for NEED_GET; NONE reports
     * nothing.
     */
    private void reportGoldGuideExposureByState(int state, String packageName) {
        if (state == GoldGuideState.NEED_DOWNLOAD) {
            FeatureReportManager.get(mFeedPid).feedGoldAdGuideShown(0);
        } else if (state == GoldGuideState.NEED_OPEN) {
            FeatureReportManager.get(mFeedPid).feedGoldAdGuideShown(1);
        } else if (state == GoldGuideState.NEED_GET) {
            FeatureReportManager.get(mFeedPid).feedGoldAdGuideShown(2);
        }
    }

    /**
     * Click codes are 1 for NEED_OPEN and 2 for NEED_GET, and other states report nothing. The
     * installed-app listener reports code 3 on its own.
     */
    private void reportGoldGuideClickByState(int state) {
        if (state == GoldGuideState.NEED_OPEN) {
            FeatureReportManager.get(mFeedPid).feedGoldAdGuideClick(1);
        } else if (state == GoldGuideState.NEED_GET) {
            FeatureReportManager.get(mFeedPid).feedGoldAdGuideClick(2);
        }
    }
}
