/*
 * Base model for one list row: a fixed type code chosen by the subclass, a state, size and layout
 * values, visibility, level, a tag, an icon drawable, an optional ImageItem child and two
 * listeners. Its setters only store values, with no change tracking, unlike ListItem.
 * PinnedHeaderAdapter calls onBind before refreshing a header's view. It loads the child item's
 * image when that item has a Uri, and sends header clicks to clickListener.
 */
package app.item;

import android.graphics.drawable.Drawable;

import app.core.ItemActionListener;
import app.core.ItemCallback;

/**
 * 原子项，简化列表视图的布局，类似于网页的Div
 */
public abstract class Item {

    /**
     * 项类型
     */
    public final short type;
    /**
     * 子项
     */
    public ImageItem childItem;
    /**
     * 项状态
     */
    public int state = -2;
    /**
     * Plain values with no range checks; padding and height start at 0.
     */
    public int padding;
    public int height;
    /**
     * Width and layout mode start at -1. getLayoutMode and setLayoutMode are final, so subclasses
     * cannot change how the layout mode is stored.
     */
    public int width = -1;
    /**
     * 项布局方式
     */
    public int layoutMode = -1;
    /**
     * 项监听器
     */
    public ItemActionListener clickListener;
    /**
     * 内部监听器
     */
    public ItemCallback itemListener;
    /**
     * 自定义标签
     */
    public Object tag;
    public Drawable iconDrawable;
    public boolean visibleFlag = true;
    public int level = -1;
    /**
     * Read and written only through the deprecated accessors below.
     */
    public boolean legacyFlag = false;

    /**
     * Type codes passed to the constructor; the numbering has gaps. BitmapItem uses TYPE_11,
     * SimpleTextItem TYPE_12 or TYPE_34, SwitchItem TYPE_28 and DrawableTextItem TYPE_39.
     */
    public final static short TYPE_1 = 1;
    public final static short TYPE_2 = 2;
    public final static short TYPE_3 = 3;
    public final static short TYPE_4 = 4;
    public final static short TYPE_5 = 5;
    public final static short TYPE_6 = 6;
    public final static short TYPE_7 = 7;
    public final static short TYPE_9 = 9;
    public final static short TYPE_11 = 11;
    public final static short TYPE_12 = 12;
    public final static short TYPE_13 = 13;
    public final static short TYPE_14 = 14;
    public final static short TYPE_15 = 15;
    public final static short TYPE_16 = 16;
    public final static short TYPE_17 = 17;
    public final static short TYPE_18 = 18;
    public final static short TYPE_19 = 19;

    public final static short TYPE_20 = 20;
    public final static short TYPE_21 = 21;
    public final static short TYPE_22 = 22;
    public final static short TYPE_23 = 23;
    public final static short TYPE_24 = 24;
    public final static short TYPE_25 = 25;
    public final static short TYPE_26 = 26;
    public final static short TYPE_27 = 27;
    public final static short TYPE_28 = 28;
    public final static short TYPE_29 = 29;
    public final static short TYPE_30 = 30;
    public final static short TYPE_33 = 33;
    public final static short TYPE_34 = 34;
    public final static short TYPE_35 = 35;
    public final static short TYPE_36 = 36;
    public final static short TYPE_37 = 37;
    public final static short TYPE_38_ALT = 38;
    public final static short TYPE_38 = 38;
    public final static short TYPE_39 = 39;
    public final static short TYPE_40 = 40;


    public final static short TYPE_256 = 256;


    /**
     * The type is set once here; the field is final, so it cannot change later.
     */
    public Item(short type) {
        this.type = type;
    }

    /**
     * Called before the item's view is updated by the adapter.
     */
    public void onBind() {

    }

    /**
     * Resets the state of the item
     */
    public void resetState() {
        // Puts state back to -2, the value a new item starts with.
        state = -2;
    }

    /**
     * Returns the item type
     */
    public short getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the layout mode
     */
    public final int getLayoutMode() {
        return layoutMode;
    }

    /**
     * Sets the layout mode
     */
    public final void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 获取宽度
     */
    public int getWidth() {
        return width;
    }

    /**
     * Sets the width
     *
     * @param width
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Returns the item click listener
     */
    public ItemActionListener getClickListener() {
        return clickListener;
    }

    /**
     * Sets the item click listener
     */
    public void setClickListener(ItemActionListener listener) {
        this.clickListener = listener;
    }

    public boolean isVisible() {
        return visibleFlag;
    }

    /**
     * Shows the item if true, or hides
     */
    public void setVisible(boolean flag) {
        // Stores the flag only. Item does not extend ListItem, so this is separate from ListItem's
        // visibleFlag.
        this.visibleFlag = flag;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Sets the level
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Sets an object as custom data
     */
    public void setTag(Object obj) {
        this.tag = obj;
    }

    /**
     * Returns the object previously set
     */
    public Object getTag() {
        return tag;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int value) {
        this.padding = value;
    }

    /**
     * Both icon drawable accessors are final and only get or set the field.
     */
    public final Drawable getIconDrawable() {
        return this.iconDrawable;
    }

    /**
     * Sets the icon drawable
     */
    public final void setIconDrawable(Drawable d) {
        this.iconDrawable = d;
    }


    /**
     * Sets the child item
     */
    public void setChildItem(ImageItem item) {
        this.childItem = item;
    }

    /**
     * Returns the child item
     */
    public ImageItem getChildItem() {
        return this.childItem;
    }

    public ItemCallback getItemListener() {
        return itemListener;
    }

    /**
     * Sets the internal listener to listen for item specific events
     */
    public void setItemListener(ItemCallback itemListener) {
        this.itemListener = itemListener;
    }

    @Deprecated
    public boolean isLegacyFlag() {
        return legacyFlag;
    }

    /**
     * 设置legacy
     *
     * @deprecated
     */
    @Deprecated
    public void setLegacyFlag(boolean legacyFlag) {
        this.legacyFlag = legacyFlag;
    }
}
