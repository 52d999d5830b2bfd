/*
 * A list that adds two pieces of touch behaviour to ListView. With elasticity on, the over-scroll
 * limit is raised to a fixed distance, and every over-scroll position is reported to a listener.
 * Separately, a pull-down gesture is measured from the finger's down to its up. If the pull is
 * long enough and the list is at its top, a hidden header view is shown and the push-down
 * listener's start callback fires. dismissPushDownRefreshView hides that header and fires the end
 * callback, so the two calls pair up.
 */
package uilib.components.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import app.ui.effect.DensityUtils;

/**
 * The UI kit's list: a ListView that can bounce past its ends (elasticity) and that can show a
 * refresh view when the user pulls down from the top of the list.
 */
public class QListView extends ListView {

    /** Hears how far the list is pulled past an end (negative at the top, positive at the bottom). */
    public interface ElasticityScrollerListener {
        void onElasticityScroll(int overScrollY);
    }

    public interface PushDownListener {
        void onPushDownStart();

        void onPushDownEnd();
    }

    /** How far the list may bounce past an end, and how far a pull shows the refresh view. */
    private static final float ELASTIC_DP = 60f;

    private boolean elasticityEnabled;
    private int maxOverScroll;
    private ElasticityScrollerListener elasticityListener;
    private PushDownListener pushDownListener;
    private View pushDownRefreshView;
    private boolean pushDownShowing;
    /**
     * -1 means no press has been seen. It is set back to -1 after every up or cancel.
     */
    private float downY = -1;

    public QListView(Context context) {
        super(context);
        init(context);
    }

    public QListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Converts 60 dp to pixels, for example 120 px at density 2. The result is both the bounce
        // limit and the pull distance needed to show the refresh view.
        maxOverScroll = DensityUtils.dpToPx(context, ELASTIC_DP);
        setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
    }

    public void setEnableElasticityScroll(boolean enable) {
        elasticityEnabled = enable;
        // OVER_SCROLL_ALWAYS lets a list shorter than the screen bounce too.
        setOverScrollMode(enable ? OVER_SCROLL_ALWAYS : OVER_SCROLL_IF_CONTENT_SCROLLS);
    }

    public void setElasticityScrollerListener(ElasticityScrollerListener listener) {
        elasticityListener = listener;
    }

    public void setPushDownListener(PushDownListener listener) {
        pushDownListener = listener;
    }

    /** The view shown above the first row while a pull-down refresh runs; hidden until then. */
    public void setDownPushRefresh(View view) {
        // Removes the old header first, so only one refresh header is ever attached.
        if (pushDownRefreshView != null) {
            removeHeaderView(pushDownRefreshView);
        }
        pushDownRefreshView = view;
        // The new view starts hidden, and no end callback is sent for the view it replaces.
        pushDownShowing = false;
        if (view != null) {
            view.setVisibility(View.GONE);
            // Added as a header that cannot be selected.
            addHeaderView(view, null, false);
        }
    }

    public void dismissPushDownRefreshView() {
        // Acts only while the view is showing, so onPushDownEnd fires at most once for each
        // onPushDownStart.
        if (pushDownRefreshView != null && pushDownShowing) {
            pushDownShowing = false;
            pushDownRefreshView.setVisibility(View.GONE);
            if (pushDownListener != null) {
                pushDownListener.onPushDownEnd();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The finger must end at least maxOverScroll below where it went down, for example
                // 120 px, and the list must be at its top at release. A cancel counts the same as
                // an up.
                if (downY >= 0 && ev.getY() - downY >= maxOverScroll && isAtTop()) {
                    showPushDownRefreshView();
                }
                downY = -1;
                break;
            default:
                break;
        }
        // The event always goes on to ListView as well, so normal scrolling is unaffected.
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        // An empty list counts as being at the top. Otherwise the first child must not sit above
        // the list's top padding.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
    }

    private void showPushDownRefreshView() {
        if (pushDownRefreshView != null && !pushDownShowing) {
            pushDownShowing = true;
            pushDownRefreshView.setVisibility(View.VISIBLE);
            if (pushDownListener != null) {
                pushDownListener.onPushDownStart();
            }
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // With elasticity on, the system's vertical limit is replaced by maxOverScroll.
        int max = elasticityEnabled ? maxOverScroll : maxOverScrollY;
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, max, isTouchEvent);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (elasticityEnabled && elasticityListener != null) {
            elasticityListener.onElasticityScroll(scrollY);
        }
    }

    /** Drops the listeners and the adapter when the page goes away. */
    public void onDestroy() {
        elasticityListener = null;
        pushDownListener = null;
        setOnScrollListener((AbsListView.OnScrollListener) null);
        // After this call the list has no adapter, so it shows no rows.
        setAdapter(null);
    }
}
