/*
 * A static forwarder that hands the context to SharkHelper.setApplicaionContext; call it before
 * any other shark setup.
 */
package com.tencent.ep.shark.api;

import android.content.Context;

import com.tencent.shark.api.SharkHelper;

/**
 * Gives the shark library the application context; must run before the queue is set up.
 */
public class SharkContext {
    public static void init(Context context) {
        SharkHelper.setApplicaionContext(context);
    }
}
