/*
 * Two static view helpers: one sums the natural heights of every adapter row so a list can be
 * sized without scrolling, and one reports whether a view is currently visible. Both catch any
 * Throwable and fall back to 0 or false.
 */
package com.tencent.ep.feeds.ui.util;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ViewUtil {

    public static int getListViewHeightBasedOnChildren(ListView listView) {
        int totalHeight = 0;
        try{
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                // pre-condition
                return totalHeight;
            }

            final int itemCount = listAdapter.getCount();
            for (int i = 0; i < itemCount; i++) {
                // Each row is built fresh with no recycled view, so the cost grows with the item
                // count.
                View listItem = listAdapter.getView(i, null, listView);
                if(listItem!=null) {
                    // measure(0, 0) asks for UNSPECIFIED width and height, so each row reports its
                    // natural height; rows of 40 and 60 px give 100. Dividers and list padding are
                    // not added.
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }catch(Throwable e){
            e.printStackTrace();
        }
        return totalHeight;
    }


    public static boolean isOnScreen(View view) {
        if(view==null){
            return false;
        }

        try{
            // All three checks must pass; isShown also requires every ancestor to be visible.
            if (view.getWindowVisibility() == View.VISIBLE &&
                    view.getVisibility() == View.VISIBLE && view.isShown()) {
                return true;
            }
        }catch (Throwable e){

        }
        return false;
    }
}
