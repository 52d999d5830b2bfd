/*
 * Becomes the only touch and scroll listener on a ListView and passes each event on to its own
 * lists of listeners, so that several components can watch one ListView that holds just one
 * listener of each kind. Creating it replaces any touch or scroll listener already set on the
 * view. Other code then adds or removes listeners here instead of on the ListView.
 */
package com.tencent.ep.feeds.ui.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class ListViewListenerWrapper implements View.OnTouchListener, AbsListView.OnScrollListener {

    /**
     * Listeners are called in the order they were added. A listener added twice is called twice,
     * and remove drops only the first match. A listener must not add or remove itself from inside
     * a callback, because the for-each loop over the ArrayList would throw
     * ConcurrentModificationException.
     */
    public List<View.OnTouchListener> mOnTouchListeners = new ArrayList<>();
    public List<AbsListView.OnScrollListener> mOnScrollListeners = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    public ListViewListenerWrapper(ListView view) {
        view.setOnTouchListener(this);
        view.setOnScrollListener(this);
    }

    public void addOnTouchListener(View.OnTouchListener listener) {
        mOnTouchListeners.add(listener);
    }

    public void removeOnTouchListener(View.OnTouchListener listener) {
        mOnTouchListeners.remove(listener);
    }

    public void addOnScrollListener(AbsListView.OnScrollListener listener) {
        mOnScrollListeners.add(listener);
    }

    public void removeOnScrollListener(AbsListView.OnScrollListener listener) {
        mOnScrollListeners.remove(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean doSuper = false;
        for (View.OnTouchListener listener : mOnTouchListeners) {
            // The non-short-circuit |= lets every listener see the event even after one has
            // consumed it. For example, results false, true, false give true, which tells the
            // ListView the touch was handled. An empty list returns false.
            doSuper |= listener.onTouch(v, event);
        }
        return doSuper;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        for (AbsListView.OnScrollListener listener : mOnScrollListeners) {
            listener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (AbsListView.OnScrollListener listener : mOnScrollListeners) {
            listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
