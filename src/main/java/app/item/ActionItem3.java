/*
 * Builds a list row of type 20 from an icon, a bold black title, a bold gray subtitle, a gray hint
 * and an arrow label that starts invisible. Each part is placed in the inherited slot array, and
 * BaseItem.onBind refreshes that array in index order. Each constructor takes the icon as a
 * Drawable, a Bitmap or a ready ImageItem, then runs initFields. The icon must be set before the
 * arrow is placed, because the arrow's slot depends on whether slot 0 holds an icon. The accessors
 * read and write the text of each label's ItemLabel model.
 */
package app.item;

import android.view.View;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ListStyle;
import app.ui2.TextBinder;

public class ActionItem3 extends BaseItem {

    public TextBinder title;
    public TextBinder subtitle;
    public TextBinder hint;
    public TextBinder arrowIcon;

    public ActionItem3(Drawable icon, CharSequence title, CharSequence subtitle, CharSequence hint) {
        // Icon mode 3 is stored before initFields runs, so setIconImage applies it as the icon's
        // load state.
        super((short) 20, 3);
        initFields(icon, null, title, subtitle, hint);

    }

    public ActionItem3(Bitmap imageItem, CharSequence title, CharSequence subtitle, CharSequence hint) {
        super((short) 20, 3);
        initFields(null, imageItem, title, subtitle, hint);
    }

    public ActionItem3(ImageItem imageItem, CharSequence title, CharSequence subtitle, CharSequence hint) {
        super((short) 20, 3);
        // The model goes into slot 0 first. initFields then gets no Drawable or Bitmap, so its
        // setIconImage call returns at once and leaves this icon in place.
        setIconModel(imageItem);
        initFields(null, null, title, subtitle, hint);
    }

    private void initFields(Drawable image, Bitmap imageItem, CharSequence title, CharSequence subtitle, CharSequence hint) {

        setIconImage(image, imageItem);
        slots[1] = null;

        this.title = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
        slots[2] = this.title;

        this.subtitle = new TextBinder(ListStyle.getInstance().createBoldGrayText(subtitle));
        slots[3] = this.subtitle;
        slots[4] = null;

        slots[5] = null;

        this.hint = new TextBinder(ListStyle.getInstance().createGrayText(hint));
        slots[6] = this.hint;

        arrowIcon = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
        arrowIcon.getModel().setVisibility(View.INVISIBLE);

        // With an icon the arrow goes to slot 7, otherwise to slot 8. For example, a null Drawable
        // leaves slot 0 empty, and the arrow lands in slot 8.
        if (slots[0] != null) {
            slots[7] = arrowIcon;
        } else {
            slots[8] = arrowIcon;
        }
    }

    /**
     * Hands the arrow label, the text and the color to ListStyle.bindTips.
     */
    public void setArrowColor(CharSequence title, int color) {
        ItemLabel label = arrowIcon.getModel();
        ListStyle.getInstance().bindTips(label, title, color);
    }

    public CharSequence getSubtitle() {
        ItemLabel label = this.subtitle.getModel();
        return label.getText();
    }

    public void setHint(CharSequence hint) {
        ItemLabel label = this.hint.getModel();
        label.setText(hint);
    }


    public CharSequence getHint() {
        ItemLabel label = this.hint.getModel();
        return label.getText();
    }

    public void setTitle(CharSequence title) {
        ItemLabel label = this.title.getModel();
        label.setText(title);
    }

    public CharSequence getTitle() {
        ItemLabel label = this.title.getModel();
        return label.getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        ItemLabel label = this.subtitle.getModel();
        label.setText(subtitle);
    }

    public void hideArrow() {
        arrowIcon.getModel().setVisibility(View.INVISIBLE);
    }
}
