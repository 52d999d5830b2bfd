/*
 * Builds a list row of type 33 with a bold black first text in slot 2, a bold gray second text in
 * slot 3 and a radio binder over a SwitchItem4 in slot 6. The toggle's on state is kept in the
 * switch's selected flag, which setToggled writes and isToggled reads.
 */
package app.item;

import app.core.ListStyle;
import app.ui2.RadioBinder;
import app.ui2.TextBinder;

public class ToggleInputItem extends BaseItem {

    public TextBinder firstText;
    public TextBinder secondText;
    public RadioBinder toggle;

    public ToggleInputItem(CharSequence title, CharSequence subTitle, CharSequence hint, boolean on) {
        // This constructor passes no icon mode, so the default of 2 stays, and no icon is set.
        super((short) 33);
        initFields(title, subTitle, on);
    }

    private void initFields(CharSequence title, CharSequence subTitle, boolean on) {
        firstText = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
        slots[2] = firstText;

        secondText = new TextBinder(ListStyle.getInstance().createBoldGrayText(subTitle));
        slots[3] = secondText;

        SwitchItem4 switchItem = new SwitchItem4();
        switchItem.setSelected(on);
        // Only the selected flag carries the toggle state. No method of this class changes the
        // visible flag set to false here.
        switchItem.setVisible(false);

        toggle = new RadioBinder(switchItem);
        slots[6] = toggle;

    }

    public void setFirstText(CharSequence title) {
        ItemLabel label = firstText.getModel();
        label.setText(title);
    }

    public void setToggled(boolean toggled) {
        SwitchItem4 switchItem = toggle.getModel();
        switchItem.setSelected(toggled);
    }

    public CharSequence getSecondText() {
        ItemLabel label = secondText.getModel();
        return label.getText();
    }

    public CharSequence getFirstText() {
        ItemLabel label = firstText.getModel();
        return label.getText();
    }


    public boolean isToggled() {
        SwitchItem4 switchItem = toggle.getModel();
        return switchItem.isSelected();
    }


    public void setSecondText(CharSequence title) {
        ItemLabel label = secondText.getModel();
        label.setText(title);
    }

}
