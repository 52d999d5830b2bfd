/*
 * Acts as the PageHost for the UI library: it gives the library the context and runs the library's
 * background work on the thread pool service held in ServiceCenter.
 */
package com.quarivik.base.init;

import android.content.Context;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;

import app.core2.PageHost;

public class UIEnvBridgeImpl implements PageHost {

    public Context mUILibContext;

    public UIEnvBridgeImpl(Context context) {
        mUILibContext = context;
    }

    @Override
    public Context getUILibContext() {
        return mUILibContext;
    }

    @Override
    public void runThreadTask(Runnable runnable, String what) {
        // The pool is looked up on every call, so CommonInit must have registered
        // IThreadPoolService first. The caller's label is ignored, and each task is tagged
        // "UIEnvBridgeImpl".
        IThreadPoolService threadPoolService = ServiceCenter.get(IThreadPoolService.class);
        threadPoolService.addUrgentTask(runnable, "UIEnvBridgeImpl");
    }

    @Override
    public void notifyPageCreate(String s, long l) {

    }
}
