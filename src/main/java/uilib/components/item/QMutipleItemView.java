/*
 * Builds a card that stacks a header, one row per BaseItem and a divider inside a single
 * container. initViews creates the header and the divider once but attaches only the container.
 * updateModels clears the container and re-adds every piece on each call, chaining the rows
 * vertically through RelativeLayout BELOW rules on sequential view ids.
 */
package uilib.components.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import app.config.ResourceIds;
import app.core2.ResourceUtils;
import app.item.BaseItem;
import app.ui.effect.DensityUtils;
import app.ui.effect.ItemViewFactory;

import java.util.List;

import uilib.components.QRelativeLayout;
import uilib.components.QTextView;

public class QMutipleItemView extends QRelativeLayout {
    public QRelativeLayout containerLayout;
    public QTextView headerView;
    public View dividerView;

    public QMutipleItemView(Context context) {
        super(context);
        initViews();
    }

    public QMutipleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        containerLayout = new QRelativeLayout(mContext);
        containerLayout.setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), ResourceIds.drawable.tmps_common_cards_bg_old));
        RelativeLayout.LayoutParams containerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        headerView = new QTextView(mContext, "f_gray");
        // Id 100 is the anchor that the first row is placed below, and row ids continue upward
        // from it.
        headerView.setId(100);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        headerView.setPadding(DensityUtils.dpToPx(mContext, 16.0F), 0, 0, 0);

        dividerView = new View(mContext);

        addView(containerLayout, containerParam);
    }

    public void updateModels(List<BaseItem> models, String header) {
        // A null or empty list returns before removeAllViews, so whatever the previous call laid
        // out stays on screen.
        if (models == null || models.size() <= 0) {
            return;
        }
        containerLayout.removeAllViews();
        RelativeLayout.LayoutParams headerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(mContext, 30.0F));
        headerParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // An empty or null header keeps the text from the previous call rather than clearing it.
        if (!TextUtils.isEmpty(header)) {
            headerView.setText(header);
        }
        containerLayout.addView(headerView, headerParam);
        // Each row is placed below the view with the current id, starting at the header's id
        int index = 100;
        for (BaseItem model : models) {
            RelativeLayout.LayoutParams contentParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(mContext, 72.0F));
            // With three models, row one sits below 100 and takes id 101, row two sits below 101
            // and takes 102, and row three sits below 102 and takes 103, leaving index at 103.
            contentParam.addRule(RelativeLayout.BELOW, index);
            View childView = ItemViewFactory.createItemView(getContext(), model);
            childView.setId(index + 1);
            childView.setPadding(DensityUtils.dpToPx(mContext, 16.0F), 0, 0, 0);
            containerLayout.addView(childView, contentParam);
            index++;
        }
        RelativeLayout.LayoutParams dividerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(mContext, 8.0F));
        // index now holds the last row's id, so the 8dp divider sits under the final row.
        dividerParam.addRule(RelativeLayout.BELOW, index);
        containerLayout.addView(dividerView, dividerParam);
    }

}
