/*
 * Drives a download button whose progress bar splits the measured speed into a base part and an
 * enhanced part. It pushes both parts as text to a detail-page callback. Starting or continuing a
 * download posts a repeating update message on a main-looper handler, plus a stop message five
 * seconds later. The stop message cancels the loop and calls hideLoading. A status refresh that
 * sees result code -5 sends the stop early, and destroy clears both messages.
 */
package feeds.market.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quarivik.base.utils.Unit;

import callback.DetailPageView;
import feeds.download2.DownloadTaskInfo;
import feeds.progress.DownloadProgressView;
import feeds.market.model.AppDownloadTask;
import model.SoftwareDetailModel;

public class WiFiSWDownloadButton extends DownloadButton {

    public DetailPageView callback;
    public static final int MSG_START_SHOW_TOAST = 1;
    public static final int MSG_STOP_SHOW_TOAST = 2;

    public DoubleProgressTextBarView progressTextBarView;
    public Context context2;

    /**
     * Runs on the main looper, so callback methods are called on the UI thread. The update message
     * reposts itself every 500 ms until the stop message removes it. The early returns below end
     * the loop, because they skip the repost.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_SHOW_TOAST:
                    if (callback == null) {
                        return;
                    }
                    if (mProgressViewProxy == null||mProgressViewProxy.getView()==null ||!(mProgressViewProxy.getView() instanceof DoubleProgressTextBarView)) {
                        return;
                    }
                    // Example: a speed of 1000 with a ratio of 0.25 passes 750 to the base text
                    // and 250 to the enhanced text. A non-positive speed leaves the shown text
                    // unchanged but still reschedules.
                    double speed = mProgressViewProxy.getSpeed();
                    if (speed > 0) {
                        DoubleProgressTextBarView par = (DoubleProgressTextBarView) mProgressViewProxy.getView();
                        double ratio = par.getRatio();

                        String baseSpeedStr =
                                Unit.transformShortType((long) (speed * (1 - ratio)), false) + "/s";
                        String enhanceSpeedStr =
                                "极速下载" + Unit.transformShortType((long) (speed * ratio), false) + "/s";
                        callback.setTextPair(baseSpeedStr, enhanceSpeedStr);
                    }

                    sendEmptyMessageDelayed(MSG_START_SHOW_TOAST, 500);
                    break;
                case MSG_STOP_SHOW_TOAST:
                    removeMessages(MSG_START_SHOW_TOAST);
                    removeMessages(MSG_STOP_SHOW_TOAST);
                    if (callback == null) {
                        return;
                    }
                    callback.hideLoading();
                    break;
            }
        }
    };

    /**
     * Builds only the bar view; the progress proxy is not created until initData runs.
     */
    public WiFiSWDownloadButton(Context context, DetailPageView callback) {
        super(context);
        context2 = context;
        this.callback = callback;
        if (progressTextBarView == null) {
            progressTextBarView = new DoubleProgressTextBarView(context);
        }
    }

    public WiFiSWDownloadButton(Context context, DetailPageView callback, SoftwareDetailModel softwareDetailModel, String refer) {
        super(context, softwareDetailModel, refer, 1);
        context2 = context;
        this.callback = callback;
        initData(softwareDetailModel.categoryId, softwareDetailModel.appInfo, refer);

    }

    @Override
    public void destroy() {
        super.destroy();
        messageHandler.removeMessages(MSG_START_SHOW_TOAST);
        messageHandler.removeMessages(MSG_STOP_SHOW_TOAST);
    }

    @Override
    public void initData(int type, DownloadTaskInfo downloadTaskInfo, String refer) {
        if (progressTextBarView == null) {
            progressTextBarView = new DoubleProgressTextBarView(context2);
        }
        // Each initData call builds a new proxy around the same bar view, and assigns it before
        // the parent's initData runs.
        mProgressViewProxy = new DownloadProgressView(context2, progressTextBarView);
        super.initData(type, downloadTaskInfo, refer);
    }

    @Override
    public void refreshButtonStatus() {
        super.refreshButtonStatus();
        if (mDownloadTask != null && mDownloadTask.resultCode == -5) {
            messageHandler.sendEmptyMessage(MSG_STOP_SHOW_TOAST);
        }
    }

    @Override
    public void startOrContinueDownload(AppDownloadTask callback, boolean confirmWifiNetwork) {
        super.startOrContinueDownload(callback, confirmWifiNetwork);
        syncTaskState();
    }

    /**
     * Updates start now and stop after 5000 ms, which gives about ten 500 ms updates unless a
     * refresh with result code -5 stops them sooner.
     */
    private void syncTaskState() {
        messageHandler.sendEmptyMessage(MSG_START_SHOW_TOAST);
        messageHandler.sendEmptyMessageDelayed(MSG_STOP_SHOW_TOAST, 5000);
    }


}
