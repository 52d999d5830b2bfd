/*
 * Extends HeaderView for pull-down refresh. It reports its refresh state, heights, threshold and
 * pull distance, can start a refresh, and declares the OnRefreshListener callback.
 */
package app.pinned.header;

/**
 * 支持下拉刷新的Header视图
 */
public interface RefreshableHeader extends HeaderView {

    /**
     * 刷新回调
     */
    interface OnRefreshListener {

        void onRefresh();
    }

    /**
     * 刷新状态
     */
    int getRefreshState();

    /**
     * 启动
     */
    void startRefresh();

    int getMaxHeight();

    int getHeaderHeight();

    int getThreshold();

    int getPullDistance();
}
