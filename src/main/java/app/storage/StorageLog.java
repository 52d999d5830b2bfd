package app.storage;

import com.tencent.ep.commonbase.api.Log;

/**
 * The storage library's log, written through the ep Log under a "storage_" tag prefix.
 */
public final class StorageLog {
    public static final String TAG = "storage_";

    public static void logDebug(String tag, String msg) {
        Log.d(TAG + tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(TAG + tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(TAG + tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(TAG + tag, msg);
    }

    public static void logErrorWithCause(String tag, String msg, Throwable cause) {
        Log.e(TAG + tag, msg, cause);
    }
}
