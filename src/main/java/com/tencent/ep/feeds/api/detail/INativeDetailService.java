/*
 * Opens the native article detail page for a feed pid, with extras in a Bundle.
 */
package com.tencent.ep.feeds.api.detail;

import android.content.Context;
import android.os.Bundle;

public interface INativeDetailService {
    void gotoNativeDetail(Context context, int feedPid, Bundle extra);
}
