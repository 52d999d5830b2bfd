/*
 * Builds, in code, a vertical list of two single-line text rows for ad feedback. The top row
 * confirms and the bottom row cancels, and both route to one replaceable AdFeedBackCallback. The
 * top row's text depends on the VIP service. SimpleAdFeedBackCallback gives no-op methods so a
 * caller can override just one.
 */
package com.tencent.ep.feeds.ui.view.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.vip.IVIPService;
import com.tencent.ep.feeds.api.vip.VIPInfo;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

public class AdFeedbackView extends LinearLayout {

    /**
     * Clicks are ignored while this is null.
     */
    public AdFeedBackCallback mCallback;

    public AdFeedbackView(Context context) {
        this(context, null);
    }

    public AdFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        init(context);
    }

    private void init(final Context mContext) {
        // Converted from dp to pixels. The top row gets top padding only and the cancel row bottom
        // padding only, so the two rows read as one padded block.
        int padding16 = FeedsTools.dip2px(mContext, 17);
        int padding26 = FeedsTools.dip2px(mContext, 13);

        TextView mWIBtn = new TextView(mContext);
        mWIBtn.setTextColor(FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_text_black));
        mWIBtn.setTextSize(16);
        mWIBtn.setPadding(padding16, padding26, padding16, 0);

        // The top row shows the membership prompt when cached VIP info has endTime > 0 or
        // canShowVIP is true. Otherwise, or when the service is missing, it offers to stop showing
        // the ad. Either text calls onConfirm when clicked.
        IVIPService vipService = FeedsContext.getInstance().getVIPService();
        if (vipService != null) {
            VIPInfo vipInfo = vipService.getCacheVIPInfo();
            if ((vipInfo != null && vipInfo.endTime > 0) || vipService.canShowVIP()) {
                mWIBtn.setText("开通会员去广告");
            } else {
                mWIBtn.setText("不再显示该广告");
            }
        } else {
            mWIBtn.setText("不再显示该广告");
        }
        mWIBtn.setSingleLine();

        addView(mWIBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWIBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onConfirm();
                }
            }
        });

        TextView mCancelBtn = new TextView(mContext);
        mCancelBtn.setTextColor(FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_text_black));
        mCancelBtn.setTextSize(16);
        mCancelBtn.setPadding(padding16, 0, padding16, padding26);
        mCancelBtn.setText("取消");
        mCancelBtn.setSingleLine();
        mCancelBtn.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams cancelParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Puts a 21dp gap between the two rows.
        cancelParam.topMargin = FeedsTools.dip2px(getContext(), 21);
        addView(mCancelBtn, cancelParam);

        mCancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onCancel();
                }
            }
        });
    }

    /**
     * Overwrites any earlier callback. AdFeedbackPopUpWindow sets a fresh one on each show.
     */
    public void setCallback(AdFeedBackCallback callback) {
        mCallback = callback;
    }

    public interface AdFeedBackCallback {
        void onCancel();

        void onConfirm();
    }

    public static class SimpleAdFeedBackCallback implements AdFeedBackCallback {
        @Override
        public void onCancel() {
        }

        @Override
        public void onConfirm() {
        }
    }
}
