/*
 * Builds a clickable button on the ripple layout. It has a rounded two-state background and a
 * single centered label, or an image instead of the label. mText is the only stored copy of the
 * label text. Each style rebuild creates a fresh TextView, removes the previously attached one
 * tracked in mTextView, and copies mText into it. setEnabled switches between the normal style
 * from setButtonByTypeUncheck and the gray style from setDiableStyle. Every background goes
 * through the parent's setBackgroundDrawable, which may wrap it in a ripple.
 */
package com.tencent.ep.feeds.feed.transfer.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

public class FeedsButton extends FeedsRippleLayout {

    /**
     * Minimum height for the enabled style, applied in setPaddingAndText; the disabled style uses
     * the taller BAR_BUTTON_MINI_HEIGHT_DIP instead.
     */
    public static final float CONTENT_BUTTON_MINI_HEIGHT_DIP = 30;

    public static final float BAR_BUTTON_MINI_HEIGHT_DIP = 45;
    public static int W_PADDING_DIP_BUTTON_LARGE = 16;
    public static float W_PADDING_DIP_BUTTON_NOMAL = 5;

    public static final int TYPE_CONTENT_BUTTON_BLUE = 3;

    public Context mContext;
    public View.OnClickListener mOnClickListener;
    /**
     * Label built by the latest enabled-style rebuild; mTextView is whichever label is attached
     * now, and after setDiableStyle that is a different view.
     */
    public TextView newTextView;
    public CharSequence mText;

    public ImageView mImageView;
    public int mType;

    public TextView mTextView;

    public FeedsButton(Context context) {
        super(context);
        mContext = context;
        setButtonByType(TYPE_CONTENT_BUTTON_BLUE);
    }

    public int getButtonType() {
        return mType;
    }

    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public CharSequence getText() {
        return mText;
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Resolves the id against FeedsContext's resource context rather than this view's own
        // context, then goes through the parent's setBackgroundDrawable, so ripple wrapping still
        // applies.
        Drawable drawable = FeedsContext.getInstance().resourceContext().getResources().getDrawable(resId);
        super.setBackgroundDrawable(drawable);
    }

    public void setButtonByType(int type) {
        // mType starts at 0, so the constructors' first call always builds the style; passing 0 on
        // a fresh button matches the default and builds nothing.
        if (mType == type) {
            return;
        }
        setButtonByTypeUncheck(type);
    }


    public void setButtonByTypeUncheck(int type) {
        // Records the type, but the background and label built below are the same for every type
        // value.
        mType = type;

        GradientDrawable grIntrapasDrawable = new GradientDrawable();
        int pressColor = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_button_green_bg_pressed);
        grIntrapasDrawable.setColor(pressColor);
        grIntrapasDrawable.setCornerRadius(4f);

