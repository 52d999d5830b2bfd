/*
 * Serves one process-wide context to the UI code and routes resource lookups, layout inflation,
 * text styling and background tasks through it. init must run first: it stores the page host,
 * copies one status-bar flag into four public fields, and measures the screen through that host's
 * context. Every lookup then turns a null context into the host's context, or into the
 * application-wide AppContext when there is no host or it returns none. Status bar height is
 * measured once and cached for the life of the process, so later calls ignore their context
 * argument.
 */
package app.core2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tencent.ep.commonbase.api.AppContext;

import app.ui.effect.DensityUtils;

/**
 * Static facade of the UI lib: its context, its task runner and page timing come from the
 * {@link PageHost} handed to {@link #init(PageHost, boolean)}; resources, inflation and styling go
 * through the host's context. A null Context argument means the host's context.
 */
public class ResourceUtils {

    /**
     * Null until init; the methods that use it fall back to AppContext or to a plain thread while
     * it is null.
     */
    private static PageHost host;

    /**
     * Whether pages draw behind a transparent status bar. One value, set by init; the four names
     * are the ones the pages read.
     */
    public static boolean transparentStatusBar;
    public static boolean statusBarTranslucent;
    public static boolean translucentStatus;
    public static boolean isTransparentStatusBarSupported;

    /** Width given to dialog content; MATCH_PARENT fills the dialog window. */
    public static int DIALOG_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * Shorter side of the display in pixels, set by init, so it is the same whichever orientation
     * the device was in; it stays 0 before init.
     */
    public static int screenWidth;

    /**
     * -1 marks the height as not yet measured; getStatusBarHeight fills it on the first call.
     */
    private static int statusBarHeight = -1;

    public static void init(PageHost pageHost, boolean transparentStatusBarMode) {
        host = pageHost;
        transparentStatusBar = statusBarTranslucent = translucentStatus = isTransparentStatusBarSupported
                = transparentStatusBarMode;
        // The host must already be stored here, because getResources(null) resolves to the host's
        // context. Example: a 1080 by 2340 display gives screenWidth 1080.
        DisplayMetrics dm = getResources(null).getDisplayMetrics();
        screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static Context getAppContext() {
        // The host's context wins; a null host or a null answer from it falls through to
        // AppContext.
        Context context = host != null ? host.getUILibContext() : null;
        return context != null ? context : AppContext.getAppContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    private static Context of(Context context) {
        return context != null ? context : getAppContext();
    }

    public static void runTask(Runnable task, String name) {
        // With a host, the host decides how and where the task runs; without one, each call starts
        // its own new thread named name, with no pool or queue.
        if (host != null) {
            host.runThreadTask(task, name);
        } else {
            new Thread(task, name).start();
        }
    }

    public static void startTask(Runnable task, String name) {
        runTask(task, name);
    }

    public static void notifyPageCreate(String pageName, long elapsedMillis) {
        // Timing reports are dropped, not queued, when init has not run.
        if (host != null) {
            host.notifyPageCreate(pageName, elapsedMillis);
        }
    }

    public static boolean isDebugMode() {
        Context context = getAppContext();
        // True when the app's manifest marks it debuggable; a null context counts as not
        // debuggable.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isLoggingEnabled() {
        return isDebugMode();
    }

    public static boolean isSafeTextEnvironment() {
        return true;
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(null);
    }

    public static int getStatusBarHeight(Context context) {
        // Only the first call measures, and every later caller gets that result whatever context
        // it passes.
        if (statusBarHeight < 0) {
            Resources res = getResources(context);
            // Looks up the platform's own dimension by name. Id 0 means the platform has none, and
            // the height then falls back to 25 dp converted for the given context.
            int id = res.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = id > 0 ? res.getDimensionPixelSize(id) : DensityUtils.dpToPx(of(context), 25);
        }
        return statusBarHeight;
    }

    public static Resources getResources(Context context) {
        return of(context).getResources();
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Passing the context's theme lets theme attribute references inside the drawable resolve.
        return getResources(context).getDrawable(resId, of(context).getTheme());
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return getDrawable(context, resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return getDrawable(context, resId);
    }

    public static Drawable getColorDrawable(Context context, int resId) {
        return new ColorDrawable(getColor(context, resId));
    }

    /** Decodes an image resource; any other drawable (a colour, a shape) is drawn into a bitmap. */
    public static Bitmap loadBitmap(Context context, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(context), resId);
        // BitmapFactory returns null for resources it cannot decode as an image, such as XML
        // drawables, and only then is the drawable drawn into a bitmap.
        return bitmap != null ? bitmap : DensityUtils.drawableToBitmap(getDrawable(context, resId));
    }

    public static int getColor(Context context, int resId) {
        return getResources(context).getColor(resId, of(context).getTheme());
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return getResources(context).getColorStateList(resId, of(context).getTheme());
    }

    public static String getString(Context context, int resId) {
        return getResources(context).getString(resId);
    }

    public static View inflate(int layoutId, ViewGroup parent) {
        return inflate(null, layoutId, parent, parent != null);
    }

    public static View inflate(int layoutId, ViewGroup parent, boolean attachToRoot) {
        return inflate(null, layoutId, parent, attachToRoot);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return inflate(context, layoutId, parent, parent != null);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        // Context precedence is the explicit one, then the parent's so the inflated views take the
        // parent's theme, then the app context. The overloads without attachToRoot attach exactly
        // when a parent is given.
        Context inflateContext = context != null ? context : parent != null ? parent.getContext() : getAppContext();
        return LayoutInflater.from(inflateContext).inflate(layoutId, parent, attachToRoot);
    }

    public static View inflateLayout(int layoutId, ViewGroup parent) {
        return inflate(layoutId, parent);
    }

    /** Applies a style's text appearance (size, colour, ...) to a text view. */
    public static void applyStyle(Context context, View view, int styleId) {
        // Views that are not text views are left as they are, with no error.
        if (view instanceof TextView) {
            ((TextView) view).setTextAppearance(of(context), styleId);
        }
    }

    public static void applyTextStyle(Context context, TextView textView, int styleId) {
        textView.setTextAppearance(of(context), styleId);
    }

    public static void setTextStyle(Context context, TextView textView, int styleId) {
        applyTextStyle(context, textView, styleId);
    }

    /** Takes only the text colour of a style. */
    public static void applyTextColor(Context context, TextView textView, int styleId) {
        // The one-attribute array makes index 0 the text colour, and recycle runs only after the
        // colour list has been read. A style without textColor leaves the view's colour unchanged.
        TypedArray a = of(context).obtainStyledAttributes(styleId, new int[]{android.R.attr.textColor});
        ColorStateList colors = a.getColorStateList(0);
        a.recycle();
        if (colors != null) {
            textView.setTextColor(colors);
        }
    }

    public static void applyBackground(View view, int drawableId) {
        // Uses the view's own context, so the drawable resolves against the view's theme rather
        // than the app context.
        view.setBackground(getDrawable(view.getContext(), drawableId));
    }

    public static void setBackgroundRes(View view, int drawableId) {
        applyBackground(view, drawableId);
    }

    public static void setButtonDrawable(CompoundButton button, int drawableId) {
        button.setButtonDrawable(getDrawable(button.getContext(), drawableId));
    }
}
