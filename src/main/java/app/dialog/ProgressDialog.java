/*
 * Shows a loading dialog with a spinning QLoadingView above a message line and an optional
 * sub-message line, all centred in a vertical layout with 20 dp margins. onBeforeShow starts the
 * rotation; onDismissed posts a message to a main-looper handler that stops it 500 ms later.
 * setMessage hides the sub-message while setMessageWithSub shows it, so the last of these calls
 * decides whether the second line appears.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import uilib.components.QLoadingView;
import uilib.components.QTextView;

public class ProgressDialog extends LoadingDialog 
{
	public static final String TAG = "QProgressDialog";
	public QLoadingView loadingView;
	public QTextView messageView;
	public QTextView subMessageView;
	public static final int WHAT_DISMISS = 1;
	public Handler handler2;
	
	public ProgressDialog(Context context) 
	{
		super(context);
		LinearLayout contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		loadingView = new QLoadingView(context, 1);
		LinearLayout.LayoutParams loadingViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		loadingViewParams.gravity = Gravity.CENTER_HORIZONTAL;
		// A 6 dp gap separates the spinner from the text below.
		loadingViewParams.bottomMargin = DensityUtils.toPx(getContext(), 6.0f);
		contentLayout.addView(loadingView, loadingViewParams);
		
		LinearLayout.LayoutParams messageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		messageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
		messageView = new QTextView(context,"F_Pop_Up_Loading");
		contentLayout.addView(messageView, messageViewParams);
		
		LinearLayout.LayoutParams subMessageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		subMessageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
		subMessageView = new QTextView(context,"F_Pop_Up_Loading");
		contentLayout.addView(subMessageView, subMessageViewParams);
		
		LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		contentParams.gravity = Gravity.CENTER;
        contentParams.topMargin = DensityUtils.toPx(getContext(), 20.0f);
        contentParams.bottomMargin = DensityUtils.toPx(getContext(), 20.0f);
        contentParams.leftMargin = DensityUtils.toPx(getContext(), 20.0f);
        contentParams.rightMargin = DensityUtils.toPx(getContext(), 20.0f);
		addContentView(contentLayout, contentParams);
		
		// Bound to the main looper, so the stop runs on the UI thread whichever thread posts to
		// it.
		handler2 = new Handler(context.getMainLooper()){

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case WHAT_DISMISS:
					QLoadingView loadingView = getLoadingView(ProgressDialog.this);
					loadingView.stopRotationAnimation();
					break;
				}
			}};
	}
	
	public static QLoadingView getLoadingView(ProgressDialog dialog)
	{
		return dialog.loadingView;
	}
	
	@Override
	public void onDismissed() 
	{
		// The rotation keeps running for 500 ms after dismissal before the handler stops it.
		handler2.sendEmptyMessageDelayed(WHAT_DISMISS, 500L);
	}
	
	@Override
	public void onBeforeShow() 
	{
		this.loadingView.startRotationAnimation();
	}

	@Override
	public ViewGroup.LayoutParams createLayoutParams()
	{
		// Fixed width of 180 dp, with the height wrapping the content, centred.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.toPx(context, 180.0f), LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		return lp;
	}

	public void setMessageRes(int messageRes)
	{
		// Resolves the string resource and then behaves exactly as setMessage.
		setMessage(ResourceUtils.getString(getContext(), messageRes));
	}
	
	/**
	 * Use for a single line: the sub-message is hidden even if it still has text from an earlier
	 * setMessageWithSub.
	 */
	public void setMessage(CharSequence message)
	{
		this.messageView.setText(message);
		if(subMessageView.getVisibility()!=View.GONE)
		{
			subMessageView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Sets both lines and makes the sub-message visible again after an earlier setMessage hid it.
	 */
	public void setMessageWithSub(CharSequence message,CharSequence subMessage)
	{
		this.messageView.setText(message);
		this.subMessageView.setText(subMessage);
		if(subMessageView.getVisibility()!=View.VISIBLE)
		{
			subMessageView.setVisibility(View.VISIBLE);
		}
	}
}
