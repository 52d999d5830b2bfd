/*
 * Draws a bar one page-width wide at the bottom of the view, placed by the pager's current page
 * plus its scroll offset. When a pager is set, the indicator registers itself as that pager's only
 * page listener. It moves the bar on every scroll event and forwards all four callbacks to its own
 * listener. The page count comes from the pager's adapter at each draw.
 */
package uilib.pages.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.widget.compat.ViewPagerIndicator;

/**
 * A bar under the tab titles, one page wide, that follows the pager while it scrolls. It listens
 * to the pager itself and hands every page event on to its own listener.
 */
public class QPageIndicator extends View implements ViewPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorHeight;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float positionOffset;

    public QPageIndicator(Context context) {
        this(context, null);
    }

    public QPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults to this colour and a 2 dp height until setIndicatorColor is called.
        paint.setColor(0xFF1AAD19);
        indicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    public void setIndicatorColor(int color, int heightPx) {
        paint.setColor(color);
        indicatorHeight = heightPx;
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager pager) {
        // Setting the same pager again does nothing.
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            // Unhooks the old pager so it stops moving this bar.
            viewPager.setOnPageChangeListener(null);
        }
        viewPager = pager;
        // The pager holds a single listener, so this replaces any listener set on it directly.
        // Callers should listen through this view's setOnPageChangeListener instead.
        viewPager.setOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager pager, int initialPosition) {
        setViewPager(pager);
        // Sets the pager first, then moves both the pager and the bar to the start page.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager != null) {
            // The pager scrolls smoothly here, and its scroll events then keep moving the bar.
            viewPager.setCurrentItem(item);
        }
        // Puts the bar on the target page at once, before the scroll arrives.
        updatePosition(item);
    }

    /** Puts the bar under the given page, with no scroll offset. */
    public void updatePosition(int position) {
        currentPage = position;
        positionOffset = 0;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        listener = l;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    private int pageCount() {
        // With no pager or no adapter the count is 0, and onDraw draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0) {
            return;
        }
        // For example, 300 px of width and 3 pages give 100 px per page. Page 1 at offset 0.4 then
        // puts the bar's left edge at 140.
        float pageWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / count;
        float left = getPaddingLeft() + pageWidth * (currentPage + positionOffset);
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, left + pageWidth, bottom, paint);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // The bar follows the finger and the settle animation through these scroll events.
        currentPage = position;
        positionOffset = offset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, offset, offsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Selection does not move the bar; only scroll events do.
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrollDeltaX(float deltaX) {
        if (listener != null) {
            listener.onPageScrollDeltaX(deltaX);
        }
    }
}
