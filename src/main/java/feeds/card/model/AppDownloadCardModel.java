/*
 * Base model for an app download card: it holds the app's info and its current download task,
 * hands both out through the provider interface, and acts as its own action listener. Events enter
 * through updateModel. An init event goes to loadTask, which picks this card's task out of the
 * event by package name. Every other event goes to handleTaskEvent, which acts only when the
 * event's extras name the same package. appInfo must be set before any event arrives, since both
 * paths read its package name.
 */
package feeds.card.model;

import android.os.Bundle;

import feeds.download2.DownloadTaskInfo;
import callback.DownloadTaskProvider;
import app.feeds.common.ProgressModel;

import com.tencent.ep.commonbase.api.Log;

import feeds.market.model.AppDownloadTask;

import java.util.ArrayList;

public abstract class AppDownloadCardModel extends CardModel implements DownloadTaskProvider, CardActionListener{
    public final String TAG = "BaseDownloadCardModel";

    public DownloadTaskInfo appInfo;
    public AppDownloadTask downloadTask;

    public AppDownloadCardModel(short type, int index) {
        super(type, index);
    }

    @Override
    public AppDownloadTask getTask() {
        return downloadTask;
    }

    @Override
    public DownloadTaskInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public ArrayList<String> getPackageNames() {
        ArrayList<String> packages = new ArrayList<>();
        // The result is always a one-element list holding appInfo's package, so appInfo must be
        // non-null here.
        packages.add((appInfo.getPackageName()));
        return packages;
    }

    @Override
    public CardActionListener getActionListener() {
        return this;
    }

    /**
     * 创建进度卡片对象
     */
    public void createProgressModel() {
        // Replaces any earlier progress model on each call; downloadTask must already be loaded
        // because the version is read from it.
        cardModel = new ProgressModel();
        cardModel.appVersion = downloadTask.appVersion;
        cardModel.appInfo = appInfo;
    }

    /**
     * 检查新老版本
     */
    public boolean checkVersion(CardModel model, CardEvent event) {
        // Returns true when the version code in the event extras is at least the task's package
        // version: extras 12 against task 10 gives true, 9 gives false. A missing key reads as 0
        // from the Bundle, so it passes only when the task version is 0 or less.
        boolean ret = false;
        if (event == null || event.extras == null) {
            return false;
        }
        Bundle extras = event.extras;
        int versionCode = extras.getInt(CardEvent.KEY_VERSION_CODE);
        int newVersion = this.getTask().pkgInfo.getVersionCode();
        Log.d(TAG, toString() + "isVersionSatified, versioncode=" + versionCode + ",newVersion=" + newVersion);
        if (versionCode >= newVersion) {
            ret = true;
        }
        return ret;
    }

    public void loadTask(CardModel model, CardEvent event) {
        // Keeps the current task when the event has none for this package, so an init event
        // without a task does not clear an earlier one.
        AppDownloadTask task = event.getTask(appInfo.getPackageName());
        if (task != null) {
            this.downloadTask = task;
        }
    }

    /**
     * 任务事件联动
     * @param model
     * @param event
     */
    public void handleTaskEvent(CardModel model, CardEvent event) {
        if (event.extras != null) {
            String pkgName = appInfo.getPackageName();
            if (pkgName.equals(event.extras.getString(CardEvent.KEY_PKG_NAME))) {
                switch (event.eventType) {
                    case CardEvent.EventType.EVENT_START:
                    case CardEvent.EventType.EVENT_RESUME:
                        checkVersion(model, event);
                        break;
                    case CardEvent.EventType.EVENT_PAUSE:
                        // Only result code -3 is changed, to 3, on pause; other codes are left as
                        // they are, and downloadTask must be non-null here.
                        if (downloadTask.resultCode == -3) {
                            downloadTask.resultCode = 3;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // App and package names are added only when both the task and its package info exist, so
        // logging works before any task is loaded.
        sb.append(downloadTask != null && downloadTask.pkgInfo != null ? "{" + "AppName=" + downloadTask.pkgInfo.getAppName() + ", pkgName=" + downloadTask.pkgInfo.getPackageName() + "} " : "");
        return sb.toString();
    }

    public void updateModel(CardModel model, CardEvent event) {
        if (model == null || event == null) {
            Log.e(TAG, toString() + "updateModel::" + "model == null || modelEvent == null");
            return;
        }
        Log.d(TAG, toString() + "[updateModel], type|" + event.eventType + "|mBundle|" + event.extras);
        // Init is also the default type of a new CardEvent, so an event whose type was never set
        // is treated as an init and loads a task.
        if (event.eventType == CardEvent.EventType.EVENT_INIT) {
            loadTask(model, event);
        } else {
            handleTaskEvent(model, event);
        }
    }
}
