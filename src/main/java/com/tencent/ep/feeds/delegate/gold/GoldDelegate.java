/*
 * Adds or checks points, each with an optional callback, opens the points detail page, and gives
 * wording per type; a check reports the gold amount and two flags.
 */
package com.tencent.ep.feeds.delegate.gold;

import android.content.Context;

public interface GoldDelegate {
    void add();

    void add(AddCallback callback);

    void check();

    void check(CheckCallback callback);

    void openDetail(Context context);

    String getWording(int type);

    interface AddCallback {
        void onAddSuccess();

        void onAddFailed();
    }

    interface CheckCallback {
        void onCheckSuccess(int gold, boolean done, boolean needGet);

        void onCheckFailed();
    }
}
