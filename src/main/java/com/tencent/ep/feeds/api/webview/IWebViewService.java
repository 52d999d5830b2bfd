/*
 * Opens a web page with url, title and extras in a Bundle.
 */
package com.tencent.ep.feeds.api.webview;

import android.content.Context;
import android.os.Bundle;

public interface IWebViewService {
    void gotoWebView(Context context, String url, String title, Bundle extra);
}
