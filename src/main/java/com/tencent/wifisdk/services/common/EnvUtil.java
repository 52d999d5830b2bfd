package com.tencent.wifisdk.services.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class EnvUtil {
    /**
     * True when the app is installed as part of the system image.
     */
    public static boolean isBuildIn(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
