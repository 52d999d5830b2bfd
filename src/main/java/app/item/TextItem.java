/*
 * Base for text rows built on BaseItem's slot array. initFields lays out an icon, a bold title, a
 * gray value line and a hidden badge, and BitmapItem and SimpleTextItem fill slot 6 afterwards.
 * setStyleMode also adjusts iconMode and the icon model's load state, which moves that model's
 * margins in ImageItem. The getters and setters reach the text through each TextBinder's model.
 */
package app.item;

import android.view.View;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ListStyle;
import app.ui2.TextBinder;

public abstract class TextItem extends BaseItem {

    public static final byte ALIGN_LEFT = 1;
    public static final byte ALIGN_RIGHT = 2;

    public static final byte STYLE_NORMAL = 0;
    public static final byte STYLE_BOLD = 1;
    public static final byte STYLE_ITALIC = 2;

    public byte alignMode = ALIGN_LEFT;
    public TextBinder titleText; //主标题

    public TextBinder valueText; //数据标签
    /**
     * Defaults to bold, but a field default does not run setStyleMode, so iconMode and the icon
     * margins change only once setStyleMode is called.
     */
    public byte styleMode = STYLE_BOLD;

    public TextBinder badgeText;


    public TextItem(short type) {
        super(type, 2);
        // Stores ListStyle's wide width as the item's state.
        setState(ListStyle.getInstance().getWideWidth());
    }

    public void initFields(Drawable d, Bitmap b, CharSequence title, CharSequence hint) {
        this.setLayoutMode(ListStyle.getInstance().getSmallHeight());
        // setIconImage runs before the slot 0 check below, which decides where the badge goes.
        this.setIconImage(d, b);
        this.slots[1] = null;
        this.titleText = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
        this.slots[2] = this.titleText;

        this.slots[3] = null;
        this.slots[4] = null;

        this.valueText = new TextBinder(ListStyle.getInstance().createGrayText(hint));
        this.slots[5] = this.valueText;
        // Slot 6 is left empty here; BitmapItem and SimpleTextItem set it after this call.
        this.slots[6] = null;

        this.badgeText = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
        this.badgeText.getModel().setVisibility(View.INVISIBLE);
        // the badge slot depends on whether slot 0 is filled
        if (this.slots[0] != null) {
            // Only one of slots 7 and 8 gets the badge; the other keeps whatever it held.
            this.slots[7] = badgeText;
        } else {
            this.slots[8] = badgeText;
        }

    }

    public CharSequence getValueString() {
        return titleText.getModel().getText();
    }

    public byte getAlignMode() {
        return alignMode;
    }

    /**
     * @param alignMode
     * @deprecated
     */
    @Deprecated
    public void setAlignMode(byte alignMode) {
        this.alignMode = alignMode;
    }

    public byte getStyleMode() {
        return styleMode;
    }

    public void setStyleMode(byte styleMode) {
        this.styleMode = styleMode;
        // Example: STYLE_BOLD sets iconMode 2 and load state 2 (SOURCE_URL), so the icon model
        // gets medium gaps. STYLE_ITALIC sets 3 and large gaps. STYLE_NORMAL and unknown values
        // only store the mode.
        switch (styleMode) {
            case STYLE_NORMAL:
                break;
            case STYLE_BOLD:
                iconMode = 2;
                if (iconModel != null) {
                    iconModel.getModel().setLoadState(ImageItem.SOURCE_URL);
                }
                break;
            case STYLE_ITALIC:
                iconMode = 3;
                if (iconModel != null) {
                    iconModel.getModel().setLoadState(ImageItem.SOURCE_RES);
                }
                break;
        }
    }

    public void setTitle(CharSequence title) {
        titleText.getModel().setText(title);
    }

    public void setValue(CharSequence value) {
        valueText.getModel().setText(value);
    }

    public void setValueColor(int colorHint) {
        valueText.getModel().setColor(colorHint);
    }

    public void setBadge(CharSequence value, int variant) {
        // ListStyle.bindTips fills the badge model from the value and the variant.
        ListStyle.getInstance().bindTips(badgeText.getModel(), value, variant);
    }

    public void resetBadge() {
        // The same value initFields sets on the badge.
        badgeText.getModel().setVisibility(View.INVISIBLE);
    }

    public CharSequence getValue() {
        return valueText.getModel().getText();
    }

    public int getValueSize() {
        return valueText.getModel().getColor();
    }
}
