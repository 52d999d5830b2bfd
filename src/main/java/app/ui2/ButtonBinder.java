/*
 * Binds an ActionItem to a QButton through a dirty flag. bindView writes the model to the button
 * only while the model is dirty and then clears the flag; refresh() and setModel() set the flag
 * again so the next bind reapplies everything. Visibility selects the branch, and only the VISIBLE
 * branch hands the model to the button and sets whether it can be used.
 */
package app.ui2;

import android.view.View;

import app.item.ActionItem;

import uilib.components.QButton;

public class ButtonBinder extends ElementSlot {

    public ActionItem model;
    public ButtonBinder(ActionItem model) {
        // element type: button
        super(2, model);
        this.model = model;
        setDirty(true);
    }

    /**
     * @param view 待绑定的视图
     */
    @Override
    public void bindView(View view) {
        // Any view that is not a QButton throws ClassCastException here, before the dirty check
        // runs.
        QButton btn = (QButton) view;
        if (model.isDirty()) {
            switch (model.getVisibility()) {
                case View.GONE:
                    btn.setVisibility(View.GONE);
                    break;
                case View.VISIBLE:
                    btn.setVisibility(View.VISIBLE);
                    btn.setModel(model);
                    // isVisibleFlag() sets enabled, clickable and focusable together, so false
                    // leaves the button shown but unresponsive.
                    if (model.isVisibleFlag()) {
                        btn.setEnabled(true);
                        btn.setClickable(true);
                        btn.setFocusable(true);
                    } else {
                        btn.setEnabled(false);
                        btn.setClickable(false);
                        btn.setFocusable(false);
                    }
                    break;
                case View.INVISIBLE:
                    btn.setVisibility(View.INVISIBLE);
                    break;
            }
            model.setDirty(false);
        }
    }

    @Override
    public void refresh() {
        model.setDirty(true);
    }

    public ActionItem getModel() {
        return model;
    }

    public void setModel(ActionItem model) {
        this.model = model;
        this.model.setDirty(true);
    }
}
