/*
 * Binds an ImageItem to an ImageView, or to a QIconFontView for icon fonts, while the model is
 * dirty, and picks a single image source by priority. refresh() marks the model dirty again.
 * Neither the constructor nor setModel() sets the flag, so a bind happens only if the model
 * already reports dirty.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.item.ImageItem;

import java.lang.ref.SoftReference;

import uilib.components.QIconFontView;

public class IconBinder extends ElementSlot {

    public ImageItem model;
    public IconBinder(ImageItem model) {
        // element type: image
        super(3, model);
        this.model = model;
    }

    /**
     * @param view 待绑定的视图
     */
    @Override
    public void bindView(View view) {
        // Returning here leaves both the view and the dirty flag untouched, so the model stays
        // dirty for a later bind once hasUri() is false.
        if (model.hasUri()) {
            return;
        }
        if (model.isDirty()) {
            switch (model.getVisibility()) {
                case View.GONE:
                    ((ImageView) view).setVisibility(View.GONE);
                    break;
                case View.VISIBLE:
                    ((ImageView) view).setVisibility(View.VISIBLE);
                    ((ImageView) view).setEnabled(model.isVisibleFlag());
                    // set the model's icon to view
                    SoftReference<Drawable> softDrawableRef = model.getSoftDrawableRef();
                    // Only the first usable source is applied, in this order: the typeface (only
                    // when the view is a QIconFontView), the soft-referenced drawable if it has
                    // not been collected, the drawable field, the bitmap, and then the icon. If
                    // all are null, the view keeps its previous image. For example, a model with
                    // both a bitmap and an icon shows the bitmap.
                    if (model.getTypeface() != null && view instanceof QIconFontView) {
                        ((QIconFontView) view).setIconFont(model.getTypeface(), model.getStyle(), model.getFontName(), model.getLayoutMode());
                    } else if (softDrawableRef != null && softDrawableRef.get() != null) {
                        ((ImageView) view).setImageDrawable(softDrawableRef.get());
                    } else if (model.getDrawableField() != null) {
                        ((ImageView) view).setImageDrawable(model.getDrawableField());
                    } else if (model.getBitmap() != null) {
                        ((ImageView) view).setImageBitmap(model.getBitmap());
                    } else if (model.getIcon() != null) {
                        ((ImageView) view).setImageDrawable(model.getIcon());
                    }
                    break;
                case View.INVISIBLE:
                    ((ImageView) view).setVisibility(View.INVISIBLE);
                    break;
            }
            // Cleared for every visibility value, including unknown ones that changed nothing on
            // the view.
            model.setDirty(false);
        }
    }

    @Override
    public void refresh() {
        model.setDirty(true);
    }

    public ImageItem getModel() {
        return model;
    }

    /**
     * Leaves the dirty flag unchanged; call refresh() afterwards if the new model must be drawn on
     * the next bind.
     */
    public void setModel(ImageItem model) {
        this.model = model;
    }
}
