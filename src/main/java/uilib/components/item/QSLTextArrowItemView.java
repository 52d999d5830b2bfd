/*
 * Presents an ArrowItem as a text-only row with a title, a plain detail line and a trailing arrow
 * image, with no icon slot. The title and detail views are kept in fields that doUpdateUI fills,
 * so those create methods must run before any update.
 */
package uilib.components.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ResourceIds;
import app.core.ListStyle;
import app.core2.ResourceUtils;
import app.item.ArrowItem;

public class QSLTextArrowItemView extends QAbsListRelativeItem<ArrowItem> {

        public TextView titleView;
        public TextView detailView;
	    public QSLTextArrowItemView(Context context) {
	        super(context);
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
	        // The arrow is a fixed image and is not stored, because no item data changes it.
	        ImageView arrowView = new ImageView(getContext());
	        arrowView.setImageDrawable(ResourceUtils.getDrawable(getContext(), ResourceIds.drawable.tmps_common_list_arrow));
	        return arrowView;
	    }


	    public QSLTextArrowItemView(Context context, AttributeSet attrs) {
	        super(context, attrs);
	    }

 

	    @Override
	    public void doUpdateUI(ArrowItem item) {
	        // The title comes from the item's getText and the detail line from its subtitle.
	        titleView.setText(item.getText());
	        detailView.setText(item.getSubtitle());
	    }

}
