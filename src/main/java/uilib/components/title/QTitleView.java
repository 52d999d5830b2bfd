/*
 * Provides a title bar: a RelativeLayout that inflates a fixed layout and exposes a left back
 * icon, a centred text or image title, two optional right icons and a container for extra
 * right-side views. Both constructors inflate through initViews first, so the public child fields
 * are set before any setter touches them. The attribute constructor reads XML attributes to choose
 * text, colours, icons and visibility, while the plain constructor applies the default black
 * theme. Afterwards callers change the same child views through the public setters.
 */
package uilib.components.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.core2.ResourceUtils;
import app.config.ResourceIds.ColorRes;
import app.config.ResourceIds.DrawableRes2;
import app.config.ResourceIds.IdRes;
import app.config.ResourceIds.LayoutRes;
import app.config.ResourceIds.StyleableAttrs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import uilib.components.QImageView;
import uilib.components.QTextView;

public class QTitleView extends RelativeLayout {

    /**
     * Only DARK has its own branch in getBackIcon and getThemeTextColor; CUSTOM, LIGHT, THEME_NONE
     * and any other value all fall to the default black text and black back icon.
     */
    public static final int TITLE_THEME_CUSTOM = 0;
    public static final int TITLE_THEME_LIGHT = 1;
    public static final int TITLE_THEME_DARK = 2;
    public static final int THEME_NONE = -1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TitleThemeAnnotation {
    }

    /**
     * These public child views are null until initViews has run, and callers may change them
     * directly as well as through the setters.
     */
    public View rootView;
    public QImageView leftImageView;
    public QImageView rightImageView1;
    public QImageView rightImageView2;
    public QTextView titleText;
    public LinearLayout rightLayout;
    public QImageView titleImageView;

