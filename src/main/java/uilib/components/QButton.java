/*
 * A centered, single-line text view is wrapped in a RelativeLayout, and each integer button type
 * is turned into a background selector, a text style and minimum sizes. Every constructor calls
 * initViews first, so textView exists before any text or style call. setButtonByType sets the look
 * through ButtonStyler and then applies the sizing rules. setRunning posts work to the view's
 * queue that adds or removes a spinning QLoadingView to the left of the text. The running flag and
 * loading view are read and written through static accessors on the instance.
 */
package uilib.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.annotation.StyleRes;

import app.config.ResourceIds.DimenRes;
import app.config.ResourceIds.DrawableRes;
import app.config.ResourceIds.IdRes;
import app.config.ResourceIds.StyleableAttrs;
import app.core2.ResourceUtils;
import app.item.ActionItem;
import app.ui.effect.DensityUtils;

/**
 * The look comes either from a type constant passed to setButtonByType or from a style resource
 * passed to setStyle; setText and the text color and size setters all forward to the inner
 * textView.
 */
public class QButton extends RelativeLayout {

    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_WHITE = 1;
    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_GREEN = 2;
    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_BLUE = 3;
    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_YELLOW = 4;
    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_RED = 5;
    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_BLUE_REAL = 9;
    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_BLACK = 8;
    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_TRANSPARENT = 7;
    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_GOLDEN = 14;
    /**
     * Khaki is the only content color type here without the deprecated mark; ButtonStyler gives it
     * the khaki selector with "e_black" text.
     */
    public static final int TYPE_CONTENT_BUTTON_KHAKI = 11;
    @Deprecated
    public static final int TYPE_CONTENT_TRANSPARENT_BUTTON_GOLDEN_TEXT = 65537;
    @Deprecated
    public static final int TYPE_CONTENT_TRANSPARENT_BUTTON_WHITE_TEXT = 65538;
    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_WHITE_LINE = 15;
    @Deprecated
    public static final int TYPE_CONTENT_GAME_BUTTON_TRANSPARENT = 12;
    @Deprecated
    public static final int TYPE_CONTENT_OCR_SCAN_BUTTON_TRANSPARENT = 13;

    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_PASS = 10;

    /**
     * Every dialog type has bit 0x1000 set, which equals TYPE_FLAG_NO_PADDING, so setButtonByType
     * clears their padding; for example 0x1002 & 0x1000 == 0x1000.
     */
    @Deprecated
    public static final int TYPE_DIALOG_BUTTON_GREY = 0x1001;
    @Deprecated
    public static final int TYPE_DIALOG_BUTTON_GREEN = 0x1002;
    @Deprecated
    public static final int TYPE_DIALOG_BUTTON_YELLOW = 0x1004;
    @Deprecated
    public static final int TYPE_DIALOG_BUTTON_RED = 0x1005;
    @Deprecated
    public static final int TYPE_DIALOG_BUTTON_BLUE = 0x1003;
    @Deprecated
    public static final int TYPE_DIALOG_BUTTON_GOLDEN = 0x100E;

    /**
     * Shares the value 17 with TYPE_TOOLBAR_BUTTON_WHITE, so the switches cannot tell them apart
     * and a grey toolbar button is styled as white.
     */
    @Deprecated
    public static final int TYPE_TOOLBAR_BUTTON_GREY = 17;
    @Deprecated
    public static final int TYPE_TOOLBAR_BUTTON_BLUE = 19;
    @Deprecated
    public static final int TYPE_TOOLBAR_BUTTON_RED = 21;
    @Deprecated
    public static final int TYPE_TOOLBAR_BUTTON_WHITE = 17;
    @Deprecated
    public static final int TYPE_TOOLBAR_BUTTON_TRANSPARENT = 23;
    /**
     * Has the same value, 16, as TYPE_FLOAT_BUTTON_GREEN.
     */
    @Deprecated
    public static final int TYPE_TOOLBAR_MASK = 16;

    /**
     * 259 is TYPE_FLAG_LOW (256) plus 3, and TYPE_MIDDLE_BUTTON_WHITE below is 256 plus 1; each
     * has its own case in both switches.
     */
    @Deprecated
    public static final int TYPE_MIDDLE_BUTTON_GREEN = 259;
    @Deprecated
    public static final int TYPE_MIDDLE_BUTTON_WHITE = 257;

