/*
 * Holds a lazily built PopupWindow that wraps an AdFeedbackView and shows it beside an anchor
 * view. show builds the window on its first call and reuses it afterwards. Each call installs a
 * callback that forwards the user's choice and then dismisses the window.
 */
package com.tencent.ep.feeds.ui.view.widget.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.inner.FeedsContext;

public class AdFeedbackPopUpWindow {
    public Context mContext;
    public PopupWindow mPopupWindow;
    public AdFeedbackView mAdFeedbackView;

    public AdFeedbackPopUpWindow(Context context) {
        mContext = context;
    }

    /**
     * Runs its body only once. Later show calls reuse the same view, window and background.
     */
    private void initPopUpWindowIfNeed(Context context) {
        if (mPopupWindow != null) {
            return;
        }
        mAdFeedbackView = new AdFeedbackView(context);
        mPopupWindow = new PopupWindow(mAdFeedbackView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        // Outside touches and the background drawable together let a tap outside close the window.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_feeds_ad_feedback_bg));
    }

    public void show(View anchor, final AdFeedbackView.AdFeedBackCallback callback) {
        initPopUpWindowIfNeed(mContext);
        // Replaces the previous wrapper on each show. The caller's callback runs before dismiss,
        // so callback must not be null.
        mAdFeedbackView.setCallback(new AdFeedbackView.AdFeedBackCallback() {
            @Override
            public void onCancel() {
                callback.onCancel();
                mPopupWindow.dismiss();
            }

            @Override
            public void onConfirm() {
                callback.onConfirm();
                mPopupWindow.dismiss();
            }
        });

        // Offsets are raw pixels. An anchor at screen position (100, 400) puts the popup's
        // top-left at (95, 410). Any Throwable from showing is printed and swallowed, and the
        // popup then stays hidden.
        try {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - 5, location[1] + 10);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
