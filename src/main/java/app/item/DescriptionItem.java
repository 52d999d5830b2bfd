/*
 * Extends the icon, title, subtitle and rating row with a gray description label, using row type
 * 16.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ListStyle;
import app.ui2.TextBinder;

public class DescriptionItem extends IconTextItem {

    public DescriptionItem(Drawable imageItem, CharSequence title, CharSequence detail, float grade, CharSequence description) {
        super((short) 16, imageItem, title, detail, grade);
        initDescription(description);
    }

    public DescriptionItem(Bitmap imageItem, CharSequence title, CharSequence detail, float grade, CharSequence description) {
        super((short) 16, imageItem, title, detail, grade);
        initDescription(description);
    }

    public DescriptionItem(ImageItem imageItem, CharSequence title, CharSequence detail, float grade, CharSequence description) {
        super((short) 16, imageItem, title, detail, grade);
        initDescription(description);
    }

    public TextBinder description;

    /**
     * Runs after the IconTextItem constructor, which leaves slot 6 null. The description binder
     * placed here is therefore the one onBind refreshes in slot 6.
     */
    private void initDescription(CharSequence description) {

        this.description = new TextBinder(ListStyle.getInstance().createGrayText(description));
        slots[6] = this.description;
    }


    /**
     * setText marks the label dirty on every call, even when the text is unchanged.
     */
    public void setDescription(CharSequence description) {
        ItemLabel label = this.description.getModel();
        label.setText(description);
    }

    public CharSequence getDescription() {
        ItemLabel label = this.description.getModel();
        return label.getText();
    }
}
