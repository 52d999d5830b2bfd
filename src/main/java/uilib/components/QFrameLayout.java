/*
 * A frame layout that passes each posted runnable, together with itself, to Tracer.wrapWithTiming,
 * then posts the wrapped result and returns the platform's post result.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import perf.timing.Tracer;

/**
 * 使FrameLayout下的Post事件能够被Timing记录
 *
 */
public class QFrameLayout extends FrameLayout {
    public static final String TAG = "QFrameLayout";
    public Context mContext;

    public QFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public QFrameLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public boolean post(Runnable action) {
        return super.post(Tracer.wrapWithTiming(action, this));
    }
}
