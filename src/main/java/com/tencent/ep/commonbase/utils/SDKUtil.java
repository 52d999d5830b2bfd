/*
 * Returns Build.VERSION.SDK_INT, the API level of the running device.
 */
package com.tencent.ep.commonbase.utils;

import android.os.Build;

/**
 * The platform's API level.
 */
public class SDKUtil {
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }
}
