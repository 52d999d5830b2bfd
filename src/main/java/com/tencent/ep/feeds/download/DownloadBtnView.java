/*
 * A FrameLayout holding a FeedsButton and, after the first refreshView, a FeedsProgressTextBarView
 * stacked over the same area. refreshView binds an ad to its FeedDownloadInfo through
 * FeedDownloadManager and renders it with DownloadBtnHelper. While attached to a window, the view
 * listens for download and package events whose package name matches its task. Each update is
 * posted to the view's thread: it is applied at once when the view is on screen, or deferred
 * through mNeedRefreshButton until the next dispatchDraw. Clicks on either child go to
 * DownloadBtnOnClickListener, which reports to ClickCallback and asks the manager to act on the
 * task.
 */
package com.tencent.ep.feeds.download;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.download.callback.IDownloadCallback;
import com.tencent.ep.feeds.download.callback.IPkgChangeCallback;
import com.tencent.ep.feeds.feed.transfer.ui.FeedsButton;
import com.tencent.ep.feeds.feed.transfer.ui.FeedsProgressTextBarView;
import com.tencent.ep.feeds.ui.data.model.FeedADInfo;
import com.tencent.ep.feeds.ui.util.ViewUtil;
import com.tencent.ep.feeds.utils.AppUtils;

/**
 * 下载按钮
 */
public class DownloadBtnView extends FrameLayout implements IDownloadCallback, IPkgChangeCallback {

    public static final String TAG = "DownloadBtnView";

    public FeedsButton mBtn;
    public FeedsProgressTextBarView mProgressView;
    /**
     * Task currently shown. It is replaced by refreshView and by matching download callbacks, and
     * its package name is the filter for incoming events.
     */
    public FeedDownloadInfo mDownloadTask;

    public FeedADInfo mFeedADInfo;
    public ClickCallback mClickCallback;
    public int mFeedPid;
    public OnClickListener mDownBtnClickListener;
    /**
     * Set when an update arrived while the view was off screen, and cleared once the deferred
     * refresh has run.
     */
    public boolean mNeedRefreshButton = false;

    /**
     * The deferred refresh runs after the children have drawn. The flag is cleared before
     * re-rendering so that the invalidation caused by the re-render does not trigger it again.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (mNeedRefreshButton) {
            mNeedRefreshButton = false;
            refreshButtonStatus();
        }
    }

    private void refreshButtonStatus() {
        DownloadBtnHelper.refreshButtonStatus(mDownloadTask, mBtn, mProgressView);
    }

    /**
     * Starts with only the button, showing the tmps_feed_download_look string; the progress bar is
     * created lazily by refreshView. The same listener instance is later attached to the progress
     * bar, so both children handle clicks identically.
     */
    public DownloadBtnView(int feedPid, Context context) {
        super(context);
        mFeedPid = feedPid;
        mBtn = new FeedsButton(context);
        mBtn.setButtonByType(3);

        android.widget.FrameLayout.LayoutParams buttonParams = new android.widget.FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mBtn.setPadding(0, 0, 0, 0);
        mBtn.setText(context.getString(R.string.tmps_feed_download_look));
        addView(mBtn, buttonParams);
        mDownBtnClickListener = new DownloadBtnOnClickListener();
        mBtn.setOnClickListener(mDownBtnClickListener);
    }

    /**
     * Registration follows attach and detach, so the singleton manager references this view only
     * while it is in a window. The manager ignores duplicate adds.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        FeedDownloadManager.getInstance().addDownloadCallback(this);
        FeedDownloadManager.getInstance().addPkgChangeCallback(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FeedDownloadManager.getInstance().removeDownloadCallback(this);
        FeedDownloadManager.getInstance().removePkgChangeCallback(this);
    }

    /**
     * Events for other packages, and every event before refreshView has set a task, are dropped.
     * The on-screen path calls refreshView, which fetches the task again from the manager, where
     * updateTask has just stored this info. The off-screen path keeps the info assigned here and
     * only re-renders it on the next draw.
     */
    @Override
    public void onDownloadCallback(FeedDownloadInfo feedDownloadInfo, boolean newTask) {
        if (mDownloadTask != null && TextUtils.equals(mDownloadTask.mPackageName, feedDownloadInfo.mPackageName)) {
            mDownloadTask = feedDownloadInfo;

            post(new Runnable() {
                @Override
                public void run() {
                    if (ViewUtil.isOnScreen(DownloadBtnView.this)) {
                        mNeedRefreshButton = false;
                        refreshView(mFeedADInfo, mClickCallback);
                    } else {
                        mNeedRefreshButton = true;
                    }
                }
            });
        }
    }

    /**
     * Install and remove events arrive for every package; only a non-empty name equal to the
     * task's package goes further. actionType is not used, because DownloadBtnHelper checks
     * installation itself.
     */
    @Override
    public void onPkgChangeCallback(int actionType, final String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }

        if (mDownloadTask == null || TextUtils.isEmpty(mDownloadTask.mPackageName)) {
            return;
        }

        if (!pkgName.equals(mDownloadTask.mPackageName)) {
            return;
        }

        // Only re-renders, since installation is read afresh inside DownloadBtnHelper.
        post(new Runnable() {
            @Override
            public void run() {
                if (ViewUtil.isOnScreen(DownloadBtnView.this)) {
                    mNeedRefreshButton = false;
                    refreshButtonStatus();
                } else {
                    mNeedRefreshButton = true;
                }
            }
        });

    }

    /**
     * Must run before clicks do anything, because onClick returns early while mFeedADInfo or
     * mDownloadTask is null. getDownloadTask also records this ad under its package name in the
     * manager. The progress bar is added once, invisible, after the button, so it draws above the
     * button in the frame.
     */
    public void refreshView(FeedADInfo feedADInfo, ClickCallback callback) {
        mFeedADInfo = feedADInfo;
        mClickCallback = callback;
        mDownloadTask = FeedDownloadManager.getInstance().getDownloadTask(feedADInfo);

        if (mProgressView == null) {
            mProgressView = new FeedsProgressTextBarView(getContext());
            mProgressView.setVisibility(View.INVISIBLE);
            LayoutParams progressParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(mProgressView, progressParams);
            mProgressView.setOnClickListener(mDownBtnClickListener);
        }
        refreshButtonStatus();
    }

    /**
     * Every handled click first reports onClick. An installed package, or a task in state 7, then
     * goes to onInstalled when a callback exists. Otherwise the manager acts on the task's state
     * and the click is reported. Without a callback, an installed package still reaches
     * triggerDownloadTask, where a state of 7 opens it.
     */
    public class DownloadBtnOnClickListener implements OnClickListener {
        private DownloadBtnOnClickListener() {
        }

        @Override
        public void onClick(View view) {
            if (mFeedADInfo == null || mDownloadTask == null) {
                return;
            }

            if (mClickCallback != null) {
                mClickCallback.onClick();
            }

            boolean isInstalled = AppUtils.isInstalled(getContext(), mDownloadTask.mPackageName);

            if (mClickCallback != null && isInstalled) {
                mClickCallback.onInstalled();
            } else if (mClickCallback != null && mDownloadTask.mState == 7) {
                mClickCallback.onInstalled();
            } else {
                FeedDownloadManager.getInstance().triggerDownloadTask(getContext(), mDownloadTask);
                // 上报点击下载次数
                FeatureReportManager.get(mFeedADInfo.mFeedPid).feedAdMjClick();
            }
        }
    }

    public interface ClickCallback {
        void onClick();

        void onInstalled();
    }
}
