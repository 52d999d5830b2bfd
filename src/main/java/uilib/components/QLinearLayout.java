/*
 * LinearLayout that keeps its context and passes each Runnable given to post through
 * Tracer.wrapWithTiming with this view before it is queued.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import perf.timing.Tracer;

public class QLinearLayout extends LinearLayout {
  public static final String TAG = "QLinearLayout";
  public Context mContext;

  public QLinearLayout(Context context) {
    super(context);
    this.mContext = context;
  }

  public QLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
  }

  @Override
  public boolean post(Runnable action) {
    action = Tracer.wrapWithTiming(action, this);
    return super.post(action);
  }
}
