package e.i;

import android.content.Context;

import feeds.util.NetworkUtil2;

/**
 * Auto-play policy of feed videos: they start by themselves only on Wi-Fi.
 */
public class AppListConverter {
    public static boolean canAutoPlay(Context context) {
        return NetworkUtil2.isWifiConnected();
    }
}
