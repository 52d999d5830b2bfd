/*
 * Turns an AppDownloadTask's resultCode into the state of a download button and a
 * DownloadProgressView. A lazily created singleton holds an optional label override,
 * downloadButtonText. refreshButtonStatus switches on resultCode: most branches either show the
 * button with an install, installing, open, upgrade or download label, or hide it and fill the
 * progress view with a percentage and a speed. Several branches also rewrite resultCode, speed or
 * rangeSupported on the task itself. The other helpers build a reset task from DownloadTaskInfo,
 * compare tasks by package name and check an installed version through AppInfoManager.
 */
package app.advertise.manage;

import android.text.TextUtils;
import android.view.View;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.R;

import app.pm.AppInfoManager;
import feeds.download2.DownloadTaskInfo;
import feeds.market.model.AppDownloadTask;
import feeds.progress.DownloadProgressView;

import java.util.ArrayList;

import uilib.components.QButton;

public class DownloadHelper {

    /**
     * Created on the first getInstance call, with no locking, and shared by every caller, so
     * downloadButtonText is shared too.
     */
    public static DownloadHelper sInstance;

    /**
     * Case label in refreshButtonStatus: that branch rewrites resultCode to 3 and shows the
     * install label.
     */
    public static final int STATUS_NONE = -1000;

    public final String logTag = "DownloadHelper";
    
    public DownloadHelper() {
        
    }
    
    /**
     * When non-empty, replaces the resource download label, but only in the -2/4 branch; the
     * default branch always uses the resource string.
     */
    public String downloadButtonText = null;
    
    public static DownloadHelper getInstance() {
        if (sInstance == null ) {
            sInstance = new DownloadHelper();
        }
        return sInstance;
    }
    
    /**
     * Returns null for null info; otherwise the new task gets resultCode -2 and speed 0, the same
     * values the -2/4 branch writes, so refreshing it shows the download label.
     */
    public AppDownloadTask createResetTask(DownloadTaskInfo reportInfo, int downloadScene) {
        
        if (reportInfo == null)
            return null;
        
        AppDownloadTask newTask= reportInfo.newDownloadTask(downloadScene, false);
        newTask.resultCode = -2;
        newTask.speed = 0f;
        return newTask;
    }
    
    /**
     * True only when compareVersion returns 0, 1 or 2; any other result, including negatives,
     * gives false.
     */
    public static boolean isDownloadable(String pkgName, int minVersionCode) {
        
        int compareValue = AppInfoManager.getInstance().compareVersion(pkgName, minVersionCode);
        if ( compareValue == 0 || compareValue == 1 || compareValue == 2 )
            return true;
        
        return false;
    }
    
    /**
     * Matches by package name ignoring case, so "com.A" and "com.a" count as the same task; a null
     * task, pkgInfo or package name on either side gives false.
     */
    public boolean isSameTask(AppDownloadTask sourceTask, AppDownloadTask desTask) {
        Log.v(logTag, "isSameDownloadTask::"
                + (sourceTask != null && sourceTask.pkgInfo != null ? sourceTask.pkgInfo.getPackageName() : null));

        if (sourceTask != null && sourceTask.pkgInfo != null && sourceTask.pkgInfo.getPackageName() != null
                && desTask != null && desTask.pkgInfo != null && desTask.pkgInfo.getPackageName() != null
                && sourceTask.pkgInfo.getPackageName().equalsIgnoreCase(desTask.pkgInfo.getPackageName())) {
            return true;
        }

        return false;
    }
    
    /**
     * sourceTask must be non-null, because clearState is called on it before anything else.
     */
    public void stopTask(AppDownloadTask sourceTask, boolean needPostRefresh) {

        sourceTask.clearState();
        
        ArrayList<AppDownloadTask> sourceTaskList = new ArrayList<AppDownloadTask>();
        sourceTaskList.add(sourceTask);
        
        if (sourceTask.resultCode != -4) {
        }
    }

    /**
     * Passes no provider, so progressView must be non-null or refreshButtonStatus returns at its
     * second guard without touching the button.
     */
    public void refreshButton(AppDownloadTask appDownloadTask, QButton resultButton, DownloadProgressView progressView) {
        refreshButtonStatus(appDownloadTask, resultButton, progressView, null);
    }
    
