/*
 * Binds an ItemLabel to a QTextView while the model is dirty, and then clears the flag. A visible
 * label gets its enabled state and text, an optional color, style name, icon, size and gravity,
 * and always its padding. Several fields use a marker value to mean unset. The constructor marks
 * nothing dirty, so refresh() or the model's own flag triggers the first bind.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.item.ItemLabel;

import uilib.components.QTextView;

public class TextBinder extends ElementSlot {

    public ItemLabel model;
    public TextBinder(ItemLabel model) {
        // element type: label
        super(1, model);
        this.model = model;
    }

    /**
     * @param view 待绑定的视图
     */
    @Override
    public void bindView(View view) {
        QTextView tv = (QTextView) view;
        if (model.isDirty()) {
            switch (model.getVisibility()) {
                case View.GONE:
                    tv.setVisibility(View.GONE);
                    break;
                case View.VISIBLE:
                    tv.setVisibility(View.VISIBLE);
                    tv.setEnabled(model.isVisibleFlag());
                    // A color of 0 counts as unset and keeps the view's current text color.
                    if (model.getColor() != 0) {
                        tv.setTextColor(model.getColor());
                    }
                    String textStyle = model.getTag();
                    // A null tag means no style change; any other string is passed to
                    // setTextStyleByName as it is.
                    if (textStyle != null) {
                        tv.setTextStyleByName(textStyle);
                    }
                    tv.setText(model.getText());
                    Drawable icon = model.getIcon();
                    // Placement depends on the text. With null or empty text, the icon becomes the
                    // right-hand compound drawable at its intrinsic size; otherwise it becomes the
                    // view's background. For example, text "" with an icon shows the icon at the
                    // right, while text "OK" with the same icon draws it behind the text.
                    if (icon != null) {
                        if (TextUtils.isEmpty(model.getText())) {
                            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                        } else {
                            tv.setBackgroundDrawable(icon);
                        }
                    }
                    // A size of 0 or below counts as unset and keeps the current size.
                    if (model.getTextSize() > 0.0F) {
                        tv.setTextSize(model.getTextSize());
                    }
                    // Integer.MIN_VALUE marks no gravity, so any other value, including 0, is
                    // applied.
                    if (model.getGravity() != Integer.MIN_VALUE) {
                        tv.setGravity(model.getGravity());
                    }
                    // Padding has no unset marker and is written on every visible bind, replacing
                    // any padding set by the layout.
                    tv.setPadding(model.getPaddingLeft(),
                        model.getPaddingTop(),
                        model.getPaddingRight(),
                        model.getPaddingBottom()
                    );
                    break;
                case View.INVISIBLE:
                    tv.setVisibility(View.INVISIBLE);
                    break;
            }
            model.setDirty(false);
        }
    }

    @Override
    public void refresh() {
        model.setDirty(true);
    }

    public ItemLabel getModel() {
        return model;
    }
}
