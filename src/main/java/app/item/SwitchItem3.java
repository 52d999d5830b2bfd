/*
 * Builds a list row of type 30 from an icon, a bold black title, a bold gray subtitle and gray
 * content text in slot 5. An optional small icon in slot 6 is sized by ListStyle's medium gap.
 * Both constructors use icon mode 2, one by default and one explicitly. The ImageItem constructor
 * fills the slots with no image first and attaches the icon afterwards through setIconModel.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ListStyle;
import app.ui2.IconBinder;
import app.ui2.TextBinder;

public class SwitchItem3 extends BaseItem {

    public TextBinder title;
    public TextBinder subtitle;
    public TextBinder hint;
    public IconBinder icon;

    public SwitchItem3(ImageItem imageItem, CharSequence title, CharSequence subtitle,
                      CharSequence content, Drawable icon) {
        super((short) 30);
        initFields(null, null, title, subtitle, content, icon);

        setIconModel(imageItem);
    }

    public SwitchItem3(Drawable imageItem, CharSequence title, CharSequence subtitle,
                       CharSequence content, Drawable icon) {
        super((short) 30, 2);
        initFields(imageItem, null, title, subtitle, content, icon);
    }

    private void initFields(Drawable imageItem, Bitmap bitmapItem, CharSequence title, CharSequence subtitle,
                            CharSequence content, Drawable icon) {
        setIconImage(imageItem, bitmapItem);
        slots[1] = null;

        this.title = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
        slots[2] = this.title;

        this.subtitle = new TextBinder(ListStyle.getInstance().createBoldGrayText(subtitle));
        slots[3] = this.subtitle;
        slots[4] = null;

        this.hint = new TextBinder(ListStyle.getInstance().createGrayText(content));
        slots[5] = this.hint;

        // A null icon leaves slot 6 empty and the icon field null.
        if (icon != null) {
            ImageItem image = new ImageItem(icon);
            // The medium gap is used both as the image width and as its layout mode value.
            image.setWidth(ListStyle.getInstance().getMediumGap());
            image.setLayoutMode(ListStyle.getInstance().getMediumGap());
            this.icon = new IconBinder(image);

            slots[6] = this.icon;
        }
    }

    /**
     * Requires the row to have been built with a non-null icon. Otherwise this.icon is null and
     * the call throws NullPointerException, and the same holds for getIconDrawable3.
     */
    public void setIconDrawable3(Drawable drawable) {
        ImageItem image = this.icon.getModel();
        image.setDrawableField(drawable);
    }

    public Drawable getIconDrawable3() {
        ImageItem image = this.icon.getModel();
        return image.getDrawableField();
    }

    public CharSequence getSubtitle() {
        ItemLabel label = this.subtitle.getModel();
        return label.getText();
    }


    /**
     * The hint field carries the content text given to the constructor, so setHint and getHint act
     * on that label.
     */
    public void setHint(CharSequence hint) {
        ItemLabel label = this.hint.getModel();
        label.setText(hint);
    }

    public CharSequence getHint() {
        ItemLabel label = this.hint.getModel();
        return label.getText();
    }

    public void setTitle(CharSequence title) {
        ItemLabel label = this.title.getModel();
        label.setText(title);
    }

    public CharSequence getTitle() {
        ItemLabel label = this.title.getModel();
        return label.getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        ItemLabel label = this.subtitle.getModel();
        label.setText(subtitle);
    }
}
