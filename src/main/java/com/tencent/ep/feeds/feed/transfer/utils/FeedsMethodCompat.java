/*
 * Wraps three View setters so callers can use them on any API level. Each one ignores a null view,
 * and each skips the call or switches to an older method where the running SDK lacks the newer
 * one.
 */
package com.tencent.ep.feeds.feed.transfer.utils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

public class FeedsMethodCompat {

    public static final String TAG = "MethodCompat";

    @SuppressLint("NewApi")
    public static void setAlpha(View view, float alpha) {
        if (null == view) {
            return;
        }

        // Below Honeycomb the alpha is not applied at all.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            view.setAlpha(alpha);
        }
    }

    @SuppressLint("NewApi")
    public static void setBackground(View view, Drawable drawable) {
        if (null == view) {
            return;
        }
        try {
            // Before Jelly Bean only setBackgroundDrawable exists; errors from either path are
            // logged instead of thrown.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackgroundDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
        } catch (Throwable e) {
            Log.w(TAG, e);
        }
    }

    @SuppressLint("NewApi")
    public static void setSystemUiVisibility(View view, int systemUiVisibility) {
        if (null == view) {
            return;
        }
        // Below Honeycomb the flags are silently ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            try {
                view.setSystemUiVisibility(systemUiVisibility);
            } catch (Throwable e) {
                Log.w(TAG, e);
            }
        }
    }
}
