/*
 * Shows a share component for a title, description, url and image url.
 */
package com.tencent.ep.feeds.api.share;

import android.app.Activity;

public interface IShareService {
    void showShareComponent(Activity activity, String title, String desc, String url, String imgUrl);
}
