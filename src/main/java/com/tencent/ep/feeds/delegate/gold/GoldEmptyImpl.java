/*
 * Implements the gold delegate with no effect: add and check report failure at once to a non-null
 * callback, openDetail does nothing, and every wording is empty.
 */
package com.tencent.ep.feeds.delegate.gold;

import android.content.Context;

public class GoldEmptyImpl implements GoldDelegate {
    @Override
    public void add() {
        add(null);
    }

    @Override
    public void check() {
        check(null);
    }

    @Override
    public void openDetail(Context context) {

    }

    @Override
    public void add(AddCallback callback) {
        if (callback != null) {
            callback.onAddFailed();
        }
    }

    @Override
    public void check(CheckCallback callback) {
        if (callback != null) {
            callback.onCheckFailed();
        }
    }

    @Override
    public String getWording(int type) {
        return "";
    }

}
