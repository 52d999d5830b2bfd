/*
 * Callback given an int change code and a package name.
 */
package com.tencent.ep.feeds.download.callback;

public interface IPkgChangeCallback {
    void onPkgChangeCallback(int change, String packageName);
}
