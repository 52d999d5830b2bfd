/*
 * Builds the two-step content of the feedback dialog and reports the user's choice through
 * Callback. The constructor builds only the first step, which has two rows: one reports type 5 at
 * once, the other lazily builds the second step and swaps it in by visibility. The second step
 * lists five block reasons with single-choice CircleCheckBox markers, a back arrow that swaps the
 * first step back in, and a confirm row that reports the chosen type or cancels. mSelectType and
 * mLastCircleCheckBox carry the selection between these handlers, and each step is built at most
 * once per view, so a pick survives switching back and forth.
 */
package com.tencent.ep.feeds.delegate.feedback.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.ui.FeedsRippleLayout;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsMethodCompat;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDialogView extends LinearLayout {

    /**
     * Feedback type to report; 0 means nothing chosen yet, which the confirm row turns into
     * onCancel. The reason rows set it from buildItemTypeList values, and the first step's dislike
     * row sets 5.
     */
    public int mSelectType = 0; // 当前选择的动作

    /**
     * Receiver of the result; every use checks it for null, so clicks without a callback only
     * change the view's own state.
     */
    public Callback mCallback;

    /**
     * Both step containers are children of this view; each is created once and then only shown or
     * hidden, with GONE taking the hidden one out of the layout.
     */
    public View mFirstStepView;
    public View mSecondStepView;

    /**
     * Marker of the reason row checked last, kept so the next row click can uncheck it and only
     * one row looks selected.
     */
    public CircleCheckBox mLastCircleCheckBox;

    public FeedbackDialogView(Context context) {
        this(context, null);
    }

    public FeedbackDialogView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOrientation(LinearLayout.VERTICAL);
        initFirstStepViewIfNeed(context);
    }

    /**
     * Builds one first-step row, whose height comes from the caller's params: a white ripple row
     * with a 0.5 dp bottom divider, an icon 21 dp from the left, and a title over a subtitle
     * starting 63 dp in so the text clears the icon.
     */
    private View buildFirstStepItem(final Context context, int drawable, String title, String subtitle,
                                    OnClickListener onClickListener) {
        RelativeLayout item = new FeedsRippleLayout(context);
        FeedsMethodCompat.setBackground(item, new ColorDrawable(Color.WHITE));
        item.setOnClickListener(onClickListener);

        View divider = new View(context);
        FeedsMethodCompat.setBackground(divider, new ColorDrawable(Color.parseColor("#DDDDDD")));
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, FeedsTools.dip2px(context, 0.5f));
        dividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        item.addView(divider, dividerParams);

        // icon
        ImageView icon = new ImageView(context);
        // The drawable id is resolved against FeedsContext's resource context rather than the
        // context passed in.
        icon.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(drawable));
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgParams.setMargins(FeedsTools.dip2px(context, 21), 0, 0, 0);
        imgParams.addRule(RelativeLayout.CENTER_VERTICAL);
        item.addView(icon, imgParams);

        // text
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(FeedsTools.dip2px(context, 63), 0, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        item.addView(textLayout, layoutParams);

        // title
        TextView tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#4D4D4D"));
        tvTitle.setTextSize(16f);
        tvTitle.setText(title);
        textLayout.addView(tvTitle);

        // subTitle
        TextView tvSubtitle = new TextView(context);
        tvSubtitle.setTextColor(Color.parseColor("#AAAAAA"));
        tvSubtitle.setTextSize(14f);
        tvSubtitle.setText(subtitle);
        LinearLayout.LayoutParams subTitleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        subTitleParams.setMargins(0, FeedsTools.dip2px(context, 3), 0, 0);
        textLayout.addView(tvSubtitle, subTitleParams);

        return item;
    }

    /**
     * Builds one reason row: text on the left and a 20 dp CircleCheckBox on the right, padded 36
     * dp and 26 dp. The row's own click handler moves the check mark to this row, then calls the
     * given listener, which must not be null since it is called without a check.
     */
    private View buildItem(final Context context, String text, final OnClickListener onClickListener) {
        RelativeLayout item = new FeedsRippleLayout(context);
        FeedsMethodCompat.setBackground(item, new ColorDrawable(Color.WHITE));
        item.setPadding(FeedsTools.dip2px(context, 36), 0, FeedsTools.dip2px(context, 26), 0);

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#4D4D4D"));
        RelativeLayout.LayoutParams textParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        item.addView(textView, textParams);


        final CircleCheckBox circleCheckBox = new CircleCheckBox(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                FeedsTools.dip2px(context, 20.f),
                FeedsTools.dip2px(context, 20.f));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        item.addView(circleCheckBox, params);


        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking the previous marker first keeps a single checked marker; clicking the
                // same row again unchecks and rechecks it, leaving it checked.
                if (mLastCircleCheckBox != null) {
                    mLastCircleCheckBox.setChecked(false);
                }
                mLastCircleCheckBox = circleCheckBox;
                circleCheckBox.setChecked(true);

                onClickListener.onClick(view);
            }
        });

        return item;
    }


    /**
     * Reason labels in display order; each index must match the type at the same index in
     * buildItemTypeList, and the loop in initSecondStepViewIfNeed runs over this list's size.
     */
    private List<String> buildItemStrList() {
        List<String> items = new ArrayList<>();
        items.add("低俗色情");
        items.add("标题夸大");
        items.add("虚假内容");
        items.add("重复推荐");
        items.add("其他原因");
        return items;
    }

    /**
     * Types reported for the reasons, paired by index: the second label maps to 1 and the last to
     * 8. None is 0, so any picked reason is reported rather than cancelled.
     */
    private List<Integer> buildItemTypeList() {
        List<Integer> type = new ArrayList<>();
        type.add(4);
        type.add(1);
        type.add(3);
        type.add(7);
        type.add(8);
        return type;
    }

    /**
     * The null check means the first step is built once; the back arrow calls this again and just
     * reuses the existing view.
     */
    private void initFirstStepViewIfNeed(final Context context) {
        if (mFirstStepView == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    FeedsTools.dip2px(context, 76));

            layout.addView(buildFirstStepItem(
                    context, R.drawable.tmps_feed_ic_feeds_feedback_dislike, "不感兴趣",
                    "减少推荐这类内容", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dislike row reports immediately with type 5, without going
                            // through the confirm row.
                            mSelectType = 5;

                            if (mCallback != null) {
                                mCallback.onSelectFeedbackType(mSelectType);
                            }
                        }
                    }), params);

            layout.addView(buildFirstStepItem(
                    context, R.drawable.tmps_feed_ic_feeds_feedback_block, "屏蔽垃圾内容",
                    "屏蔽后不再推送", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds the second step on first use, then hides the first step so
                            // only the reason list shows.
                            initSecondStepViewIfNeed(context);
                            mSecondStepView.setVisibility(VISIBLE);
                            mFirstStepView.setVisibility(GONE);
                        }
                    }), params);

            addView(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Assigned after addView; the back arrow's handler relies on this field being set,
            // which the constructor ensures.
            mFirstStepView = layout;
        }
    }

    /**
     * Builds the second step once: a 60 dp header, one 46 dp row per reason, a 0.5 dp divider and
     * a 46 dp confirm row, stacked vertically and appended after the first step.
     */
    private void initSecondStepViewIfNeed(final Context context) {
        if (mSecondStepView == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);


            // header
            RelativeLayout header = new RelativeLayout(context);
            FeedsMethodCompat.setBackground(header, new ColorDrawable(Color.WHITE));

            LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    FeedsTools.dip2px(context, 60f));
            layout.addView(header, headerParams);

            ImageView ivReturn = new ImageView(context);
            ivReturn.setImageDrawable(
                    FeedsContext.getInstance()
                            .resourceContext()
                            .getResources()
                            .getDrawable(R.drawable.tmps_feed_feedback_return_selector));
            RelativeLayout.LayoutParams returnParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            returnParams.addRule(RelativeLayout.CENTER_VERTICAL);
            header.addView(ivReturn, returnParams);
            ivReturn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Going back keeps mSelectType and the checked marker, so returning to the
                    // reasons shows the earlier pick and confirm still reports it.
                    initFirstStepViewIfNeed(context);
                    mFirstStepView.setVisibility(VISIBLE);
                    mSecondStepView.setVisibility(GONE);
                }
            });

            TextView tvTitle = new TextView(context);
            tvTitle.setTextColor(Color.parseColor("#4D4D4D"));
            tvTitle.setTextSize(16f);
            tvTitle.setText("屏蔽原因");
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            titleParams.setMargins(FeedsTools.dip2px(context, 36), 0, 0, 0);
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
            header.addView(tvTitle, titleParams);

            TextView tvSubTitle = new TextView(context);
            tvSubTitle.setTextColor(Color.parseColor("#AAAAAA"));
            tvSubTitle.setTextSize(14f);
            tvSubTitle.setText("屏蔽后不再推送");
            RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            subtitleParams.setMargins(0, 0, FeedsTools.dip2px(context, 24), 0);
            subtitleParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // The subtitle sits at the header's right edge, 24 dp in, while the title starts 36 dp
            // from the left after the back arrow.
            subtitleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            header.addView(tvSubTitle, subtitleParams);


            // item
            List<String> itemStrings = buildItemStrList();
            final List<Integer> itemTypes = buildItemTypeList();
            for (int pos = 0; pos < itemStrings.size(); pos++) {
                // A final copy of the index lets the listener look up the matching type; tapping
                // the third row sets mSelectType to 3.
                final int position = pos;
                View itemView = buildItem(context, itemStrings.get(pos), new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSelectType = itemTypes.get(position);
                    }
                });
                layout.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        FeedsTools.dip2px(context, 46)));
            }

            // divider
            RelativeLayout dividerLayout = new FeedsRippleLayout(context);
            FeedsMethodCompat.setBackground(dividerLayout, new ColorDrawable(Color.WHITE));
            View divider = new View(context);
            FeedsMethodCompat.setBackground(divider, new ColorDrawable(Color.parseColor("#DDDDDD")));
            dividerLayout.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    FeedsTools.dip2px(context, 0.5f)));
            layout.addView(dividerLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    FeedsTools.dip2px(context, 0.5f)));


            // confirm layout
            RelativeLayout confirmLayout = new FeedsRippleLayout(context);
            FeedsMethodCompat.setBackground(confirmLayout, new ColorDrawable(Color.WHITE));

            TextView tvConfirm = new TextView(context);
            tvConfirm.setText("确定");
            tvConfirm.setTextSize(16f);
            tvConfirm.setTextColor(Color.parseColor("#4D4D4D"));
            tvConfirm.setGravity(Gravity.CENTER);
            confirmLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no reason picked the confirm row cancels; otherwise it reports the
                    // stored type, for example 7 after the fourth row was tapped.
                    if (mSelectType == 0) {
                        if (mCallback != null) {
                            mCallback.onCancel();
                        }
                    } else {
                        if (mCallback != null) {
                            mCallback.onSelectFeedbackType(mSelectType);
                        }
                    }
                }
            });
            confirmLayout.addView(tvConfirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    FeedsTools.dip2px(context, 46)));
            layout.addView(confirmLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    FeedsTools.dip2px(context, 46)));

            addView(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mSecondStepView = layout;
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Result interface for the host: onCancel when confirm is pressed with nothing chosen,
     * onSelectFeedbackType with the chosen type.
     */
    public interface Callback {
        void onCancel();

        void onSelectFeedbackType(int type);
    }

}
