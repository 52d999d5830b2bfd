/*
 * Extends ScrollView to report scroll-state changes (idle, touch scroll, fling) to a single
 * OnScrollListener. Dragging switches to touch scroll and stops polling. Lifting the finger starts
 * scrollRunnable, which samples getScrollY every 50 ms on the main thread. It reports fling while
 * the offset keeps changing and idle once two samples match. scrollType and currentY are shared by
 * the touch handler and the runnable, and detaching from the window removes any pending sample.
 */
package com.tencent.ep.feeds.detail.articlecontainer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/*
 *  深度监听滚动动作
 */
public class ObservableScrollView extends ScrollView {

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the last sampled scroll offset. The far-off start value makes the first sample after
     * the first lift differ from a normal offset, so that lift reports fling before idle. Later
     * the field keeps the last sample, so a lift with no scroll since then finds the offsets equal
     * and, with scrollType already idle, stops without notifying.
     */
    public int currentY = -9999999;

    // IDLE: 0 TOUCH_SCROLL: 1 FLING:2    现在应用滚动的状态
    public int scrollType = 0;

    // 在 view 离开 window 时由于在停止前有可能会执行post(scrollRunnable)所以在离开前移除这个runnable
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Without this, a pending sample could keep reposting itself every 50 ms after the view
        // has left the window.
        mainHandler.removeCallbacks(scrollRunnable);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }


    // Runnable ，循环判断是否停止滚动
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // 原先 currentY 的值等于 滚动条的值
            if (getScrollY() == currentY) {
                // 事件确实无滚动令其转为IDLE ,滚动停止
                if (scrollType != OnScrollListener.SCROLL_STATE_IDLE) {
                    // Samples of 400 and then 400 give idle, reported once, because the state is
                    // compared before notifying.
                    scrollType = OnScrollListener.SCROLL_STATE_IDLE;
                    if (onScrollListener != null)
                        onScrollListener.onScrollStateChanged(ObservableScrollView.this, scrollType);
                }
                //中断 runnable 循环
                mainHandler.removeCallbacks(this);
                return;
            } else {
                // 事件确实在滚动令其转为FLING,滚动中
                if (scrollType != OnScrollListener.SCROLL_STATE_FLING) {
                    scrollType = OnScrollListener.SCROLL_STATE_FLING;
                    if (onScrollListener != null)
                        onScrollListener.onScrollStateChanged(ObservableScrollView.this, scrollType);
                }
            }

            // The next run, 50 ms later, compares against this sample. For example, 120 now and
            // 180 next keeps fling, while 180 and then 180 gives idle.
            currentY = getScrollY();
            // 循环
            mainHandler.postDelayed(this, 50);
        }
    };

    // 设置滚动动作接口，需要在外面逻辑设置
    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        /**
         * 用于对滚动状态的监听，主要监听滚动停止
         * @param view
         * @param scrollState 滚动状态
         */
        void onScrollStateChanged(View view, int scrollState);
    }

    public OnScrollListener onScrollListener;

    // 发生滚动手动的时候触发它
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 用户触碰滚动条的时候取消 runnable 的执行
                if (scrollType != OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    scrollType = OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                    if (onScrollListener != null) {
                        // 通知滚动状态变化
                        onScrollListener.onScrollStateChanged(this, scrollType);
                    }
                }
                // Stops polling while the finger drags, so the runnable cannot report idle or
                // fling in the middle of a touch scroll.
                mainHandler.removeCallbacks(scrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
                // 触碰结束循环执行runnable
                mainHandler.post(scrollRunnable);
                break;
        }
        // 交由 ScrollView 继续处理触摸事件
        return super.onTouchEvent(motionEvent);
    }

    // 设置滚动监听
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }
}
