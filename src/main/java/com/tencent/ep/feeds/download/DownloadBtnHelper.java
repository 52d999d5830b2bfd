/*
 * Maps a FeedDownloadInfo onto two views that share one slot: a FeedsButton for one-tap actions
 * and a FeedsProgressTextBarView for progress. refreshButtonStatus first checks whether the
 * package is installed on the device, then normalizes mState, then switches on it to choose which
 * view is visible and what it shows. It writes the adjusted mState back into the passed info, so
 * anyone holding the same object, such as DownloadBtnView and
 * FeedDownloadManager.triggerDownloadTask, sees the rewritten state.
 */
package com.tencent.ep.feeds.download;

import android.view.View;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.feed.transfer.ui.FeedsButton;
import com.tencent.ep.feeds.feed.transfer.ui.FeedsProgressTextBarView;
import com.tencent.ep.feeds.utils.AppUtils;

/**
 * 渲染下载按钮UI
 */
public class DownloadBtnHelper {
    public static final String TAG = "DownloadBtnHelper";

    /**
     * A null info or button makes this a no-op. progressView may be null only in the branches that
     * check it; states 1 to 4 use it directly, so it must exist whenever those states can reach
     * this method.
     */
    public static void refreshButtonStatus(FeedDownloadInfo feedDownloadInfo, FeedsButton btn,
                                           FeedsProgressTextBarView progressView) {
        if (feedDownloadInfo == null || btn == null) {
            return;
        }

        // Enabled on every refresh, whatever state is rendered afterwards.
        btn.setEnabled(true);

        // An installed package takes priority over any recorded download state. A nonzero state is
        // forced to 7, which makes a later triggerDownloadTask open the app; state 0 is left
        // unchanged.
        if (AppUtils.isInstalled(btn.getContext(), feedDownloadInfo.mPackageName)) {
            if (feedDownloadInfo.mState != 0) {
                feedDownloadInfo.mState = 7;
            }
            btn.setText(btn.getContext().getString(R.string.tmps_feed_download_open));
            btn.setVisibility(View.VISIBLE);
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
            btn.setButtonByType(3);
            return;
        }

        // When the package is not found, states 6 and 7 fall back to 5. For example, a task left
        // at 7 by an earlier installed check becomes 5 once the package disappears, and it is then
        // shown with the install string.
        if (feedDownloadInfo.mState == 6) {
            feedDownloadInfo.mState = 5;
        }else if( feedDownloadInfo.mState == 7){
            feedDownloadInfo.mState = 5;
        }

        switch (feedDownloadInfo.mState) {
            // State 8 is folded into 0 here, as FeedDownloadManager.updateTask also does, and the
            // button shows the download string.
            case 0:
            case 8:
                feedDownloadInfo.mState = 0;
                btn.setText(btn.getContext().getString(R.string.tmps_feed_download_download));
                btn.setVisibility(View.VISIBLE);
                btn.setButtonByType(3);

                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                break;
            // The percentage is computed in long before the int cast: current 50, total 200 gives
            // 5000 / 200 = 25. With a total of 0 nothing is touched, so the views keep whatever
            // they showed before.
            case 1:
                long currentSize = feedDownloadInfo.mCurrentSize;
                long totalSize = feedDownloadInfo.mTotalSize;
                if (totalSize != 0) {
                    int value = (int) (currentSize * 100 / totalSize);
                    progressView.setProgressText(btn.getContext().getString(R.string.tmps_feed_download_wait));
                    progressView.setProgress(value);
                    btn.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                }
                break;
            // Same percentage as state 1, but the bar's text is the number itself, e.g. "25%".
            case 2:
                currentSize = feedDownloadInfo.mCurrentSize;
                totalSize = feedDownloadInfo.mTotalSize;
                if (totalSize != 0) {
                    int value = (int) (currentSize * 100 / totalSize);
                    progressView.setProgressText(value + "%");
                    progressView.setProgress(value);
                    btn.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                }
                break;
            // Unlike states 1 and 2, a zero total still shows the bar, at 0 with the continue
            // string.
            case 3:
            case 4:
                currentSize = feedDownloadInfo.mCurrentSize;
                totalSize = feedDownloadInfo.mTotalSize;
                int value = 0;
                if (totalSize != 0) {
                    value = (int) (currentSize * 100 / totalSize);
                }

                progressView.setProgressText(btn.getContext().getString(R.string.tmps_feed_download_continue));
                progressView.setProgress(value);
                btn.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                break;
            // Reached for 5 and for the 6 and 7 values remapped above, and shows the install
            // string on the button.
            case 5:
                btn.setText(btn.getContext().getString(R.string.tmps_feed_download_install));
                btn.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                btn.setButtonByType(3);
                break;
            case 6:
                btn.setText(btn.getContext().getString(R.string.tmps_feed_download_install));
                btn.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                btn.setButtonByType(3);
                break;
            case 7:
                btn.setText(btn.getContext().getString(R.string.tmps_feed_download_open));
                btn.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                btn.setButtonByType(3);
                break;
            // Any unknown state is reset to 0 in the info and rendered like case 0.
            default:
                feedDownloadInfo.mState = 0;
                btn.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                btn.setText(btn.getContext().getString(R.string.tmps_feed_download_download));
                btn.setButtonByType(3);
                break;
        }
    }

}
