/*
 * An EditText that takes its background from a custom bgtype attribute (a selector, or none),
 * fixes bottom gravity and padding, and resolves text, hint and color attributes given as resource
 * references through ResourceUtils. showWarning swaps in a red end icon and a warning background;
 * cleanWarning, or onFocusChange when focus is gained, restores the selector. It also lets an
 * optional listener override pre-IME key handling and notifies an optional listener after each
 * layout pass.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import base.config.res.R;

public class QEditText extends EditText implements View.OnFocusChangeListener {

    /**
     * bgtype values: ALL, RIGHT and LEFT all get the same selector background with a visible
     * cursor, and NONE removes the background.
     */
    public static final int BG_TYPE_ALL = 0;

    public static final int BG_TYPE_RIGHT = 1;

    public static final int BG_TYPE_LEFT = 2;

    public static final int BG_TYPE_NONE = 3;

    public static final String ATTRBUTE_BG_TYPE_KEY = "bgtype";

    public static final float HEIGHT = 40;

    /**
     * Guards showWarning and cleanWarning so that each only acts when the state actually changes.
     */
    public boolean warningShown = false;

    public Context mContext;

    public OnKeyListener keyPreImeListener;

    public QEditText(Context context) {
        super(context);
        mContext = context;
        applyBgTypeAttribute(null);
    }

    public QEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        applyBgTypeAttribute(attrs);

        // Each id is 0 when the attribute is missing or is not a reference.
        int text_id = getAttrResourceId(attrs, "text");
        int hint_id = getAttrResourceId(attrs, "hint");
        int textColor_id = getAttrResourceId(attrs, "textColor");
        int textColorHint_id = getAttrResourceId(attrs, "textColorHint");

        if (text_id > 0) {
            setText(ResourceUtils.getString(context, text_id));
        }

        if (hint_id > 0) {
            setHint(ResourceUtils.getString(context, hint_id));
        }

        // Without a textColor reference the text is default black at 16sp; without a hint color
        // reference the hint is silver and the size is set to 16sp again.
        if (textColor_id > 0) {
            setTextColor(ResourceUtils.getColorStateList(context, textColor_id));
        } else {
            setTextColor(ResourceUtils.getColor(context, R.color.tmps_uilib_text_black));
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        if (textColorHint_id > 0) {
            setHintTextColor(ResourceUtils.getColorStateList(context, textColorHint_id));
        } else {
            setHintTextColor(ResourceUtils.getColor(context, R.color.tmps_uilib_text_silver));
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    /**
     * Reads the raw android-namespace attribute. A literal value without "@" gives 0, and so does
     * a reference that fails to parse as a number, after the stack trace is printed. attrs must
     * not be null, which holds because only the attrs constructor calls this.
     */
    private int getAttrResourceId(AttributeSet attrs, String id) {
        String rid = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", id);
        if (rid != null && rid.startsWith("@")) {
            // 形如"@2131362435"，截掉首端的"@"。
            try {
                return Integer.valueOf((String) rid.subSequence(1, rid.length()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * A null attrs value or a missing attribute both fall back to BG_TYPE_ALL.
     */
    private void applyBgTypeAttribute(AttributeSet attrs) {
        if (attrs != null) {
            applyBgType(attrs.getAttributeIntValue("com.tencent.qqpimsecure", ATTRBUTE_BG_TYPE_KEY,
                    BG_TYPE_ALL));
        } else {
            applyBgType(BG_TYPE_ALL);
        }
    }

    /**
     * Any type value outside the four constants leaves the background as it was, but still sets
     * gravity and padding: 4dp left and right, 0 top, 7dp bottom.
     */
    private void applyBgType(int type) {
        switch (type) {
            case BG_TYPE_ALL:
            case BG_TYPE_LEFT:
            case BG_TYPE_RIGHT:
                setCursorVisible(true);
                setBackgroundDrawable(ResourceUtils.loadDrawable(mContext,
                        R.drawable.tmps_editext_selector));
                break;
            case BG_TYPE_NONE:
                setBackgroundDrawable(null);
                break;
        }
        setGravity(Gravity.BOTTOM);
        int padding = DensityUtils.dipToPx(mContext, 4);///适当增加内容与表格左右距离
        setPadding(padding, 0, padding, DensityUtils.dipToPx(mContext, 7));
    }

    public void cleanWarning() {
        if (warningShown) {
            warningShown = false;
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            setBackgroundDrawable(ResourceUtils.loadDrawable(mContext,
                    R.drawable.tmps_editext_selector));
        }
    }

    /**
     * The red icon goes on the right side, with the warning background replacing the selector.
     */
    public void showWarning() {
        if (warningShown) {// 如果已标红
            return;
        }
        warningShown = true;

        setCompoundDrawablesWithIntrinsicBounds(null, null,
                ResourceUtils.loadDrawable(mContext, R.drawable.tmps_common_tips_icon_red), null);
        setBackgroundDrawable(ResourceUtils.loadDrawable(mContext, R.drawable.tmps_editext_warn));
    }

    @Override
    public void onFocusChange(View v, boolean hasWindowFocus) {
        if (hasWindowFocus) {
            if (warningShown) {// 如果已标红
                warningShown = false;
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                setBackgroundDrawable(ResourceUtils.loadDrawable(mContext,
                        R.drawable.tmps_editext_selector));
            }
        }
    }

    public void setOnKeyPreImeListener(OnKeyListener listener) {
        keyPreImeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        boolean backReturn = super.onKeyPreIme(keyCode, event);
        if (keyPreImeListener != null) {
            return keyPreImeListener.onKey(this, keyCode, event);
        } else {
            return backReturn;
        }
    }

    public LayoutChangedListener layoutChangedListener = null;

    public void setLayoutChangedListener(LayoutChangedListener listener) {
        this.layoutChangedListener = listener;
    }

    public static interface LayoutChangedListener {
        void onLayoutChanged();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (null != layoutChangedListener) {
            layoutChangedListener.onLayoutChanged();
        }
    }

    /**
     * A negative value is ignored; any other value is cast to int and used as a string resource
     * id.
     */
    public void setText(long text) {

        if (text < 0)
            return;

        this.setText(ResourceUtils.getString(getContext(), (int) text));
    }
}
