/*
 * Two static pass-throughs: tag and message reach Log.d or Log.w unchanged, with nothing filtered
 * or formatted.
 */
package com.tencent.ep.adaptimpl;

import com.tencent.ep.commonbase.api.Log;

/**
 * The adaptimpl services' log, written through the ep Log.
 */
public final class LogAdaptImpl {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
