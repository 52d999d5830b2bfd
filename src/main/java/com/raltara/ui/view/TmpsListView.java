package com.raltara.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The network list. Inside a scroll view (setNestScrollView(true)) it measures all its rows, so
 * the outer view does the scrolling.
 */
public class TmpsListView extends ListView {
    private boolean nestScrollView;

    public TmpsListView(Context context) {
        super(context);
    }

    public TmpsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestScrollView(boolean nest) {
        nestScrollView = nest;
        setNestedScrollingEnabled(!nest);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (nestScrollView) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
