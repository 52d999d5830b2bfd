/*
 * Builds a small rounded text toast as the top child of the feed container and animates its alpha
 * each time show is called. attach hands the actual view creation to DynamicAttachView. Until
 * attachInner has run, mTextView stays null and show does nothing. The AnimatorSet is built lazily
 * on the first show and reused after that. Its listener makes the view visible when it starts and
 * hides it again when it ends.
 */
package com.tencent.ep.feeds.ui.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsMethodCompat;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

/**
 * 刷新后弹出的toast
 */
public class RefreshSuccessToast {

    public TextView mTextView;

    public Animator mAlphaAnimator;

    public static final String TAG = "RefreshSuccessToast";

    public void attach(Context context, ViewGroup feedContainer) {

        // A second attach call does nothing once the text view exists.
        if (mTextView != null) {
            return;
        }

        DynamicAttachView.attach(context, feedContainer,
                new DynamicAttachView.Callback() {
                    @Override
                    public void onAttachHandle(Context attachContext, ViewGroup parent) {
                        attachInner(attachContext, parent);
                    }
                });

    }

    private void attachInner(Context attachContext, ViewGroup parent) {
        LinearLayout linearLayout = new LinearLayout(attachContext);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Added at the last index and sized to the full parent, so the toast layer draws above the
        // other children and centers horizontally across the whole width.
        parent.addView(linearLayout,
                parent.getChildCount(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
        );

        LinearLayout.LayoutParams layoutParams = null;

        // 12 sp white text on the toast background drawable, in a box 145 by 33 dp placed 10 dp
        // below the top.
        TextView textView = new TextView(attachContext);
        textView.setTextSize(12);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);

        FeedsMethodCompat.setBackground(textView,
                FeedsContext.getInstance().resourceContext().getResources()
                        .getDrawable(R.drawable.tmps_feed_bg_feeds_refresh_toast));

        int topMargin = FeedsTools.dip2px(attachContext, 10);
        layoutParams = new LinearLayout.LayoutParams(
                FeedsTools.dip2px(attachContext, 145),
                FeedsTools.dip2px(attachContext, 33));
        layoutParams.topMargin = topMargin;
        linearLayout.addView(textView, layoutParams);

        // Starts hidden. Only the animation listener makes it visible.
        textView.setVisibility(View.GONE);

        mTextView = textView;
    }

    private void initAnimation(final View view) {
        // Built once. Below API 11 no animator exists, so the text view stays GONE and show has no
        // visible effect.
        if (mAlphaAnimator == null && Build.VERSION.SDK_INT >= 11) {
            // The three animators last 500, 1500 and 500 ms. The first raises alpha from 0 to 1,
            // the second holds it at 1, and the third lowers it to 0.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(500);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "alpha", 1, 1)
                    .setDuration(1500);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "alpha", 1, 0).setDuration(500);

            AnimatorSet animatorSet = new AnimatorSet();

            // The Builder sets animator3 to start only after animator2 and animator1 have ended.
            animatorSet.play(animator3).after(animator2).after(animator1);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }

                @SuppressLint("NewApi")
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Alpha is reset to 0 before the view is made visible, so no fully opaque
                    // frame shows before the first animator applies its values.
                    view.setAlpha(0);
                    view.setVisibility(View.VISIBLE);
                }
            });

            mAlphaAnimator = animatorSet;
        }
    }

    private void playAnimation(final View view) {
        initAnimation(view);
        if (mAlphaAnimator != null && Build.VERSION.SDK_INT >= 11) {
            mAlphaAnimator.start();
        }
    }

    /**
     * The text is replaced before the reused animation starts again.
     */
    public void show(String text) {
        if (mTextView == null) {
            return;
        }

        mTextView.setText(text);

        playAnimation(mTextView);
    }

}
