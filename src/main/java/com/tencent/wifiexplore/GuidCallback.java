/*
 * Receives the result of the asynchronous GUID request made by AboutActivity. Ignoring the
 * callback arguments, it posts a GuidUpdateRunnable to the activity's UI thread, which rereads the
 * GUID from the service.
 */
package com.tencent.wifiexplore;

import com.tencent.ep.common.adapt.iservice.net.IGuidCallback;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;

class GuidCallback implements IGuidCallback {

    final AboutActivity activity;
    final ISharkService service;

    public GuidCallback(AboutActivity activity,final ISharkService service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public void onCallback(int i, String s) {
        // 发布消息执行UI更新操作
        activity.runOnUiThread(new GuidUpdateRunnable(this));
    }
}
