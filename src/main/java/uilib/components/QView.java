/*
 * A View base that keeps its constructing Context in mContext and passes every runnable given to
 * post() through Tracer.wrapWithTiming, along with this view, before queueing it.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import perf.timing.Tracer;

public class QView extends View {	
	public static final String TAG = "QView";  
	
  public Context mContext;

	public QView(Context context) {
		super(context);
    this.mContext = context;
	}

	public QView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	public QView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
	}

	@Override
	public boolean post(Runnable runnable) {
		return super.post(Tracer.wrapWithTiming(runnable, this));
	}

	/**
	 * Edits the current layout params in place, so calling it before params are assigned throws
	 * NullPointerException.
	 */
	public void updateHeight(int height) {
		final ViewGroup.LayoutParams lp = this.getLayoutParams();
		lp.height = height;
	}
}
