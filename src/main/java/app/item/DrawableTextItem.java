/*
 * A TYPE_39 item that stores a drawable, a text and a boolean flag for the view that shows it.
 * Unlike ListItem, it has no dirty tracking; setFlag only stores the value.
 */
package app.item;

import android.graphics.drawable.Drawable;

/**
 * 带图标和文本的项
 */
public class DrawableTextItem extends Item {

    public CharSequence text;
    public Drawable drawable;
    public boolean flag;

    public DrawableTextItem(Drawable icon, CharSequence text) {
        super(TYPE_39);
        init(icon, text);
    }

    private void init(Drawable icon, CharSequence text) {
        this.drawable = icon;
        this.text = text;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public CharSequence getText() {
        return text;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
