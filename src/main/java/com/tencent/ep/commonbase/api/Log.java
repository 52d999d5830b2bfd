/*
 * Routes every level through println, which checks one process-wide switch before handing the text
 * to android.util.Log. The Throwable forms append the stack trace and then call the plain level
 * method, so the switch covers them too. writeLog appends lines to a file under the same switch.
 */
package com.tencent.ep.commonbase.api;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The ep components' log: android.util.Log behind a switch that setLogEnable turns off. The
 * message may be any object; it is written as its string form.
 */
public final class Log {
    /**
     * volatile so a change made by setLogEnable on one thread is seen by logging calls on other
     * threads.
     */
    private static volatile boolean sEnable = true;

    public static void setLogEnable(boolean enable) {
        sEnable = enable;
    }

    public static boolean isEnable() {
        return sEnable;
    }

    public static void v(String tag, Object msg) {
        println(android.util.Log.VERBOSE, tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        println(android.util.Log.DEBUG, tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        println(android.util.Log.INFO, tag, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        println(android.util.Log.WARN, tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        println(android.util.Log.ERROR, tag, String.valueOf(msg));
    }

    public static void f(String tag, Object msg) {
        println(android.util.Log.ASSERT, tag, String.valueOf(msg));
    }

    /**
     * String concatenation turns a null msg into "null", so the line becomes "null" followed by
     * the stack trace on the next line.
     */
    public static void v(String tag, Object msg, Throwable tr) {
        v(tag, msg + "\n" + getStackTraceString(tr));
    }

    public static void d(String tag, Object msg, Throwable tr) {
        d(tag, msg + "\n" + getStackTraceString(tr));
    }

    public static void i(String tag, Object msg, Throwable tr) {
        i(tag, msg + "\n" + getStackTraceString(tr));
    }

    public static void w(String tag, Object msg, Throwable tr) {
        w(tag, msg + "\n" + getStackTraceString(tr));
    }

    public static void e(String tag, Object msg, Throwable tr) {
        e(tag, msg + "\n" + getStackTraceString(tr));
    }

    public static void f(String tag, Object msg, Throwable tr) {
        f(tag, msg + "\n" + getStackTraceString(tr));
    }

    /**
     * All level methods end here; when the switch is off the message string is still built by the
     * caller but never reaches android.util.Log.
     */
    public static void println(int priority, String tag, String msg) {
        if (sEnable) {
            android.util.Log.println(priority, tag, msg);
        }
    }

    /**
     * Not behind the switch: it returns the trace text even while logging is disabled.
     */
    public static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }

    /** Appends the line to ep.log in the app's files directory. */
    public static void writeLog(String msg) {
        // With no app context nothing is written and no error is raised.
        if (AppContext.context != null) {
            writeLog(new File(AppContext.context.getFilesDir(), "ep.log"), msg);
        }
    }

    /** Appends the line to the given file. */
    public static void writeLog(File file, String msg) {
        // The switch also stops file output, and a null file is ignored.
        if (!sEnable || file == null) {
            return;
        }
        // The true flag opens in append mode, and try-with-resources closes the file after every
        // line, so each call opens and closes it once.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(msg);
            writer.write('\n');
        } catch (IOException e) {
            // A write failure is reported straight to android.util.Log, bypassing the switch, and
            // is not thrown to the caller.
            android.util.Log.w("Log", "writeLog failed: " + file, e);
        }
    }
}