    @Deprecated
    public static final int TYPE_CONTENT_BUTTON_GRAY_EDGE = 18;
    @Deprecated
    public static final int TYPE_TOOLBAR_BUTTON_PASS = 26;

    /**
     * 256; only the middle types above include it.
     */
    public static final int TYPE_FLAG_LOW = 16 * 16;
    /**
     * 4096; in the default sizing branch, any type with this bit gets zero padding instead of a
     * minimum height.
     */
    public static final int TYPE_FLAG_NO_PADDING = 16 * 16 * 16;
    /**
     * 65536; the transparent and golden content types are this value plus a small offset, such as
     * 65537 = 65536 + 1.
     */
    @Deprecated
    public static final int TYPE_FLAG_HIGH = 65536;

    /**
     * Matched in setButtonByType's default branch like the no-padding flag, so a float button gets
     * zero padding and no minimum height.
     */
    @Deprecated
    public static final int TYPE_FLOAT_BUTTON_GREEN = 16;
    @Deprecated
    public static final int TYPE_CONTENT_GOLDEN_BUTTON_BLACK_TEXT = 65539;
    @Deprecated
    public static final int TYPE_DIALOG_BUTTON_BLACK = 0x1008;
    /**
     * Metrix
     */
    @Deprecated
    public static final float BAR_BUTTON_MINI_HEIGHT_DIP = 42f;
    @Deprecated
    public static final float CONTENT_BUTTON_MINI_HEIGHT_DIP = 28f;
    @Deprecated
    public static final int H_MIN_DIP_BUTTON_LARGE = 44;
    @Deprecated
    public static final int H_MIN_DIP_BUTTON_NOMAL = 30;
    @Deprecated
    public static final float H_PADDING_DIP_BUTTON_NOMAL = 6.5f;
    @Deprecated
    public static int W_PADDING_DIP_BUTTON_LARGE = 16;
    @Deprecated
    public static float W_PADDING_DIP_BUTTON_NOMAL = 5.0f;

    /**
     * Attribute name read in the XML constructor, outside the android namespace; if it is absent
     * the constructor uses attributes from the styleable array instead.
     */
    public static final String ATTRIBUTE_TYPE_KEY = "buttontype";
    /**
     * Right margin in dip between the loading view and the text.
     */
    @Deprecated
    public static final int W_MARGIN_LOADING = 5;

    //按钮类型
    @Deprecated
    public int buttonType;
    /**
     * Null until setRunning(true) runs, and set back to null when loading stops.
     */
    public QLoadingView loadingView;
    public QTextView textView;
    /**
     * Written only inside the runnable that setRunning posts, so right after a setRunning call it
     * still holds the old value.
     */
    public boolean running = false;


    /**
     * Uses the white content style by default.
     */
    public QButton(Context context) {
        super(context);
        initViews();
        setButtonByType(TYPE_CONTENT_BUTTON_WHITE);
    }




    public QButton(Context context, int type) {
        super(context);
        initViews();
        setButtonByType(type);
    }

    /**
     * setModel may give only a background icon and no type.
     */
    public QButton(Context context, ActionItem model) {
        super(context);
        initViews();
        setModel(model);
    }

