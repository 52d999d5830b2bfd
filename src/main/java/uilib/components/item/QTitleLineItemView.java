/*
 * Draws a single-line section title over a segmentation background, taking its text from a
 * PlaceholderItem's label. initViews builds the view once, and updateView only resets the text.
 */
package uilib.components.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ResourceIds;
import app.core.ItemUpdater;
import app.core2.ResourceUtils;
import app.item.Item;
import app.item.PlaceholderItem;
import app.ui.effect.DensityUtils;
import app.ui.effect.TextStyles;

public class QTitleLineItemView extends RelativeLayout implements ItemUpdater {
    public TextView titleView;

    public QTitleLineItemView(Context context) {
        super(context);
        initViews(context);
    }

    public QTitleLineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        ResourceUtils.applyBackground(this, ResourceIds.drawable.tmps_common_segmentation);
        titleView = TextStyles.createStyledTextView();
        titleView.setId(1);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = DensityUtils.dpToPx(context, 13.0F);
        // A single line keeps long labels from growing the row's height.
        titleView.setSingleLine();
        addView(titleView, textParams);
    }



    @Override
    public void updateView(Item item) {
        // The cast expects a PlaceholderItem; because ItemUpdater is used raw, passing any other
        // Item compiles but throws ClassCastException here.
        PlaceholderItem item2 = (PlaceholderItem) item;
        titleView.setText(item2.getLabel());


    }
}
