/*
 * Holds the state of an action control: an icon or a colored label, an optional
 * View.OnClickListener, a tag and a checked flag. Setters for this state call setDirty(true) from
 * ListItem so the bound view knows to refresh.
 */
package app.item;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionItem extends ListItem {

    public View.OnClickListener clickListener;
    public CharSequence labelText;
    public int labelColor;
    public Drawable iconField;
    public Object tag;
    /**
     * Starts false; setChecked marks the item dirty only on a real change.
     */
    public boolean checkedFlag = false;

    public ActionItem(Drawable icon) {
        this.iconField = icon;
    }

    public ActionItem(Drawable icon, View.OnClickListener listener) {
        this.iconField = icon;
        this.clickListener = listener;
    }

    public ActionItem(Drawable icon, View.OnClickListener listener, Object tag) {
        this.iconField = icon;
        this.clickListener = listener;
        this.tag = tag;
    }

    /**
     * Label constructors leave the icon null. Icon constructors leave the label null and the color
     * 0.
     */
    public ActionItem(CharSequence label, int colorHint) {
        this.labelText = label;
        this.labelColor = colorHint;
    }

    public ActionItem(CharSequence label, int colorHint, View.OnClickListener listener) {
        this.labelText = label;
        this.labelColor = colorHint;
        this.clickListener = listener;
    }

    public ActionItem(CharSequence label, int colorHint, View.OnClickListener listener, Object tag) {
        this.labelText = label;
        this.labelColor = colorHint;
        this.clickListener = listener;
        this.tag = tag;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Marks the item dirty on every call, even when the same listener is set again.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        setDirty(true);
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        // Only a new color marks the item dirty; setting the same color leaves the flag alone.
        if (this.labelColor != labelColor) {
            this.labelColor = labelColor;
            setDirty(true);
        }
    }

    public Drawable getIcon() {
        return iconField;
    }

    public void setIcon(Drawable icon) {
        this.iconField = icon;
        setDirty(true);
    }

    public CharSequence getLabel() {
        return labelText;
    }

    public void setLabel(CharSequence label) {
        this.labelText = label;
        setDirty(true);
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Unlike the other setters, this one leaves the dirty flag as it is.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isChecked() {
        return checkedFlag;
    }

    public void setChecked(boolean checkedFlag) {
        if (this.checkedFlag != checkedFlag) {
            this.checkedFlag = checkedFlag;
            setDirty(true);
        }
    }
}
