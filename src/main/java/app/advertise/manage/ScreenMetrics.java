/*
 * Caches the screen's pixel width and height in static fields. Both getters return 0 until init
 * has run with the application context available, and they keep the values from the last init
 * call.
 */
package app.advertise.manage;

import android.util.DisplayMetrics;

import com.tencent.ep.commonbase.api.AppContext;

/**
 * The screen size in pixels, read by init.
 */
public final class ScreenMetrics {
    private static int screenWidth;
    private static int screenHeight;

    private ScreenMetrics() {
    }

    public static void init() {
        DisplayMetrics metrics = AppContext.getAppContext().getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }
}
