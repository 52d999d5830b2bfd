/*
 * A TextView shaped like an input cell: it applies the F_Input_Normal style and bottom-centered
 * gravity, and through applyBgType a 70dp minimum height, 24dp bottom padding and no background or
 * compound drawables. When inflated from XML, an android:text value given as a resource reference
 * is resolved through ResourceUtils.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import base.config.res.R;

public class QEditextTable extends QTextView {

    public static final int BG_TYPE_LEFT = 1;
    public static final int BG_TYPE_RIGHT = 2;
    public static final String ATTRBUTE_BG_TYPE_KEY = "bgtype";
    public Context context;

    public QEditextTable(Context context) {
        super(context);
        this.context = context;
        ResourceUtils.applyStyle(context, this, R.style.F_Input_Normal);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public QEditextTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // When bgtype is missing, BG_TYPE_LEFT is used.
        applyBgType(attrs.getAttributeIntValue("com.tencent.qqpimsecure", ATTRBUTE_BG_TYPE_KEY, BG_TYPE_LEFT));
        ResourceUtils.applyStyle(context, this, R.style.F_Input_Normal);

        String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");

        if (null != text && text.startsWith("@")) // 形如"@2131362435"，截掉首端的"@"。
        {
            try {
                // A reference that does not parse leaves the inflated text unchanged.
                int res = Integer.valueOf((String) text.subSequence(1, text.length()));
                setText(ResourceUtils.getString(context, res));
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * Every call applies the same minimum height and padding and clears the background and
     * compound drawables.
     */
    private void applyBgType(int type) {
        setMinHeight(DensityUtils.dipToPx(context, 70));
        setPadding(0, 0, 0, DensityUtils.dipToPx(context, 24));
        setBackgroundDrawable(null);
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void setBGType(int type) {
        applyBgType(type);
    }

    @Override
    public void setBackgroundResource(int drawableId) {
        // Negative ids are ignored; any other id is loaded through ResourceUtils with the stored
        // context.
        if (drawableId < 0) {
            return;
        }
        setBackgroundDrawable(ResourceUtils.getDrawable(context, drawableId));
    }

}
