/*
 * Loads related videos for a news item on a background thread and hands the parsed feed items,
 * with a return code, to a Callback on the UI thread. load uses the loading flag to block
 * overlapping requests. It runs loadTask through a task chain and clears the flag only in the
 * UI-thread continuation, after the callback has run. loadTask turns the callback-based fetch into
 * a Task by completing a TaskCompletionSource from either outcome. Both continuations share one
 * cancellation token, so onDetroy cancels any part of the chain that has not yet run.
 */
package com.tencent.ep.feeds.video.presenter;

import Protocol.MNewsInfo.NewsContentInfo;

import com.tencent.ep.Task.CancellationTokenSource;
import com.tencent.ep.Task.Continuation;
import com.tencent.ep.Task.Task;
import com.tencent.ep.Task.TaskCompletionSource;
import com.tencent.ep.feeds.recommend.bridge.RCMDVideoTransform;
import com.tencent.ep.feeds.ui.data.FeedItemDataParser;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

import java.util.ArrayList;
import java.util.List;

public class RecommendVideoPresenter {

    public CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();

    public Callback callback;

    public boolean loading;

    public RecommendVideoPresenter(Callback callback) {
        this.callback = callback;
    }

    /**
     * Failures do not fault the task: both branches set a result, so the continuation always reads
     * a Response and must check retCode.
     */
    private Task<Response> loadTask(int feedPid, long tabId, String newsId) {

        final TaskCompletionSource<Response> taskCompletionSource = new TaskCompletionSource<>();

        RCMDVideoTransform.loadRelateVideo(feedPid, newsId, new RCMDVideoTransform.Callback() {

            @Override
            public void onSuccess(ArrayList<NewsContentInfo> newsList) {
                final List<FeedViewItemData> feedViewItemDataList =
                        FeedItemDataParser.buildFeedsDataList(feedPid, newsList, tabId);
                Response response = new Response();
                response.feedViewItemDataList = feedViewItemDataList;
                // 0 marks success. On failure the list stays null and retCode holds the code
                // passed to onFailed.
                response.retCode = 0;
                taskCompletionSource.setResult(response);
            }

            @Override
            public void onFailed(int retCode) {
                Response response = new Response();
                response.retCode = retCode;
                taskCompletionSource.setResult(response);
            }
        });

        return taskCompletionSource.getTask();
    }

    public void load(final int feedPid, final long tabId, final String newsId) {

        // A second call made while a request is outstanding is dropped, not queued, and its
        // arguments are lost.
        if (loading) {
            return;
        }
        loading = true;

        // Starting from an already completed task lets loadTask run on the background executor
        // instead of on the caller's thread.
        Task.forResult(true)
                .continueWithTask(new Continuation<Boolean, Task<Response>>() {
                    @Override
                    public Task<Response> then(Task<Boolean> task) throws Exception {
                        return loadTask(feedPid, tabId, newsId);
                    }
                }, Task.BACKGROUND_EXECUTOR, cancellationTokenSource.getToken())
                .continueWith(new Continuation<Response, Void>() {
                    @Override
                    public Void then(Task<Response> task) throws Exception {
                        Response response = task.getResult();
                        callback.onResult(response.retCode, response.feedViewItemDataList);

                        // The flag is cleared only after onResult returns, so a load called from
                        // inside onResult is still ignored.
                        loading = false;
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR, cancellationTokenSource.getToken());

    }

    /**
     * 销毁操作
     */
    public void onDetroy() {
        cancellationTokenSource.cancel();
    }

    /**
     * 相关视频回调接口
     * */
    public interface Callback {
        void onResult(int retCode, List<FeedViewItemData> feedViewItemDataList);
    }

    /**
     * Non-static inner class with a private constructor, so only code inside this presenter can
     * create instances.
     */
    public class Response {
        public int retCode;
        public List<FeedViewItemData> feedViewItemDataList;

        private Response() {}
    }
}
