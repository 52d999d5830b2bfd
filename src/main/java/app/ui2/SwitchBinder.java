/*
 * Binds an ItemState to a QSwitchCheckBox while the model is dirty, and then clears the flag.
 * Visibility selects the branch; a visible switch gets its interactivity from isVisibleFlag() and
 * three further states from the model. refresh() marks the model dirty for the next bind.
 */
package app.ui2;

import android.view.View;

import app.item.ItemState;

import uilib.components.QSwitchCheckBox;

public class SwitchBinder extends ElementSlot {

    public ItemState model;
    public SwitchBinder(ItemState model) {
        // element type: switch
        super(4, model);
        this.model = model;
        setDirty(true);
    }

    /**
     * @param view 待绑定的视图
     */
    @Override
    public void bindView(View view) {
        QSwitchCheckBox sccb = (QSwitchCheckBox) view;
        if (model.isDirty()) {
            // Values other than GONE, VISIBLE and INVISIBLE leave the switch unchanged, but the
            // flag is still cleared below.
            switch (model.getVisibility()) {
                case View.GONE:
                    sccb.setVisibility(View.GONE);
                    break;
                case View.VISIBLE:
                    sccb.setVisibility(View.VISIBLE);
                    if (model.isVisibleFlag()) {
                        sccb.setEnabled(true);
                        sccb.setClickable(true);
                        sccb.setFocusable(true);
                    } else {
                        sccb.setEnabled(false);
                        sccb.setClickable(false);
                        sccb.setFocusable(false);
                    }
                    // The mapping is: isChecked() feeds setDisable, isVisible() feeds auto-toggle,
                    // and isFocused() feeds the checked state. Changing one of these model getters
                    // therefore changes a differently named switch property.
                    sccb.setDisable(model.isChecked());
                    sccb.setAutoToggleOnClick(model.isVisible());
                    sccb.setChecked(model.isFocused());
                    break;
                case View.INVISIBLE:
                    sccb.setVisibility(View.INVISIBLE);
                    break;
            }
            model.setDirty(false);
        }
    }

    @Override
    public void refresh() {
        model.setDirty(true);
    }

    public ItemState getModel() {
        return model;
    }
}
