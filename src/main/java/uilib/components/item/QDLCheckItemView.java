/*
 * Row like the arrow row, but with a 20 dp checkbox in slot 7, bound to a CheckboxItem on each
 * bind. Tapping the row toggles the box and copies the new state into the model before the model's
 * click listener runs, so the listener sees the updated value.
 */
package uilib.components.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.ListStyle;
import app.item.CheckboxItem;
import app.ui.effect.DensityUtils;

import uilib.components.QCheckBox;

public class QDLCheckItemView extends QAbsListRelativeItem<CheckboxItem> {
    public ImageView iconView;
    public TextView subtitleView, titleView, trailingTextView;
    /**
     * Assigned in createLocation7View during the superclass constructor; like the fields above, it
     * must stay without an initializer or it would be reset to null.
     */
    public QCheckBox checkBox;

    public QDLCheckItemView(Context context) {
        super(context);
    }

    public QDLCheckItemView(Context context, AttributeSet attrs) {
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
        RelativeLayout view = new RelativeLayout(getContext());
        checkBox = new QCheckBox(getContext());
        // RelativeLayout rules look up ids only among siblings, so this id has no effect on the
        // row's slot rules.
        checkBox.setId(5);
        // Not focusable or clickable, so touches reach the row and onClick is the only path that
        // changes the box.
        checkBox.setFocusable(false);
        checkBox.setClickable(false);
        int wh = DensityUtils.dpToPx(getContext(), 20);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(wh, wh);
        view.addView(checkBox, rlp);
        return view;
    }

    @Override
    public RelativeLayout.LayoutParams createLocation1LayoutParams() {
        // The icon is a square of the large gap, bigger than the arrow row's medium-gap icon.
        return new RelativeLayout.LayoutParams(ListStyle.getInstance().getLargeGap(),
                ListStyle.getInstance().getLargeGap());
    }

    @Override
    public void doUpdateUI(CheckboxItem model) {
        updateLocation1IconView(iconView, model.getIconDrawable2(), model.getIconBitmap(), model.getChildItem());
        titleView.setText(model.getTitle());
        subtitleView.setText(model.getPrimaryText());
        trailingTextView.setText(model.getSecondaryText());
        // The box shows the model's state on every bind, undoing any toggle not saved to the
        // model.
        checkBox.setChecked(model.isChecked());
    }

    @Override
    public ImageView getIconView() {
        return iconView;
    }

    @Override
    public void onClick(View v) {
        CheckboxItem model = mModel;
        // Only models with the enabled flag toggle; the new state is written to the model before
        // super.onClick so the model's listener sees it.
        if (model.isEnabledFlag()) {
            checkBox.toggle();
            model.setChecked(checkBox.isChecked());
        }
        super.onClick(v);
    }

    @Override
    public void updateView(CheckboxItem item) {
        // The superclass clears the click listener when the model is not visible and has no click
        // listener; registering it again here keeps the row tappable for toggling.
        super.updateView(item);
        setOnClickListener(this);
    }
}
