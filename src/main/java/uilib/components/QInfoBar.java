/*
 * Tip bar shown in a full-width PopupWindow over a page. The constructor wraps this layout in the
 * popup and computes a default vertical offset from the page's content view. Each show call clears
 * the bar, adds an optional close button on the right, and places the content either to its left
 * or centred. The content is either a given view or a text view built from text. The popup is then
 * shown at the top of the page's parent view or below an anchor. Offsets, focus, outside touch and
 * the dismiss listener act on the popup itself.
 */
package uilib.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core2.BasePage;
import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import app.ui.effect.TextStyles;
import app.config.ResourceIds;

public class QInfoBar extends QRelativeLayout {

  public static final String TAG3 = "QInfoBar";
  public static final int DEFAULT_MARGIN = 7;
  public static final int CLOSE_BUTTON_ID = 1;
  public static final int CONTENT_ID = 2;
  public Context context;
  public PopupWindow popupWindow;
  public QImageView closeButton;
  public View parentView;
  public int offsetX;
  public int offsetY;
  public boolean closeTipsEnable = true;

  public QInfoBar(Context context, BasePage page) {
    super(context);
    this.context = context;
    Drawable drawable = ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_content_tipsbar_bg);
    this.setBackgroundDrawable(drawable);
    setFocusableInTouchMode(true);
    // Needs a content view with a parent; that parent is where anchorless shows are placed.
    View rootView = page.getContentView();
    parentView = (View) rootView.getParent();
    int[] location = new int[2];
    parentView.getLocationOnScreen(location);
    // Default offset is the content's top within its parent plus the parent's screen y, e.g. 48 +
    // 50 = 98, so the bar starts at the top of the content area.
    offsetY = rootView.getTop() + location[1];
    // The popup holds this view, matching the parent's width and wrapping its height.
    popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public void dismiss() {
    if (popupWindow != null && popupWindow.isShowing()) {
      // Exceptions from dismiss are printed and swallowed.
      try {
        popupWindow.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public boolean isShowing() {
    return popupWindow != null && popupWindow.isShowing();
  }

  public void setCloseTipsEnable(boolean closeTipsEnable) {
    this.closeTipsEnable = closeTipsEnable;
  }

  @Override
  public void setFocusable(boolean enable) {
    // Forwards to the popup instead of setting the view's own focus flag.
    popupWindow.setFocusable(enable);
  }

  public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
    popupWindow.setOnDismissListener(listener);
  }

  public void setOutsideTouchable(boolean enable) {
    popupWindow.setOutsideTouchable(enable);
  }

  /**
   * Replaces both offsets, including the computed default offsetY; the same values are used for
   * anchored and anchorless shows.
   */
  public void setPopOffset(int offsetX, int offsetY) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  public void show(View contentView, View anchorView) {
    // Children are cleared so a repeated show replaces the content, while the close button
    // instance is reused.
    removeAllViews();
    // 7dp at density 2 is 14 px; the content's left margin is twice that, 28 px.
    int dpMargin = DensityUtils.dpToPx(context, DEFAULT_MARGIN);
    if (closeTipsEnable) {
      if (closeButton == null) {
        closeButton = new QImageView(context);
        closeButton.setId(CLOSE_BUTTON_ID);
        closeButton.setBackgroundDrawable(ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_content_tipsbar_close));
        // Clicking the close button dismisses the popup.
        closeButton.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            dismiss();
          }
        });
      }
      LayoutParams closeParameters = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      closeParameters.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      closeParameters.addRule(RelativeLayout.CENTER_VERTICAL);
      closeParameters.rightMargin = dpMargin;
      addView(closeButton, closeParameters);
      if (contentView != null) {
        // Fixed ids let LEFT_OF refer to the close button; any id the content view already had is
        // overwritten.
        contentView.setId(CONTENT_ID);
        LayoutParams contentParameters = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentParameters.addRule(RelativeLayout.CENTER_VERTICAL);
        contentParameters.topMargin = dpMargin;
        contentParameters.bottomMargin = dpMargin;
        contentParameters.leftMargin = dpMargin * 2;
        contentParameters.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The content stretches up to the close button's left edge.
        contentParameters.addRule(RelativeLayout.LEFT_OF, CLOSE_BUTTON_ID);
        addView(contentView, contentParameters);
      }
    } else {
      if (contentView != null) {
        contentView.setId(CONTENT_ID);
        // Without a close button the content wraps its size and is centred with equal side
        // margins.
        LayoutParams contentParameters = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentParameters.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentParameters.topMargin = dpMargin;
        contentParameters.bottomMargin = dpMargin;
        contentParameters.rightMargin = contentParameters.leftMargin = dpMargin * 2;
        addView(contentView, contentParameters);
      }
    }
    popupWindow.setContentView(this);
    if (anchorView == null) {
      // With no anchor the offsets position the bar from the top of the parent's window; otherwise
      // it drops below the anchor, shifted by the same offsets.
      popupWindow.showAtLocation(parentView, Gravity.TOP, offsetX, offsetY);
    } else {
      popupWindow.showAsDropDown(anchorView, offsetX, offsetY);
    }
  }

  public void update() {
    if (popupWindow != null) {
      // Re-applies the popup's current state.
      popupWindow.update();
    }
  }

  /**
   * Same layout as the view-based show, except the content is a new TextView from TextStyles
   * holding the text.
   */
  public void show(CharSequence text, View anchorView) {
    removeAllViews();
    int dpMargin = DensityUtils.dpToPx(context, DEFAULT_MARGIN);
    if (closeTipsEnable) {
      if (closeButton == null) {
        closeButton = new QImageView(context);
        closeButton.setId(CLOSE_BUTTON_ID);
        closeButton.setBackgroundDrawable(ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_content_tipsbar_close));
        closeButton.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            dismiss();
          }
        });
      }
      LayoutParams closeParameters = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      closeParameters.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      closeParameters.addRule(RelativeLayout.CENTER_VERTICAL);
      closeParameters.rightMargin = dpMargin;
      addView(closeButton, closeParameters);
      TextView textView = TextStyles.createTextView();
      textView.setId(CONTENT_ID);
      textView.setText(text);
      LayoutParams contentParameters = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      contentParameters.addRule(RelativeLayout.CENTER_VERTICAL);
      contentParameters.topMargin = dpMargin;
      contentParameters.bottomMargin = dpMargin;
      contentParameters.leftMargin = dpMargin * 2;
      contentParameters.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      contentParameters.addRule(RelativeLayout.LEFT_OF, CLOSE_BUTTON_ID);
      addView(textView, contentParameters);
    } else {
      TextView textView = TextStyles.createTextView();
      textView.setId(CONTENT_ID);
      textView.setText(text);
      LayoutParams contentParameters = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      contentParameters.addRule(RelativeLayout.CENTER_IN_PARENT);
      contentParameters.topMargin = dpMargin;
      contentParameters.bottomMargin = dpMargin;
      contentParameters.rightMargin = contentParameters.leftMargin = dpMargin * 2;
      addView(textView, contentParameters);
    }
    popupWindow.setContentView(this);
    if (anchorView == null) {
      popupWindow.showAtLocation(parentView, Gravity.TOP, offsetX, offsetY);
    } else {
      popupWindow.showAsDropDown(anchorView, offsetX, offsetY);
    }
  }
}
