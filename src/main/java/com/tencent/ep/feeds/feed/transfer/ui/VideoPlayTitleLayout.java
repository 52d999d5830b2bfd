/*
 * Builds a horizontal title bar whose only control is a back button, and forwards taps on it to a
 * registered listener. The constructor lays out the views first and then wires the click handler.
 * setOnTitleEventListener can be called at any time afterwards, because the listener field is read
 * again on each click.
 */
package com.tencent.ep.feeds.feed.transfer.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

public class VideoPlayTitleLayout extends LinearLayout {

    /**
     * Clickable 40dp square that wraps the back icon and receives the taps; it is assigned in
     * initView.
     */
    public RelativeLayout mBackLayout;

    public OnTitleEventListener mOnTitleEventListener;

    public interface OnTitleEventListener {
        void onBack();
    }

    public VideoPlayTitleLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // initView must run before initEvent, because initEvent attaches the click handler to
        // mBackLayout, which only initView creates.
        initView();
        initEvent();
    }

    private void initEvent() {
        mBackLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing.
                if (mOnTitleEventListener != null) {
                    mOnTitleEventListener.onBack();
                }
            }
        });
    }

    private void initView() {

        // 给一个最小高度
        setMinimumHeight(FeedsTools.dip2px(getContext(), 55));

        // 返回
        mBackLayout = new RelativeLayout(getContext());
        LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(FeedsTools.dip2px(
                getContext(), 40),
                FeedsTools.dip2px(getContext(), 40));
        backParams.leftMargin = FeedsTools.dip2px(getContext(), 16);
        backParams.gravity = Gravity.CENTER_VERTICAL;
        addView(mBackLayout, backParams);

        ImageView mBackIV = new ImageView(getContext());
        // The selector drawable is fetched through the feeds resource context rather than this
        // view's own context.
        mBackIV.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources()
                .getDrawable(R.drawable.tmps_feeds_titlebar_back_white_selector));

        LinearLayout.LayoutParams backIvParams = new LinearLayout.LayoutParams(FeedsTools.dip2px(
                getContext(), 40),
                FeedsTools.dip2px(getContext(), 40));
        backIvParams.gravity = Gravity.CENTER_VERTICAL;
        mBackLayout.addView(mBackIV, backIvParams);
    }

    public void setOnTitleEventListener(OnTitleEventListener listener) {
        mOnTitleEventListener = listener;
    }

}
