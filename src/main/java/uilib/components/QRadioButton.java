/*
 * A QCompoundButton drawn with the radio selector drawable that, unlike a plain toggle, stays
 * checked once it is checked.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;

import app.config.ResourceIds;

import app.core2.ResourceUtils;

public class QRadioButton
  extends QCompoundButton
{
  public static final String TAG = "QRadioButton";
  public Context mContext;
  
  public QRadioButton(Context context)
  {
    super(context);
    this.mContext = context;
    ResourceUtils.setButtonDrawable(this, ResourceIds.DrawableRes.tmps_radio_selector);
  }
  
  public QRadioButton(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.mContext = context;
    ResourceUtils.setButtonDrawable(this, ResourceIds.DrawableRes.tmps_radio_selector);
  }
  
  // A radio button can be checked by toggling but not unchecked
  @Override
  public void toggle()
  {
    // CompoundButton routes clicks through toggle, so tapping a radio button that is already
    // checked has no effect.
    if (!isChecked()) {
      super.toggle();
    }
  }
}
