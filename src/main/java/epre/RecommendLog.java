/*
 * Static on/off switch for informational logcat output under one fixed tag; logging stays off
 * until openLog(true) is called.
 */
package epre;

import android.util.Log;

public class RecommendLog {
    public static final String TAG = "RECOMMEND_SDK";
    public static boolean enabled;

    public static void openLog(boolean z) {
        enabled = z;
    }

    public static boolean isOpen() {
        return enabled;
    }

    public static void logWithTag(String str, String str2, String str3) {
        if (isOpen()) {
            // For example, arguments "A", "B", "msg" log "[A][B] msg".
            Log.i(TAG, "[" + str + "][" + str2 + "] " + str3);
        }
    }

    public static void info(String str) {
        if (isOpen()) {
            Log.i(TAG, str);
        }
    }
}
