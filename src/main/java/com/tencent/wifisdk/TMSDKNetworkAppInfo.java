/*
 * Pairs a package name with its icon; toString shows only the package name.
 */
package com.tencent.wifisdk;

import android.graphics.drawable.Drawable;

/**
 * A running app that uses the network, as the speed-up lists it.
 */
public class TMSDKNetworkAppInfo {
    public String pkgName;
    public Drawable icon;

    @Override
    public String toString() {
        return pkgName;
    }
}
