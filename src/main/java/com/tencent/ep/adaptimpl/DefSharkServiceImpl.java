/*
 * A lazily created process singleton that adds one step to its adapter base: a static forward of
 * the shark settings to SharkQueueProxy.
 */
package com.tencent.ep.adaptimpl;

import android.content.Context;

import com.tencent.ep.shark.api.ISharkOutlet;
import com.tencent.shark.api.SharkQueueProxy;

import app.service.SharkServiceAdapter;

/**
 * The ISharkService that CommonInit registers: SharkServiceAdapter over the shark queue, one per
 * process. initShark hands the host's outlet, flags and server name to the queue.
 */
public class DefSharkServiceImpl extends SharkServiceAdapter {
    private static DefSharkServiceImpl sInstance;

    private DefSharkServiceImpl(Context context) {
        super(context, false);
    }

    /**
     * Synchronized so that only one instance is built. Only the first caller's context is used,
     * and later contexts are ignored.
     */
    public static synchronized DefSharkServiceImpl getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DefSharkServiceImpl(context);
        }
        return sInstance;
    }

    public void initShark(ISharkOutlet outlet, boolean isRelease, boolean isTest, String serverAddress) {
        // A static call that leaves this instance's state alone, so its effect is the same
        // whichever instance calls it.
        SharkQueueProxy.initSync(outlet, isRelease, isTest, serverAddress);
    }
}