    /**
     * Only the progress branches (-1, 0, 1, 2) ask the provider for a view, and only when
     * progressView is null; the other branches just skip a null progressView. The guards ensure at
     * least one source exists, and downloadTask.pkgInfo must be non-null for the closing log line.
     */
    public void refreshButtonStatus(AppDownloadTask downloadTask, QButton button, DownloadProgressView progressView, ProgressViewProvider progressViewProvider) {
        if (downloadTask == null || button == null) {
            return;
        }
        
        if (progressView == null && progressViewProvider == null) {
            return;
        }

        // Start time for the cost figure in the closing log line.
        long startTime = System.currentTimeMillis();
        
        // Re-enabled on every refresh, including the -8 branch, which changes nothing else.
        button.setEnabled(true);
        
        // Read once: a branch that rewrites resultCode does not dispatch again, except -9, which
        // calls this method itself.
        int globalStatus = downloadTask.resultCode;
        
        switch (globalStatus) {
            // Resets rangeSupported before updateState and ends with the install label without
            // reading rangeSupported again, unlike case 3.
            case STATUS_NONE: {
                downloadTask.rangeSupported = false;
                downloadTask.updateState();
                downloadTask.resultCode = 3;
                button.setText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_apk_install));
                button.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                break;
            }
            // Sets resultCode to 3 and recurses once; the inner call takes case 3, which calls
            // updateState again and picks install or installing. The log line is written twice,
            // inner call first.
            case -9: {
                downloadTask.rangeSupported = false;
                downloadTask.updateState();
                downloadTask.resultCode = 3;
                refreshButtonStatus(downloadTask, button, progressView, progressViewProvider);
                break;
            }
            case -8:
                break;
            case -5: {
                downloadTask.rangeSupported = false;
                downloadTask.updateState();
                button.setText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_apk_installing));
                button.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                break;
            }

            // Unlike the neighbouring branches, leaves rangeSupported and task state untouched.
            case -4: {
                button.setText(PluginResUtil.getInstance().getPluginString(R.string.tmps_button_upgrade));
                button.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                break;
            }

            case -3: {
                downloadTask.rangeSupported = false;
                downloadTask.updateState();
                button.setText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_apk_open));
                button.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                break;
            }
            // A 4 is stored back as -2 with speed 0, e.g. resultCode 4 becomes -2 and shows
            // downloadButtonText if set, else the resource download label.
            case -2:
            case 4: {
                downloadTask.resultCode = -2;
                downloadTask.speed = 0f;
                if (!TextUtils.isEmpty(downloadButtonText)) {
                    button.setText(downloadButtonText);
                } else {
                    button.setText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_apk_download));
                }
                button.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                break;
            }
            case -1:{
                if (progressView == null) {
                    progressView = progressViewProvider.getProgressView();
                }
                // The speed field holds the progress percentage here; the cast truncates, so 42.7
                // gives 42.
                int progress = (int) downloadTask.speed;
                progressView.setProgressText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_apk_waiting));
                progressView.setProgress(progress);
                button.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                break;
            }

            case 0: {
                // totalBytes is handed to updateSpeed with the current time.
                long downloadedBytes = downloadTask.totalBytes;

                if (progressView == null) {
                    progressView = progressViewProvider.getProgressView();
                }
                int progress = (int) downloadTask.speed;
                // Shown as a whole percent, e.g. speed 37.9 shows "37%".
                progressView.setProgressText(progress + "%");
                progressView.setProgress(progress);
                progressView.updateSpeed(downloadedBytes, System.currentTimeMillis());

                button.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                break;
            }
            case 1:
            case 2:{
                    
                    long downloadedBytes = downloadTask.totalBytes;
                    int progress = (int) downloadTask.speed;

                    if (progressView == null) {
                        progressView = progressViewProvider.getProgressView();
                    }

                    // netType 5 selects the wait-wifi text; every other netType shows the continue
                    // text. Percentage and speed are updated the same way in both cases.
                    if (downloadTask.netType == 5) {
                        progressView.setProgressText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_wait_wifi));
                    } else {
                        progressView.setProgressText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_continue_down));
                    }

                    progressView.setProgress(progress);

                    progressView.updateSpeed(downloadedBytes, System.currentTimeMillis());
                    
                    button.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                }
                break;

            // updateState runs first so rangeSupported is current: false gives the install label,
            // true gives installing.
            case 3: {
                downloadTask.updateState();
                if (!downloadTask.rangeSupported) {
                    button.setText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_apk_install));
                    button.setVisibility(View.VISIBLE);
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                    break;
                }
                button.setText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_apk_installing));
                button.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                break;
            }
    
            // Any other code, e.g. 7, is stored back as -2 and gets the resource download label;
            // downloadButtonText is ignored here.
            default: {
                downloadTask.resultCode = -2;
                button.setVisibility(View.VISIBLE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                button.setText(PluginResUtil.getInstance().getPluginString(R.string.tmps_feeds_apk_download));
                break;
            }
        }
        
        // Reached on every path, so pkgInfo must be non-null here; the cost is the time elapsed
        // since startTime.
        Log.v(logTag, "refreshButtonStatus::name=" + downloadTask.pkgInfo.getMd5() + " pkg=" + downloadTask.pkgInfo.getPackageName() + " cost=" + TimeUtil.costSince(startTime));
        
    }

    /**
     * Supplies a progress view on demand, only when a progress branch runs and no view was passed
     * in.
     */
    public interface ProgressViewProvider {
        DownloadProgressView getProgressView();
    }
}
