/*
 * Loads related-news items for an article and delivers them on the UI thread. loadRecommend chains
 * a background step, which starts the FeedsDetailCache request through loadRecommendTask, with a
 * UI-thread step that passes the list to the Callback. Both steps share one cancellation token,
 * which onDestroy cancels.
 */
package com.tencent.ep.feeds.detail.recommendcontainer;

import com.tencent.ep.Task.CancellationTokenSource;
import com.tencent.ep.Task.Continuation;
import com.tencent.ep.Task.Task;
import com.tencent.ep.Task.TaskCompletionSource;
import com.tencent.ep.feeds.detail.FeedsDetailCache;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

import java.util.List;

public class RecommendPresenter {

    public interface Callback {
        /**
         * 返回 FeedViewItemData.
         */
        void onLoadRecommendFinish(List<FeedViewItemData> list);
    }

    public CancellationTokenSource mCancellationTokenSource;
    public Callback mCallback;

    public RecommendPresenter(Callback callback) {
        mCallback = callback;
        mCancellationTokenSource = new CancellationTokenSource();
    }


    //请求相关新闻网络,转化为 FeedViewItemData List
    private Task<List<FeedViewItemData>> loadRecommendTask(String newsId, int feedPid, long tabId) {
        // Turns the cache's callback into a Task. The task completes when onFinish calls
        // setResult, so the next step waits for the network result rather than for the background
        // step itself.
        final TaskCompletionSource<List<FeedViewItemData>> taskCompletionSource = new TaskCompletionSource<>();
        //获取推荐内容的网络层回调
        FeedsDetailCache.getInstance().asynGetRelateNews(newsId, feedPid, tabId, new FeedsDetailCache.FeedsDetailCallback() {
            @Override
            public void onFinish(List<FeedViewItemData> list) {
                // The list is passed through unchanged, including null; RecommendContainer treats
                // null and empty alike.
                taskCompletionSource.setResult(list);
            }
        });
        return taskCompletionSource.getTask();
    }

    /**
     * 给外部的加载相关推荐方法
     * @param newsId
     * @param feedPid
     */
    public void loadRecommend(String newsId, int feedPid, long tabId) {
        // Starting from an already finished task lets the request start on BACKGROUND_EXECUTOR and
        // the result be handed over on UI_THREAD_EXECUTOR.
        Task.forResult(true).continueWithTask(new Continuation<Boolean, Task<List<FeedViewItemData>>>() {
            @Override
            public Task<List<FeedViewItemData>> then(Task<Boolean> task) throws Exception {
                return loadRecommendTask(newsId, feedPid, tabId);
            }
        }, Task.BACKGROUND_EXECUTOR, mCancellationTokenSource.getToken()).continueWith(new Continuation<List<FeedViewItemData>, Void>() {
            @Override
            public Void then(Task<List<FeedViewItemData>> task) throws Exception {
                if (mCallback != null) {
                    mCallback.onLoadRecommendFinish(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR, mCancellationTokenSource.getToken());
    }

    public void onDestroy() {
        // The token source is never recreated, so any later loadRecommend call runs with an
        // already cancelled token.
        mCancellationTokenSource.cancel();
    }
}
