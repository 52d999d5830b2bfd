/*
 * Shows the feedback dialog, whose choice comes back through SelectCallback as an int reason, and
 * shows the toast after an item is removed.
 */
package com.tencent.ep.feeds.delegate.feedback;

import android.content.Context;

public interface FeedBackDialogDelegate {
    void showFeedBackDialog(Context context, SelectCallback selectCallback);

    void showFeedBackRemoveToast(Context context);

    interface SelectCallback {
        /**
         * @param type the feedback reason the user chose
         */
        void onSelect(int type);
    }
}
