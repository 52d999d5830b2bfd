/*
 * Loads one native ad for an article detail page without blocking the UI. A background task calls
 * the blocking discovery wrapper with a 20-second limit. A continuation on the UI thread turns the
 * first item that parses into a FeedViewItemData and passes it to the callback, or passes null
 * when the list is null or empty. A last continuation reads the error of the UI step. The
 * background call and the UI step both use the token from one CancellationTokenSource, which
 * onDestroy cancels.
 */
package com.tencent.ep.feeds.detail.ad.presenter;

import Protocol.MNewsInfo.NewsContentInfo;

import com.tencent.ep.Task.CancellationTokenSource;
import com.tencent.ep.Task.Continuation;
import com.tencent.ep.Task.Task;
import com.tencent.ep.Task.TaskParam;
import com.tencent.ep.feeds.detail.ad.engine.DiscoveryServiceWrapper;
import com.tencent.ep.feeds.ui.data.FeedItemDataParser;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

import java.util.List;
import java.util.concurrent.Callable;

public class NativeDetailADPresenter {
    public final static String TAG = "NativeDetailADPresenter";
    /**
     * Shared by the background call and the UI-thread step, so a single cancel reaches both.
     */
    public CancellationTokenSource mCancellationTokenSource;
    public int mFeedPid;
    public long mTabId;
    public Callback mCallback;

    public interface Callback {
        void onLoadADSuccess(FeedViewItemData feedViewItemData);
    }

    public NativeDetailADPresenter(int pid, long tabId, Callback callback) {
        mFeedPid = pid;
        mTabId = tabId;
        mCallback = callback;
        mCancellationTokenSource = new CancellationTokenSource();
    }

    private void loadAdInner(final long cid) {
        Task.callInBackground(new Callable<List<NewsContentInfo>>() {
                    @Override
                    public List<NewsContentInfo> call() throws Exception {
                        // The 20 is the timeout in seconds, so this background thread may stay
                        // blocked for up to 20 s before the UI step runs.
                        return DiscoveryServiceWrapper.getInstance().refreshADSync(mFeedPid, cid, 20);
                    }
                }, TaskParam.urgent("Native_Detail_RefreshADSync"), mCancellationTokenSource.getToken())
                        .continueWith(new Continuation<List<NewsContentInfo>, Void>() {
                            @Override
                            public Void then(Task<List<NewsContentInfo>> task) throws Exception {
                                final List<NewsContentInfo> newsContentInfoList = task.getResult();
                                // A null list (failure or timeout) and an empty list are treated
                                // alike: the callback gets null, which ArticleContainer ignores.
                                if (newsContentInfoList == null || newsContentInfoList.isEmpty()) {
                                    mCallback.onLoadADSuccess(null);
                                    return null;
                                }

                                FeedViewItemData feedViewItemData = null;
                                // The first item that buildAdItemData accepts wins. If every item
                                // yields null, the callback receives null.
                                for (NewsContentInfo newsContentInfo : newsContentInfoList) {
                                    feedViewItemData = FeedItemDataParser.buildAdItemData(mFeedPid, newsContentInfo, mTabId);
                                    if (feedViewItemData != null) {
                                        break;
                                    }
                                }

                                mCallback.onLoadADSuccess(feedViewItemData);
                                return null;
                            }
                        }, Task.UI_THREAD_EXECUTOR, mCancellationTokenSource.getToken())
                        .continueWith(new Continuation<Void, Void>() {
                            @Override
                            public Void then(Task<Void> task) throws Exception {
                                // This continuation has no executor or token argument; it only
                                // reads the error of the UI step and returns null.
                                task.getError();
                                return null;
                            }
                        });

    }

    public void loadAd(final long cid) {
        loadAdInner(cid);
    }

    /**
     * Cancels the token held by the background call and the UI-thread continuation.
     */
    public void onDestroy() {
        mCancellationTokenSource.cancel();
    }
}
