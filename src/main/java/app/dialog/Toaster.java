/*
 * Static helpers that show toasts from any thread: each call posts to a Handler on the context's
 * main looper and builds and shows the toast there, under a lock on the Toaster class.
 * showViewLong and showViewShort wrap a caller's view with the toast background and padding. Every
 * text overload funnels into showToast, which places the toast at the bottom 72 dp up, or into
 * showToastAt with a caller-chosen position; both style the platform's text toast when it has a
 * view.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import app.config.ResourceIds.ResIdDrawable;
import app.config.ResourceIds.ResIdStyle;

public abstract class Toaster
{
	public static final String TAG = "QToast";
	public static final float MIN_HEIGHT = 40;
	public static final float PADDING_V = 10;
	public static final float PADDING_H = 10;
	
	public static void showViewLong(final Context context, final View v)
	{
		// A new Handler per call; the context's main looper is read here on the caller's thread,
		// so the context must not be null.
		Handler mainHandler = new Handler(context.getMainLooper()); 
		mainHandler.post(new Runnable() 
		{ 
			public void run() 
			{
				synchronized (Toaster.class)
				{
					Toast toast = new Toast(context);
					// The caller's view itself is restyled: its background and padding are
					// overwritten, 10 dp on each side as PADDING_H and PADDING_V give.
					ResourceUtils.setBackgroundRes(v, ResIdDrawable.tmps_popup_toast_bg);
					int px1 = DensityUtils.toPx(context, PADDING_V);
					int px2 = DensityUtils.toPx(context, PADDING_H);
					v.setPadding(px2, px1, px2, px1);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setView(v);
					toast.show();
				}
			} 
		}); 
	}
	public static void showViewShort(final Context context, final View v)
	{
		Handler mainHandler = new Handler(context.getMainLooper()); 
		mainHandler.post(new Runnable() 
		{ 
			public void run() 
			{
				synchronized (Toaster.class)
				{
					Toast toast = new Toast(context);
					ResourceUtils.setBackgroundRes(v, ResIdDrawable.tmps_popup_toast_bg);
					int px1 = DensityUtils.toPx(context, PADDING_V);
					int px2 = DensityUtils.toPx(context, PADDING_H);
					v.setPadding(px2, px1, px2, px1);
					toast.setDuration(Toast.LENGTH_SHORT);
					toast.setView(v);
					toast.show();
				}
			} 
		}); 
	}
	public static void showToast(final Context context, final int contentResid, final CharSequence content, final int duration, final boolean isTop)
	{
		// Example: the toast sits bottom-centred with no x offset and toPx(72) pixels above the
		// bottom edge.
		showToastAt(context, contentResid, content, duration, isTop, Gravity.BOTTOM ,0, DensityUtils.toPx(context, 72.0f));
	}

	public static void showToastAt(final Context context, final int contentResid, final CharSequence content, final int duration, final boolean isTop
			    , final int gravity, final int xOffset, final int yOffset)
	{
		Handler mainHandler = new Handler(context.getMainLooper()); 
		mainHandler.post(new Runnable() 
		{ 
			public void run() 
			{
				synchronized (Toaster.class)
				{
					try {
						// Made with empty text to get the platform's default toast view; the real
						// text is set below.
						Toast toast = Toast.makeText(context, "", duration);
						if(toast!=null)
						{
							// -1 marks a call that passes text directly; any other value is read
							// as a string resource id, and content is then ignored.
							if(contentResid == -1)
							{
								toast.setText(content);
							}
							else
							{
								CharSequence text = ResourceUtils.getString(context, contentResid);
								toast.setText(text);
							}
							View view = toast.getView();
							// A text toast has no view of its own from API 30 on (nor under a test
							// host): it is then shown in the platform's style.
							if (view != null) {
							ResourceUtils.setBackgroundRes(view, ResIdDrawable.tmps_bg_round_black);
							int px1 = DensityUtils.toPx(context, PADDING_V);
							int px2 = DensityUtils.toPx(context, PADDING_H);
							view.setPadding(px2, px1, px2, px1);
							
							// Relies on the default toast view being a ViewGroup whose first child
							// is its TextView; if a cast fails, the exception is caught below and
							// only logged, and the toast is not shown.
							ViewGroup vg = (ViewGroup) view;
							TextView tv = (TextView)( vg.getChildAt(0));
							// setTextAppearance(int) exists from API 23; older levels need the
							// overload that takes a Context.
							if(Build.VERSION.SDK_INT >= 23){
								tv.setTextAppearance(ResIdStyle.tmps_text_white_m);
							}else{
								tv.setTextAppearance(context, ResIdStyle.tmps_text_white_m);
							}
							
							
							toast.setView(view);
							}
							// Gravity and offsets are applied whether or not the toast had a view.
							toast.setGravity(gravity, xOffset, yOffset);
							toast.show();
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} 
		}); 
	}
	
	//short
	public static void showShort(Context context, int contentResid)
	{
		// Content is null here because a resource id other than -1 means content is never read.
		showToast(context, contentResid, null, Toast.LENGTH_SHORT, false);
	}
	public static void showShort(Context context, CharSequence content)
	{
		// The CharSequence and String overloads behave the same; -1 tells showToastAt to use the
		// text as given.
		showToast(context, -1, content, Toast.LENGTH_SHORT, false);
	}
	public static void showShort(Context context, String content)
	{
		showToast(context, -1, content, Toast.LENGTH_SHORT, false);
	}
	public static void showShortAt(Context context, String content,int gravity,int xOffset,int yOffset)
	{
		// The positioned variants go straight to showToastAt with the caller's gravity and offsets
		// instead of the bottom default.
		showToastAt(context, -1, content, Toast.LENGTH_SHORT, false,gravity,xOffset,yOffset);
	}
	public static void showShort(Context context, int contentResid, boolean isTop)
	{
		showToast(context, contentResid, null, Toast.LENGTH_SHORT, isTop);
	}
	
	public static void showShort(Context context, CharSequence content, boolean isTop)
	{
		showToast(context, -1, content, Toast.LENGTH_SHORT, isTop);
	}
	
	public static void showShort(Context context, String content, boolean isTop)
	{
		showToast(context, -1, content, Toast.LENGTH_SHORT, isTop);
	}
	//long
	public static void showLong(Context context, int contentResid)
	{
		// The long overloads mirror the short ones but use Toast.LENGTH_LONG.
		showToast(context, contentResid, null, Toast.LENGTH_LONG, false);
	}
	public static void showLong(Context context, CharSequence content)
	{
		showToast(context, -1, content, Toast.LENGTH_LONG, false);
	}
	
	public static void showLong(Context context, String content)
	{
		showToast(context, -1, content, Toast.LENGTH_LONG, false);
	}
	public static void showLongAt(Context context, String content,  int gravity, int xOffset,int yOffset)
	{
		showToastAt(context, -1, content, Toast.LENGTH_LONG, false, gravity, xOffset, yOffset);
	}
	public static void showLong(Context context, int contentResid, boolean isTop)
	{
		showToast(context, contentResid, null, Toast.LENGTH_LONG, isTop);
	}
	public static void showLong(Context context, CharSequence content, boolean isTop)
	{
		showToast(context, -1, content, Toast.LENGTH_LONG, isTop);
	}
	
	public static void showLong(Context context, String content, boolean isTop)
	{
		showToast(context, -1, content, Toast.LENGTH_LONG, isTop);
	}
}
