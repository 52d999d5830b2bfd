/*
 * Progress bar with a 5dp minimum height. When inflated from XML without an
 * android:progressDrawable resource, it installs a two-layer drawable of a solid colour under a
 * LoadingDrawable. resolveResourceAttr reads the raw attribute string to make that check, and the
 * code-only constructor skips the fallback entirely.
 */
package uilib.components;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.dialog.LoadingDrawable;
import app.ui.effect.DensityUtils;

public class QProgressBar
  extends ProgressBar
{
  public Context mContext;
  
  public QProgressBar(Context context)
  {
    super(context);
    this.mContext = context;
    applyStyle(null);
  }
  
  public QProgressBar(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.mContext = context;
    applyStyle(attrs);
  }
  
  private void applyStyle(AttributeSet attrs)
  {
    setMinimumHeight(DensityUtils.dipToPx(this.mContext, 5.0F));
    // Without a progressDrawable in XML, fall back to a dim background plus the default progress layer
    if ((attrs != null) && (resolveResourceAttr(attrs, "progressDrawable") == 0))
    {
      ColorDrawable localColorDrawable = new ColorDrawable(855638016);
      LoadingDrawable localLoadingDrawable = new LoadingDrawable();
      LayerDrawable localLayerDrawable = new LayerDrawable(new Drawable[] { localColorDrawable, localLoadingDrawable });
      // Tagging the layers with the platform background and progress ids lets ProgressBar find the
      // second layer and draw it clipped to the current level.
      localLayerDrawable.setId(0, android.R.id.background);
      localLayerDrawable.setId(1, android.R.id.progress);
      setProgressDrawable(localLayerDrawable);
    }
  }
  
  private int resolveResourceAttr(AttributeSet attrs, String paramString)
  {
    String value = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", paramString);
    // Only values of the form @<number> are parsed; for example, "@123" gives 123. A non-numeric
    // reference prints a stack trace and yields 0, as does a missing or literal value.
    if ((value != null) && (value.startsWith("@")))
    {
      try
      {
        return Integer.valueOf((String)value.subSequence(1, value.length()));
      }
      catch (NumberFormatException localNumberFormatException)
      {
        localNumberFormatException.printStackTrace();
      }
    }
    return 0;
  }
}
