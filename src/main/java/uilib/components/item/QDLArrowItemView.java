/*
 * Row showing an icon, a title over a subtitle, trailing text and a right arrow image, filled from
 * a MultiTextItem on each bind. Its constructors pass no model to the superclass, so the legacy
 * branches of the layout never apply here.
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
import app.item.MultiTextItem;

public class QDLArrowItemView extends QAbsListRelativeItem<MultiTextItem> {
    public ImageView iconView;
    /**
     * These fields have no initializers: the hooks assign them during the superclass constructor,
     * and an initializer here would run afterwards and reset them to null.
     */
    public TextView subtitleView, titleView, trailingTextView;

    public QDLArrowItemView(Context context) {
        super(context);
    }

    public QDLArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        subtitleView = ListStyle.getInstance().createSubTitleView();
        return subtitleView;
    }

    @Override
    public View createLocation6View() {
        trailingTextView = ListStyle.getInstance().createPlainSubTitle();
        return trailingTextView;
    }

    @Override
    public View createLocation7View() {
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(ResourceUtils.getDrawable(getContext(), ResourceIds.DrawableRes2.tmps_common_list_arrow));
        return view;
    }

    @Override
    public RelativeLayout.LayoutParams createLocation1LayoutParams() {
        // The icon is a square of the medium gap instead of wrapping its content.
        return new RelativeLayout.LayoutParams(ListStyle.getInstance().getMediumGap(),
                ListStyle.getInstance().getMediumGap());
    }

    @Override
    public void doUpdateUI(MultiTextItem model) {
        // Every view used here was created by the hooks during construction, so none of these
        // fields is null at bind time.
        updateLocation1IconView(iconView, model.getIconDrawable2(), model.getIconBitmap(), model.getChildItem());
        titleView.setText(model.getTitleText());
        subtitleView.setText(model.getSubtitle());
        trailingTextView.setText(model.getDetail());
    }

    @Override
    public ImageView getIconView() {
        return iconView;
    }

}
