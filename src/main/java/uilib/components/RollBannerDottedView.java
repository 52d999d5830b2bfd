/*
 * Page indicator for a ViewPager: init builds one fixed-size dot per page and sets up a paint and
 * rounded rectangle for the current page. dispatchDraw draws that rectangle over the dots, shifted
 * by indicatorX. onPageScrolled moves indicatorX in proportion to the scroll and redraws, so the
 * highlight slides between dots.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.config.ResourceIds;

public class RollBannerDottedView extends LinearLayout implements
        ViewPager.OnPageChangeListener {

    public RollBannerDottedView(Context context) {
        super(context);
    }

    public RollBannerDottedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int otherTabSize;
    public int otherTabMargin;

    public int curTabSize;

    public int pageCount;

    public int indicatorX;

    public RectF indicatorRect;

    public final int PADDING = 30;

    public Paint paint = new Paint();

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        canvas.save();
        // Shifts so the highlight is centered on indicatorX; with the rectangle starting at
        // PADDING, that centre lines up with a dot's centre inside the left padding.
        canvas.translate(indicatorX - curTabSize / 2, 0);
        if (null != indicatorRect) {
            // Corner radius is a quarter of curTabSize using integer division, e.g. 10 gives 2.
            canvas.drawRoundRect(indicatorRect, curTabSize / 4, curTabSize / 4, paint);
        }
        canvas.restore();
    }

    public void init(int pageCount, int curIndex) {
        this.init(pageCount, curIndex, getContext().getResources().getColor(
                ResourceIds.ColorRes.tmps_feeds_primary_color));
    }

    public void init(int pageCount, int curIndex, int curIndicatorColor) {
        setPadding(PADDING, getPaddingTop(), PADDING, getPaddingBottom());

        otherTabSize = (int) getContext().getResources().getDimension(ResourceIds.DimenRes.tmps_app_roll_banner_othertab_size);
        otherTabMargin = (int) getContext().getResources().getDimension(
        		ResourceIds.DimenRes.tmps_app_roll_banner_othertab_margin);
        curTabSize = (int) getContext().getResources().getDimension(ResourceIds.DimenRes.tmps_app_roll_banner_curtab_size);

        setOrientation(LinearLayout.HORIZONTAL);
        this.pageCount = pageCount;
        // Each dot has weight 1 out of pageCount, so the weights share the row evenly.
        setWeightSum(pageCount);

        if (getChildCount() > 0) {
            removeAllViews();
        }

        for (int i = 0; i < pageCount; ++i) {
            ImageView dot = new ImageView(getContext());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    otherTabSize, otherTabSize);
            params.leftMargin = otherTabMargin;
            params.rightMargin = otherTabMargin;
            params.weight = 1;

            // Gray dots only when the indicator color exactly matches the gray text color; any
            // other color gets blue dots.
            if (curIndicatorColor == getContext().getResources().getColor(
                    ResourceIds.ColorRes.tmps_text_gray))
                dot.setBackgroundResource(ResourceIds.DrawableRes2.tmps_dotted_gray_shape);
            else
                dot.setBackgroundResource(ResourceIds.DrawableRes2.tmps_dotted_blue_shape);
            addView(dot, params);
        }

        paint.setColor(curIndicatorColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // The rectangle is curTabSize wide and as tall as a dot.
        indicatorRect = new RectF(PADDING, 0, PADDING + curTabSize, otherTabSize);

        // Centre of the first dot: its left margin plus half its size, e.g. 5 + 10 / 2 = 10.
        indicatorX = otherTabSize / 2 + otherTabMargin;

        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Offsets past the last page or before the first are ignored, so the highlight stays
        // within the dots.
        if (position == pageCount - 1 && positionOffset > 0.0f) {
            return;
        }

        if (position == 0 && positionOffset < 0)
            return;

        // Each page moves one dot slot (size plus both margins); with size 10 and margin 5,
        // position 1 at offset 0.5 gives 10 + 20 * 1.5 = 40.
        indicatorX = (int) (otherTabSize / 2 + otherTabMargin + (otherTabMargin * 2 + otherTabSize)
                * (position + positionOffset));

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }
}
