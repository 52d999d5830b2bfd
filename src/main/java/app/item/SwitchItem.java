/*
 * Builds a TYPE_28 row with an icon, a bold title, a gray subtitle and a switch: a CheckBoxBinder
 * around a ToggleState. Each constructor runs initFields, which fills the slots in a fixed order.
 * The switch accessors read and write the ToggleState, while checkedFlag is a separate field they
 * never touch.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ListStyle;
import app.ui2.CheckBoxBinder;
import app.ui2.TextBinder;

/**
 * 开关项
 */
public class SwitchItem extends BaseItem {

    public TextBinder titleText;
    public TextBinder subtitleText;
    public CheckBoxBinder switchState;

    /**
     * Read and written only by its own accessors; isSwitchOn reports the ToggleState instead.
     */
    public boolean checkedFlag;

    public SwitchItem(Drawable drawable, CharSequence title, CharSequence subtitle, boolean state) {
        super(TYPE_28, 2);
        initFields(drawable, null, title, subtitle, state);
    }

    public SwitchItem(ImageItem iconItem, CharSequence title, CharSequence subtitle, boolean state) {
        super(TYPE_28, 2);
        // Here the icon model is set after initFields, whose setIconImage call receives neither a
        // drawable nor a bitmap.
        initFields(null, null, title, subtitle, state);
        setIconModel(iconItem);
    }

    public SwitchItem(Bitmap b, CharSequence title, CharSequence subtitle, boolean state) {
        super(TYPE_28, 2);
        initFields(null, b, title, subtitle, state);
    }

    private void initFields(Drawable d, Bitmap b, CharSequence title, CharSequence subtitle, boolean state) {
        this.setLayoutMode(ListStyle.getInstance().getSmallHeight());
        this.setIconImage(d, b);
        // Slot layout: 1, 3 and 4 are empty, 2 holds the title, 5 the subtitle and 6 the switch.
        this.slots[1] = null;
        this.titleText = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
        this.slots[2] = this.titleText;

        this.slots[3] = null;
        this.slots[4] = null;
        this.subtitleText = new TextBinder(ListStyle.getInstance().createGrayText(subtitle));
        this.slots[5] = this.subtitleText;

        ToggleState toggle = new ToggleState();
        // The switch's starting position comes from the state argument.
        toggle.setChecked(state);
        this.switchState = new CheckBoxBinder(toggle);
        this.slots[6] = this.switchState;
        // Once its slots are built, the item is hidden through setVisible(false).
        this.setVisible(false);
    }

    public boolean isCheckedFlag() {
        return checkedFlag;
    }

    public void setCheckedFlag(boolean checkedFlag) {
        this.checkedFlag = checkedFlag;
    }

    public CharSequence getTitle() {
        return titleText.getModel().getText();
    }

    public void setTitle(CharSequence title) {
        titleText.getModel().setText(title);
    }

    public CharSequence getSubtitle() {
        return subtitleText.getModel().getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleText.getModel().setText(subtitle);
    }

    public boolean isSwitchOn() {
        return switchState.getModel().isChecked();
    }

    public void setSwitchOn(boolean checked) {
        switchState.getModel().setChecked(checked);
    }

    public boolean isSwitchEnabled() {
        return switchState.getModel().isEnabled();
    }

    public void setSwitchEnabled(boolean enabled) {
        switchState.getModel().setEnabled(enabled);
    }

    /**
     * Checked, enabled and value all live in the ToggleState behind the binder.
     */
    public int getSwitchValue() {
        return switchState.getModel().getValue();
    }

    public void setSwitchValue(int value) {
        switchState.getModel().setValue(value);
    }
}
