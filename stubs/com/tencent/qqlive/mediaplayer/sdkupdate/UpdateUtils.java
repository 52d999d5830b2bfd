// Stand-in for the TVK video player SDK (com.tencent.qqlive.mediaplayer), which is a vendor plug-in
// that cannot be had: a plain player view that keeps play state, position and duration and calls
// the listeners the app registers. It decodes and shows no video.
package com.tencent.qqlive.mediaplayer.sdkupdate;

import android.util.Log;

public class UpdateUtils {
    public enum LogType {
        DEBUG, INFORMATION, WARNING, ERROR
    }

    public static void log(LogType type, String file, String tag, String msg) {
        Log.println(type == LogType.ERROR ? Log.ERROR : Log.INFO, "TVK_" + tag, file + ": " + msg);
    }
}
