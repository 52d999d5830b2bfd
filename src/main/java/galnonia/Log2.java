/*
 * Forwards debug, info and warning messages unchanged to the ep Log under the caller's tag;
 * messages are Objects and are passed on as given.
 */
package galnonia;

import com.tencent.ep.commonbase.api.Log;

/**
 * The conch service's log, written through the ep Log.
 */
public final class Log2 {
    public static void d(String tag, Object msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, msg);
    }
}
