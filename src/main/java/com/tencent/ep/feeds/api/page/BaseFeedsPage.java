/*
 * Base for a page hosted by an Activity. It keeps the activity and offers lifecycle hooks that do
 * nothing by default, plus a null content view and a back-press handler that returns false, so
 * subclasses override only what they need.
 */
package com.tencent.ep.feeds.api.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class BaseFeedsPage {
    public Activity mActivity;

    public BaseFeedsPage(Activity activity) {
        this.mActivity = activity;
    }

    public Activity getActivity() {
        return this.mActivity;
    }

    public View createContentView() {
        return null;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }
}
