/*
 * Builds a white title bar, at least 55dp tall, entirely in code: a 40dp back button on the left
 * and a share button inside a right-aligned container. Clicks on either button go to one
 * OnTitleEventListener that the host registers. The constructor has to create the views before
 * wiring the clicks. showShare lets the host hide the share button.
 */
package com.tencent.ep.feeds.feed.transfer.webview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsMethodCompat;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

/**
 * 详情页顶部标题栏
 */
public class FeedsDetailTitleLayout extends RelativeLayout {

    /**
     * Container for the back arrow. It is created in initView, and a click on it calls onBack.
     */
    public RelativeLayout mBackLayout;
    /**
     * Clickable share area. It sits inside the right-aligned option container, not directly in
     * this bar.
     */
    public LinearLayout mShareLayout;

    /**
     * May be null, in which case both click handlers do nothing.
     */
    public OnTitleEventListener mOnTitleEventListener;

    public FeedsDetailTitleLayout(Context context) {
        super(context);
        // initView must run first, because initEvent calls setOnClickListener on mBackLayout and
        // mShareLayout, which are null until initView creates them.
        initView();
        initEvent();
    }

    private void initEvent() {
        mBackLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTitleEventListener != null) {
                    mOnTitleEventListener.onBack();
                }
            }
        });

        mShareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTitleEventListener != null) {
                    mOnTitleEventListener.onShare();
                }
            }
        });
    }

    private void initView() {
        // This is only a minimum height; the activity also gives the bar an exact 55dp height in
        // its own layout params.
        setMinimumHeight(FeedsTools.dip2px(getContext(), 55));
        setBackgroundColor(Color.WHITE);

        // 左箭头
        mBackLayout = new RelativeLayout(getContext());
        // The 40x40dp back area is centred vertically and inset 16dp from the left edge; the arrow
        // inside it has the same size and is centred.
        LayoutParams lpBack = new LayoutParams(FeedsTools.dip2px(getContext(), 40), FeedsTools.dip2px(getContext(), 40));
        lpBack.addRule(RelativeLayout.CENTER_VERTICAL);
        lpBack.leftMargin  = FeedsTools.dip2px(getContext(), 16);
        addView(mBackLayout, lpBack);

        ImageView ivBack = new ImageView(getContext());
        // The drawable is loaded from the FeedsContext resource context rather than from this
        // view's own context.
        ivBack.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feeds_titlebar_icon_return_selector));
        LayoutParams lpBackIcon = new LayoutParams(FeedsTools.dip2px(getContext(), 40), FeedsTools.dip2px(getContext(), 40));
        lpBackIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
        mBackLayout.addView(ivBack, lpBackIcon);

        // 右侧操作容器
        LinearLayout optionLayout = new LinearLayout(getContext());
        // The 10dp right padding keeps the share button off the screen edge.
        optionLayout.setPadding(0, 0, FeedsTools.dip2px(getContext(), 10), 0);
        optionLayout.setOrientation(LinearLayout.HORIZONTAL);
        optionLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The container spans the full bar height and centres its children vertically, so the
        // share button lines up with the back arrow.
        LayoutParams lpShare = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpShare.addRule(RelativeLayout.CENTER_VERTICAL);
        lpShare.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(optionLayout, lpShare);

        // 分享
        mShareLayout = new LinearLayout(getContext());
        mShareLayout.setOrientation(LinearLayout.HORIZONTAL);
        mShareLayout.setGravity(Gravity.CENTER_VERTICAL);
        FeedsMethodCompat.setBackground(mShareLayout, FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feeds_titlebar_option_bg));
        LayoutParams lpShareOption = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        optionLayout.addView(mShareLayout, lpShareOption);

        ImageView ivShare = new ImageView(getContext());
        ivShare.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_detail_title_share));
        // A 25dp icon with 5dp margins on every side gives a 35dp square share area, drawn on the
        // option background.
        LinearLayout.LayoutParams lpShareIcon = new LinearLayout.LayoutParams(FeedsTools.dip2px(getContext(), 25), FeedsTools.dip2px(getContext(), 25));
        lpShareIcon.topMargin = FeedsTools.dip2px(getContext(), 5);
        lpShareIcon.bottomMargin = FeedsTools.dip2px(getContext(), 5);
        lpShareIcon.leftMargin = FeedsTools.dip2px(getContext(), 5);
        lpShareIcon.rightMargin = FeedsTools.dip2px(getContext(), 5);
        mShareLayout.addView(ivShare, lpShareIcon);
    }

    public void setOnTitleEventListener(OnTitleEventListener onTitleEventListener) {
        mOnTitleEventListener = onTitleEventListener;
    }

    public void showShare(boolean show) {
        // GONE rather than INVISIBLE, so a hidden share button takes no space in the container.
        mShareLayout.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 标题栏回调事件
     */
    public interface OnTitleEventListener {
        /**
         * 返回
         */
        void onBack();

        /**
         * 分享
         */
        void onShare();
    }
}
