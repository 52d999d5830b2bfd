/*
 * A RelativeLayout that keeps its constructing context in mContext. It passes every runnable given
 * to post through Tracer.wrapWithTiming, together with this view, before queuing it.
 */
package uilib.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import perf.timing.Tracer;

public class QRelativeLayout extends RelativeLayout {
	public final static String TAG = "QRelativeLayout";

	/**
	 * Every constructor sets this to the context it was given.
	 */
	public Context mContext = null;

	public QRelativeLayout(Context context) {
		super(context);

		mContext = context;
	}

	public QRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		mContext = context;
	}

	public QRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;
	}

	@Override
	public boolean post(Runnable action) {
		return super.post(Tracer.wrapWithTiming(action, this));
	}

	/**
	 * @see android.view.View#setBackgroundDrawable(android.graphics.drawable.Drawable)
	 */
	@Override
	public void setBackgroundDrawable(Drawable d) {
		super.setBackgroundDrawable(d);
	}

}
