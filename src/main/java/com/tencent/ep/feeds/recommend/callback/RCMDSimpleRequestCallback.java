/*
 * Adapts the list-based success callback to a single-item one: a non-empty list delivers only its
 * first element to onSuccess(item), and a null or empty list is routed to onFailed instead.
 */
package com.tencent.ep.feeds.recommend.callback;

import com.tencent.ep.recommend.RCMDItemList;

import java.util.List;

public abstract class RCMDSimpleRequestCallback implements RCMDRequestCallback {

    public abstract void onSuccess(RCMDItemList item);

    @Override
    public void onSuccess(int errCode, List<RCMDItemList> listArr) {
        if (listArr != null && !listArr.isEmpty()) {
            RCMDItemList item = listArr.get(0);
            onSuccess(item);
        } else {
            // An empty or null result counts as a failure, reported with the code -6.
            onFailed(-6);
        }
    }

    @Override
    public abstract void onFailed(int errCode);
}
