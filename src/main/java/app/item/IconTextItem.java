/*
 * Builds a wide list row with an icon, a bold black title, a bold gray subtitle and a rating
 * control driven by a SliderItem value. Constructors without a type argument use row type 14; the
 * others take the type from subclasses, which then fill slot 6, left null here. All constructors
 * use icon mode 3 and pass ListStyle's wide width to setState before the slots are filled.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ListStyle;
import app.ui2.RatingBinder;
import app.ui2.TextBinder;

public class IconTextItem extends BaseItem {

    public IconTextItem(Drawable imageItem, CharSequence title, CharSequence detail, float grade) {
        super((short) 14, 3);
        setState(ListStyle.getInstance().getWideWidth());

        initFields(imageItem, null, title, detail, grade);
    }

    public IconTextItem(Bitmap imageItem, CharSequence title, CharSequence detail, float grade) {
        super((short) 14, 3);
        setState(ListStyle.getInstance().getWideWidth());

        initFields(null, imageItem, title, detail, grade);
    }


    public IconTextItem(short type, Drawable imageItem, CharSequence title, CharSequence detail, float grade) {
        super(type, 3);
        setState(ListStyle.getInstance().getWideWidth());
        initFields(imageItem, null, title, detail, grade);
    }

    public IconTextItem(short type, Bitmap imageItem, CharSequence title, CharSequence detail, float grade) {
        super(type, 3);
        setState(ListStyle.getInstance().getWideWidth());
        initFields(null, imageItem, title, detail, grade);
    }

    public IconTextItem(short type, ImageItem imageItem, CharSequence title, CharSequence detail, float grade) {
        super(type, 3);
        setState(ListStyle.getInstance().getWideWidth());
        // The slots are filled first with no image, so setIconImage returns at once. The ImageItem
        // is attached afterwards through setIconModel, which places it in slot 0.
        initFields(null, null, title, detail, grade);

        setIconModel(imageItem);

    }

    public TextBinder title;
    public TextBinder subtitle;
    public RatingBinder ratio;

    private void initFields(Drawable imageItem, Bitmap bitmapItem, CharSequence title, CharSequence detail, float grade) {
        setIconImage(imageItem, bitmapItem);
        slots[1] = null;

        this.title = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
        slots[2] = this.title;

        subtitle = new TextBinder(ListStyle.getInstance().createBoldGrayText(detail));
        slots[3] = subtitle;
        slots[4] = null;

        // The grade seeds the SliderItem that the rating binder in slot 5 wraps. getRatio and
        // setRatio go through that same model.
        SliderItem slider = new SliderItem(grade);
        ratio = new RatingBinder(slider);
        slots[5] = ratio;
        // Slot 6 stays empty for this class. The subclasses shown fill it after the superclass
        // constructor returns.
        slots[6] = null;
    }

    public void setTitle(CharSequence title) {
        ItemLabel label = this.title.getModel();
        label.setText(title);
    }

    public float getRatio() {
        SliderItem slider = ratio.getModel();
        return slider.getValue();
    }

    public CharSequence getSubtitle() {
        ItemLabel label = subtitle.getModel();
        return label.getText();
    }

    public CharSequence getTitle() {
        ItemLabel label = title.getModel();
        return label.getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        ItemLabel label = this.subtitle.getModel();
        label.setText(subtitle);
    }


    public void setRatio(float ratio) {
        SliderItem slider = this.ratio.getModel();
        slider.setValue(ratio);
    }

}
