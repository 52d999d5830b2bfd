/*
 * Sends messages to Android's Log at five levels: error, debug, warning, verbose and info. Each
 * level has two overloads. One takes any object and turns it into text by concatenation, so a null
 * prints as "null". The other appends a newline and the throwable's stack trace to the message,
 * then passes the result to the first overload.
 */
package app.ui2;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class DebugLog {

	public static final boolean enabled = true;
	
	public static void logError(String tag, Object data) {
		Log.e(tag, data + "");
	}
	
	public static void logError(String tag, String msg, Throwable aThrowable) {
		logError(tag, msg + "\n" + formatStackTrace(aThrowable));
	}
	
	public static void logDebug(String tag, Object data) {
		Log.d(tag, data + "");
	}
	
	public static void logDebug(String tag, String msg, Throwable aThrowable) {
		logDebug(tag, msg + "\n" + formatStackTrace(aThrowable));
	}
	
	public static void logWarning(String tag, Object data) {
		Log.w(tag, data + "");
	}
	
	public static void logWarning(String tag, String msg, Throwable aThrowable) {
		logWarning(tag, msg + "\n" + formatStackTrace(aThrowable));
	}
	
	public static void logVerbose(String tag, Object data) {
		Log.v(tag, data + "");
	}
	
	public static void logVerbose(String tag, String msg, Throwable aThrowable) {
		logVerbose(tag, msg + "\n" + formatStackTrace(aThrowable));
	}
	
	public static void logInfo(String tag, Object data) {
		Log.i(tag, data + "");
	}
	
	public static void logInfo(String tag, String msg, Throwable aThrowable) {
		logInfo(tag, msg + "\n" + formatStackTrace(aThrowable));
	}
	
	/**
	 * Prints the trace into an in-memory StringWriter through a PrintWriter and flushes before
	 * reading the text. A null throwable gives an empty string, so a logged message then ends with
	 * a bare newline.
	 */
	public static String formatStackTrace(Throwable aThrowable) {
        if (aThrowable == null)
            return "";
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        aThrowable.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = result.toString();
        printWriter.close();
        return stackTrace;
    }
	
}
