/*
 * Forwards logging calls to the shared Log class, prefixing every tag with TAG so this module's
 * output can be filtered as a group; for example d("upload", msg) logs under
 * "ep-featurereport_upload". The stack-trace, enable-check and writeLog methods pass through
 * unchanged.
 */
package feature.tunnel;

import com.tencent.ep.commonbase.api.Log;

import java.io.File;

/**
 * 日志
 *
 */
public final class FeatureLog {
    /**
     * Prepended with no separator, so the module name follows the trailing underscore directly.
     */
    public static final String TAG = "ep-featurereport_";

    public static void d(String p_module, Object p_msg) {
        Log.d(TAG + p_module, p_msg);
    }
    public static void e(String p_module, Object p_msg) {
        Log.e(TAG + p_module, p_msg);

    }
    public static void f(String p_module, Object p_msg) {
        Log.f(TAG + p_module, p_msg);

    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static void i(String p_module, Object msg) {
        Log.i(TAG + p_module, msg);
    }

    public static boolean isEnable() {
        return Log.isEnable();
    }

    /**
     * Takes a priority and a raw tag, and still adds the prefix to that tag.
     */
    public static void println(int priority, String tag, String msg) {
        Log.println(priority, TAG + tag, msg);

    }

    public static void v(String p_module, Object msg) {
        Log.v(TAG + p_module, msg);

    }

    public static void w(String p_module, Object msg) {
        Log.w(TAG + p_module, msg);

    }

    /**
     * No tag is involved here, so the prefix is not applied.
     */
    public static void writeLog(String p_msg) {
        Log.writeLog(p_msg);
    }

    public static void d(String p_module, Object p_msg, Throwable p_stack) {
        Log.d(TAG + p_module, p_msg, p_stack);
    }

    public static void e(String p_module, Object p_msg, Throwable p_stack) {
        Log.e(TAG + p_module, p_msg, p_stack);

    }

    public static void f(String p_module, Object p_msg, Throwable p_stack) {
        Log.f(TAG + p_module, p_msg, p_stack);

    }

    public static void i(String p_module, Object msg, Throwable p_stack) {
        Log.i(TAG + p_module, msg, p_stack);

    }

    public static void v(String p_module, Object msg, Throwable p_stack) {
        Log.v(TAG + p_module, msg, p_stack);

    }

    public static void w(String p_module, Object msg, Throwable p_stack) {
        Log.w(TAG + p_module, msg, p_stack);

    }

    /**
     * Same as writeLog(String) but with a target file chosen by the caller.
     */
    public static void writeLog(File file, String p_msg) {
        Log.writeLog(file, p_msg);
    }
}
