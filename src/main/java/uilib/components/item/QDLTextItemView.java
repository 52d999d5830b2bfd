/*
 * Displays an ActionItem3 as a list row with an icon, a title, a summary line and a detail line.
 * Each of these views is built by one of the location factory overrides and kept in a public
 * field. doUpdateUI then writes the item's icon, title, subtitle and hint into those fields, so it
 * depends on the create methods having run first; a field that was never created is still null.
 */
package uilib.components.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.ListStyle;
import app.item.ActionItem3;

public class QDLTextItemView extends QAbsListRelativeItem<ActionItem3> {
	
	public TextView titleView;
    public TextView mSummaryView;
    public ImageView iconView;
    public TextView detailView;
    
    public QDLTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QDLTextItemView(Context context) {
        super(context);
    }

    @Override
    public RelativeLayout.LayoutParams createLocation1LayoutParams() {
        // The icon slot is square: both width and height are the large gap from ListStyle.
        return new RelativeLayout.LayoutParams(ListStyle.getInstance().getLargeGap(), ListStyle.getInstance().getLargeGap());
    }

    @Override
    public View createLocation1View() {
        iconView = new ImageView(getContext());
        return iconView;
    }

    @Override
    public View createLocation3View() {
        titleView = ListStyle.getInstance().createTitleView();
        return titleView;
    }

    @Override
    public View createLocation4View() {
    	mSummaryView = ListStyle.getInstance().createSubTitleView();
        return mSummaryView;
    }

    @Override
    public View createLocation7View() {
       detailView = ListStyle.getInstance().createPlainSubTitle();
        return detailView;
    }

    @Override
    public ImageView getIconView() {
        return iconView;
    }

    @Override
    public void doUpdateUI(ActionItem3 item) {
        // Choosing among the drawable, the bitmap and the child item for the icon is left to the
        // inherited updateLocation1IconView.
        updateLocation1IconView(iconView, item.getIconDrawable2(), item.getIconBitmap(), item.getChildItem());
        titleView.setText(item.getTitle());
        mSummaryView.setText(item.getSubtitle());
        detailView.setText(item.getHint());
    }

}
