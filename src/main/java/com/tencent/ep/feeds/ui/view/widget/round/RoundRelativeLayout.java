/*
 * Gives a RelativeLayout rounded corners by clipping what its children draw. The radius is set
 * once in init, as 3dp converted to pixels; each dispatchDraw traces a closed rounded-rectangle
 * path over the measured bounds and clips to it only while the children draw.
 */
package com.tencent.ep.feeds.ui.view.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;

public class RoundRelativeLayout extends RelativeLayout {
    public Path mPath = new Path();
    public int mRadius;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // clipPath needs a software layer on these API levels
        if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 18) {
            setLayerType(1, null);
        }
        this.mRadius = FeedsTools.dip2px(context, 3.0F);
    }

    public void dispatchDraw(Canvas canvas) {
        int radius = this.mRadius;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A view narrower than two radii, or no taller than two, is drawn unclipped because the
        // corners would not fit.
        if ((width < 2 * radius) || (height <= radius * 2)) {
            super.dispatchDraw(canvas);
            return;
        }
        // reset drops the contour built on the previous draw; without it, contours would pile up
        // in the shared path.
        this.mPath.reset();
        this.mPath.moveTo(this.mRadius, 0.0F);
        this.mPath.lineTo(width - this.mRadius, 0.0F);
        this.mPath.quadTo(width, 0.0F, width, this.mRadius);
        this.mPath.lineTo(width, height - this.mRadius);
        this.mPath.quadTo(width, height, width - this.mRadius, height);
        this.mPath.lineTo(this.mRadius, height);
        this.mPath.quadTo(0.0F, height, 0.0F, height - this.mRadius);
        this.mPath.lineTo(0.0F, this.mRadius);
        this.mPath.quadTo(0.0F, 0.0F, this.mRadius, 0.0F);
        int saveCount = canvas.save();
        canvas.clipPath(this.mPath);
        super.dispatchDraw(canvas);
        // Restoring to the saved count removes the clip, so drawing after this call is not limited
        // to the rounded shape.
        canvas.restoreToCount(saveCount);
    }
}