        GradientDrawable grIntrapasDrawableDefault = new GradientDrawable();
        int normalColor = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_button_green_bg_default);
        grIntrapasDrawableDefault.setColor(normalColor);
        grIntrapasDrawableDefault.setCornerRadius(4f);

        StateListDrawable sListDrawable = new StateListDrawable();
        sListDrawable.addState(new int[]{android.R.attr.state_pressed}, grIntrapasDrawable);

        sListDrawable.addState(new int[]{-android.R.attr.state_pressed}, grIntrapasDrawableDefault);
        // Resolves to FeedsRippleLayout.setBackgroundDrawable: where RippleDrawable exists this
        // list is wrapped in a ripple, otherwise it is set unchanged because it is already a
        // StateListDrawable.
        setBackgroundDrawable(sListDrawable);
        newTextView = new TextView(mContext);
        newTextView.setTextSize(14);
        newTextView.setTextColor(Color.WHITE);
        setPaddingAndText();
    }

    public void setDiableStyle() {
        GradientDrawable grIntrapasDrawable = new GradientDrawable();
        int pressColor = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_button_gray_bg);
        grIntrapasDrawable.setColor(pressColor);
        grIntrapasDrawable.setCornerRadius(4f);
        setBackgroundDrawable(grIntrapasDrawable);
        TextView textView = new TextView(mContext);
        textView.setTextSize(14);
        textView.setTextColor(FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_text_disable));
        // The disabled look uses the bar minimum height and the large padding, and leaves the 60
        // dip minimum width from setPaddingAndText in place.
        setMinimumHeight(FeedsTools.dip2px(mContext, BAR_BUTTON_MINI_HEIGHT_DIP));
        int paddingWidth = FeedsTools.dip2px(mContext, W_PADDING_DIP_BUTTON_LARGE);
        setPadding(paddingWidth, 0, paddingWidth, 0);
        textView.setSingleLine(true);
        textView.setText(mText);
        if (mTextView != null) {
            removeView(mTextView);
        }
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(textView, lParams);
        mTextView = textView;
    }

    public void setDrawable(Drawable drawable) {
        // Clears every child, the label included, before centering the new image.
        removeAllViews();
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (mImageView != null) {
            removeView(mImageView);
        }
        mImageView = new ImageView(mContext);
        mImageView.setImageDrawable(drawable);
        addView(mImageView, lParams);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // No change means no restyle; otherwise enabling rebuilds the full normal style for mType
        // and disabling applies the gray one, each replacing the label view.
        if (isEnabled() == enabled) {
            return;
        }
        super.setEnabled(enabled);
        if (enabled) {
            setButtonByTypeUncheck(mType);
        } else {
            setDiableStyle();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Kept because View has no public getter for its click listener; getOnClickListener
        // returns this copy.
        mOnClickListener = listener;
        super.setOnClickListener(listener);
    }

    public void setPaddingAndText() {
        setMinimumWidth(FeedsTools.dip2px(mContext, 60f));
        setMinimumHeight(FeedsTools.dip2px(mContext, CONTENT_BUTTON_MINI_HEIGHT_DIP));
        int paddingWidth = FeedsTools.dip2px(mContext, W_PADDING_DIP_BUTTON_NOMAL);
        setPadding(paddingWidth, 0, paddingWidth, 0);
        // The enabled style shows text only, so any image added by setDrawable is dropped here.
        if (mImageView != null) {
            removeView(mImageView);
            mImageView = null;
        }
        if (newTextView != null) {
            newTextView.setSingleLine(true);
            newTextView.setText(mText);
            if (mTextView != null) {
                removeView(mTextView);
            }
            RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(newTextView, lParams);
            mTextView = newTextView;
        }
    }

    public void setText(int resourceId) {
        if (resourceId > 0) {
            setText(FeedsContext.getInstance().resourceContext().getResources().getString(resourceId));
        }
    }

    public void setText(CharSequence text) {
        // Equal non-null text is skipped; null always passes and clears the label. Before any
        // label exists the text is only stored, and the next style rebuild applies it.
        if (text != null && text.equals(mText)) {
            return;
        }
        mText = text;
        if (mTextView != null) {
            // SpannableString goes in with the SPANNABLE buffer type so the TextView keeps a
            // Spannable whose spans can still be changed.
            if (text != null && text instanceof SpannableString) {
                mTextView.setText(text, TextView.BufferType.SPANNABLE);
            } else {
                mTextView.setText(text);
            }
        }
    }

    public FeedsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Reads the raw android:text attribute. A value like "@123" is treated as a resource id,
        // and 123 is looked up through FeedsContext. An id of 0 or below gives an empty label, and
        // a suffix that is not a number leaves mText null. Any other value, including a missing
        // attribute (null), is used as given.
        String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        if (text != null && text.startsWith("@")) {
            try {
                int vaule = Integer.valueOf((String) text.subSequence(1, text.length()));
                if (vaule > 0) {
                    text = FeedsContext.getInstance().resourceContext().getResources().getString(vaule);
                } else {
                    text = "";
                }
                mText = text;
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        } else {
            mText = text;
        }
        setButtonByType(TYPE_CONTENT_BUTTON_BLUE);
    }

    public FeedsButton(Context context, int type) {
        super(context);
        mContext = context;
        setButtonByType(type);
    }
}
