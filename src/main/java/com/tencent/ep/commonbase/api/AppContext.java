/*
 * Holds one process-wide Context in a public static field; getAppContext returns it, and it stays
 * null until something assigns it.
 */
package com.tencent.ep.commonbase.api;

import android.content.Context;

/**
 * The application context that the SDK inits set once for every ep component.
 */
public class AppContext {
    public static Context context;

    public static Context getAppContext() {
        return context;
    }
}
