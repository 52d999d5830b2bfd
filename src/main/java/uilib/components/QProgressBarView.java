/*
 * Wraps a QProgressBar inflated from a layout and keeps its value in currentValue, with optional
 * animated counting. setProgressWithAnim records a target and queues main-thread messages, which
 * the handler turns into setProgress calls one unit at a time. The synchronized methods and the
 * handler lock the same view monitor, and a listener hears of each value set.
 */
package uilib.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.config.ResourceIds;
import app.core2.ResourceUtils;

public class QProgressBarView
  extends QLinearLayout
{
  public static final int MSG_ANIMATE_STEP = 1;
  public static final int MSG_INCREMENT = 2;
  public int animTarget;
  // Message 1 steps the progress toward smoothTarget by 2; message 2 counts it up to animTarget
  public Handler handler = new Handler(Looper.getMainLooper())
  {
    @Override
    public void handleMessage(Message paramAnonymousMessage)
    {
      synchronized (QProgressBarView.this)
      {
        int what = paramAnonymousMessage.what;
        if (what != 1)
        {
          if ((what == 2) && (QProgressBarView.this.currentValue < QProgressBarView.this.animTarget))
          {
            QProgressBarView.this.setProgress(QProgressBarView.this.currentValue + 1);
            QProgressBarView.this.handler.sendEmptyMessageDelayed(2, 2L);
          }
        }
        else
        {
          // Stepping down is clamped only at 0, not at smoothTarget, and the next message corrects
          // any overshoot. For example, from 5 toward 2 it goes 3, then 1, then back up to 2.
          int i = QProgressBarView.this.getProgress();
          if (QProgressBarView.this.smoothTarget == i) {
            return;
          }
          if (QProgressBarView.this.smoothTarget > i)
          {
            i += 2;
            if (i > QProgressBarView.this.smoothTarget) {
              i = QProgressBarView.this.smoothTarget;
            }
          }
          else
          {
            i -= 2;
          }
          if (i < 0) {
            i = 0;
          }
          QProgressBarView.this.setProgress(i);
          QProgressBarView.this.handler.sendEmptyMessage(1);
        }
      }
    }
  };
  public ProgressChangeListener progressListener;
  public QProgressBar mProgressBar;
  public int smoothTarget;
  public int currentValue;
  
  public QProgressBarView(Context context)
  {
    super(context);
    // The layout's root must be a QProgressBar or the cast throws; the bar fills this view in both
    // directions.
    this.mProgressBar = ((QProgressBar)ResourceUtils.inflate(ResourceIds.LayoutRes.tmps_layout_progress, null));
    addView(this.mProgressBar, new LinearLayout.LayoutParams(-1, -1));
  }
  
  public QProgressBarView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.mProgressBar = ((QProgressBar)ResourceUtils.inflate(ResourceIds.LayoutRes.tmps_layout_progress, null));
    addView(this.mProgressBar, new LinearLayout.LayoutParams(-1, -1));
  }
  
  public synchronized int getProgress()
  {
    return this.currentValue;
  }
  
  public synchronized void setProgress(int paramInt)
  {
    if (this.mProgressBar == null) {
      return;
    }
    // A negative value shows the bar full on both primary and secondary progress, yet the listener
    // receives the raw negative number and currentValue keeps it.
    if (paramInt >= 0)
    {
      this.mProgressBar.setProgress(paramInt);
      this.mProgressBar.setSecondaryProgress(paramInt);
    }
    else
    {
      this.mProgressBar.setProgress(100);
      this.mProgressBar.setSecondaryProgress(100);
    }
    // The listener runs before currentValue is updated, so calling getProgress from inside it
    // returns the previous value.
    if (this.progressListener != null) {
      this.progressListener.onProgressChanged(paramInt);
    }
    this.currentValue = paramInt;
  }
  
  public synchronized void setProgressChangeListener(ProgressChangeListener paramProgressChangeListener)
  {
    this.progressListener = paramProgressChangeListener;
  }
  
  public synchronized void setProgressDrawable(Drawable paramDrawable)
  {
    if (this.mProgressBar == null) {
      return;
    }
    this.mProgressBar.setProgressDrawable(paramDrawable);
  }
  
  public synchronized void setProgressWithAnim(int paramInt)
  {
    this.animTarget = paramInt;
    // Lowering the value jumps at once. Raising it counts up one per message, about 2 ms apart: 40
    // to 43 takes three steps, plus one last message that finds the target reached. Each raising
    // call starts another message chain.
    if (this.currentValue > paramInt)
    {
      setProgress(paramInt);
      return;
    }
    if (this.currentValue != paramInt) {
      this.handler.sendEmptyMessageDelayed(2, 2L);
    }
  }
  
  public static abstract interface ProgressChangeListener
  {
    public abstract void onProgressChanged(int paramInt);
  }
}
