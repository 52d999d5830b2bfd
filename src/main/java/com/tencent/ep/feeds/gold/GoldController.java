/*
 * Keeps one gold-reward controller per feed pid, caching the latest gold amount and the
 * done/needGet flags that GoldManager reports for that pid. Construction starts a check and
 * pre-caches three wordings. Check and add run through GoldManager callbacks, and each is guarded
 * by a busy flag that is cleared on both success and failure. Listeners get the cached model when
 * they register and again after every successful check or add, so a view can render from the
 * callback alone.
 */
package com.tencent.ep.feeds.gold;

import android.content.Context;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.feeds.delegate.GoldManager;
import com.tencent.ep.feeds.delegate.gold.GoldDelegate;
import com.tencent.ep.feeds.gold.download.GoldDownloadReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class GoldController {

    public static final String TAG = "FeedGoldController";

    /**
     * Entries are created lazily in get, which is synchronized on the class, so concurrent get
     * calls for one pid share a single instance.
     */
    public static Map<Integer, GoldController> INSTANCE_MAP = new HashMap<>();

    public int mFeedPid;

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
     * Copy-on-write, so listeners can register or unregister while a callback loop iterates over
     * the list without a ConcurrentModificationException.
     */
    public List<GoldListener> mListeners = new CopyOnWriteArrayList<>();

    /**
     * Starts at gold 0, done, nothing to collect. The guide view maps gold 0 to its NONE state, so
     * no hint shows until a check succeeds.
     */
    public Model mGoldCacheModel = new Model(0, true, false);

    /**
     * Busy flags drop repeated check or add requests while one is in flight. Each flag is cleared
     * in the matching success or failure callback.
     */
    public AtomicBoolean mCheckingGold = new AtomicBoolean(false);
    public AtomicBoolean mAddingGold = new AtomicBoolean(false);

    public synchronized static GoldController get(int feedPid) {
        GoldController controller = INSTANCE_MAP.get(feedPid);
        if (controller == null) {
            controller = new GoldController(feedPid);
            INSTANCE_MAP.put(feedPid, controller);
        }
        return controller;
    }

    /**
     * The first get for a pid already starts a gold check and pre-caches the wordings for types 0,
     * 1 and 2.
     */
    public GoldController(int feedPid) {
        mFeedPid = feedPid;
        checkGold();
        GoldWording.preCache(AppContext.getAppContext(), GoldManager.get(mFeedPid).getWording(0),
                GoldManager.get(
                        mFeedPid).getWording(1),
                GoldManager.get(mFeedPid).getWording(2));
    }

    /**
     * 获取金币文案
     *
     * @param type 0 未下载文案，1 未打开文案，2 未领取文案
     * @return 文案内容
     */
    public String getWording(int type) {
        return GoldManager.get(mFeedPid).getWording(type);
    }

    public void checkGold() {
        if (mCheckingGold.get()) {
            return;
        }
        mCheckingGold.set(true);
        checkInner();
    }

    /**
     * 添加金币
     */
    public void addGold() {
        if (mAddingGold.get()) {
            return;
        }
        mAddingGold.set(true);
        addInner();
    }

    /**
     * 查看金币详情
     */
    public void openDetail(Context context) {
        GoldManager.get(mFeedPid).openDetail(context);
    }

    /**
     * A new listener is called once, synchronously, with the cached model before it is added, so
     * it can render current values without waiting for the next check. Duplicate and null
     * listeners are ignored.
     */
    public void registerGoldListener(GoldListener listener) {
        if (mListeners.contains(listener)) {
            return;
        }
        if (listener != null) {
            listener.onGoldRefresh(mGoldCacheModel.gold, mGoldCacheModel.done,
                    mGoldCacheModel.needGet);
            mListeners.add(listener);
        }
    }

    public void unRegisterGoldListener(GoldListener listener) {
        if (!mListeners.contains(listener)) {
            return;
        }
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    private void checkInner() {
        GoldManager.get(mFeedPid).check(new GoldDelegate.CheckCallback() {
            @Override
            public void onCheckSuccess(int gold, boolean done, boolean needGet) {
                mCheckingGold.set(false);
                mGoldCacheModel = new Model(gold, done, needGet);
                for (GoldListener listener : mListeners) {
                    listener.onGoldRefresh(gold, done, needGet);
                }
                // When gold is earned, the task is done and nothing is left to collect, the pid's
                // download record is cleared. Example: gold 20, done true, needGet false clears
                // it; gold 20, done true, needGet true keeps it.
                if (mGoldCacheModel.gold != 0 && mGoldCacheModel.done && !mGoldCacheModel.needGet) {
                    GoldDownloadReporter.getInstance().clearRecord(mFeedPid);
                }
            }

            @Override
            public void onCheckFailed() {
                mCheckingGold.set(false);
            }
        });
    }

    private void addInner() {
        GoldManager.get(mFeedPid).add(new GoldDelegate.AddCallback() {
            @Override
            public void onAddSuccess() {
                mAddingGold.set(false);
                // A successful add marks the task done with a reward waiting to be collected; the
                // gold amount stays as last checked.
                mGoldCacheModel.done = true;
                mGoldCacheModel.needGet = true;
                for (GoldListener listener : mListeners) {
                    listener.onGoldRefresh(mGoldCacheModel.gold, mGoldCacheModel.done,
                            mGoldCacheModel.needGet);
                }
                if (mGoldCacheModel.gold != 0 && mGoldCacheModel.done && !mGoldCacheModel.needGet) {
                    GoldDownloadReporter.getInstance().clearRecord(mFeedPid);
                }
            }

            @Override
            public void onAddFailed() {
                mAddingGold.set(false);
            }
        });
    }

    public interface GoldListener {

        void onGoldRefresh(int gold, boolean done, boolean needGet);
    }

}
