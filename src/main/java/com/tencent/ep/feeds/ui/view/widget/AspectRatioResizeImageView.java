/*
 * An ImageView that sizes itself to the aspect ratio of the bitmap it displays. Before any bitmap
 * arrives it uses a default ratio, 10:1 unless XML sets one. setImageBitmap goes through resize,
 * which records the bitmap's dimensions, rewrites the layout params on the derived axis and then
 * sets the drawable. onMeasure reads those recorded dimensions to force an exact size.
 * mDependOnWidth picks which axis is given, by the callback or the parent, and which is derived.
 */
package com.tencent.ep.feeds.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.ep.feeds.R;

public class AspectRatioResizeImageView extends ImageView {


    /**
     * Fallback ratio, used by onMeasure only while no bitmap size has been recorded.
     */
    public int mDefaultWidthRatio;
    public int mDefaultHeightRatio;
    public boolean mDependOnWidth;
    public static final int defaultWidthRatio = 10;
    public static final int defaultHeightRatio = 1;
    public TargetSizeCallback mTargetSizeCallback;


    /**
     * -1 means no bitmap seen yet; onMeasure switches from the default ratio to these values once
     * both are above 0.
     */
    public int mImageWidth = -1;
    public int mImageHeight = -1;


    public AspectRatioResizeImageView(Context context) {
        this(context, null);
    }


    public AspectRatioResizeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioResizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TmpsAspectRatioImageView);
        try {
            mDefaultWidthRatio = a.getInteger(R.styleable.TmpsAspectRatioImageView_width_ratio, 0);
            mDefaultHeightRatio = a.getInteger(R.styleable.TmpsAspectRatioImageView_height_ratio, 0);

            mDependOnWidth = a.getBoolean(R.styleable.TmpsAspectRatioImageView_depend_on_width, true);

            // If either attribute is absent or 0, both become 10:1, and a lone value is dropped.
            if (mDefaultWidthRatio == 0 || mDefaultHeightRatio == 0) {
                mDefaultWidthRatio = defaultWidthRatio;
                mDefaultHeightRatio = defaultHeightRatio;
            }
        } finally {
            a.recycle();
        }


    }

    /**
     * A null bitmap returns at once, so the image currently shown stays and the recorded
     * dimensions are unchanged.
     */
    private void resize(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        // A bitmap with zero width is neither recorded nor displayed.
        if (imageWidth <= 0) {
            return;
        }
        // Layout params are recomputed only when the bitmap's size differs from the last one
        // recorded; a bitmap of the same size just swaps the drawable.
        if (mDependOnWidth) {
            // 不同的image
            if (mImageHeight != imageHeight || mImageWidth != imageWidth) {
                mImageHeight = imageHeight;
                mImageWidth = imageWidth;
                // 调整自身的宽高
                int targetWidth;
                if (mTargetSizeCallback != null) {
                    targetWidth = mTargetSizeCallback.targetSize();
                } else {
                    targetWidth = getMeasuredWidth();
                }
                // A callback result of 0 or less falls back to the measured width. If that is also
                // 0, for example before the first measure, the layout params are left alone, but
                // the size above is already recorded and onMeasure will use it.
                if (targetWidth <= 0) {
                    targetWidth = getMeasuredWidth();
                }
                if (targetWidth > 0) {
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // A 600x200 bitmap with target width 300 gives height 200 * (300 / 600) = 100.
                    layoutParams.height = (int) (
                            imageHeight * (targetWidth * 1.0f / imageWidth));
                    setLayoutParams(layoutParams);
                }

            }
        } else {
            if (mImageWidth != imageWidth || mImageHeight != imageHeight) {
                mImageWidth = imageWidth;
                mImageHeight = imageHeight;
                // 调整自身的宽高
                int targetHeight;
                if (mTargetSizeCallback != null) {
                    targetHeight = mTargetSizeCallback.targetSize();
                } else {
                    targetHeight = getMeasuredHeight();
                }
                if (targetHeight <= 0) {
                    targetHeight = getMeasuredHeight();
                }
                if (targetHeight > 0) {
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // Height mode: a 600x200 bitmap at target height 100 gives width 600 * (100 /
                    // 200) = 300.
                    layoutParams.width = (int) (
                            imageWidth * (targetHeight * 1.0f / imageHeight));
                    setLayoutParams(layoutParams);
                }

            }
        }
        // Uses setImageDrawable, because calling setImageBitmap here would re-enter the override
        // below.
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Width mode: at width 300 the view is 30 tall with the 10:1 default, and 300 * 200 / 600
        // = 100 tall once a 600x200 bitmap is recorded.
        if (mDependOnWidth) {
            int targetWidth;
            if (mTargetSizeCallback != null) {
                targetWidth = mTargetSizeCallback.targetSize();
                widthMeasureSpec
                        = MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY);
            } else {
                targetWidth = MeasureSpec.getSize(widthMeasureSpec);
            }
            int targetHeight;
            if (mImageWidth > 0 && mImageHeight > 0) {
                targetHeight = (targetWidth * mImageHeight) / mImageWidth;
            } else {
                targetHeight = (targetWidth * mDefaultHeightRatio) / mDefaultWidthRatio;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    targetHeight, MeasureSpec.EXACTLY);

        } else {
            // Height mode works the same way on the other axis, for example height 100 with a
            // 600x200 bitmap gives width 100 * 600 / 200 = 300.
            int targetHeight;
            if (mTargetSizeCallback != null) {
                targetHeight = mTargetSizeCallback.targetSize();
                heightMeasureSpec
                        = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY);
            } else {
                targetHeight = MeasureSpec.getSize(heightMeasureSpec);
            }
            int targetWidth;
            if (mImageWidth > 0 && mImageHeight > 0) {
                targetWidth = (targetHeight * mImageWidth) / mImageHeight;
            } else {
                targetWidth = (targetHeight * mDefaultWidthRatio) / mDefaultHeightRatio;
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    targetWidth, MeasureSpec.EXACTLY);

        }


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setTargetSizeCallback(TargetSizeCallback callback) {
        mTargetSizeCallback = callback;
    }

    /**
     * Matters only until a bitmap is recorded; no new layout is requested, so the value applies at
     * the next measure.
     */
    public void setDefaultRatio(int defaultWidthRatio, int defaultHeightRatio) {
        mDefaultWidthRatio = defaultWidthRatio;
        mDefaultHeightRatio = defaultHeightRatio;
    }

    /**
     * resize only reacts to a change in bitmap size, so after switching axes a new bitmap of the
     * same size keeps the layout params computed for the old axis.
     */
    public void setDependOnWidth(boolean dependOnWidth) {
        mDependOnWidth = dependOnWidth;
    }


    /**
     * All bitmaps go through resize, so the view takes on the bitmap's ratio before the drawable
     * is shown.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        resize(bm);
    }

    public interface TargetSizeCallback {
        int targetSize();
    }
}
