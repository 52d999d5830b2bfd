/*
 * Provides a clickable RelativeLayout whose background gets a press feedback layer. A background
 * set through setBackgroundDrawable is wrapped in a RippleDrawable, built by reflection, when the
 * platform has one. Otherwise it is placed under a pressed and focused color mask in a
 * StateListDrawable. init probes for ripple support at construction, and performClick suppresses
 * clicks while the view is disabled.
 */
package com.tencent.ep.feeds.feed.transfer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class FeedsRippleLayout extends RelativeLayout {

    public static final int MSG_START_RIPPLE_ANIM = 0x00;
    public static final int MSG_STOP_RIPPLE_ANIM = 0x01;

    public Context mContext;
    public boolean mNeedClick;
    public boolean mDownTouch = false;
    public boolean mIsLollipop = false;
    public float mCurrentX = 0;
    public float mCurrentY = 0;
    public int mLayoutWidth;
    public int mLayoutHeight;
    public boolean mClickable = false;
    public Drawable mSysRippleDrawable;


    public FeedsRippleLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Builds RippleDrawable(color, content, mask) with a fixed color, the given drawable as
     * content and no mask. Returns null below Lollipop or if any reflective step throws.
     */
    private Drawable getRippleDrawable(Drawable sourceDrawable) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Class<?> rippleClass = Class.forName("android.graphics.drawable.RippleDrawable");
                Class<?>[] types = new Class<?>[]{ColorStateList.class, Drawable.class, Drawable.class};
                Constructor<?> constructor = rippleClass.getConstructor(types);
                Object[] params;
                params = new Object[]{ColorStateList.valueOf(Color.parseColor("#0C000000")), sourceDrawable, null};
                drawable = (Drawable) constructor.newInstance(params);
                if (drawable != null) {
                    return drawable;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    private void init() {
        setClickable(true);
        // Probes with no content only to learn whether ripples are available; the result sets
        // mIsLollipop.
        mSysRippleDrawable = getRippleDrawable(null);
        if (mSysRippleDrawable != null) {
            mIsLollipop = true;
        } else {
            mIsLollipop = false;
        }
    }

    public void disableHardwareAcceleration() {
        try {
            Method method = View.class.getMethod("setLayerType", int.class, Paint.class);
            // 1 is the value of View.LAYER_TYPE_SOFTWARE, so this view renders in software; any
            // failure is printed and ignored.
            method.invoke(this, 1, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // A disabled layout reports the click as handled without running the listener.
        if (!isEnabled()) {
            return true;
        }
        return super.performClick();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        mSysRippleDrawable = getRippleDrawable(background);
        if (mSysRippleDrawable != null) {
            mIsLollipop = true;
            super.setBackgroundDrawable(mSysRippleDrawable);
        } else {
            // Without ripples, a StateListDrawable is used as is, with no mask added.
            if (background instanceof StateListDrawable) {
                super.setBackgroundDrawable(background);
            } else {
                ColorDrawable mask = new ColorDrawable(Color.parseColor("#0C000000"));
                StateListDrawable bg = new StateListDrawable();
                // Pressed or focused shows only the mask in place of the background. The empty
                // state set matches everything, so it must come last or it would win over the two
                // entries above.
                bg.addState(new int[]{android.R.attr.state_pressed}, mask);
                bg.addState(new int[]{android.R.attr.state_focused}, mask);
                bg.addState(new int[]{}, background);
                super.setBackgroundDrawable(bg);
            }
        }
    }

    public FeedsRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FeedsRippleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }
}
