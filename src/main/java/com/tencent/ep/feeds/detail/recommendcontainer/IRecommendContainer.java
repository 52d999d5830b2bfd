package com.tencent.ep.feeds.detail.recommendcontainer;

/**
 * 相关推荐布局容器
 */
public interface IRecommendContainer {
    /**
     * 加载相关推荐数据
     *
     * @param newsId
     * @param feedPid
     * @param tabId
     */
    void loadRecommend(String newsId, int feedPid, long tabId);

    /**
     * Cancels pending loads. Call it when the hosting page is torn down.
     */
    void onDestroy();
}
