/*
 * A horizontal pager that lays page i out at i times its width and shows a page by scrolling to
 * that offset. The adapter's pages are created once by populate and kept in items, whose index is
 * the page position. A drag scrolls directly. On release, the target page is picked by fling speed
 * or by the half-page rule, then settled with a Scroller that computeScroll drives. Scroll
 * offsets, selection, state changes and drag steps are reported to a single listener.
 */
package uilib.pages.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import app.widget.compat.PagerAdapter2;

/**
 * The UI kit's View-based pager: the pages of a {@link PagerAdapter2} side by side, one screen
 * wide each, switched by a horizontal swipe or by {@link #setCurrentItem(int)}.
 */
public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * A fling must be faster than 400 dp per second, which the constructor converts to pixels.
     */
    private static final int MIN_FLING_VELOCITY_DP = 400;
    /**
     * The upper limit, in milliseconds, on a settle that covers a full page.
     */
    private static final int MAX_SETTLE_DURATION = 600;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);

        /** The horizontal distance of one drag step, in pixels. */
        void onPageScrollDeltaX(float deltaX);
    }

    /**
     * One object per page, returned by instantiateItem. The index equals the page position.
     */
    private final List<Object> items = new ArrayList<>();
    private PagerAdapter2 adapter;
    private int curItem;
    private OnPageChangeListener listener;
    private final Scroller scroller;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean interceptDisabled;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float lastX;
    /**
     * Shared between onInterceptTouchEvent and onTouchEvent, so a drag the first method detects
     * carries on in the second.
     */
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // For example, density 3 gives 1200 px per second.
        minFlingVelocity = (int) (MIN_FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(PagerAdapter2 newAdapter) {
        if (adapter != null) {
            // Detaches the old observer so the old adapter's changes no longer repopulate this
            // pager. Then it destroys every page inside one startUpdate/finishUpdate bracket.
            adapter.setDataSetObserver(null);
            adapter.startUpdate(this);
            for (int i = 0; i < items.size(); i++) {
                adapter.destroyItem(this, i, items.get(i));
            }
            adapter.finishUpdate(this);
        }
        items.clear();
        adapter = newAdapter;
        curItem = 0;
        // A new adapter always starts on page 0.
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.setDataSetObserver(new PagerAdapter2.DataSetObserver() {
                @Override
                public void onChanged() {
                    populate();
                }
            });
            populate();
        }
    }

    public PagerAdapter2 getAdapter() {
        return adapter;
    }

    /** Creates the pages the adapter has and that are not yet made. */
    private void populate() {
        int count = adapter.getCount();
        adapter.startUpdate(this);
        // Only pages from items.size() up to count are created. For example, 3 made and 5 counted
        // creates pages 3 and 4. A smaller count removes nothing and only pulls curItem back.
        for (int i = items.size(); i < count; i++) {
            items.add(adapter.instantiateItem(this, i));
        }
        adapter.finishUpdate(this);
        if (curItem >= count) {
            // With no pages, this is 0.
            curItem = Math.max(0, count - 1);
        }
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener l) {
        listener = l;
    }

    public int getCurrentItem() {
        return curItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Clamps to the pages present. With 5 pages, item 9 becomes 4.
        item = Math.max(0, Math.min(adapter.getCount() - 1, item));
        boolean changed = item != curItem;
        curItem = item;
        int destX = item * getWidth();
        // Before layout, a width of 0 means a jump. onLayout later scrolls to curItem times the
        // real width.
        if (smoothScroll && getWidth() > 0) {
            int dx = destX - getScrollX();
            if (dx != 0) {
                scroller.startScroll(getScrollX(), 0, dx, 0,
                        Math.min(MAX_SETTLE_DURATION, Math.abs(dx) * MAX_SETTLE_DURATION / Math.max(1, getWidth())));
                setScrollState(SCROLL_STATE_SETTLING);
                postInvalidateOnAnimation();
            }
        } else {
            scroller.abortAnimation();
            scrollTo(destX, 0);
        }
        // Fires as soon as the target is chosen, before the settle ends.
        if (changed && listener != null) {
            listener.onPageSelected(item);
        }
    }

    /** True keeps the pager from taking drags away from its pages. */
    public void disableInterceptTouchEvent(boolean disabled) {
        interceptDisabled = disabled;
    }

    private int positionOf(View child) {
        for (int i = 0; i < items.size(); i++) {
            // Matches a child to its page with a linear search. Children the adapter doesn't own
            // get -1 and are skipped in layout.
            if (adapter.isViewFromObject(child, items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Every page is exactly the pager's width. Height passes through unless it is exact, in
        // which case it keeps its size and mode.
        int childHeightSpec = heightMode == MeasureSpec.EXACTLY ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), heightMode);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }
        // Without an exact height, the pager is as tall as its tallest visible page.
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : maxHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            if (position < 0 || child.getVisibility() == GONE) {
                continue;
            }
            // For example, width 1080 puts page 2 at 2160.
            int left = position * width;
            child.layout(left, 0, left + width, child.getMeasuredHeight());
        }
        // Snaps to the current page only when no settle is running, so a layout pass doesn't cut
        // an animation short. It also corrects the offset after a size change.
        if (scroller.isFinished()) {
            scrollTo(curItem * width, 0);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = getWidth();
        if (listener != null && width > 0) {
            // For example, l = 1500 and width 1000 give page 1, offsetPixels 500 and offset 0.5.
            int position = l / width;
            int offsetPixels = l - position * width;
            listener.onPageScrolled(position, (float) offsetPixels / width, offsetPixels);
        }
    }

    private void setScrollState(int state) {
        // Listeners hear only real changes of state.
        if (scrollState != state) {
            scrollState = state;
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, children keep every event and a drag that starts on them never moves the
        // pager.
        if (interceptDisabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // A press during a settle is intercepted at once so that the finger can catch the
                // moving pages.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Resetting lastX here keeps the slop distance out of the first scroll step.
                    lastX = ev.getX();
                }
                break;
            default:
                // Up, cancel and other actions end any drag.
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            // With no pages, events are left to the parent.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        int width = getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press stops any settle where it is.
                scroller.abortAnimation();
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                // Also detects a drag here, for gestures that no child took and that reach this
                // method without being intercepted.
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    // A finger moving left gives a positive delta, which scrolls toward later
                    // pages. The result is clamped to 0 to maxX, so 3 pages of 1000 px allow 0 to
                    // 2000.
                    float deltaX = lastX - x;
                    lastX = x;
                    int maxX = (adapter.getCount() - 1) * width;
                    int newX = (int) Math.max(0, Math.min(maxX, getScrollX() + deltaX));
                    scrollTo(newX, 0);
                    if (listener != null) {
                        listener.onPageScrollDeltaX(deltaX);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging && width > 0) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    int position = getScrollX() / width;
                    float offset = (float) (getScrollX() - position * width) / width;
                    int target;
                    // A fast fling picks a side by direction. For example, scrollX 1300 and width
                    // 1000 give page 1 at offset 0.3. A fast fling to the right goes to page 1 and
                    // a fast fling to the left to page 2.
                    if (Math.abs(vx) > minFlingVelocity && Math.abs(ev.getX() - downX) > touchSlop) {
                        target = vx > 0 ? position : position + 1;
                    } else {
                        // Without a fling, the page more than half shown wins. Offset 0.3 stays on
                        // page 1 and 0.6 moves to page 2.
                        target = offset > 0.5f ? position + 1 : position;
                    }
                    // setCurrentItem clamps a target past the last page.
                    setCurrentItem(target, true);
                    // When no scroll is needed, the scroller is already finished and computeScroll
                    // would not leave the dragging state, so idle is set here.
                    if (scroller.isFinished()) {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                }
                dragging = false;
                // The tracker is recycled after every gesture and obtained again on the next one.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            }
            default:
                break;
        }
        // Consumes every event once the pager has pages, so it keeps the whole gesture.
        return true;
    }
}
