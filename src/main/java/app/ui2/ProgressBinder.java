/*
 * Binds an ActionItem4 to a QProgressTextBarView while the model is dirty, and then clears the
 * flag. A visible bar gets its bar type, text and progress, and its light-move animation is
 * started or stopped. refresh() marks the model dirty for the next bind.
 */
package app.ui2;

import android.view.View;

import app.item.ActionItem4;

import uilib.components.QProgressTextBarView;

public class ProgressBinder extends ElementSlot {

    public ActionItem4 model;
    public ProgressBinder(ActionItem4 model) {
        // element type: progress bar
        super(6, model);
        this.model = model;
        setDirty(true);
    }

    /**
     * @param view 待绑定的视图
     */
    @Override
    public void bindView(View view) {
        // A view of any other type throws ClassCastException before the dirty check runs.
        QProgressTextBarView pb = (QProgressTextBarView) view;
        if (model.isDirty()) {
            switch (model.getVisibility()) {
                case View.GONE:
                    pb.setVisibility(View.GONE);
                    break;
                case View.VISIBLE:
                    pb.setVisibility(View.VISIBLE);
                    // The bar type comes from getMaxValue(), so a change to that value alters the
                    // bar's type rather than a maximum.
                    pb.setProgressTexBarType(model.getMaxValue());
                    pb.setProgressText(model.getTitle());
                    pb.setProgress(model.getLevel());
                    // Each visible bind starts or stops the animation according to isEnabled();
                    // binding while GONE or INVISIBLE leaves any running animation as it was.
                    if (model.isEnabled()) {
                        pb.startLightMoveAnimation();
                    } else {
                        pb.stopLightMoveAnimation();
                    }
                    break;
                case View.INVISIBLE:
                    pb.setVisibility(View.INVISIBLE);
                    break;
            }
            model.setDirty(false);
        }
    }

    @Override
    public void refresh() {
        model.setDirty(true);
    }

    public ActionItem4 getModel() {
        return model;
    }
}
