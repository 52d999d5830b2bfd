/*
 * A FrameLayout that stacks a QButton and a progress view for one app from a SoftwareDetailModel
 * and drives that app's download through the feeds download service. The button's state is the
 * single code in mDownloadTask.resultCode, which is filled from three places: the service's cached
 * list in syncTaskState, live updates in downloadCallback, and package add or replace events. Each
 * of these ends in refreshButtonStatus, which hands the task to DownloadHelper to redraw. Taps go
 * to downloadBtnClick, which chooses start, pause, continue, install or launch from that code.
 * initView, reached through initData or refreshButtonData, must run before anything touches the
 * views or the helper, and resume registers the listeners that destroy removes.
 */
package feeds.market.view;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.api.download.IDownloadService;
import com.tencent.ep.feeds.feed.transfer.activity.BaseFeedsActivity;
import com.tencent.ep.feeds.inner.FeedsContext;

import java.util.List;

import app.advertise.manage.AppManageHelper;
import app.advertise.manage.DownloadHelper;
import model.SoftwareDetailModel;
import feeds.progress.DownloadProgressView;
import feeds.download2.AppInfoBase;
import feeds.download2.DownloadTaskInfo;
import app.pm.AppInfoManager;
import app.pm.PackageChangeListener;
import feeds.util.CommonUtil2;
import feeds.market.model.AppDownloadTask;

import uilib.components.QButton;
import uilib.components.QProgressTextBarView;

public class DownloadButton extends FrameLayout {
    
    public final String tag = "DownloadButton";
    
    /**
     * Cast to BaseFeedsActivity when a download starts, so it must be one.
     */
    public Context context = null;
    public SoftwareDetailModel mSoftwareDetailModel;
    public DownloadHelper downloadHelper;
    /**
     * Null until initView or a click creates it; its resultCode is the state code that every
     * branch reads and writes.
     */
    public AppDownloadTask mDownloadTask = null;
    /**
     * The request object passed to every service call (start, pause, continue, install); once
     * non-null it is reused, so a later model swap does not rebuild it.
     */
    public FeedDownloadInfo downloadInfo = null;
    public QButton mButtonView = null;
    public DownloadProgressView mProgressViewProxy = null;
    /**
     * When false, refreshButtonStatus returns without drawing, but callbacks still update the task
     * fields.
     */
    public boolean active = true;
    public View.OnClickListener clickListener = null;
    public String buttonText = null;
    /**
     * Set at the end of initView; refreshButtonData uses it to choose between a light refresh and
     * a full build.
     */
    public boolean initialized = false;
    /**
     * 1 maps to button type 3 and 2 maps to type 1; any other value leaves the button type
     * unchanged.
     */
    public int mDownStyleMode = 1;
    
    /**
     * Linear scan of the service's cached downloads that returns the first entry whose package
     * name equals packName, or null when none matches.
     */
    private FeedDownloadInfo findDownloadInfo(String packName) {
        List<FeedDownloadInfo> dlList = FeedsContext.getInstance().getDownloadService().getAllCacheDownloadList();
        for (FeedDownloadInfo task : dlList) {
            if (task.mPackageName.equals(packName)) {
                return task;
            }
        }

        return null;
    }
    
    // Maps the cached download state of the package onto the task's state code
    private void syncTaskState() {
        // Needs both mDownloadTask and downloadInfo to be set, which is why initView creates them
        // before calling this.
        FeedDownloadInfo task = findDownloadInfo(mDownloadTask.pkgInfo.getPackageName());
        if (task == null) {
            // No cached entry gives -2, which downloadBtnClick treats as a request to start.
            mDownloadTask.resultCode = -2;
            return;
        }
        // Same state-to-code mapping as downloadCallback; a state without a branch leaves
        // resultCode as it was.
        if (task.mState == 5)
            mDownloadTask.resultCode = 3;
        else if (task.mState == 8)
            mDownloadTask.resultCode = 4;
        else if (task.mState == 3)
            mDownloadTask.resultCode = 1;
        else if (task.mState == 2)
            mDownloadTask.resultCode = 0;
        else if (task.mState == 4)
            mDownloadTask.resultCode = 2;
        else if (task.mState == 1)
            mDownloadTask.resultCode = -1;
        else if (task.mState == 6)
            mDownloadTask.resultCode = -5;
        else if (task.mState == 7)
            mDownloadTask.resultCode = -3;
        
        // Only an empty path is filled, so a path that is already known is kept.
        if (TextUtils.isEmpty(downloadInfo.mFilePath)) {
            downloadInfo.mFilePath = task.mFilePath;
        }
        
        // Progress is taken from the cache only while no callback has set it; a nonzero value from
        // a live update is kept. Example: 300 of 1200 bytes gives 25, and integer division turns
        // 1199 of 1200 into 99. A zero total leaves 0, avoiding division by zero.
        if (mDownloadTask.speed == 0) {
            mDownloadTask.totalBytes = task.mCurrentSize;
            mDownloadTask.speed = 0;
            if (task.mTotalSize != 0) {
                mDownloadTask.speed = (int) (task.mCurrentSize * 100 / task.mTotalSize);
            }
        }
    }
    
