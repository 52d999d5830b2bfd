/*
 * Shows a dialog-style button: a ripple layout holding one centred single-line TextView. The type
 * (left 1, right 2, single 3) picks the background drawable and text style; any other type falls
 * back to single with green text. Each restyle builds a new TextView, copies the stored `text`
 * into it and swaps it in for the old one, so `text` carries the label across restyles. Disabling
 * swaps in a disabled background and text, and enabling rebuilds the look for the stored type.
 * From XML, the label comes from the android "text" attribute and the type from a custom
 * "buttontype" attribute that defaults to 3.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ResourceIds;

import app.core2.ResourceUtils;
import app.ui.effect.TextStyles;

public class QDeskTopButton extends QRippleLayout {

    public static final int TYPE_CONTENT_BUTTON_LEFT = 1;
    public static final int TYPE_CONTENT_BUTTON_ONE = 3;
    public static final int TYPE_CONTENT_BUTTON_RIGHT = 2;
    public static final String ATTRBUTE_TYPE_KEY = "buttontype";
    public static final float BAR_BUTTON_MINI_HEIGHT_DIP = 45f;
    public static final float CONTENT_BUTTON_MINI_HEIGHT_DIP = 30f;
    public static final int H_MIN_DIP_BUTTON_LARGE = 44;
    public static final int H_MIN_DIP_BUTTON_NOMAL = 30;

    public static final float H_PADDING_DIP_BUTTON_NOMAL = 6.5f;

    public static int W_PADDING_DIP_BUTTON_LARGE = 16;
    public static float W_PADDING_DIP_BUTTON_NOMAL = 14F;
    /**
     * Starts at 0, which differs from every valid type, so the first setButtonByType call with 1,
     * 2 or 3 builds the view; a call with 0 returns early.
     */
    public int buttonType;
    public Context context;
    /**
     * The view currently attached to the layout; setPaddingAndText sets it to the newly built
     * buttonView.
     */
    public TextView textView;
    public CharSequence text;
    public TextView buttonView;

    public QDeskTopButton(Context context) {
        super(context);
        this.context = context;
        setButtonByType(TYPE_CONTENT_BUTTON_ONE);
    }

    public QDeskTopButton(Context context,AttributeSet attributeset) {
           super(context, attributeset);
           this.context = context;
           String value = attributeset
                   .getAttributeValue("http://schemas.android.com/apk/res/android", "text");
           
           // A reference such as "@<id>" is resolved to a string, and an id of 0 or below gives
           // empty text. A non-numeric reference prints the exception and leaves text null, and
           // any other value is used as literal text.
           if(value != null && value.startsWith("@")){
       		try {
               int resID = Integer.valueOf(
                   (String)(value.subSequence(1, value.length()))).intValue();
               
                   if (resID > 0){
                   text = ResourceUtils.getString(context, resID);
                   }else{
                   	text = "";
                   }
               
           	}catch(NumberFormatException e){
           		//could not find id for text
           	e.printStackTrace();
           	}
           	
               }else{
               text = value;
           }
           // The type is applied after text is read, so the first built view already shows the
           // label.
           setButtonByType(attributeset
                .getAttributeIntValue("com.tencent.qqpimsecure", ATTRBUTE_TYPE_KEY,
                        TYPE_CONTENT_BUTTON_ONE));
      }

    public QDeskTopButton(Context context, int paramInt)
    {
          super(context);
          this.context = context;
          setButtonByType(paramInt);
    }

    private void setButtonByTypeUncheck(int type)
    {
        // Assigned before the switch; the default branch overwrites it with 3 so an unknown type
        // is stored as single.
        buttonType = type;
        switch (type) {
            case 1:
                buttonView = TextStyles.createStyledText("c_black");
                setBackgroundDrawable(ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_dialog_button_white_bg_left));
                break;
            case 2:
                setBackgroundDrawable(ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_dialog_button_white_bg_right));
                // Unlike the other types, the right button is built from ResourceUtils' own
                // context with 16sp green text instead of a named style.
                buttonView = new QTextView(ResourceUtils.getContext());
                buttonView.setTextSize(16.0F);
                buttonView.setTextColor(ResourceUtils.getColor(context, ResourceIds.ColorRes.tmps_uilib_text_green));
                break;
            case 3:
                buttonView = TextStyles.createStyledText("c_black");
                setBackgroundDrawable(ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_dialog_button_white_bg_one));
                break;
            default:
                buttonType = TYPE_CONTENT_BUTTON_ONE;
                setBackgroundDrawable(ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_dialog_button_white_bg_one));
                buttonView = TextStyles.createStyledText("c_green");
        }

      setPaddingAndText();
    }

    public int getButtonType() {
        return buttonType;
    }

    public CharSequence getText() {
        return text;
    }

    public void setButtonByType(int newType) {
        // Skips rebuilding when the type is unchanged; setEnabled calls the unchecked variant to
        // force a rebuild.
        if (buttonType == newType) {
          return;
        }
        setButtonByTypeUncheck(newType);
    }

    public void setButtonTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * Leaves buttonType unchanged, so re-enabling restores that type's look.
     */
    public void setDiableStyle() {
        setBackgroundDrawable(ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_button_dialog_disable_bg));
        buttonView = TextStyles.createDisabledText();
        setPaddingAndText();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returning early when the state is unchanged avoids rebuilding the label view.
        if (isEnabled() == enabled) {
          return;
        }
        super.setEnabled(enabled);
        if (enabled) {
          setButtonByTypeUncheck(buttonType);
        } else {
          setDiableStyle();
        }
    }

    /**
     * Despite the name, no padding is set. It forces a single line, applies the stored text,
     * removes the previously attached label, and adds the new one at wrap-content size centred in
     * the parent (rule 13 is RelativeLayout.CENTER_IN_PARENT).
     */
    public void setPaddingAndText()
    {
        if (buttonView != null) {
              buttonView.setSingleLine(true);
            buttonView.setText(text);
          if (textView != null) {
            removeView(textView);
          }
          RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
          localLayoutParams.addRule(13);
          addView(buttonView, localLayoutParams);
          textView = buttonView;
        }
    }

    public void setText(int paramInt)
    {
       // Ids of 0 or below are ignored.
       if (paramInt > 0) {
        setText(ResourceUtils.getString(this.context, paramInt));
      }
    }

    public void setText(CharSequence text)
    {
        // Equal text is skipped, while null is always stored. Before any label exists the text is
        // only stored, and the next restyle applies it.
        if ((text != null) && (text.equals(this.text))) {
            return;
        }
        this.text = text;
        if (this.textView != null) {
          this.textView.setText(text);
        }
    }
}
