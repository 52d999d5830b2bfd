/*
 * Builds a TYPE_11 text row with an icon, a title, a subtitle and an option button whose model is
 * an ActionItem. Every constructor ends in init, which lays out the shared text slots and then
 * puts the button in slot 6. The option getters and setters read and write the button's
 * ActionItem.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ListStyle;
import app.ui2.ButtonBinder;

/**
 * 带操作按钮的图标项，管理图标,标题,副标题及按钮
 */

public class BitmapItem extends TextItem {

    public ButtonBinder optionItem;

    public BitmapItem(Drawable iconDrawable, CharSequence title, CharSequence subtitle, int labelcolor, CharSequence text) {
        super(TYPE_11);
        // The option is a label-only ActionItem whose color comes from labelcolor.
        init(iconDrawable, null, title, subtitle, new ActionItem(text, labelcolor));
    }

    public BitmapItem(Bitmap bitmap, CharSequence title, CharSequence subtitle,
                      int labelcolor, CharSequence text) {
        super(TYPE_11);
        init(null, bitmap, title, subtitle, new ActionItem(text, labelcolor));
    }

    public BitmapItem(ImageItem iconItem, CharSequence title, CharSequence subtitle, ActionItem option) {
        super(TYPE_11);
        setIconModel(iconItem);
        init(null, null, title, subtitle, option);
    }

    private void init(Drawable iconDrawable, Bitmap bitmap, CharSequence title, CharSequence subtitle, ActionItem option) {
        this.setLayoutMode(ListStyle.getInstance().getSmallHeight());
        initFields(iconDrawable, bitmap, title, subtitle);

        // Must come after initFields, which clears slot 6; the button is visible from the start.
        this.optionItem = new ButtonBinder(option);
        this.optionItem.setVisible(true);
        this.slots[6] = optionItem;
    }

    public ActionItem getOption() {
        return optionItem.getModel();
    }

    public CharSequence getOptionText() {
        return optionItem.getModel().getLabel();
    }

    /**
     * Returns the option label's color.
     */
    public int getOptionValue() {
        return optionItem.getModel().getLabelColor();
    }

    public void setOptionText(CharSequence text) {
        optionItem.getModel().setLabel(text);
    }

    public void setOptionValue(int value) {
        optionItem.getModel().setLabelColor(value);
    }
}
