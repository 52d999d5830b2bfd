/*
 * Draws a round check mark: unchecked it is a grey ring, checked it is a green ring with a filled
 * green dot inside. FeedbackDialogView places one on each reason row as a single-choice marker and
 * toggles it through setChecked.
 */
package com.tencent.ep.feeds.delegate.feedback.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;

public class CircleCheckBox extends View {

    public Paint mUncheckedPaint;
    public Paint mCheckedCirclePaint;
    public Paint mCheckedStrokePaint;

    public boolean mIsChecked;
    /**
     * Stroke width of both rings in pixels, from 0.67 dp; onDraw also uses it to shrink the ring
     * so the stroke stays inside the view.
     */
    public int mStrokeWidth;


    public CircleCheckBox(Context context) {
        super(context);
        init();
    }

    private void init() {
        mUncheckedPaint = new Paint();
        mUncheckedPaint.setAntiAlias(true);
        mUncheckedPaint.setColor(Color.parseColor("#AAAAAA"));
        mUncheckedPaint.setStyle(Paint.Style.STROKE);
        mStrokeWidth = FeedsTools.dip2px(getContext(), 0.67f);
        mUncheckedPaint.setStrokeWidth(mStrokeWidth);

        mCheckedStrokePaint = new Paint();
        mCheckedStrokePaint.setAntiAlias(true);
        mCheckedStrokePaint.setColor(Color.parseColor("#01C860"));
        mCheckedStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokeWidth = FeedsTools.dip2px(getContext(), 0.67f);
        mCheckedStrokePaint.setStrokeWidth(mStrokeWidth);

        mCheckedCirclePaint = new Paint();
        mCheckedCirclePaint.setAntiAlias(true);
        mCheckedCirclePaint.setColor(Color.parseColor("#01C860"));
        mCheckedCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // The ring radius is (width - 2 * stroke) / 2 and the dot radius is 30% of the width; with
        // a 60 px view and a 2 px stroke the ring has radius 28, its centred stroke reaches out to
        // 29, and the dot radius is 18.
        int innerRadius = getWidth() - mStrokeWidth * 2;
        int innerCircleRadius = width * 3 / 10;
        float centerX = width / 2;
        float centery = height / 2;

        if (mIsChecked) {
            canvas.drawCircle(centerX, centery, innerRadius / 2, mCheckedStrokePaint);
            canvas.drawCircle(centerX, centery, innerCircleRadius, mCheckedCirclePaint);
        } else {
            canvas.drawCircle(centerX, centery, innerRadius / 2, mUncheckedPaint);
        }
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
        // invalidate schedules onDraw so the new state appears.
        invalidate();
    }

    public CircleCheckBox(Context context, boolean isChecked) {
        super(context);
        mIsChecked = isChecked;
        init();
    }
}