    /**
     * Registered in resume and removed in destroy. refreshButtonStatus copes with being called
     * from any thread.
     */
    public IDownloadService.DownloadCallback downloadCallback = new IDownloadService.DownloadCallback() {
        @Override
        public void onDownloadCallback(FeedDownloadInfo dli) {
            String packageName = dli.mPackageName;
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            
            // Only react to updates for this button's app, matched by url or package
            if (TextUtils.equals(dli.mDownloadUrl, mSoftwareDetailModel.appInfo.getDesc())
                    || packageName.equals(mDownloadTask.pkgInfo.getPackageName())) {
                // Progress is recomputed on every matching update with the same formula as
                // syncTaskState, for example 512 of 2048 bytes gives 25.
                mDownloadTask.speed = 0;
                if (dli.mTotalSize != 0)
                    mDownloadTask.speed = (int) (dli.mCurrentSize * 100 / dli.mTotalSize);
                mDownloadTask.totalBytes = dli.mCurrentSize;
                // Only state 5 also stores the finished file path on the task. An unmapped state
                // keeps the old code, yet the progress still changes and the button still redraws.
                if (dli.mState == 2)
                    mDownloadTask.resultCode = 0;
                else if (dli.mState == 1)
                    mDownloadTask.resultCode = -1;
                else if (dli.mState == 3)
                    mDownloadTask.resultCode = 1;
                else if (dli.mState == 5) {
                    mDownloadTask.resultCode = 3;
                    mDownloadTask.filePath = dli.mFilePath;
                } else if (dli.mState == 4)
                    mDownloadTask.resultCode = 2;
                else if (dli.mState == 8)
                    mDownloadTask.resultCode = 4;
                else if (dli.mState == 6)
                    mDownloadTask.resultCode = -5;
                else if (dli.mState == 7)
                    mDownloadTask.resultCode = -3;
                refreshButtonStatus();
            }
        }
    };
    
    public class ButtonClickListener implements View.OnClickListener {
        public ButtonClickListener() {
        }

        @Override
        public void onClick(View v) {
            downloadBtnClick(false);
        }
    }
    
    /**
     * alertDialog is only forwarded to startOrContinueDownload.
     */
    public void downloadBtnClick(boolean alertDialog) {
        if (mSoftwareDetailModel.appInfo == null) {
            Log.e(tag, "mAppInfo = null");
            return;
        }
        
        // Reset before branching, so every tap starts from a cleared progress view.
        if (mProgressViewProxy != null) {
            mProgressViewProxy.reset();
        }
        
        // Creates the task lazily if a tap arrives before initView has built one.
        if (mDownloadTask == null) {
            mDownloadTask = mSoftwareDetailModel.appInfo.newDownloadTask(mSoftwareDetailModel.categoryId, false);
        }
        final AppDownloadTask task = mDownloadTask;
        
        // Codes that are not listed fall out of the switch with no action.
        switch (task.resultCode) {
            case -4:
            case -2:
            case 2:
            case 4:
                // Both calls run: the service start with downloadInfo, which is skipped when the
                // app is installed, has no URL or must wait for Wi-Fi, and then the helper call
                // with the task.
                startDownloadIfNeeded(mSoftwareDetailModel.appInfo);
                startOrContinueDownload(task, alertDialog);
                break;
            case -3:
                // The scheme jump happens only when tmpSet and the value at index 8 are both
                // non-empty; otherwise the app is launched by its app id.
                if (TextUtils.isEmpty(mSoftwareDetailModel.appInfo.tmpSet)
                        || TextUtils.isEmpty(mSoftwareDetailModel.appInfo.getValueAt(8))) {
                    AppManageHelper.launchApp(mSoftwareDetailModel.appInfo.getAppId());
                } else {
                    CommonUtil2.jumpToScheme(mSoftwareDetailModel.appInfo.tmpSet);
                }
                break;
            case -1:
                pauseDownload2();
                break;
            case 0:
                // When rangeSupported is set, taps in codes 0 and 3 return before any service
                // call.
                if (task.rangeSupported) {
                    return;
                }
                pauseDownload2();
                break;
            case 1:
                continueDownload2();
                break;
            case 3:
                if (task.rangeSupported) {
                    return;
                }
                // The file name is refreshed on the task before the install is handed to the
                // service.
                task.updateApkFileName();
                startInstall2();
                break;
        }
    }
    
