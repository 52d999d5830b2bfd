/*
 * Builds a dialog from an inflated layout with a title, a content frame and up to two text
 * buttons. The constructor looks up every part, onCreate installs the root, and the setters fill
 * in text, styles and content. onBeforeShow then hides whatever was left empty, so the visible
 * layout depends only on what was set before showing.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import app.config.ResourceIds.ResIdId;
import app.config.ResourceIds.ResIdLayout;
import uilib.components.QTextView;

@Deprecated
public class MessageDialog extends BaseDialog
{
	public QTextView titleView;
	public FrameLayout contentFrame;
	public View dividerView;
	public LinearLayout buttonLayout;
	public QTextView firstButton;
	public QTextView secondButton;
	public View buttonGap;
	public LinearLayout root;
	public View contentView;
	
	public MessageDialog(Context context)
	{
		super(context);
		// Inflated without a parent in the constructor so the views exist before onCreate; the
		// setters only touch these views and can therefore run any time after construction.
		this.root = (LinearLayout) ResourceUtils.inflate(ResIdLayout.tmps_layout_wifi_dialog, null);
		this.titleView = (QTextView) root.findViewById(ResIdId.dialog_title_text);
		this.contentFrame = (FrameLayout) root.findViewById(ResIdId.dialog_content_layout);
		this.dividerView = (View) root.findViewById(ResIdId.dialog_title_divider);
		this.buttonLayout = (LinearLayout) root.findViewById(ResIdId.dialog_button_layout);
		this.firstButton = (QTextView) root.findViewById(ResIdId.dialog_button_one);
		this.secondButton = (QTextView) root.findViewById(ResIdId.dialog_button_two);
		this.buttonGap = (View) root.findViewById(ResIdId.dialog_button_gap);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(root, lp);
	}
	
	@Override
	public void setTitle(CharSequence title)
	{
		// Overrides the platform title so the text lands in the layout's own title view, whose
		// emptiness onBeforeShow uses to decide whether to hide it.
		titleView.setText(title);
	}
	
	public void setTitleStyle(String styleName)
	{
		titleView.setTextStyleByName(styleName);
	}
	
	public void setMessage(CharSequence message)
	{
		setMessageWithStyle(message, "c_black");
	}
	
	public void setMessageWithStyle(CharSequence message, String styleName)
	{
		// Any earlier message or custom content is removed first, so the frame holds one child at
		// a time.
		contentFrame.removeAllViews();
		QTextView messageView = new QTextView(getContext());
		// No extra spacing is added; lines are spaced at 1.2 times their normal height.
		messageView.setLineSpacing(0f, 1.2f);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.LEFT;
		messageView.setTextStyleByName(styleName);
		messageView.setText(message);
		this.contentView = messageView;
		contentFrame.addView(messageView);
	}
	
	public void setFirstButton(CharSequence text, View.OnClickListener listener)
	{
		firstButton.setText(text);
		firstButton.setOnClickListener(listener);
	}
	
	public void setFirstButtonStyle(String styleName)
	{
		firstButton.setTextStyleByName(styleName);
	}
	
	public void setSecondButton(CharSequence text, View.OnClickListener listener)
	{
		secondButton.setText(text);
		secondButton.setOnClickListener(listener);
	}
	
	public void setSecondButtonStyle(String styleName)
	{
		secondButton.setTextStyleByName(styleName);
	}
	
	public void setContent(View view)
	{
		setContentWithSize(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
	}

    public void setContentWithSize(View view, int width, int height)
    {
        // Replaces the frame's content in the same way as setMessageWithStyle and keeps the new
        // view in contentView.
        contentFrame.removeAllViews();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        this.contentView = view;
        contentFrame.addView(view, lp);
    }
	
	@Override
	public void onBeforeShow()
	{
		// TextUtils.isEmpty treats null and empty text alike, so a title or button never given
		// text stays hidden.
		if(TextUtils.isEmpty(titleView.getText()))
		{
			DensityUtils.setVisibility(titleView, View.GONE);
		}
		else
		{
	        DensityUtils.setVisibility(titleView, View.VISIBLE);
		}
		
		int buttonNum = 0;
		if(TextUtils.isEmpty(firstButton.getText()))
		{
			DensityUtils.setVisibility(firstButton, View.GONE);
		}
		else
		{
			DensityUtils.setVisibility(firstButton, View.VISIBLE);
			buttonNum++;
		}
		if(TextUtils.isEmpty(secondButton.getText()))
		{
			DensityUtils.setVisibility(secondButton, View.GONE);
		}
		else
		{
			DensityUtils.setVisibility(secondButton, View.VISIBLE);
			buttonNum++;
		}
		
		// Example: with only the first button set, buttonNum is 1, so the divider and button row
		// show but the gap between buttons is hidden; with both set it is 2 and the gap shows too;
		// with none, the whole row and the divider go.
		if(buttonNum == 0)
		{
			DensityUtils.setVisibility(dividerView, View.GONE);
			DensityUtils.setVisibility(buttonLayout, View.GONE);
		}
		else
		{
			DensityUtils.setVisibility(dividerView, View.VISIBLE);
			DensityUtils.setVisibility(buttonLayout, View.VISIBLE);
			
			if(buttonNum == 1)
			{
				DensityUtils.setVisibility(buttonGap, View.GONE);
			}
			else
			{
				DensityUtils.setVisibility(buttonGap, View.VISIBLE);
			}
		}
	}
}
