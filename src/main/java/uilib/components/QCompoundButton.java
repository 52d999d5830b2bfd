/*
 * Abstract compound button that is clickable from construction and can be told not to flip its
 * checked state on click. performClick raises suppressToggle around the base click, during which
 * toggle does nothing, then clears it. Runnables posted to the view are wrapped by Tracer.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import perf.timing.Tracer;

public abstract class QCompoundButton extends CompoundButton
{
  public boolean autoToggleOnClick = true;
  public boolean suppressToggle = false;

  public QCompoundButton(Context context)
  {
    super(context);
    setClickable(true);
  }

  public QCompoundButton(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setClickable(true);
  }

  public boolean isAutoToggleOnClick()
  {
    return this.autoToggleOnClick;
  }

  @Override
  public boolean performClick()
  {
    if (!this.autoToggleOnClick)
      this.suppressToggle = true;
    boolean bool = super.performClick();
    // Cleared after the click so later direct toggle() calls still flip the state.
    this.suppressToggle = false;
    return bool;
  }

  @Override
  public boolean post(Runnable paramRunnable)
  {
    return super.post(Tracer.wrapWithTiming(paramRunnable, this));
  }

  public void setAutoToggleOnClick(boolean paramBoolean)
  {
    this.autoToggleOnClick = paramBoolean;
  }

  @Override
  public void toggle()
  {
    if (!this.suppressToggle)
      super.toggle();
  }
}
