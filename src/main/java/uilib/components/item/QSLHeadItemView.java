/*
 * Renders a DrawableTextItem as a 60dp tappable bar, with a title on the left, an icon on the
 * right and 10dp padding around it. initViews builds the fixed layout once. updateView rebinds the
 * text, the icon, the bottom padding and the click handling for each item, so one instance can be
 * reused across items. The state carried between updateView calls is the current bottom padding
 * and any click listener left on the outer view.
 */
package uilib.components.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.config.ResourceIds;
import app.core.ItemUpdater;
import app.core2.ResourceUtils;
import app.item.DrawableTextItem;
import app.ui.effect.DensityUtils;

import uilib.components.QImageView;
import uilib.components.QLinearLayout;
import uilib.components.QRelativeLayout;
import uilib.components.QTextView;

public class QSLHeadItemView extends QLinearLayout implements ItemUpdater<DrawableTextItem> {

    public QImageView iconView;

    public QTextView titleView;

    public QRelativeLayout contentLayout;
    /**
     * This is 10dp in pixels, reused for every side of this view's padding; the bottom padding
     * toggles between this value and 0.
     */
    public int padding;
    public Context context;

    public QSLHeadItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public QSLHeadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        padding = DensityUtils.dpToPx(context, 10.0F);
        contentLayout = new QRelativeLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(context, 60.0F)
        );
        contentLayout.setBackgroundDrawable(ResourceUtils.getDrawable(context, ResourceIds.drawable.tmps_qsl_head_item_view_selector));
        addView(contentLayout, layoutParams);

        iconView = new QImageView(context);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The title hugs the left edge with a 10dp gap and the icon hugs the right edge with a
        // 6.5dp gap, both centered vertically in the 60dp bar.
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iconParams.rightMargin = DensityUtils.dpToPx(context, 6.5f);

        iconView.setLayoutParams(iconParams);
        contentLayout.addView(iconView);


        titleView = new QTextView(context);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleParams.leftMargin = DensityUtils.dpToPx(context, 10.0F);
        ResourceUtils.applyTextColor(context, titleView, ResourceIds.style.tmps_c_black);
        titleView.setLayoutParams(titleParams);
        contentLayout.addView(titleView);

        // The bottom starts at 0, which matches the unflagged state that updateView checks
        // against.
        setPadding(padding, padding, padding, 0);
    }


    @Override
    public void updateView(final DrawableTextItem item) {
        iconView.setImageDrawable(item.getDrawable());
        titleView.setText(item.getText());


        // A flagged item also gets bottom padding; the comparisons skip setPadding when the bottom
        // padding is already right, which avoids a needless layout request.
        if (item.isFlag()) {
            if (padding != getPaddingBottom()) {
                setPadding(padding, padding, padding, padding);
            }
        } else {

            if (getPaddingBottom() != 0) {
                setPadding(padding, padding, padding, 0);
            }
        }


        // With no listener and a hidden item, the click listener on this outer view is cleared.
        // With a listener, the click is handled on contentLayout. A listener set by an earlier
        // item is always cleared from contentLayout first.
        contentLayout.setOnClickListener(null);
        if ((item.getClickListener() == null) && !item.isVisible()) {
            setOnClickListener(null);
        } else if (item.getClickListener() != null) {
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is fetched from the captured item when the click happens and is
                    // always called with action code 0.
                    item.getClickListener().onItemAction(item, 0);
                }
            });

        }

    }
}
