/*
 * Runs on the UI thread and copies the shark service's current GUID into AboutActivity's guid
 * field, unless it is empty.
 */
package com.tencent.wifiexplore;

import android.text.TextUtils;

class GuidUpdateRunnable implements Runnable{

    private final GuidCallback callback;

    public GuidUpdateRunnable(GuidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(callback.service.getGuid())) {
            callback.activity.guid = callback.service.getGuid();
        }
    }
}
