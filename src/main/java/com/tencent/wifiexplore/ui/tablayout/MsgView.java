/*
 * Passes each of the three standard view constructors straight to the library's badge view, so
 * layouts can inflate it by this package's class name.
 */
package com.tencent.wifiexplore.ui.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The unread badge of a tab: FlycoTabLayout's MsgView under the app's name.
 */
public class MsgView extends com.flyco.tablayout.widget.MsgView {

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
