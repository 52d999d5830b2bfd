/*
 * A ViewPager whose page swiping can be switched off at run time through setAllowScroll, with
 * swiping on by default.
 */
package com.tencent.ep.feeds.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollControlViewPager extends ViewPager {
    public ScrollControlViewPager(Context context) {
        super(context);
    }

    public ScrollControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public boolean mAllowScroll = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When scrolling is off the pager never intercepts, so children still get every touch
        // event.
        if (mAllowScroll) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is off, returning true consumes touches that reach the pager itself
        // without moving pages.
        if (mAllowScroll) {
            return super.onTouchEvent(ev);
        } else {
            return true;
        }
    }

    public void setAllowScroll(boolean allowScroll) {
        mAllowScroll = allowScroll;
    }
}
