/*
 * Runs a callback with a context and a parent group, and does nothing when any of the three
 * arguments is null, so callers need no checks of their own.
 */
package com.tencent.ep.feeds.ui.refresh;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Lets a helper add its own views on top of a feed container.
 */
public class DynamicAttachView {
    public interface Callback {
        void onAttachHandle(Context context, ViewGroup parent);
    }

    public static void attach(Context context, ViewGroup parent, Callback callback) {
        if (context == null || parent == null || callback == null) {
            return;
        }
        callback.onAttachHandle(context, parent);
    }
}
