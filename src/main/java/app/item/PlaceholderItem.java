/*
 * Builds a short row of type 1 with a white color drawable as its icon and one bold label in slot
 * 1. The row uses the tiny row height from ListStyle.
 */
package app.item;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import app.core.ListStyle;
import app.ui2.TextBinder;

public class PlaceholderItem extends BaseItem {

    public TextBinder label;

    public PlaceholderItem(CharSequence text) {
        // This constructor takes no icon mode, so iconMode keeps its default of 2.
        super((short) 1);
        setIconDrawable(new ColorDrawable(Color.WHITE));
        setLayoutMode(ListStyle.getInstance().getTinyHeight());

        ItemLabel itemLabel = new ItemLabel(text, "e_gray");
        itemLabel.setBold(true);
        itemLabel.setMarginLeft(-1);
        itemLabel.setMarginBottom(-2);
        itemLabel.setBold(true);
        label = new TextBinder(itemLabel);
        getSlots()[1] = label;
    }

    public void setLabel(CharSequence text) {
        ItemLabel itemLabel = label.getModel();
        itemLabel.setText(text);
    }

    public CharSequence getLabel() {
        ItemLabel itemLabel = label.getModel();
        return itemLabel.getText();
    }

    /**
     * Changes the label's tag rather than its text, so getLabel still returns the text.
     */
    public void setLabelText(String text) {
        ItemLabel itemLabel = label.getModel();
        itemLabel.setTag(text);
    }
}