    public DownloadButton(Context context) {
        this(context, (SoftwareDetailModel) null);
    }
    
    public DownloadButton(Context context, SoftwareDetailModel model) {
        this(context, model, null, 1);
    }
    
    /**
     * Only stores its arguments; no views exist until initView, so hasInit stays false.
     */
    public DownloadButton(Context context, SoftwareDetailModel model, String buttonText, int downStyleMode) {
        super(context);
        this.context = context;
        this.mSoftwareDetailModel = model;
        this.buttonText = buttonText;
        this.mDownStyleMode = downStyleMode;

    }

    /**
     * Delegates with a null model and then overrides the default style mode of 1.
     */
    public DownloadButton(Context context, int downStyleMode) {
        this(context, (SoftwareDetailModel) null);
        this.mDownStyleMode = downStyleMode;
    }    
  
    /**
     * Requires mSoftwareDetailModel and its appInfo to be non-null. refreshButtonData calls this
     * only while hasInit is false, because each call adds both children again.
     */
    private void initView() {
     
        mButtonView = new QButton(context);
       
        setButtonType();

        if (mProgressViewProxy == null)
            mProgressViewProxy = new DownloadProgressView(context, new QProgressTextBarView(context));
        
        downloadHelper = new DownloadHelper();
        downloadHelper.downloadButtonText = buttonText;
        
        // Both children fill the frame and overlap; the progress view, added second, lies on top
        // but starts invisible.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(mButtonView, params);
        addView(mProgressViewProxy.getView(), params);
        mProgressViewProxy.getView().setVisibility(View.INVISIBLE);
        
        // Always replaces mDownloadTask, discarding any task a tap created lazily.
        mDownloadTask = downloadHelper.createResetTask(mSoftwareDetailModel.appInfo, mSoftwareDetailModel.categoryId);
        
        if (downloadInfo == null) {
            downloadInfo = new FeedDownloadInfo();
            // The download URL comes from getDesc and the package name from getAppId, which are
            // the same values downloadCallback matches against.
            downloadInfo.mDownloadUrl = mSoftwareDetailModel.appInfo.getDesc();
            downloadInfo.mAppName = mSoftwareDetailModel.appInfo.getDisplayName();
            downloadInfo.mPackageName = mSoftwareDetailModel.appInfo.getAppId();
            downloadInfo.mState = 0;
            downloadInfo.mFeedADInfo = mSoftwareDetailModel.appInfo.getAdInfo();
        }
        
        // One listener is set on both children, so a tap works whichever of them is showing.
        clickListener = new ButtonClickListener();
        mButtonView.setOnClickListener(clickListener);
        mProgressViewProxy.getView().setOnClickListener(clickListener);

        // Syncing before the first redraw lets the initial look reflect a download the service
        // already holds.
        syncTaskState();
        refreshButtonStatus();
        
        initialized = true;
    }
    
