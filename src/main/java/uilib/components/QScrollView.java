/*
 * A ScrollView that swaps its vertical scrollbar thumb for an app drawable at construction. It
 * logs and swallows exceptions raised during touch handling. It reports top and bottom edge hits
 * to one listener and forwards scroll position changes to another. The edge state comes from
 * onOverScrolled's clamp flag and is kept in scrolledToTop and scrolledToBottom for the public
 * getters.
 */
package uilib.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import app.config.ResourceIds;

import app.core2.ResourceUtils;

import java.lang.reflect.Field;

public class QScrollView extends ScrollView {
	
	public static final String TAG = "QScrollView";
	public boolean scrolledToTop = true;
	public boolean scrolledToBottom = false;
	public Scroll2TopOrBottomListener scroll2TopOrBottomListener;
	public OnScrollChangedListener scrollChangedListener;
	public Context mContext = null;

	public QScrollView(Context context) {
		super(context);

		this.mContext = context;
		
		// mContext must be set before this call, because the replacement drawable is loaded
		// through it.
		replaceScrollBarThumb();
	}

	public QScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.mContext = context;

		replaceScrollBarThumb();
	}
	
	/**
	 * replace the scroll bar's thumb with a predefined drawable.
	 * 
	 * <br>this implementation reads private fields of View via reflection and sets them directly.
	 * 
	 * <br>[ANDROID VER RISK HIGH] this may break on platform versions with other internals.
	 */
	private void replaceScrollBarThumb()
	{
		try
		{
			// This walks View.mScrollCache, then its scrollBar, then that object's mVerticalThumb,
			// and overwrites the thumb drawable. If any field is missing or any link in the chain
			// is null, the exception lands in the catch and the default thumb stays.
			Field scrollCacheField = View.class.getDeclaredField("mScrollCache");
			scrollCacheField.setAccessible(true);
			Object scrollCache = scrollCacheField.get(this);
			
			Field scrollBarField = scrollCacheField.getType().getDeclaredField("scrollBar");
			scrollBarField.setAccessible(true);
			Object scrollBar = scrollBarField.get(scrollCache);
			
			Field verticalThumbDrawableField = scrollBarField.getType().getDeclaredField("mVerticalThumb");
			verticalThumbDrawableField.setAccessible(true);
			Drawable mVerticalThumbDrawable = (Drawable) verticalThumbDrawableField.get(scrollBar);
			
			verticalThumbDrawableField.set(scrollBar, ResourceUtils.getDrawable(mContext, ResourceIds.DrawableRes2.tmps_scroll_bar));
		}
		catch(Exception e)
		{
			Log.e(TAG, "", e);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// exceptions thrown by the platform while handling touches are logged and swallowed
		try {
			return super.onTouchEvent(ev);
		} catch (Exception ex) {
			Log.e(TAG, "", ex);
			// Returning true reports the event as consumed, so the failed event does not pass on
			// to other handlers.
			return true;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// exceptions thrown by the platform while handling touches are logged and swallowed
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (Exception ex) {
			Log.e(TAG, "", ex);
			// Returning true intercepts the gesture, taking it from the children after a failure.
			return true;
		}
	}

	@Override
	public void onOverScrolled(int scrollX, int scrollY,
			boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		// The edge flags are updated only while a top/bottom listener is set; otherwise the
		// getters keep returning their last values.
		if (this.scroll2TopOrBottomListener != null) {
			// clampedY is true when the scroll hit a bound. At scrollY 0 that bound is the top;
			// any other clamped position is the bottom.
			if (scrollY == 0) {
				scrolledToTop = clampedY;
				scrolledToBottom = false;
			} else {
				scrolledToTop = false;
				scrolledToBottom = clampedY;
			}
			// The listener fires every time onOverScrolled reports a clamp at an edge, not just
			// once per arrival.
			if (scrolledToTop) {
				scroll2TopOrBottomListener.onScrollToTop();
			} else if(scrolledToBottom) {
				scroll2TopOrBottomListener.onScrollToBottom();
			}
		}
	}

	public boolean isScrolledToTop() {
		return this.scrolledToTop;
	}

	public boolean isScrolledToBottom() {
		return this.scrolledToBottom;
	}

	public void setScroll2TopOrBottomListener(
			Scroll2TopOrBottomListener listener) {
		this.scroll2TopOrBottomListener = listener;
	}

	public interface Scroll2TopOrBottomListener {

		void onScrollToTop();

		void onScrollToBottom();
	}

	public void setOnScrollChangedListener(OnScrollChangedListener listener) {
		scrollChangedListener = listener;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		if (scrollChangedListener != null) {
			// The values passed on are the current and previous scroll positions (l, t, oldl,
			// oldt), not differences.
			scrollChangedListener.onScrollChanged2(l, t, oldl, oldt);
		}
	}

	public interface OnScrollChangedListener {
		public void onScrollChanged2(int dx, int dy, int oldDx, int oldDy);
	}
}
