/*
 * Builds a text row with an optional image, a title, a subtitle and a light gray text in slot 6,
 * reusing TextItem's slot layout. The type depends on the image argument: TYPE_34 when it is null
 * and TYPE_12 otherwise, so passing a null drawable, bitmap or ImageItem gives the imageless type.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ListStyle;
import app.ui2.TextBinder;

/**
 * 简单文本视图，管理文本，子文本，图片
 */
public class SimpleTextItem extends TextItem {

    public TextBinder textField;

    public SimpleTextItem(Drawable drawable, CharSequence title, CharSequence subtitle, CharSequence text) {
        super((drawable == null ? TYPE_34 : TYPE_12));
        init(drawable, null, title, subtitle, text);
    }

    public SimpleTextItem(Bitmap bitmap, CharSequence title, CharSequence subtitle, CharSequence text) {
        super((bitmap == null ? TYPE_34 : TYPE_12));
        init(null, bitmap, title, subtitle, text);
    }

    public SimpleTextItem(ImageItem imageItem, CharSequence title, CharSequence subtitle, CharSequence text) {
        super((imageItem == null ? TYPE_34 : TYPE_12));
        // The icon model is set before init runs the shared layout.
        setIconModel(imageItem);
        init(null, null, title, subtitle, text);
    }

    private void init(Drawable drawable, Bitmap bitmap, CharSequence title, CharSequence subtitle, CharSequence text) {
        this.setLayoutMode(ListStyle.getInstance().getSmallHeight());
        initFields(drawable, bitmap, title, subtitle);

        // Slot 6 is filled after initFields, which clears it.
        this.textField = new TextBinder(ListStyle.getInstance().createLightGrayText(text));
        this.slots[6] = this.textField;
    }

    public CharSequence getText() {
        return textField.getModel().getText();
    }

    public void setText(CharSequence text) {
        textField.getModel().setText(text);
    }
}
