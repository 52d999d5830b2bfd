/*
 * Binds a ToggleState to a QCheckBox. While the model is dirty, bindView applies its visibility
 * and, if visible, its interactivity, checked state and auto-toggle setting, and then clears the
 * flag. refresh() marks the model dirty so the next bind reapplies it.
 */
package app.ui2;

import android.view.View;

import app.item.ToggleState;

import uilib.components.QCheckBox;

public class CheckBoxBinder extends ElementSlot {

    public ToggleState model;
    public CheckBoxBinder(ToggleState model) {
        // element type: check box
        super(5, model);
        this.model = model;
        setDirty(true);
    }

    /**
     * @param view 待绑定的视图
     */
    @Override
    public void bindView(View view) {
        QCheckBox cb = (QCheckBox) view;
        if (model.isDirty()) {
            // Unknown visibility values leave the box unchanged but still clear the dirty flag.
            switch (model.getVisibility()) {
                case View.GONE:
                    cb.setVisibility(View.GONE);
                    break;
                case View.VISIBLE:
                    cb.setVisibility(View.VISIBLE);
                    if (model.isVisibleFlag()) {
                        cb.setEnabled(true);
                        cb.setClickable(true);
                        cb.setFocusable(true);
                    } else {
                        cb.setEnabled(false);
                        cb.setClickable(false);
                        cb.setFocusable(false);
                    }
                    // Checked state and auto-toggle are written only in the VISIBLE branch, so a
                    // box bound while GONE or INVISIBLE keeps its old values until a later visible
                    // bind.
                    cb.setChecked(model.isChecked());
                    // Auto-toggle follows isEnabled(), which is separate from isVisibleFlag();
                    // isVisibleFlag() governs enabled, clickable and focusable above.
                    cb.setAutoToggleOnClick(model.isEnabled());
                    break;
                case View.INVISIBLE:
                    cb.setVisibility(View.INVISIBLE);
                    break;
            }
            model.setDirty(false);
        }
    }

    @Override
    public void refresh() {
        model.setDirty(true);
    }

    public ToggleState getModel() {
        return model;
    }
}
