/*
 * A full-screen view base class that can stand in for an Activity's content, holding that Activity
 * and its launch Bundle. Both constructors make the view focusable and register it as its own key,
 * touch and click listener, so subclasses override the empty lifecycle and callback hooks rather
 * than attaching listeners. The back key finishes the host Activity.
 */
package uilib.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 可独立作为一个view显示的基类
 */
public abstract class DesktopBaseView extends QLinearLayout implements
        View.OnTouchListener, View.OnKeyListener, View.OnClickListener {
    public Activity mActivity;
    public Bundle mData;

    public DesktopBaseView(Bundle data, Activity activity) {
        super(activity);
        mData = data;
        mActivity = activity;
        // Focus, including in touch mode, is needed for the view to receive onKey events such as
        // the back key.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener(this);
        setOnTouchListener(this);
        setOnClickListener(this);
    }

    public void onStart() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onCreate() {}

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void onResume() {}

    public void onPause() {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /** 返回键关闭所在的Activity */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The back key is always consumed, even when mActivity is null and nothing is finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mActivity != null) {
                mActivity.finish();
            }
            return true;
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onClick(View v) {

    }

    /**
     * Does the same as the back key: finishes the host Activity when one is set.
     */
    public void onCancelByHomeKey() {
        if (mActivity != null) {
            mActivity.finish();
        }

    }

    public boolean isFinishOnHide() {
        return true;
    }

    public LinearLayout.LayoutParams getContainerLayoutParam() {
        return null;
    }

    /**
     * This constructor leaves mActivity and mData null, so back and home-key handling consume the
     * event without finishing anything.
     */
    public DesktopBaseView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener(this);
        setOnTouchListener(this);
        setOnClickListener(this);
    }

}
