/*
 * Shows an ImageTextItem as a row with an icon, a title, a plain detail text and a fixed arrow
 * image. The location overrides build these views and keep the icon, title and detail in fields.
 * The arrow is not kept, because nothing updates it. doUpdateUI fills the kept views from the item
 * and needs the create methods to have run first.
 */
package uilib.components.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ResourceIds;
import app.core.ListStyle;
import app.core2.ResourceUtils;
import app.item.ImageTextItem;

public class QSLArrowItemView extends QAbsListRelativeItem<ImageTextItem> {

    public TextView titleView;
    public ImageView iconView;
    public TextView detailView;
    public QSLArrowItemView(Context context) {
        super(context);
    }

 
    @Override
    public RelativeLayout.LayoutParams createLocation1LayoutParams() {
        // The icon slot is square: the medium gap from ListStyle on both sides.
        return new RelativeLayout.LayoutParams(ListStyle.getInstance().getMediumGap(), ListStyle.getInstance().getMediumGap());
    }

    @Override
    public View createLocation1View() {
        iconView = new ImageView(getContext());
        return iconView;
    }

    @Override
    public View createLocation2View() {
        titleView = ListStyle.getInstance().createTitleView();
        return titleView;
    }

 
    @Override
    public View createLocation6View() {

      detailView = ListStyle.getInstance().createPlainSubTitle();

        return detailView;
    }

    @Override
    public View createLocation7View() {
        ImageView arrowView = new ImageView(getContext());
        arrowView.setImageDrawable(ResourceUtils.getDrawable(getContext(), ResourceIds.drawable.tmps_common_list_arrow));
        return arrowView;
    }

    @Override
    public ImageView getIconView() {
        return iconView;
    }

    public QSLArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void doUpdateUI(ImageTextItem item) {
        updateLocation1IconView(iconView, item.getIconDrawable2(), item.getIconBitmap(), item.getChildItem());
        titleView.setText(item.getTitle());
        // The detail view in location 6 shows the item's subtitle.
        detailView.setText(item.getSubtitle());
    }


}
