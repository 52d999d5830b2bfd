/*
 * A check box is drawn by replacing its background with a selector drawable chosen by a size type.
 * The constructors take the type from an argument, a raw XML attribute or a styled attribute, and
 * setSizeType maps it to the drawable. Unknown types fall back to the normal checkbox selector.
 */
package uilib.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.config.ResourceIds.DrawableRes;
import app.config.ResourceIds.StyleableAttrs;

import app.core2.ResourceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CheckBox
 */

public class QCheckBox extends QCompoundButton {


    /**
     * Read outside the android namespace; if it is absent the styled checkbox type attribute is
     * used.
     */
    public static final String ATTRIBUTE_SIZE_TYPE_KEY = "sizetype";

    public static final int SIZE_TYPE_NORMAL = 1;
    @Deprecated
    public static final int SIZE_TYPE_SMALL = 2;
    public static final int SIZE_TYPE_SMALL_GRAY = 3;
    public static final int SIZE_TYPE_RADIO = 4;


    /**
     * Marks int parameters that take the SIZE_TYPE constants and is kept only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeType {
    }


    public QCheckBox(Context context) {
        this(context, SIZE_TYPE_NORMAL);
    }

    public QCheckBox(Context context, @SizeType int sizeType) {
        super(context);
        setSizeType(sizeType);
    }

    public QCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        // -1 means the attribute is missing, so the type is taken from the styled array, which
        // defaults to SIZE_TYPE_NORMAL.
        int sizeType = attrs.getAttributeIntValue("com.tencent.qqpimsecure",
                ATTRIBUTE_SIZE_TYPE_KEY, -1);

        if (-1 == sizeType) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.TmpsQCheckBox);
            if (a != null) {
                sizeType = a.getInt(StyleableAttrs.TmpsQCheckBox_tmps_checkbox_type, SIZE_TYPE_NORMAL);
                a.recycle();
            }
        }

        setSizeType(sizeType);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Resource ids are loaded through ResourceUtils.loadDrawable rather than the framework
        // loader.
        setBackgroundDrawable(ResourceUtils.loadDrawable(getContext(), resid));
    }

    public void setSizeType(int sizeType) {

        Drawable drawable = null;

        Context context = getContext();
        // SIZE_TYPE_NORMAL, SIZE_TYPE_SMALL and any unknown value such as -1 all use the default
        // checkbox selector.
        switch (sizeType) {
            case SIZE_TYPE_SMALL_GRAY:
                drawable = ResourceUtils.getDrawable(context, DrawableRes.tmps_checkbox_small_gray_selector);
                break;
            case SIZE_TYPE_RADIO:
                drawable = ResourceUtils.getDrawable(context, DrawableRes.tmps_radio_selector);
                break;
            default:
                drawable = ResourceUtils.getDrawable(context, DrawableRes.tmps_checkbox_selector);
                break;
        }

        // If no drawable was found, the background stays as it was.
        if (drawable != null) {
            setBackgroundDrawable(drawable);
        }
    }


}
