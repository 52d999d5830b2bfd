/*
 * Builds a header row of type 40 that shows a bold black, centered label in slot 2, with small
 * right padding and the small row height.
 */
package app.item;

import android.view.Gravity;

import app.core.ListStyle;
import app.ui2.TextBinder;

public class TitleItem extends BaseItem {

    /**
     * The constructor's text, stored apart from the label. getTitle returns this field, and no
     * method here changes it.
     */
    public String title;

    public TitleItem(String title) {
        super((short) 40);
        this.title = title;
        setLayoutMode(ListStyle.getInstance().getSmallHeight());

        ItemLabel label = ListStyle.getInstance().createBoldBlackText(title);
        label.setPadding(0, 0, ListStyle.getInstance().getMicroPadding(), 0);
        label.setGravity(Gravity.CENTER);
        label.setMarginLeft(-1);
        slots[2] = new TextBinder(label);
    }

    public TitleItem(String title, String tag) {
        super((short) 40);
        this.title = title;
        setLayoutMode(ListStyle.getInstance().getSmallHeight());

        ItemLabel label = ListStyle.getInstance().createBoldBlackText(title);
        // The two-argument form differs only in setting the label's tag.
        label.setTag(tag);
        label.setPadding(0, 0, ListStyle.getInstance().getMicroPadding(), 0);
        label.setGravity(Gravity.CENTER);
        label.setMarginLeft(-1);
        slots[2] = new TextBinder(label);

    }

    public String getTitle() {
        return title;
    }
}
