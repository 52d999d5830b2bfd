/*
 * Shows a QProgressBar with a centred text label over it, in one of two size types, and can remap
 * the value to allow for empty edges in the bar drawable. Values arrive through setProgress or
 * setProgressWithAnim, whose handler counts up as in QProgressBarView. setModel fills type, text,
 * level and click listener from an ActionItem4. Remapping is off after construction: it needs
 * setmCorrectProgress(true) and then a layout pass, in which onLayout measures the width and
 * resetProgress converts currentValue into the bar's own progress.
 */
package uilib.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.ResourceIds;

import app.core.ListStyle;
import app.item.ActionItem4;
import app.core2.ResourceUtils;
import app.ui.effect.TextStyles;
import app.ui.effect.DensityUtils;

public class QProgressTextBarView
  extends QLinearLayout
{
  public static final java.lang.String ATTRBUTE_TYPE_KEY = "progresstype";
  public static final int BIG_LEFT_EMPTY_PX = 10;
  public static final int BIG_RIGHT_EMPTY_PX = 10;
  public static final java.lang.String TAG4 = "QProgressTextBarView";
  public static final int MSG_ANIMATE_STEP = 1;
  public static final int MSG_INCREMENT = 2;
  public static final int NORMAL_LEFT_EMPTY_PX = 2;
  public static final int NORMAL_ORIGINAL_PX = 70;
  public static final int NORMAL_RIGHT_EMPTY_PX = 2;
  public static final float STANDARD_HDPI_DENSITY = 1.5F;
  public static final int TYPE_PROGRESS_LARGE = 2;
  public static final int TYPE_PROGRESS_NOMAL = 1;
  public int animTarget;
  public Context context;
  public int currentValue;
  public QFrameLayout container;
  // Message 1 steps the progress toward smoothTarget by 2; message 2 counts it up to animTarget
  public Handler handler = new Handler(Looper.getMainLooper())
  {
    @Override
    public void handleMessage(Message paramAnonymousMessage)
    {
      synchronized (QProgressTextBarView.this)
      {
        int what = paramAnonymousMessage.what;
        if (what != 1)
        {
          if ((what == 2) && (QProgressTextBarView.this.currentValue < QProgressTextBarView.this.animTarget))
          {
            QProgressTextBarView.this.setProgress(QProgressTextBarView.this.currentValue + 1);
            QProgressTextBarView.this.handler.sendEmptyMessageDelayed(2, 2L);
          }
        }
        else
        {
          int i = QProgressTextBarView.this.getProgress();
          if (QProgressTextBarView.this.smoothTarget == i) {
            return;
          }
          if (QProgressTextBarView.this.smoothTarget > i)
          {
            i += 2;
            if (i > QProgressTextBarView.this.smoothTarget) {
              i = QProgressTextBarView.this.smoothTarget;
            }
          }
          else
          {
            i -= 2;
          }
          if (i < 0) {
            i = 0;
          }
          QProgressTextBarView.this.setProgress(i);
          QProgressTextBarView.this.handler.sendEmptyMessage(1);
        }
      }
    }
  };
  public int mLeft_empty_px = 0;
  public int mMiddle_px = 0;
  public int mTotal_px = 0;
  public boolean mHasOnLayout = false;
  public boolean mCorrectProgress = false;
  public QProgressBar progressBar;
  public TextView progressText;
  public int progressType;
  public int smoothTarget;
  
  public QProgressTextBarView(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
    initView(1);
  }
  
  public QProgressTextBarView(Context paramContext, int paramInt)
  {
    super(paramContext);
    this.context = paramContext;
    initView(paramInt);
  }
  
  public QProgressTextBarView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.context = paramContext;
    // The type comes from an integer progresstype attribute and defaults to 1, the normal type,
    // when the attribute is absent.
    int i = paramAttributeSet.getAttributeIntValue("com.tencent.qqpimsecure", "progresstype", 1);
    initView(i);
  }
  
  private void initView(int paramInt)
  {
    // Correction starts off, so onLayout does no measuring until a caller enables it.
    setmCorrectProgress(false);
    setOrientation(0);
    setGravity(17);
    // The inflated root must be a QFrameLayout holding a QProgressBar with the progressbar id. The
    // label is added on top of it, filling the frame and centred.
    this.container = ((QFrameLayout)ResourceUtils.inflate(ResourceIds.LayoutRes.tmps_layout_progress_text, null));
    this.progressBar = ((QProgressBar)this.container.findViewById(ResourceIds.IdRes.progressbar));
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
    if (paramInt == 2) {
      this.progressText = TextStyles.createTextView("c_white");
    } else {
      this.progressText = TextStyles.createTextView("d_white");
    }
    this.progressText.setGravity(17);
    this.container.addView(this.progressText, localLayoutParams);
    LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-1, -1);
    addView(this.container, localLayoutParams1);
    // progressType is still 0 at this point, so this first call is never skipped by the equality
    // check.
    setProgressTexBarType(paramInt);
  }
  
  // Maps the current value onto the bar, leaving room for the empty edges of the drawable
  public void resetProgress()
  {
    int total = this.mTotal_px;
    if (total == 0) {
      return;
    }
    int j = this.currentValue;
    int k = this.mLeft_empty_px + this.mMiddle_px * j;
    // The left offset is added before dividing by the width, and any nonzero value gains 1, so a
    // small nonzero value never shows as empty. For example, type 1 at density 1.5 and width 300
    // gives middle 296 and left 200: value 50 maps to (200 + 296*50) / 300 + 1 = 51, while value 0
    // maps to 200 / 300 = 0.
    int i = j != 0 ? k / total + 1 : k / total;
    // Only the bar changes here; currentValue keeps the unmapped value.
    this.progressBar.setProgress(i);
  }
  
  public void changeBlueMaskImageView()
  {
    if (this.progressBar != null) {
      this.progressBar.setProgressDrawable(ResourceUtils.getDrawable(this.context, ResourceIds.DrawableRes.tmps_progressbar_style_blue_mask));
    }
  }
  
  public int getProgress()
  {
    return this.currentValue;
  }
  
  public boolean ismCorrectProgress()
  {
    return this.mCorrectProgress;
  }
  
  @Override
  public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    if (this.mCorrectProgress)
    {
      // The width is right minus left. Density over 1.5 scales the fixed amounts: 20 and 1000 for
      // the large type, 4 and 200 for the normal one.
      this.mTotal_px = (paramInt3 - paramInt1);
      float f = this.context.getResources().getDisplayMetrics().density;
      if (this.progressType == 2)
      {
        this.mMiddle_px = (this.mTotal_px - (int)(20.0F * f / 1.5F));
        this.mLeft_empty_px = ((int)(f * 1000.0F / 1.5F));
      }
      else if (this.progressType == 1)
      {
        this.mMiddle_px = (this.mTotal_px - (int)(4.0F * f / 1.5F));
        this.mLeft_empty_px = ((int)(f * 200.0F / 1.5F));
      }
      // Any other type keeps the previous measurements but still marks layout as done. The remap
      // runs before the children are laid out.
      this.mHasOnLayout = true;
      resetProgress();
    }
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  public void setModel(ActionItem4 paramActionItem4)
  {
    // The item's max value is used as the bar type, so it must be 1 or 2 to change the size. The
    // enabled flag chooses between the two light-move calls.
    setProgressTexBarType(paramActionItem4.getMaxValue());
    setProgressText(paramActionItem4.getTitle());
    setProgress(paramActionItem4.getLevel());
    if (paramActionItem4.isEnabled()) {
      startLightMoveAnimation();
    } else {
      stopLightMoveAnimation();
    }
    // A null listener leaves any earlier click listener in place.
    if (paramActionItem4.getClickListener() != null) {
      setOnClickListener(paramActionItem4.getClickListener());
    }
  }
  
  public synchronized void setProgress(int paramInt)
  {
    if (this.progressBar == null) {
      return;
    }
    // Negative values show a full bar but are stored as given. Once a layout has run with
    // correction on, resetProgress replaces what was just shown with the mapped value.
    if (paramInt >= 0) {
      this.progressBar.setProgress(paramInt);
    } else {
      this.progressBar.setProgress(100);
    }
    this.currentValue = paramInt;
    if ((this.mHasOnLayout) && (this.mCorrectProgress)) {
      resetProgress();
    }
  }
  
  public void setProgressText(int paramInt)
  {
    this.progressText.setText(ResourceUtils.getString(this.context, paramInt));
  }
  
  public void setProgressText(String paramString)
  {
    this.progressText.setText(paramString);
  }
  
  public void setProgressTextVisible(int paramInt)
  {
    this.progressText.setVisibility(paramInt);
  }
  
  public void setProgressTexBarType(int paramInt)
  {
    // Repeating the current type does nothing, so a drawable set by changeBlueMaskImageView stays
    // until the type actually changes.
    if (this.progressType == paramInt) {
      return;
    }
    this.progressType = paramInt;
    switch (paramInt)
    {
    // An unknown type is still stored but changes neither size nor drawable.
    default: 
      return;
    case 1: 
      // The normal type is 28dp tall and as wide as ListStyle's wide width; the large type is 42dp
      // by 90dp. Both use the same bar drawable.
      int i = DensityUtils.dipToPx(this.context, 28.0F);
      int j = ListStyle.getInstance().getWideWidth();
      this.container.setMinimumHeight(i);
      this.container.setMinimumWidth(j);
      this.progressBar.setProgressDrawable(ResourceUtils.loadDrawable(this.context, ResourceIds.DrawableRes.tmps_progressbar_style));
      return;
    case 2: 
      this.progressBar.setProgressDrawable(ResourceUtils.loadDrawable(this.context, ResourceIds.DrawableRes.tmps_progressbar_style));
      int k = DensityUtils.dipToPx(this.context, 42.0F);
      int m = DensityUtils.dipToPx(this.context, 90.0F);
      this.container.setMinimumHeight(k);
      this.container.setMinimumWidth(m);
    }
  }
  
  public synchronized void setProgressWithAnim(int paramInt)
  {
    // This counts the same way as QProgressBarView.setProgressWithAnim. Each step goes through
    // setProgress, so the remap applies to every step.
    this.animTarget = paramInt;
    if (this.currentValue > paramInt)
    {
      setProgress(paramInt);
      return;
    }
    if (this.currentValue != paramInt) {
      this.handler.sendEmptyMessageDelayed(2, 2L);
    }
  }
  
  public void setmCorrectProgress(boolean paramBoolean)
  {
    this.mCorrectProgress = paramBoolean;
  }
  
  @Deprecated
  public void startLightMoveAnimation() {}
  
  @Deprecated
  public void stopLightMoveAnimation() {}
}
