/*
 * Thin static wrappers over android.util.Log, one per level, so callers name a level without
 * touching Log directly.
 */
package app.device.info;

import android.util.Log;

/** Log output of the device helpers and of halley, by level. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, Throwable tr) {
        // Uses the throwable's string form as the message and passes the throwable again so Log
        // appends its stack trace.
        Log.e(tag, String.valueOf(tr), tr);
    }
}
