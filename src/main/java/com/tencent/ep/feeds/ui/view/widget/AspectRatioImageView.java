/*
 * An ImageView that forces its size to a fixed width-to-height ratio, taken from XML attributes or
 * setRatio. In onMeasure one axis comes from an optional TargetSizeCallback, or else from the
 * parent's measure spec, and the other axis is derived from the ratio. Both dimensions are then
 * passed as EXACTLY specs to ImageView.
 */
package com.tencent.ep.feeds.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.ep.feeds.R;

public class AspectRatioImageView extends ImageView {


    /**
     * Ratio terms used as width : height; the constructor guarantees both are non-zero when
     * construction finishes.
     */
    public int mWidthRatio;
    public int mHeightRatio;
    /**
     * true: width is given and height is derived; false: the reverse. The XML default is true.
     */
    public boolean mDependOnWidth;
    public static final int defaultWidthRatio = 3;
    public static final int defaultHeightRatio = 2;
    public TargetSizeCallback mTargetSizeCallback;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TmpsAspectRatioImageView);
        try {
            mWidthRatio = a.getInteger(R.styleable.TmpsAspectRatioImageView_width_ratio, 0);
            mHeightRatio = a.getInteger(R.styleable.TmpsAspectRatioImageView_height_ratio, 0);
            mDependOnWidth = a.getBoolean(R.styleable.TmpsAspectRatioImageView_depend_on_width, true);

            // If either attribute is missing or 0, both fall back to 3:2, so a single ratio value
            // set on its own is discarded.
            if (mWidthRatio == 0 || mHeightRatio == 0) {
                mWidthRatio = defaultWidthRatio;
                mHeightRatio = defaultHeightRatio;
            }
        } finally {
            a.recycle();
        }


    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Width mode: width 318 at 3:2 gives a height of 318 * 2 / 3 = 212. Integer division
        // truncates, so 100 gives 66.
        if (mDependOnWidth) {
            int targetWidth;
            // A callback overrides the parent's width with an exact size; without one, the spec's
            // size is used whatever its mode.
            if (mTargetSizeCallback != null) {
                targetWidth = mTargetSizeCallback.targetSize();
                widthMeasureSpec
                        = MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY);
            } else {
                targetWidth = MeasureSpec.getSize(widthMeasureSpec);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (targetWidth * mHeightRatio) / mWidthRatio, MeasureSpec.EXACTLY);

        } else {
            // Height mode mirrors the width branch: height 200 at 3:2 gives a width of 200 * 3 / 2
            // = 300.
            int targetHeight;
            if (mTargetSizeCallback != null) {
                targetHeight = mTargetSizeCallback.targetSize();
                heightMeasureSpec
                        = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY);
            } else {
                targetHeight = MeasureSpec.getSize(heightMeasureSpec);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (targetHeight * mWidthRatio) / mHeightRatio, MeasureSpec.EXACTLY);

        }


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Takes effect at the next measure, since no layout is requested here; both values must be
     * non-zero because onMeasure divides by them, and no fallback applies here.
     */
    public void setRatio(int widthRatio, int heightRatio) {
        mWidthRatio = widthRatio;
        mHeightRatio = heightRatio;
    }

    public void setTargetSizeCallback(TargetSizeCallback callback) {
        mTargetSizeCallback = callback;
    }

    /**
     * Supplies the size in pixels of the driving axis, chosen by mDependOnWidth, on every measure
     * pass.
     */
    public interface TargetSizeCallback {
        int targetSize();
    }
}
