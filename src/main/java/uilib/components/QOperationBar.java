/*
 * Builds a horizontal row of buttons, one QButton per ActionItem in a list model. Setting the
 * model, through a constructor or setDataModel, clears the row and rebuilds it. The new buttons
 * are recorded in buttons in model order, so index i of buttons belongs to index i of dataModel,
 * and both getButton overloads rely on that.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.config.ResourceIds;

import app.item.ActionItem;
import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class QOperationBar extends QLinearLayout
{
  public static final int BUTTON_MARGIN_DP = 5;
  public static final float MIN_HEIGHT_DP = 75.0F;
  public static final int PADDING_DP = 10;
  public List<ActionItem> dataModel;
  public ArrayList<QButton> buttons = new ArrayList();
  public Context context;
  
  public QOperationBar(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
    init(paramContext, null);
  }
  
  /**
   * Attributes go only to the superclass. init gets a null model, so an inflated bar stays empty
   * until setDataModel is called.
   */
  public QOperationBar(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.context = paramContext;
    init(paramContext, null);
  }
  
  public QOperationBar(Context paramContext, List<ActionItem> paramList)
  {
    super(paramContext);
    this.context = paramContext;
    init(paramContext, paramList);
  }
  
  private void init(Context paramContext, List<ActionItem> paramList)
  {
    setBackgroundColor(ResourceUtils.getColor(paramContext, ResourceIds.ColorRes.tmps_toolbar_bg));
    int i = DensityUtils.dipToPx(paramContext, 10.0F);
    // 16 is Gravity.CENTER_VERTICAL, so the buttons sit centred within the 75dp minimum height.
    setGravity(16);
    setPadding(i, 0, i, 0);
    setMinimumHeight(DensityUtils.dipToPx(paramContext, 75.0F));
    setDataModel(paramList);
  }
  
  public QButton getButton(int paramInt)
  {
    return this.buttons.get(paramInt);
  }
  
  public QButton getButton(ActionItem paramActionItem)
  {
    // This needs a non-null model. indexOf matches by equals, so duplicate items map to the first
    // one's button, and an unknown item gives null.
    int index = this.dataModel.indexOf(paramActionItem);
    if (index >= 0) {
      return getButton(index);
    }
    return null;
  }
  
  public List<ActionItem> getDataModel()
  {
    return this.dataModel;
  }
  
  public void layoutButtons(LinearLayout paramLinearLayout)
  {
    // A null model returns before anything is cleared, so earlier buttons and views stay in place.
    if (this.dataModel == null) {
      return;
    }
    paramLinearLayout.removeAllViews();
    paramLinearLayout.setOrientation(0);
    this.buttons.clear();
    int j = this.dataModel.size();
    int i = 0;
    while (i < j)
    {
      QButton localQButton = new QButton(this.context, this.dataModel.get(i));
      int k = DensityUtils.dipToPx(this.context, 5.0F);
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; with weight 1 on every button,
      // the row's width is shared among them by weight.
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, -2);
      localLayoutParams.weight = 1.0F;
      localLayoutParams.leftMargin = k;
      localLayoutParams.rightMargin = k;
      localLayoutParams.topMargin = 0;
      localLayoutParams.bottomMargin = 0;
      paramLinearLayout.addView(localQButton, localLayoutParams);
      this.buttons.add(localQButton);
      i += 1;
    }
  }
  
  public void notifyDataChanged()
  {
    // Only the overlapping count is updated: for example, 3 buttons and 5 items refresh 3 buttons.
    // The row is then rebuilt from the full model anyway.
    int j = this.dataModel == null ? 0 : Math.min(this.buttons.size(), this.dataModel.size());
    int i = 0;
    while (i < j)
    {
      this.buttons.get(i).setModel(this.dataModel.get(i));
      i += 1;
    }
    layoutButtons(this);
  }
  
  @Override
  public void setBackgroundResource(int paramInt)
  {
    setBackgroundDrawable(ResourceUtils.getDrawable(this.context, paramInt));
  }
  
  public void setDataModel(List<ActionItem> paramList)
  {
    this.dataModel = paramList;
    layoutButtons(this);
  }
}
