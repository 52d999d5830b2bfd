/*
 * Shows a horizontal progress bar from 0 to 100 with a centered text label drawn over it, both
 * inside a FrameLayout. Progress can be set directly, or stepped up one unit every 2 ms through a
 * main-looper Handler. When correction is on, it is also remapped after layout so the filled part
 * allows for the bar's pixel margins. setProgress, setProgressWithAnim and the Handler's messages
 * all synchronize on the view. mCurrentProgress holds the last value requested, which is not
 * necessarily what the bar shows.
 */
package com.tencent.ep.feeds.feed.transfer.ui;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

public class FeedsProgressTextBarView extends LinearLayout {
    public static final float STANDARD_HDPI_DENSITY = 1.5f;
    public static final int MSG_PROGRESS_ANIM = 1;
    public static final int MSG_SET_PROGRESS = 2;

    //为了圆角边框，必须放在FrameLayout上。导致ProgressBar的宽度 != Layout的宽度
    //必须去计算以像素为单位的startPx

    public static final int NORMAL_LEFT_EMPTY_PX = 2;
    public static final int NORMAL_RIGHT_EMPTY_PX = NORMAL_LEFT_EMPTY_PX;

    public Context mContext;
    public FrameLayout mFrameLayout;
    public ProgressBar mProgressBar;
    public TextView mProgressText;
    /**
     * Last value passed to setProgress, possibly negative; getProgress and both animations read
     * it.
     */
    public int mCurrentProgress;
    public int mTargetProgress;
    public int mAnimToProgress;
    /**
     * Geometry filled by onLayout in correction mode: the left margin already multiplied by 100,
     * the usable width, and the full width, all in pixels.
     */
    public int mLeft_empty_px = 0;
    public int mMiddle_px = 0;
    public int mTotal_px = 0;
    public boolean mHasOnLayout = false;
    public boolean mCorrectProgress = false;


    public FeedsProgressTextBarView(Context context) {
        super(context);
        mContext = context;
        initProgressBar();
    }