    public QTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the attributes are read, because every setter below dereferences the
        // child fields that initViews assigns.
        initViews();

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.TmpsQTitleView);
        if (ta != null) {
            // The theme only supplies fallbacks: an explicit text colour or back icon attribute
            // wins over it.
            int theme = ta.getInt(StyleableAttrs.TmpsQTitleView_title_theme, TITLE_THEME_CUSTOM);

            boolean showTitleText = ta.getBoolean(StyleableAttrs.TmpsQTitleView_tmps_show_title_text, true);
            if (showTitleText) {
                String titleText = ta.getString(StyleableAttrs.TmpsQTitleView_tmps_text);
                setTitleText(titleText);
                // title 文本颜色
                int titleTextColor = ta.getColor(StyleableAttrs.TmpsQTitleView_tmps_text_color, getThemeTextColor(theme));
                setTitleTextColor(titleTextColor);
            } else {
                // GONE removes the text from layout entirely, unlike the back icon below, which is
                // hidden with INVISIBLE.
                this.titleText.setVisibility(View.GONE);
            }

            boolean showBack = ta.getBoolean(StyleableAttrs.TmpsQTitleView_tmps_show_left_back_icon, true);
            if (showBack) {
                Drawable backIcon = ta.getDrawable(StyleableAttrs.TmpsQTitleView_tmps_left_back_icon);
                if (backIcon != null) {
                    setLeftImageDrawable(backIcon);
                } else {
                    // For example, title_theme set to 2 (dark) with no back icon attribute yields
                    // the white back arrow here and white title text above.
                    setLeftImageDrawable(getBackIcon(theme));
                }
                leftImageView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space in layout, so the rest of the bar does not
                // shift when the back button is hidden.
                leftImageView.setVisibility(View.INVISIBLE);
            }

            rightImageView1.setVisibility(View.VISIBLE);
            Drawable rightIcon1 = ta.getDrawable(StyleableAttrs.TmpsQTitleView_tmps_right_icon1);
            if (rightIcon1 != null) {
                setRightImage1Drawable(rightIcon1);
                rightImageView1.setVisibility(View.VISIBLE);
            } else {
                // A right icon with no drawable attribute is removed from layout with GONE.
                rightImageView1.setVisibility(View.GONE);
            }

            Drawable rightIcon2 = ta.getDrawable(StyleableAttrs.TmpsQTitleView_tmps_right_icon2);
            if (rightIcon2 != null) {
                setRightImage2Drawable(rightIcon2);
                rightImageView2.setVisibility(View.VISIBLE);
            } else {
                rightImageView2.setVisibility(View.GONE);
            }

            boolean transparentStatusBar = ta.getBoolean(StyleableAttrs.TmpsQTitleView_tmps_transparent_status_bar, false);
            // Both the attribute and the runtime support flag must be true; otherwise no status
            // bar margin is added.
            if (transparentStatusBar && ResourceUtils.isTransparentStatusBarSupported) {
                fitTransparentStatusBar(true);
            }

            boolean autoProcessBack = ta.getBoolean(StyleableAttrs.TmpsQTitleView_tmps_auto_process_back, false);
            if (autoProcessBack) {
                setAutoProcessBack(true);
            }

            Drawable titleImage = ta.getDrawable(StyleableAttrs.TmpsQTitleView_tmps_title_image);
            // A null drawable here hides the title image, so the image only shows when the
            // attribute is set.
            setTitleImage(titleImage);

            // 释放资源
            ta.recycle();
        }
    }

    /**
     * Maps a theme to the back arrow drawable: white only for DARK, black for every other value.
     */
    private Drawable getBackIcon(int theme) {
        switch (theme) {
            case TITLE_THEME_DARK:
                return getResources().getDrawable(DrawableRes2.tmps_title_white_back);
            case TITLE_THEME_LIGHT:
            default:
                return getResources().getDrawable(DrawableRes2.tmps_title_black_back);
        }
    }

    /**
     * Maps a theme to the title text colour in the same way: white for DARK, black otherwise.
     */
    private int getThemeTextColor(int theme) {
        switch (theme) {
            case TITLE_THEME_DARK:
                return getResources().getColor(ColorRes.tmps_text_white);
            case TITLE_THEME_LIGHT:
            default:
                return getResources().getColor(ColorRes.tmps_text_black);
        }
    }

    /**
     * 添加右侧视图
     */
    public void addRightView(View rightView) {
        // Views are appended to the end of the right container each time, so adding the same view
        // twice is left to the container to reject.
        this.rightLayout.addView(rightView);
    }

    public void fitTransparentStatusBar(boolean transparentStatusBar) {
        // The cast assumes the inflated root view carries margin-type layout params; with any
        // other params type it throws ClassCastException.
        ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) this.rootView.getLayoutParams();
        if (transparentStatusBar) {
            // Pushes the bar's content down by the status bar height so it sits below a
            // transparent status bar; passing false resets the margin to 0.
            rootParams.topMargin = ResourceUtils.getStatusBarHeight(getContext());
        } else {
            rootParams.topMargin = 0;
        }
        this.rootView.requestLayout();
    }

    public void setAutoProcessBack(boolean autoProcess) {
        if (autoProcess) {
            setLeftBackOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    // When the view's context is not an Activity, a tap on the back icon does
                    // nothing.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            });
        } else {
            // Clears every click listener on the back icon, including one set earlier through
            // setLeftBackOnClickListener.
            setLeftBackOnClickListener(null);
        }
    }

    public void setLeftBackOnClickListener(OnClickListener listener) {
        leftImageView.setOnClickListener(listener);
    }

    public void setLeftImageDrawable(Drawable drawable) {
        leftImageView.setImageDrawable(drawable);
    }

    public void setRightImage1Drawable(Drawable drawable) {
        rightImageView1.setImageDrawable(drawable);
        // Visibility follows the drawable, so passing null both clears and hides the icon.
        rightImageView1.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setRightImage1OnClickListener(OnClickListener listener) {
        rightImageView1.setOnClickListener(listener);
    }

    public void setRightImage2Drawable(Drawable drawable) {
        rightImageView2.setImageDrawable(drawable);
        rightImageView2.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setRightImage2OnClickListener(OnClickListener listener) {
        rightImageView2.setOnClickListener(listener);
    }

    public void setTheme(@TitleThemeAnnotation int theme) {
        setTitleTextColor(getThemeTextColor(theme));
        setLeftImageDrawable(getBackIcon(theme));
        // Always shows the back icon, even when it was hidden through the attribute.
        leftImageView.setVisibility(View.VISIBLE);
    }

    public void setTitleImage(Drawable drawable) {
        if (drawable != null) {
            titleImageView.setVisibility(VISIBLE);
            titleImageView.setImageDrawable(drawable);
        } else {
            // A null drawable only hides the view and leaves its previous image in place.
            titleImageView.setVisibility(GONE);
        }
    }

    public void setTitleImageOnClickListener(OnClickListener listener) {
        titleImageView.setOnClickListener(listener);
    }

    /**
     * @deprecated 不建议使用
     */
    @Deprecated
    public void setTitleStyle(String style) {
        titleText.setTextStyleByName(style);
    }

    public void setTitleText(int resId) {
        titleText.setText(resId);
    }

    public void setTitleText(CharSequence text) {
        titleText.setText(text);
    }

    public void setTitleTextColor(int titleTextColor) {
        titleText.setTextColor(titleTextColor);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.tmps_layout_qtitle_view, this);
        this.rootView = findViewById(IdRes.mRootView);
        this.titleText = (QTextView) findViewById(IdRes.mTitleTextView);
        this.leftImageView = (QImageView) findViewById(IdRes.mLeftImageView);
        this.rightImageView1 = (QImageView) findViewById(IdRes.mRightImageView1);
        this.rightImageView2 = (QImageView) findViewById(IdRes.mRightImageView2);
        this.rightLayout = (LinearLayout) findViewById(IdRes.mRightLayout);
        this.titleImageView = (QImageView) findViewById(IdRes.mTitleImageView);
    }

    public QTitleView(Context context) {
        super(context);
        initViews();
        // THEME_NONE takes the default branch, giving black text and a visible black back arrow.
        setTheme(THEME_NONE);
    }

}