    /**
     * ti is used only for the URL check; the service receives downloadInfo.
     */
    private void startDownloadIfNeeded(DownloadTaskInfo ti) {
        // For an installed app, getIsInstalled has already set -3, and the button redraws instead
        // of downloading.
        if (getIsInstalled()) {
            refreshButtonStatus();
            return;
        }

        if (TextUtils.isEmpty(ti.getDesc())) {
            return;
        }

        IDownloadService downloadService = FeedsContext.getInstance().getDownloadService();
        // A context that is not a BaseFeedsActivity makes this cast throw. A true result from
        // checkWaitWiFi stops the start.
        BaseFeedsActivity activity = (BaseFeedsActivity)context;
        if (activity.checkWaitWiFi(activity, downloadInfo)) {
            return;
        }
        downloadService.startDownload(downloadInfo);
    }
    
    /**
     * None of the three service helpers changes resultCode; the button changes only when a
     * callback or a sync sets it.
     */
    private void pauseDownload2() {
        IDownloadService downloadService = FeedsContext.getInstance().getDownloadService();
        downloadService.pauseDownload(downloadInfo);
    }
    
    private void startInstall2() {
        IDownloadService downloadService = FeedsContext.getInstance().getDownloadService();
        downloadService.startInstall(downloadInfo);
    }
    
    private void continueDownload2() {
        IDownloadService downloadService = FeedsContext.getInstance().getDownloadService();
        downloadService.continueDownload(downloadInfo);
    }
    
    public PackageChangeListener packageListener = new PackageChangeListener() {

        @Override
        public void onPackageRemoved(String packageName) {
        }

        @Override
        public void onPackageReplaced(String packageName) {
            // Adding and replacing share this check: a lookup with flag 512, then a key
            // comparison.
            if (mSoftwareDetailModel.appInfo == null || TextUtils.isEmpty(packageName)) {
                return;
            }
            AppInfoBase appInfo = AppInfoManager.getInstance()
                    .getAppInfo(packageName, 512);
            if (appInfo == null) {
                return;
            }
            // A match needs packageName plus suffix to equal appId plus sortOrder, so the same
            // package with a different suffix is ignored.
            String key = packageName + appInfo.getSuffix();
            if (!(mSoftwareDetailModel.appInfo.getAppId() + mSoftwareDetailModel.appInfo.getSortOrder()).equals(key)) {
                return;
            }
            // -3 is the code isTaskInstalled reports and the one that downloadBtnClick turns into
            // a launch.
            mDownloadTask.resultCode = -3;
            refreshButtonStatus();
        }

        @Override
        public void onPackageAdded(String packageName) {
            if (mSoftwareDetailModel.appInfo == null || TextUtils.isEmpty(packageName)) {
                return;
            }
            AppInfoBase appInfo = AppInfoManager.getInstance()
                    .getAppInfo(packageName, 512);
            if (appInfo == null) {
                return;
            }
            String key = packageName + appInfo.getSuffix();
            if (!(mSoftwareDetailModel.appInfo.getAppId() + mSoftwareDetailModel.appInfo.getSortOrder()).equals(key)) {
                return;
            }
            mDownloadTask.resultCode = -3;
            refreshButtonStatus();
        }
    };
    
    /**
     * Undoes what resume registers; clearing active also stops any further redraws.
     */
    public void destroy() {
        active = false;

        IDownloadService downloadService = FeedsContext.getInstance().getDownloadService();
        downloadService.unregisterDownloadCallback(downloadCallback);
        
        AppInfoManager.getInstance().removeListener(packageListener);
    }

    /**
     * Registers the listeners, then syncs from the cache, then lets the installed check override
     * that result, then redraws, in that order.
     */
    public void resume() {
        active = true;
        
        AppInfoManager.getInstance().addListener(packageListener);
        IDownloadService downloadService = FeedsContext.getInstance().getDownloadService();
        downloadService.registerDownloadCallback(downloadCallback);
        
        syncTaskState();
        // The return value is ignored; the call is made for its side effect of setting -3, so an
        // installed app wins over cached download state.
        getIsInstalled();
        refreshButtonStatus();
    }

    public void pause() {
        active = false;
    }
    
    public boolean hasInit() {
        return initialized;
    }
    
    /**
     * Only buttonText is used here; the model comes from the field, so it must already be set.
     */
    public void initData(int categoryId, DownloadTaskInfo ti, String buttonText) {
        this.buttonText = buttonText;
        initView();
    }
    
