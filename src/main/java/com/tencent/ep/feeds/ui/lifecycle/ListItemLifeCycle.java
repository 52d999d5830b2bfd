/*
 * Forwards the hosting page's lifecycle to each row of a ListView whose tag implements ILifeCycle.
 * Rows are resumed only while the page is both selected and resumed, so whichever of
 * onPageSelected or onResume arrives second sends RESUME. Losing either one sends PAUSE. Only rows
 * attached to the list at the moment of an event receive it; rows scrolled off screen get nothing.
 */
package com.tencent.ep.feeds.ui.lifecycle;

import android.view.View;
import android.widget.ListView;

import com.tencent.ep.feeds.api.pager.ILifeCycle;
import com.tencent.ep.feeds.ui.IPagerChildView;

/**
 * ListView 的Item 可见性 IPagerChildView 的实现
 */

public class ListItemLifeCycle implements ILifeCycle, IPagerChildView {

    public static final String TAG = "ListItemLifeCycle";
    public ListView mListView;
    /**
     * Set by page selection and read by onResume, so RESUME needs this and mResumed to both be
     * true.
     */
    public boolean mSelected;
    public boolean mResumed;

    public ListItemLifeCycle(ListView view) {
        mListView = view;
    }

    @Override
    public void onPageSelected() {
        mSelected = true;
        if (mResumed) {
            notifyListItemLifeCycleChange(mListView, LifeCycleEven.RESUME);
        }
    }

    @Override
    public void onPageUnSelected() {
        mSelected = false;
        // No check of the previous state, so a page that is unselected while already paused gives
        // its rows a second onPause.
        notifyListItemLifeCycleChange(mListView, LifeCycleEven.PAUSE);
    }

    @Override
    public void onCreate() {
        notifyListItemLifeCycleChange(mListView, LifeCycleEven.CREATE);
    }

    @Override
    public void onResume() {
        mResumed = true;
        if (mSelected) {
            notifyListItemLifeCycleChange(mListView, LifeCycleEven.RESUME);
        }
    }

    @Override
    public void onPause() {
        mResumed = false;
        notifyListItemLifeCycleChange(mListView, LifeCycleEven.PAUSE);
    }

    @Override
    public void onDestroy() {
        // Both flags are cleared so that a later onPageSelected or onResume alone cannot resume
        // the rows.
        mSelected = false;
        mResumed = false;
        notifyListItemLifeCycleChange(mListView, LifeCycleEven.DESTROY);
    }

    private void notifyListItemLifeCycleChange(ListView view, int even) {
        // getChildCount counts attached views, not adapter items; headers and footers are visited
        // too but are skipped unless their tag is an ILifeCycle.
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = view.getChildAt(i);
            if (child != null && child.getTag() != null && child.getTag() instanceof ILifeCycle) {
                notifyLifeCycle((ILifeCycle) child.getTag(), even);
            }
        }
    }

    private void notifyLifeCycle(ILifeCycle lifeCycle, int even) {
        // A value other than the four LifeCycleEven constants matches no case and is dropped
        // without a call.
        switch (even) {
            case LifeCycleEven.CREATE:
                lifeCycle.onCreate();
                break;
            case LifeCycleEven.RESUME:
                lifeCycle.onResume();
                break;
            case LifeCycleEven.PAUSE:
                lifeCycle.onPause();
                break;
            case LifeCycleEven.DESTROY:
                lifeCycle.onDestroy();
                break;
        }
    }

    public interface LifeCycleEven {
        int CREATE = 0x01;
        int RESUME = 0x02;
        int PAUSE = 0x03;
        int DESTROY = 0x04;
    }
}
