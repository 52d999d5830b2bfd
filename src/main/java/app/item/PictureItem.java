/*
 * Extends the rating row as row type 15 with an enabled button binder around an ActionItem in slot
 * 6. getPicture returns that binder's model.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui2.ButtonBinder;

public class PictureItem extends IconTextItem {

    public PictureItem(Drawable imageItem, String title, String detail, float grade, ActionItem action) {
        super((short) 15, imageItem, title, detail, grade);
        initPicture(action);
    }

    public PictureItem(Bitmap imageItem, String title, String detail, float grade, ActionItem action) {
        super((short) 15, imageItem, title, detail, grade);
        initPicture(action);
    }

    public PictureItem(ImageItem imageItem, String title, String detail, float grade, ActionItem action) {
        super((short) 15, imageItem, title, detail, grade);
        initPicture(action);
    }

    public ButtonBinder picture;

    /**
     * Runs after the IconTextItem constructor, which sets slot 6 to null, so this binder stays in
     * the slot that onBind refreshes.
     */
    private void initPicture(ActionItem action) {
        picture = new ButtonBinder(action);
        picture.setEnabled(true);
        slots[6] = picture;


    }

    public ActionItem getPicture() {
        return picture.getModel();
    }

}
