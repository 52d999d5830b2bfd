package app.ui2;

import android.view.View;

import app.item.ListItem;

/**
 * One of the nine element positions of a BaseItem row: binds its model to the view created for its
 * type (1 label, 2 button, 3 icon, 4 switch, 5 check box, 6 progress, 7 rating, 8 radio). A slot
 * that is enabled gets a click listener on its view.
 */
public abstract class ElementSlot {
    public final int type;
    public ListItem listItem;
    public boolean clickable;

    public ElementSlot(int type, ListItem listItem) {
        this.type = type;
        this.listItem = listItem;
    }

    public abstract void bindView(View view);

    /** Marks the model for binding on the next bindView. */
    public abstract void refresh();

    public boolean isClickable() {
        return clickable;
    }

    public void setEnabled(boolean enabled) {
        clickable = enabled;
    }

    public void setDirty(boolean dirty) {
        listItem.setDirty(dirty);
    }

    /** Shows the element, or hides it without keeping its space. */
    public void setVisible(boolean visible) {
        listItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
