/*
 * Supplies the values that rule matching compares against: a fixed key name for the installed app
 * list, and a device key that prefers the stored device id and falls back to the system's Android
 * id.
 */
package halley.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import halley.AppConfig;
import halley.platform.HalleyUtils;

/**
 * The context values that settings rules are matched against: the key under which the installed
 * app list is configured, and the device key.
 */
public final class AppListConverter {

    public static final String APP_LIST_KEY = "app_list";

    private AppListConverter() {
    }

    /**
     * Returns the key name itself, not a list of apps.
     */
    public static String getAppList() {
        return APP_LIST_KEY;
    }

    /** The saved device id, else the platform's Android id. */
    public static String getDeviceKey() {
        String saved = HalleyUtils.getDeviceId();
        // An empty saved id counts as absent, so the Android id is used in that case too.
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        Context context = AppConfig.getContext();
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // With no context or no Android id the key is "", never null.
        return androidId == null ? "" : androidId;
    }
}
