/*
 * Builds a labelled input row by inflating a layout that holds a header label and an edit field,
 * and adding it to itself at full width. Getters and setters accept either text or string resource
 * ids, and ignore ids that are not positive. When built from XML, it reads the android "text" and
 * "hint" attributes as "@<id>" references. An integer "bgtype" attribute from a custom namespace
 * chooses between a focusable plain field (0) and a non-focusable field with an arrow and a
 * selector background (1). Only the XML constructor attaches the focus listener that swaps the
 * container background.
 */
package uilib.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.config.ResourceIds;

import app.core2.ResourceUtils;

public class QComplexEditextTable extends QLinearLayout
{
  /**
   * Values of the "bgtype" attribute; setInputType switches on the matching literals 0 and 1.
   */
  public static final String ATTRBUTE_BG_TYPE_KEY = "bgtype";
  public static final int TYPE_ARROW = 1;
  public static final int TYPE_NORMAL = 0;
  public QLinearLayout container;
  public QEditText editText;
  public QTextView headerView;

  public QComplexEditextTable(Context context)
  {
    super(context);
    setup(context, null);
  }

  public QComplexEditextTable(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setup(context, attrs);
    bindFocusListener();
  }

  /**
   * Static accessor used by the anonymous focus listener to reach the container.
   */
  public static QLinearLayout getContainer(QComplexEditextTable paramQComplexEditextTable)
  {
    return paramQComplexEditextTable.container;
  }

  private int getResourceId(AttributeSet attrs, String paramString)
  {
    String str1 = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", paramString);
    if ((str1 != null) && (str1.startsWith("@")))
    {
      try
      {
        String str2 = (String) str1.subSequence(1, str1.length());
        int i = Integer.valueOf(str2).intValue();
        return i;
      }
      catch (NumberFormatException localNumberFormatException)
      {
        localNumberFormatException.printStackTrace();
      }
    }
    return 0;
  }

  private void setup(Context context, AttributeSet attrs)
  {
    // Inflated without a parent, so the match-parent width and wrap-content height below are the
    // container's only layout params.
    this.container = ((QLinearLayout)ResourceUtils.inflate(ResourceIds.LayoutRes.tmps_layout_complex_table, null));
    this.headerView = ((QTextView)this.container.findViewById(ResourceIds.IdRes.comEditTextTip));
    this.editText = ((QEditText)this.container.findViewById(ResourceIds.IdRes.comEditTextContent));
    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, -2);
    addView(this.container, localLayoutParams);
    if (attrs != null)
    {
      int i = getResourceId(attrs, "text");
      int j = getResourceId(attrs, "hint");
      // An id of 0 (absent or unparsable) leaves the text or hint defined in the inflated layout.
      if (i > 0)
        this.headerView.setText(ResourceUtils.getString(context, i));
      if (j > 0)
        this.editText.setHint(ResourceUtils.getString(context, j));
      // A missing attribute defaults to 0, the plain focusable field.
      setInputType(attrs.getAttributeIntValue("com.tencent.qqpimsecure", "bgtype", 0));
    }
  }

  public QEditText getEditText()
  {
    return this.editText;
  }

  public String getEditTextValue()
  {
    return this.editText.getText().toString();
  }

  public String getHeaderValue()
  {
    return this.headerView.getText().toString();
  }

  public QTextView getHeaderView()
  {
    return this.headerView;
  }

  public void setEditTextHint(int paramInt)
  {
    // Ids of 0 or below are ignored without changing the hint.
    if (paramInt > 0)
      setEditTextHint(ResourceUtils.getString(this.mContext, paramInt));
  }

  public void setEditTextHint(CharSequence paramCharSequence)
  {
    this.editText.setHint(paramCharSequence);
  }

  public void setEditTextValue(int paramInt)
  {
    if (paramInt > 0)
      setEditTextValue(ResourceUtils.getString(this.mContext, paramInt));
  }

  public void setEditTextValue(CharSequence paramCharSequence)
  {
    this.editText.setText(paramCharSequence);
  }

  public void setHeaderValue(int paramInt)
  {
    if (paramInt > 0)
      setHeaderValue(ResourceUtils.getString(this.mContext, paramInt));
  }

  public void setHeaderValue(CharSequence paramCharSequence)
  {
    this.headerView.setText(paramCharSequence);
  }

  /**
   * Case 0 restores focusability and clears compound drawables but leaves the container background
   * as it is. Case 1 makes the field non-focusable, sets a selector background on the container
   * and puts the arrow at the field's right end. Any other value changes nothing.
   */
  public void setInputType(int paramInt)
  {
    switch (paramInt)
    {
    case 0:
      this.editText.setFocusable(true);
      this.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      break;
    case 1:
      this.editText.setFocusable(false);
      this.container.setBackgroundDrawable(ResourceUtils.getDrawable(this.mContext, ResourceIds.DrawableRes2.tmps_editext_selector));
      Drawable localDrawable = ResourceUtils.getDrawable(this.mContext, ResourceIds.DrawableRes2.tmps_textview_arrow_selector);
      this.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, localDrawable, null);
      break;
    default:
      break;
    }
  }

  private void bindFocusListener()
  {
    // With focus gained on a focusable field the container shows the focus drawable. Any other
    // change, including focus on a non-focusable arrow field, shows the default drawable.
    this.editText.setOnFocusChangeListener(new View.OnFocusChangeListener()
    {
      @Override
      public void onFocusChange(View paramView, boolean paramBoolean)
      {
        if ((paramBoolean) && (paramView.isFocusable()))
        {
          QComplexEditextTable.getContainer(QComplexEditextTable.this).setBackgroundDrawable(ResourceUtils.getDrawable(QComplexEditextTable.this.mContext, ResourceIds.DrawableRes2.tmps_editext_focus));
          return;
        }
        QComplexEditextTable.getContainer(QComplexEditextTable.this).setBackgroundDrawable(ResourceUtils.getDrawable(QComplexEditextTable.this.mContext, ResourceIds.DrawableRes2.tmps_editext_default));
      }
    });
  }
}
