/*
 * Holds the text and styling of one list label: its text, tag, bold flag, color, icon, gravity,
 * text size and padding. Some setters raise the inherited dirtyFlag. setText and setTag do so on
 * every call, and setColor and setBold only when the value differs. The gravity, icon, text size
 * and padding setters leave the flag alone.
 */
package app.item;

import android.graphics.drawable.Drawable;

public class ItemLabel extends ListItem {

    public CharSequence text;
    public String tag;
    public boolean bold;
    public int color;
    public Drawable icon;

    /**
     * Starts at Integer.MIN_VALUE and keeps that value until setGravity is called.
     */
    public int gravity = Integer.MIN_VALUE;

    public float textSize;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;


    public ItemLabel(CharSequence text, String tag) {
        this.text = text;
        this.tag = tag;
    }

    public void setText(CharSequence text) {
        this.text = text;
        dirtyFlag = true;
    }

    public void setTag(String tag) {
        this.tag = tag;
        dirtyFlag = true;
    }

    /**
     * Comparing first stops an unchanged color from marking the label dirty. For example, setColor
     * with the current color does nothing.
     */
    public void setColor(int color) {
        if (this.color != color) {
            this.color = color;
            dirtyFlag = true;
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getColor() {
        return color;
    }

    public String getTag() {
        return tag;
    }

    public CharSequence getText() {
        return text;
    }

    public int getGravity() {
        return gravity;
    }

    public float getTextSize() {
        return textSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        if (this.bold != bold) {
            this.bold = bold;
            dirtyFlag = true;
        }
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }


    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }
}