    private void initProgressBar() {
        // Correction is off by default; setCorrectProgress(true) must be called before layout for
        // onLayout to compute the geometry.
        setCorrectProgress(false);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        GradientDrawable grIntrapasDrawable = new GradientDrawable();
        int pressColor = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_progress_color_bg);
        int strokeColor = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_progress_color_stroke);
        int colorStart = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_progress_color_start);
        int colorEnd = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_progress_color);
        FrameLayout.LayoutParams flpLayoutParams = null;
        grIntrapasDrawable.setColor(pressColor);
        grIntrapasDrawable.setCornerRadius(4f);
        grIntrapasDrawable.setStroke(1, strokeColor);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{colorStart, colorEnd});
        gradientDrawable.setCornerRadius(4f);
        // The ClipDrawable shows only the left share of the gradient given by its level, which
        // ProgressBar sets from the progress; the background and progress ids tell ProgressBar
        // which layer is which.
        Drawable vg[] = {grIntrapasDrawable, new ClipDrawable(gradientDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)};
        LayerDrawable layerDrawable = new LayerDrawable(vg);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        mFrameLayout = new FrameLayout(mContext);
        mProgressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setProgressDrawable(layerDrawable);
        mProgressText = new TextView(mContext);
        mProgressText.setTextSize(14);
        int colorText = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_text_black);
        mProgressText.setTextColor(colorText);
        mProgressText.setGravity(Gravity.CENTER);
        // Bar and text share the same full-size centered params, so the text is stacked over the
        // bar.
        flpLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mFrameLayout.addView(mProgressBar, flpLayoutParams);
        mFrameLayout.addView(mProgressText, flpLayoutParams);
        mFrameLayout.setMinimumHeight(FeedsTools.dip2px(mContext, 30));
        mFrameLayout.setMinimumWidth(FeedsTools.dip2px(mContext, 60));
        LayoutParams llpLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mFrameLayout, llpLayoutParams);
    }


    public int getProgress() {
        return mCurrentProgress;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mCorrectProgress) {
            mTotal_px = r - l;
            //按1.5的hdpi屏幕来计算
            float scale = mContext.getResources().getDisplayMetrics().density;
            // Sizes are defined for a 1.5 density screen and scaled by density / 1.5, both the 4
            // unit inset and the 2 px left margin.
            int dip4px = (int) (4 * scale / STANDARD_HDPI_DENSITY);
            // Multiplying the margin by 100 keeps it in the same units as mMiddle_px times
            // progress, so dividing by the total width gives a percentage.
            int leftAndRightEmptyPx = (NORMAL_LEFT_EMPTY_PX * 100);
            int leftAndRightEmptyPx2 = (int) (leftAndRightEmptyPx * scale / STANDARD_HDPI_DENSITY);
            mMiddle_px = mTotal_px - dip4px;
            mLeft_empty_px = leftAndRightEmptyPx2;
            mHasOnLayout = true;
            // Re-applies the stored progress with the new geometry on every layout pass.
            resetProgress();
        }
        super.onLayout(changed, l, t, r, b);
    }

    public void resetProgress() {
        // Guards the division below before any corrected layout, and when the width is 0.
        if (mTotal_px == 0) {
            return;
        }
        int progress = mCurrentProgress;
        // Maps p to (100·margin + middle·p) / total, plus 1 when p is not 0. At density 1.5 and
        // 200 px the margin term is 200 and middle is 196. For p = 50 that gives 10000 / 200 + 1 =
        // 51; for p = 0, 1; for p = 100, 19800 / 200 + 1 = 100.
        int progressHpadding = mLeft_empty_px + mMiddle_px * progress;
        if (progress != 0) {
            progress = progressHpadding / mTotal_px + 1;
        } else {
            progress = progressHpadding / mTotal_px;
        }
        mProgressBar.setProgress(progress);
    }

    public void setCorrectProgress(boolean correctProgress) {
        mCorrectProgress = correctProgress;
    }

    public synchronized void setProgress(int value) {
        if (mProgressBar == null) {
            return;
        }
        // Negative values show a full bar, while mCurrentProgress still records the negative
        // number.
        if (value >= 0) {
            mProgressBar.setProgress(value);
        } else {
            mProgressBar.setProgress(100);
        }
        mCurrentProgress = value;
        // In correction mode the raw value just set is replaced by the remapped one.
        if (mHasOnLayout && mCorrectProgress) {
            resetProgress();
        }
    }


    public void setProgressText(String text) {
        mProgressText.setText(text);
    }

    public void setProgressTextVisible(int visibility) {
        mProgressText.setVisibility(visibility);
    }


    public synchronized void setProgressWithAnim(int value) {
        int animTime = 2;
        mTargetProgress = value;
        // Lower targets jump at once, equal ones do nothing, and higher ones start a chain of
        // MSG_SET_PROGRESS steps.
        if (mCurrentProgress > mTargetProgress) {
            setProgress(mTargetProgress);
        } else {
            if (mCurrentProgress != mTargetProgress) {
                mHandler.sendEmptyMessageDelayed(MSG_SET_PROGRESS, animTime);
            }
        }
    }

    public FeedsProgressTextBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initProgressBar();
    }

    /**
     * Runs on the main looper, so each step updates the views on the UI thread, and it locks the
     * view so a step never runs inside a synchronized setProgress call.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (FeedsProgressTextBarView.this) {
                switch (msg.what) {
                    case MSG_PROGRESS_ANIM:
                        int currProgress = getProgress();
                        // Moves toward mAnimToProgress by 2 per message and reposts with no delay.
                        // Going up it clamps at the target. Going down it can pass the target by
                        // one, and the next step climbs back with the clamp: 5 toward 4 gives 3,
                        // then 4. Values never drop below 0.
                        if (mAnimToProgress == currProgress) {
                            return;
                        }
                        if (mAnimToProgress > currProgress) {
                            currProgress += 2;
                            if (currProgress > mAnimToProgress) {
                                currProgress = mAnimToProgress;
                            }
                        } else {
                            currProgress -= 2;
                        }
                        if (currProgress < 0) {
                            currProgress = 0;
                        }
                        setProgress(currProgress);
                        mHandler.sendEmptyMessage(MSG_PROGRESS_ANIM);
                        break;
                    case MSG_SET_PROGRESS:
                        // Adds 1 and reposts after 2 ms while below mTargetProgress, reading the
                        // target each time, so a higher target set mid-run extends the chain; 10
                        // to 40 takes 30 steps.
                        if (mCurrentProgress < mTargetProgress) {
                            setProgress(mCurrentProgress + 1);
                            mHandler.sendEmptyMessageDelayed(MSG_SET_PROGRESS, 2);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };
}