    /**
     * The model is replaced in both branches, but an existing task and downloadInfo are kept, so
     * their URL and package still come from the earlier model.
     */
    public void refreshButtonData(SoftwareDetailModel model, String buttonText) {
        mSoftwareDetailModel = model;
        if (hasInit() ) {
            this.buttonText = buttonText;
            setButtonType();
            downloadHelper.downloadButtonText = this.buttonText;
            
            if (mDownloadTask == null) {
                mDownloadTask = downloadHelper.createResetTask(mSoftwareDetailModel.appInfo, mSoftwareDetailModel.categoryId);
            }
        
            if (downloadInfo == null) {
                downloadInfo = new FeedDownloadInfo();
                downloadInfo.mDownloadUrl = mSoftwareDetailModel.appInfo.getDesc();
                downloadInfo.mAppName = mSoftwareDetailModel.appInfo.getDisplayName();
                downloadInfo.mPackageName = mSoftwareDetailModel.appInfo.getAppId();
                downloadInfo.mState = 0;
                downloadInfo.mFeedADInfo = mSoftwareDetailModel.appInfo.getAdInfo();
            }

            syncTaskState();
            getIsInstalled();
            refreshButtonStatus();
        } else {
            // initData uses only the button text out of these arguments.
            initData(mSoftwareDetailModel.categoryId, mSoftwareDetailModel.appInfo, buttonText);
        }
    }
    
    /**
     * Looks the app id up with flag 512; a hit sets -3. A miss never clears a -3 set earlier.
     */
    private boolean getIsInstalled() {
        if (mSoftwareDetailModel.appInfo == null)
            return false;
        AppInfoBase appInfo = AppInfoManager.getInstance().getAppInfo(mSoftwareDetailModel.appInfo.getAppId(), 512);
        if (appInfo == null) {
            return false;
        }
        mDownloadTask.resultCode = -3;
        return true;
    }
    
    public boolean isTaskInstalled() {
        if (mDownloadTask == null)
            return false;
        return mDownloadTask.resultCode == -3;
    }
    
    public boolean isTaskRunningOrWaiting() {
        if (mDownloadTask == null)
            return false;
        // Codes 0 and -1 are the ones that downloadBtnClick pauses.
        return mDownloadTask.resultCode == 0 || mDownloadTask.resultCode == -1;
    }
    
    public void refreshButtonStatus(AppDownloadTask task, QButton buttonView, DownloadProgressView progressViewProxy) {
        downloadHelper.refreshButton(mDownloadTask, mButtonView, mProgressViewProxy);
    }
    
    /**
     * Does nothing while inactive. Otherwise it redraws directly on the main thread, or posts to
     * this view's queue from any other thread, so DownloadHelper always touches the views on the
     * main thread. The posted runnable reads the fields at the time it runs.
     */
    public void refreshButtonStatus() {
        if (!active) {
            Log.v(tag, "refreshButtonStatus::mIsActive=" + active);            
            return;
        }
        final long startTime = System.currentTimeMillis();
        Log.v(tag, "refreshButtonStatus::cost=" + (System.currentTimeMillis() - startTime));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            downloadHelper.refreshButton(mDownloadTask, mButtonView, mProgressViewProxy);
            Log.v(tag, "refreshButtonStatus::cost=" + (System.currentTimeMillis() - startTime));
        } else {
            this.post(new Runnable() {
                @Override
                public void run() {
                    downloadHelper.refreshButton(mDownloadTask, mButtonView, mProgressViewProxy);
                    Log.v(tag, "refreshButtonStatus::cost=" + (System.currentTimeMillis() - startTime));
                }
            });
        }
    }

    /**
     * Called from initView and from refreshButtonData, after mButtonView exists.
     */
    public void setButtonType() {
        switch (mDownStyleMode) {
            case 1:
                mButtonView.setButtonByType(3);
                break;
            case 2:
                mButtonView.setButtonByType(1);
                break;
        }
    }
    
    /**
     * Needs initView to have run first, because downloadHelper is created there.
     */
    public void setInitButtonText(String text) {
        this.buttonText = text;
        downloadHelper.downloadButtonText = text;
    }

    /**
     * Forwards the task and the dialog flag to the helper's stopTask; downloadBtnClick calls this
     * after startDownloadIfNeeded.
     */
    public void startOrContinueDownload(AppDownloadTask task, boolean isShowDialog) {
        downloadHelper.stopTask(task, isShowDialog);
    }
}
