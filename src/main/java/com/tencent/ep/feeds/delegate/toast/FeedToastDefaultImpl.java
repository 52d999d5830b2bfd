/*
 * Shows feed messages as short toasts through the shared toast service; the passed Context is not
 * used, only the text.
 */
package com.tencent.ep.feeds.delegate.toast;

import android.content.Context;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IToastService;

public class FeedToastDefaultImpl implements FeedToastDelegate {

    @Override
    public void show(Context context, String text) {
        ServiceCenter.get(IToastService.class).ShowShortToast(text);
    }
}
