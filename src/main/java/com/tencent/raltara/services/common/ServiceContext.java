/*
 * Holds the application context in a static field; init must run before getAppContext returns
 * anything but null.
 */
package com.tencent.raltara.services.common;

import android.content.Context;

public class ServiceContext
{
    public static Context sAppContext;

    public static final String     RALTARA_MAGIC_PREFIX = "wfsdk";


    public static Context getAppContext()
    {
        return sAppContext;
    }

    public static void init(Context context)
    {
        sAppContext = context.getApplicationContext();
    }
}