    /**
     * Text comes from android:text when it resolves to something non-empty, otherwise from the
     * styled text attribute; the type comes from the raw attribute, otherwise from the background
     * and styled color and size.
     */
    public QButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.QButton);
        // Raw value is either literal text or a reference such as "@123".
        final String textFromAttrs = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        String textStr = textFromAttrs;
        // A value after "@" that parses as a positive integer is looked up with ResourceUtils;
        // "@0" gives an empty string, so the styled text attribute is used instead.
        if (textFromAttrs != null && textFromAttrs.startsWith("@")) {
            try {
                int resId = Integer.valueOf((String) textFromAttrs.subSequence(1, textFromAttrs.length()));
                if (resId > 0) {
                    textStr = ResourceUtils.getString(context, resId);
                } else {
                    textStr = "";
                }
            } catch (NumberFormatException e) {
                // For a value such as "@string/x", parsing fails and textStr keeps the raw string,
                // which is non-empty and is shown as is.
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(textStr)) {
            setText(a.getText(StyleableAttrs.QButton_tmps_text));
        } else {
            setText(textStr);
        }

        // Integer.MIN_VALUE means no type attribute was given.
        final int type = attrs.getAttributeIntValue("com.tencent.qqpimsecure", ATTRIBUTE_TYPE_KEY, Integer.MIN_VALUE);
        if (type == Integer.MIN_VALUE) {
            // A background set in XML is kept; the white type is applied only when no background
            // exists.
            if (getBackground() == null) {
                setButtonByType(TYPE_CONTENT_BUTTON_WHITE);
            }
            final ColorStateList color = a.getColorStateList(StyleableAttrs.QButton_tmps_text_color);
            if (null != color) {
                setTextColor(color);
            }
            // Size is set in pixels from the styled dimension, defaulting to the tmps_text_m
            // dimension; this branch, and the styled color, apply only when no type attribute is
            // given.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(StyleableAttrs.QButton_tmps_text_size, getResources().getDimension(DimenRes.tmps_text_m)));
        } else {
            setButtonByType(type);
        }

        // Even when this is false, setRunning posts a runnable, which removes any loading view
        // that exists when it runs.
        final boolean showLoading = a.getBoolean(StyleableAttrs.QButton_tmps_show_loading, false);
        setRunning(showLoading);
        a.recycle();
    }

    /**
     * Returns the value just assigned, not the earlier one.
     */
    public static boolean setRunningFlag(QButton button, boolean showLoading) {
        return button.running = showLoading;
    }

    public static boolean isRunning(QButton button) {
        return button.running;
    }

    public static QLoadingView setLoadingView(QButton button, QLoadingView qLoadingView) {
        return button.loadingView = qLoadingView;
    }

    public static QLoadingView getLoadingView(QButton button) {
        return button.loadingView;
    }

    public static QTextView getTextView(QButton button) {
        return button.textView;
    }

    /**
     * The text view gets a fixed id so that the loading view can be laid out LEFT_OF it in
     * setRunning.
     */
    private void initViews() {
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        textView = new QTextView(getContext());
        textView.setLines(1);

        textView.setId(IdRes.tmps_mTextView);
        addView(textView, lp);
    }

    @Deprecated
    public void setButtonByType(int buttonType) {
        // Stored before styling, so getButtonType gives the last requested type even if no style
        // case matched it.
        this.buttonType = buttonType;

        ButtonStyler.applyStyleByType(this, buttonType);
        // Types of zero or less get no 60dp minimum width.
        if (buttonType > 0) {
            setMinimumWidth(DensityUtils.dipToPx(getContext(), 60));
        }
        // Toolbar and middle types get the 42dp bar height, the gray-edge type keeps its current
        // sizing, and all others fall into the padding check.
        switch (buttonType) {
            case TYPE_MIDDLE_BUTTON_GREEN:
            case TYPE_MIDDLE_BUTTON_WHITE:
            case TYPE_TOOLBAR_BUTTON_BLUE:
            case TYPE_TOOLBAR_BUTTON_RED:
            case TYPE_TOOLBAR_BUTTON_WHITE:
            case TYPE_TOOLBAR_BUTTON_PASS:
            case TYPE_TOOLBAR_BUTTON_TRANSPARENT:
                setMinimumHeight(DensityUtils.dipToPx(getContext(), BAR_BUTTON_MINI_HEIGHT_DIP));
                break;
            case TYPE_CONTENT_BUTTON_GRAY_EDGE:
                break;
            default:
                // For example 0x1001 matches the flag and gets zero padding, while 1 (white) does
                // not and gets a 28dp minimum height.
                if ((buttonType & TYPE_FLAG_NO_PADDING) == TYPE_FLAG_NO_PADDING
                        || buttonType == TYPE_FLOAT_BUTTON_GREEN) {
                    setPadding(0, 0, 0, 0);
                } else {
                    setMinimumHeight(DensityUtils.dipToPx(getContext(), CONTENT_BUTTON_MINI_HEIGHT_DIP));
                }
                break;
        }
    }

    @Deprecated
    public int getButtonType() {
        return buttonType;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /**
     * Ids of zero or less are ignored, so the current text stays.
     */
    public void setText(int resId) {
        if (resId > 0) {
            setText(ResourceUtils.getString(getContext(), resId));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passed on to the text view so that state-based text colors follow the button.
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    @Deprecated
    public void setModel(ActionItem actionItem) {
        // A button with an icon shows only that drawable, click listener and tag; text, enabled
        // state, loading state and type are left as they are.
        if (actionItem.getIcon() != null) {
            setBackgroundDrawable(actionItem.getIcon());
            //handle click listener
            if (actionItem.getClickListener() != null) {
                setOnClickListener(actionItem.getClickListener());
            }
            setTag(actionItem.getTag());
        } else {
            // The label color value is used directly as a button type constant, with 0 meaning
            // white.
            int buttonColor = actionItem.getLabelColor();
            if (buttonColor == 0) {
                buttonColor = TYPE_CONTENT_BUTTON_WHITE;
            }
            setButtonByType(buttonColor);
            setText(actionItem.getLabel());

            //handle click listener
            if (actionItem.getClickListener() != null) {
                setOnClickListener(actionItem.getClickListener());
            }
            setTag(actionItem.getTag());
            // Enabled state follows the item's visible flag.
            setEnabled(actionItem.isVisibleFlag());
            setRunning(actionItem.isChecked());
        }
    }

    /**
     * The change happens later on the view's message queue, so several calls run in order and the
     * last one decides the final state.
     */
    public void setRunning(final boolean showLoading) {
        post(new Runnable() {
            @Override
            public void run() {
                if (showLoading) {
                    // A button already running is left alone, so a second setRunning(true) adds no
                    // second loading view.
                    if (!isRunning(QButton.this)) {

                        if (getLoadingView(QButton.this) == null) {

                            QLoadingView tempView = new QLoadingView(getContext(), 3);
                            setLoadingView(QButton.this, tempView);

                            final LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT);
                            lp.rightMargin = DensityUtils.dipToPx(getContext(), W_MARGIN_LOADING);
                            // LEFT_OF the text id together with CENTER_IN_PARENT puts the spinner
                            // next to the centered text.
                            lp.addRule(RelativeLayout.LEFT_OF, getTextView(QButton.this).getId());
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                            addView(getLoadingView(QButton.this), lp);
                        }

                        getLoadingView(QButton.this).startRotationAnimation();
                    }
                } else {
                    // Stopping when no loading view exists only sets the flag to false.
                    if (getLoadingView(QButton.this) != null) {
                        getLoadingView(QButton.this).stopRotationAnimation();
                        removeView(getLoadingView(QButton.this));
                        setLoadingView(QButton.this, null);
                    }
                }
                // The flag changes only after the views have been added or removed.
                setRunningFlag(QButton.this, showLoading);
            }
        });
    }

    /**
     * Background comes from the style's android:background, and the same style resource is then
     * applied to the text view.
     */
    public void setStyle(@StyleRes int resid) {
        int[] attrs = {android.R.attr.background};
        TypedArray a = getContext().obtainStyledAttributes(resid, attrs);
        Drawable drawable = a.getDrawable(0);

        // setBackground requires API 16; older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
        textView.setStyle(resid);
        a.recycle();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float textSize) {
        textView.setTextSize(textSize);
    }

    public void setTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
    }

    public void setTextColor(ColorStateList colors) {
        textView.setTextColor(colors);
    }

    public void setTextColorResource(int id) {
        // The id must name a color state list resource.
        setTextColor(getResources().getColorStateList(id));
    }

    @Deprecated
    public void setTextStyleByName(String style) {
        ButtonStyler.applyTextStyle(textView, style);
    }

    /**
     * Static helpers that turn a type or style name into a background drawable and a text style on
     * the given button or text view.
     */
    public static class ButtonStyler {
        public static void applyStyleByType(QButton button, int style) {
            applyStyleForType(button, style);
        }

        public static void applyTextStyle(QTextView textView, String styleName) {
            applyTextStyleByName(textView, styleName);
        }

        public static void applyTextStyleByName(QTextView textView, String styleName) {
            textView.setTextStyleByName(styleName);
        }

        /**
         * Each case sets a selector drawable for the background and a named text style on the
         * inner text view; types with no case, including flag combinations other than the middle
         * types, get the white selector with "e_gray" text.
         */
        public static void applyStyleForType(QButton button, int buttontype) {
            Context context = button.getContext();
            switch (buttontype) {
                case TYPE_TOOLBAR_BUTTON_PASS:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_pass_selector));
                    getTextView(button).setTextStyleByName("e_white");
                    break;
                case TYPE_CONTENT_BUTTON_BLUE:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_green_selector));
                    getTextView(button).setTextStyleByName("e_white");
                    break;
                case TYPE_CONTENT_BUTTON_WHITE_LINE:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_white_line_selector));
                    getTextView(button).setTextStyleByName("e_white");
                    break;
                case TYPE_CONTENT_TRANSPARENT_BUTTON_GOLDEN_TEXT:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_white_line_selector));
                    getTextView(button).setTextStyleByName("e_golden");
                    break;
                case TYPE_CONTENT_TRANSPARENT_BUTTON_WHITE_TEXT:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_transparent_white_selector));
                    getTextView(button).setTextStyleByName("e_white");
                    break;
                case TYPE_CONTENT_BUTTON_RED:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_red_selector));
                    getTextView(button).setTextStyleByName("e_white");
                    break;
                case TYPE_CONTENT_BUTTON_WHITE:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_white_selector));
                    getTextView(button).setTextStyleByName("e_black");
                    break;
                case TYPE_CONTENT_BUTTON_TRANSPARENT:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_transparent_white_selector));
                    getTextView(button).setTextStyleByName("e_white");
                    break;
                case TYPE_CONTENT_BUTTON_BLACK:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_light_black_selector));
                    getTextView(button).setTextStyleByName("e_black");
                    break;
                case TYPE_CONTENT_BUTTON_BLUE_REAL:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_blue_selector));
                    getTextView(button).setTextStyleByName("e_white");
                    break;
                case TYPE_DIALOG_BUTTON_BLUE:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_dialog_selector));
                    getTextView(button).setTextStyleByName("c_blue");
                    break;
                case TYPE_DIALOG_BUTTON_GREY:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_dialog_button_white_bg_one));
                    getTextView(button).setTextStyleByName("c_black");
                    break;
                case TYPE_DIALOG_BUTTON_GREEN:
                    getTextView(button).setTextStyleByName("dialog_title_green");
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_dialog_button_white_bg_right));
                    break;
                case TYPE_DIALOG_BUTTON_YELLOW:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_dialog_button_white_bg_left));
                    getTextView(button).setTextStyleByName("c_green");
                    break;
                case TYPE_DIALOG_BUTTON_RED:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_dialog_button_white_bg_left));
                    getTextView(button).setTextStyleByName("c_red");
                    break;
                case TYPE_DIALOG_BUTTON_GOLDEN:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_dialog_selector));
                    getTextView(button).setTextStyleByName("c_golden");
                    break;
                case TYPE_CONTENT_GOLDEN_BUTTON_BLACK_TEXT:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_golden_selector));
                    getTextView(button).setTextStyleByName("e_black");
                    break;
                case TYPE_DIALOG_BUTTON_BLACK:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_dialog_button_white_bg_left));
                    getTextView(button).setTextStyleByName("dialog_title_black");
                    break;
                case TYPE_CONTENT_OCR_SCAN_BUTTON_TRANSPARENT:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_dark_bg_default));
                    getTextView(button).setTextStyleByName("c_white");
                    break;
                case TYPE_CONTENT_GAME_BUTTON_TRANSPARENT:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_vpn_game_change_selector));
                    getTextView(button).setTextStyleByName("e_white");
                    break;
                case TYPE_CONTENT_BUTTON_KHAKI:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_khaki_selector));
                    getTextView(button).setTextStyleByName("e_black");
                    break;
                case TYPE_FLOAT_BUTTON_GREEN:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_light_green_selector));
                    getTextView(button).setTextStyleByName("e_white");
                    break;
                case TYPE_TOOLBAR_BUTTON_RED:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_red_selector));
                    getTextView(button).setTextStyleByName("c_white");
                    break;
                case TYPE_TOOLBAR_BUTTON_WHITE:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_white_selector));
                    getTextView(button).setTextStyleByName("c_black");
                    break;
                case TYPE_TOOLBAR_BUTTON_BLUE:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_green_selector));
                    getTextView(button).setTextStyleByName("c_white");
                    break;
                case TYPE_MIDDLE_BUTTON_GREEN:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_green_selector));
                    getTextView(button).setTextStyleByName("c_white");
                    break;
                case TYPE_CONTENT_BUTTON_GRAY_EDGE:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_gray_transparent_selector));
                    getTextView(button).setTextStyleByName("e_black");
                    break;
                case TYPE_MIDDLE_BUTTON_WHITE:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_white_selector));
                    getTextView(button).setTextStyleByName("c_black");
                    break;
                case TYPE_TOOLBAR_BUTTON_TRANSPARENT:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_transparent_white_selector));
                    getTextView(button).setTextStyleByName("c_white");
                    break;
                // Also covers type 0 and negative values that reach this method.
                default:
                    button.setBackgroundDrawable(ResourceUtils.getDrawable(context, DrawableRes.tmps_button_white_selector));
                    getTextView(button).setTextStyleByName("e_gray");
                    break;
            }
        }
    }

}
