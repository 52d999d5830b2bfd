/*
 * Gives cached VIP info, whether VIP may be shown, and opens the purchase page.
 */
package com.tencent.ep.feeds.api.vip;

import android.content.Context;

public interface IVIPService {
    VIPInfo getCacheVIPInfo();

    boolean canShowVIP();

    void jumpToBuyVIP(Context context, int from);
}
