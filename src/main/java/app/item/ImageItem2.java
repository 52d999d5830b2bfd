/*
 * Adds a progress binder around an ActionItem4 to the rating row, as row type 19, and places it in
 * slot 6 after the IconTextItem constructor has left that slot empty. getImage returns the
 * ActionItem4 that the binder wraps.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui2.ProgressBinder;

public class ImageItem2 extends IconTextItem {

    public ImageItem2(Drawable imageItem, CharSequence title, CharSequence detail, float grade, ActionItem4 action) {
        super((short) 19, imageItem, title, detail, grade);
        initImage(action);
    }

    public ImageItem2(Bitmap imageItem, CharSequence title, CharSequence detail, float grade, ActionItem4 action) {
        super((short) 19, imageItem, title, detail, grade);
        initImage(action);
    }

    public ImageItem2(ImageItem imageItem, CharSequence title, CharSequence detail, float grade, ActionItem4 action) {
        super((short) 19, imageItem, title, detail, grade);
        initImage(action);
    }

    public ProgressBinder image;

    /**
     * Must run after super, so that the IconTextItem constructor's null in slot 6 does not
     * overwrite this binder.
     */
    private void initImage(ActionItem4 action) {
        image = new ProgressBinder(action);
        slots[6] = image;
    }

    public ActionItem4 getImage() {
        return image.getModel();
    }
}
