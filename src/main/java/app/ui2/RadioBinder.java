/*
 * Links a SwitchItem4 and a QRadioButton in both directions. The constructor installs a click
 * handler on the model that toggles the button and copies its checked state back. bindView writes
 * the model's visibility, interactivity, selection and auto-toggle to the button while the model
 * is dirty, then clears the flag. refresh() marks it dirty again.
 */
package app.ui2;

import android.view.View;

import app.item.ListItem;
import app.item.SwitchItem4;

import uilib.components.QRadioButton;

public class RadioBinder extends ElementSlot {

    public SwitchItem4 model;
    public RadioBinder(SwitchItem4 model) {
        // element type: radio button
        super(8, model);
        this.model = model;
        // The handler reads the binder's model field at click time, does nothing when isVisible()
        // is false, and does not set the dirty flag itself.
        model.setClickHandler(new ListItem.ViewBinder() {
            @Override
            public void bindView(View view) {
                if (RadioBinder.this.model.isVisible()) {
                    ((QRadioButton) view).toggle();
                    // isChecked() is read after toggle(), so the model receives whatever state the
                    // button ends in.
                    RadioBinder.this.model.setSelected(((QRadioButton) view).isChecked());
                }
            }
        });
    }

    @Override
    public void refresh() {
        model.setDirty(true);
    }

    public SwitchItem4 getModel() {
        return model;
    }

    /**
     * @param view 待绑定的视图
     */
    @Override
    public void bindView(View view) {
        QRadioButton rb = (QRadioButton) view;
        // The constructor sets no dirty flag, so the first bind applies state only if the model is
        // already dirty.
        if (model.isDirty()) {
            switch (model.getVisibility()) {
                case View.GONE:
                    rb.setVisibility(View.GONE);
                    break;
                case View.VISIBLE:
                    rb.setVisibility(View.VISIBLE);
                    if (model.isVisibleFlag()) {
                        rb.setEnabled(true);
                        rb.setClickable(true);
                        rb.setFocusable(true);
                    } else {
                        rb.setEnabled(false);
                        rb.setClickable(false);
                        rb.setFocusable(false);
                    }
                    // Selection and auto-toggle come from isSelected() and isVisible(), the same
                    // two values the click handler reads and writes.
                    rb.setChecked(model.isSelected());
                    rb.setAutoToggleOnClick(model.isVisible());
                    break;
                case View.INVISIBLE:
                    rb.setVisibility(View.INVISIBLE);
                    break;
            }
            model.setDirty(false);
        }
    }
}
