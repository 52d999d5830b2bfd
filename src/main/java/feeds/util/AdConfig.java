/*
 * Caches the mobile network type in static fields when init runs; readers need initialized to tell
 * "not read yet" from "unknown", since both leave networkType at 0.
 */
package feeds.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The mobile network type (TelephonyManager.NETWORK_TYPE_*, 0 when unknown), read once by init.
 */
public final class AdConfig {

    public static boolean initialized;
    public static int networkType;

    private AdConfig() {
    }

    public static void init(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            networkType = tm == null ? 0 : tm.getNetworkType();
        } catch (SecurityException e) {
            networkType = 0;
        }
        // Set even after a failure, so init counts as done either way.
        initialized = true;
    }
}
