/*
 * Binds a SliderItem to a QRatingBar while the model is dirty, setting its visibility and, for a
 * visible bar, its score from getValue(). refresh() marks the model dirty; the constructor does
 * not, so the first bind depends on the model's own flag.
 */
package app.ui2;

import android.view.View;

import app.item.SliderItem;

import uilib.components.QRatingBar;

public class RatingBinder extends ElementSlot {

    public SliderItem model;
    public RatingBinder(SliderItem model) {
        // element type: rating bar
        super(7, model);
        this.model = model;
    }

    /**
     * @param view 待绑定的视图
     */
    @Override
    public void bindView(View view) {
        // Any view that is not a QRatingBar throws ClassCastException here, before the dirty check
        // runs.
        QRatingBar rb = (QRatingBar) view;
        if (model.isDirty()) {
            // Only visibility and score are bound; unknown visibility values still clear dirty.
            switch (model.getVisibility()) {
                case View.GONE:
                    rb.setVisibility(View.GONE);
                    break;
                case View.VISIBLE:
                    rb.setVisibility(View.VISIBLE);
                    rb.setScore(model.getValue());
                    break;
                case View.INVISIBLE:
                    rb.setVisibility(View.INVISIBLE);
                    break;
            }
            model.setDirty(false);
        }
    }

    @Override
    public void refresh() {
        model.setDirty(true);
    }

    public SliderItem getModel() {
        return model;
    }

}
