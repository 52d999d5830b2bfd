/*
 * Builds a list row of type 22 that combines an icon, a bold black title, a bold gray subtitle, a
 * gray hint, a switch control backed by an ItemState and an arrow label that starts invisible. The
 * constructors set the icon first, either directly through setIconModel or from a Drawable or
 * Bitmap in initFields. They then fill slots 2, 3, 5 and 6, and the arrow's slot is chosen from
 * whether the icon is present. The option methods read and write fields of the switch's ItemState,
 * and ItemState's own setters mark it dirty only when a value changes.
 */
package app.item;

import android.view.View;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ListStyle;
import app.ui2.SwitchBinder;
import app.ui2.TextBinder;

public class ComplexItem extends BaseItem {

    public ComplexItem(Drawable imageItem, CharSequence title, CharSequence subtitle, CharSequence hint, boolean focused) {
        // Icon mode 3 is stored before initFields runs, so icons made there get it as their load
        // state.
        super((short) 22, 3);
        initFields(imageItem, null, title, subtitle, hint, focused, false);
    }

    public ComplexItem(Bitmap imageItem, CharSequence title, CharSequence subtitle, CharSequence hint, boolean focused) {
        super((short) 22, 3);
        initFields(null, imageItem, title, subtitle, hint, focused, false);
    }

    public ComplexItem(ImageItem imageItem, CharSequence title, CharSequence subtitle, CharSequence hint, boolean focused) {
        super((short) 22, 3);
        // Without the last flag, arrow placement follows the icon alone: slot 7 with an icon, slot
        // 8 without.
        setIconModel(imageItem);

        initFields(null, null, title, subtitle, hint, focused, false);
    }

    public ComplexItem(ImageItem imageItem, CharSequence title, CharSequence subtitle, CharSequence hint, boolean focused, boolean isIndividual) {
        super((short) 22, 3);
        setIconModel(imageItem);
        initFields(null, null, title, subtitle, hint, focused, isIndividual);
    }

    public TextBinder title;
    public TextBinder subtitle;
    public TextBinder hint;
    public SwitchBinder option;
    public TextBinder arrowIcon;

    private void initFields(Drawable imageItem, Bitmap bitmapItem, CharSequence title, CharSequence subtitle, CharSequence hint, boolean focused, boolean isIndividual) {
        setIconImage(imageItem, bitmapItem);
        slots[1] = null;

        this.title = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
        slots[2] = this.title;

        this.subtitle = new TextBinder(ListStyle.getInstance().createBoldGrayText(subtitle));
        slots[3] = this.subtitle;
        slots[4] = null;

        this.hint = new TextBinder(ListStyle.getInstance().createGrayText(hint));
        slots[5] = this.hint;

        // The switch state starts at level 0, visible and unchecked, with its focus taken from the
        // constructor argument.
        ItemState item = new ItemState(0);
        item.setFocused(focused);

        option = new SwitchBinder(item);
        option.setEnabled(true);
        slots[6] = option;


        arrowIcon = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
        arrowIcon.getModel().setVisibility(View.INVISIBLE);

        // the arrow sits beside the icon slot unless the item is individual or has no icon
        if (isIndividual || slots[0] == null) {
            slots[8] = arrowIcon;
        } else {
            slots[7] = arrowIcon;
        }
    }

    @Deprecated
    public void setOptionUnused(boolean unused) {
    }

    /**
     * Hands the arrow label, the text and the color to ListStyle.bindTips. arrowIcon is always
     * created in initFields, so it is non-null after construction.
     */
    public void setArrowColor(CharSequence title, int color) {
        ItemLabel label = arrowIcon.getModel();
        ListStyle.getInstance().bindTips(label, title, color);
    }

    public CharSequence getSubtitle() {
        ItemLabel label = this.subtitle.getModel();
        return label.getText();
    }

    /**
     * Returns the ItemState level, which starts at 0 and is changed by setOptionLevel.
     */
    public int getOptionLevel() {
        ItemState item = option.getModel();
        return item.getLevel();
    }

    public CharSequence getTitle() {
        ItemLabel label = this.title.getModel();
        return label.getText();
    }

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

    public void setSubtitle(CharSequence subtitle) {
        ItemLabel label = this.subtitle.getModel();
        label.setText(subtitle);
    }

    /**
     * Sets the hint label's tag and leaves its text unchanged. getHintText returns that tag.
     */
    public void setHintText(String hint) {
        ItemLabel label = this.hint.getModel();
        label.setTag(hint);
    }

    public String getHintText() {
        ItemLabel label = this.hint.getModel();
        return label.getTag();
    }

    /**
     * Enabling maps to ItemState's visible field, so isOptionEnabled reads back the same value.
     * For example, setOptionEnabled(false) makes isOptionEnabled return false, and it marks the
     * state dirty if the value was true before.
     */
    public void setOptionEnabled(boolean enabled) {
        ItemState item = option.getModel();
        item.setVisible(enabled);
    }

    public void setOptionChecked(boolean checked) {
        ItemState item = option.getModel();
        item.setChecked(checked);
    }

    /**
     * Goes through setVisibleFlag, a different call from the setVisible that setOptionEnabled
     * uses. isOptionVisible reads the value back through isVisibleFlag.
     */
    public void setOptionVisible(boolean visible) {
        ItemState item = option.getModel();
        item.setVisibleFlag(visible);
    }

    public void setOptionFocused(boolean focused) {
        ItemState item = option.getModel();
        item.setFocused(focused);

    }

    public void setOptionLevel(int level) {
        ItemState item = option.getModel();
        item.setLevel(level);
    }

    public boolean isOptionEnabled() {
        ItemState item = option.getModel();
        return item.isVisible();
    }

    public boolean isOptionChecked() {
        ItemState item = option.getModel();
        return item.isChecked();
    }

    public boolean isOptionFocused() {
        ItemState item = option.getModel();
        return item.isFocused();
    }

    public boolean isOptionVisible() {
        ItemState item = option.getModel();
        return item.isVisibleFlag();
    }

    public void hideArrow() {
        if (arrowIcon != null) {
            arrowIcon.getModel().setVisibility(View.INVISIBLE);
        }
    }
}
