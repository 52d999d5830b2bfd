/*
 * Builds a compact list row of type 25 with an optional icon, a bold black title in slot 2 and a
 * gray detail text in slot 6. When requested, it also adds a visible arrow label in slot 8. The
 * constructors wrap a non-null Drawable in an ImageItem and pass everything to initFields, which
 * sets the small row height before filling the slots. addArrow can later put a drawable arrow icon
 * into slot 6. The text accessors go through each binder's ItemLabel model.
 */
package app.item;

import android.view.View;
import android.graphics.drawable.Drawable;

import app.config.ResourceIds;
import app.core.ListStyle;
import app.core2.ResourceUtils;
import app.ui2.IconBinder;
import app.ui2.TextBinder;

public class ArrowItem extends BaseItem {

    public ArrowItem(CharSequence title, CharSequence detail) {
        // Icon mode 1 is stored before initFields runs, so setIconModel gives this mode to an icon
        // whose load state is 0.
        super((short) 25, 1);
        initFields(null, title, detail, false);
    }

    public ArrowItem(Drawable imageItem, CharSequence title, CharSequence detail) {
        super((short) 25, 1);
        if (imageItem == null) {
            initFields(null, title, detail, false);
        } else {
            initFields(new ImageItem(imageItem), title, detail, false);
        }
    }

    public ArrowItem(Drawable imageItem, CharSequence title, CharSequence detail, boolean arrow) {
        super((short) 25, 1);
        if (imageItem == null) {
            initFields(null, title, detail, arrow);
        } else {
            initFields(new ImageItem(imageItem), title, detail, arrow);
        }
    }


    public TextBinder text;
    public TextBinder subtitle;
    public IconBinder arrowModel;
    public TextBinder arrowIcon;

    private void initFields(ImageItem imageItem, CharSequence title, CharSequence detail, boolean showArrow) {
        setLayoutMode(ListStyle.getInstance().getSmallHeight());

        // A null image makes setIconModel return, which leaves slot 0 empty and no icon binder.
        setIconModel(imageItem);
        slots[1] = null;

        text = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
        slots[2] = text;

        slots[3] = null;
        slots[4] = null;

        subtitle = new TextBinder(ListStyle.getInstance().createGrayText(detail));
        slots[6] = subtitle;

        // arrowIcon exists only when built with showArrow true. setArrowColor and hideArrow check
        // for null.
        if (showArrow) {
            arrowIcon = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
            arrowIcon.getModel().setVisibility(View.VISIBLE);
            slots[8] = arrowIcon;
        }
    }

    public void setText(CharSequence title) {
        ItemLabel label = text.getModel();
        label.setText(title);
    }


    public void addArrow() {
        // The arrow icon binder takes over slot 6, so the subtitle binder is no longer in the slot
        // array and onBind stops refreshing it. The subtitle field and its accessors keep working
        // on its model.
        ImageItem image = new ImageItem(ResourceUtils.getDrawable(null, ResourceIds.DrawableRes2.tmps_common_list_arrow));
        arrowModel = new IconBinder(image);
        slots[6] = arrowModel;
    }

    public void hideArrow() {
        if (arrowIcon != null) {
            arrowIcon.getModel().setVisibility(View.INVISIBLE);
        }
    }

    public void setArrowColor(CharSequence title, int color) {
        if (arrowIcon != null) {
            ItemLabel label = arrowIcon.getModel();
            ListStyle.getInstance().bindTips(label, title, color);
        }
    }

    public CharSequence getSubtitle() {
        ItemLabel label = subtitle.getModel();
        return label.getText();
    }

    public CharSequence getText() {
        ItemLabel label = text.getModel();
        return label.getText();
    }

    /**
     * Writes the subtitle label's tag, not its displayed text. setTag marks the label dirty, just
     * as setText does.
     */
    public void setSubtitleText(String text) {
        ItemLabel label = subtitle.getModel();
        label.setTag(text);
    }

    public void setSubtitle(CharSequence title) {
        ItemLabel label = subtitle.getModel();
        label.setText(title);
    }
}
