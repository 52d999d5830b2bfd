/*
 * Reads the Wi-Fi prompt switch from FeedsPreferenceAdapter on every call, so changes to it apply
 * at once, and writes the user's choice to the preference service under KEY_WAIT_FOR_WIFI.
 */
package feeds.util;

import com.tencent.ep.feeds.feed.transfer.FeedsPreferenceAdapter;

/**
 * Whether app downloads on a mobile network first ask to wait for Wi-Fi (the conch-controlled
 * Wi-Fi auto-download switch), and the user's answer to that prompt.
 */
public class WifiPromptConfig {
    public static final String KEY_WAIT_FOR_WIFI = "f_w_f_w";

    public static WifiPromptConfig getInstance() {
        // The holder class defers creating the single instance until first use.
        return Holder.INSTANCE;
    }

    public boolean isWifiPromptEnabled() {
        return FeedsPreferenceAdapter.getFeedsAppWifiAutoDownloadSwitch();
    }

    public void setWaitForWifi(boolean wait) {
        FeedsPreferenceAdapter.getPreferenceService().putBoolean(KEY_WAIT_FOR_WIFI, wait);
    }

    private static final class Holder {
        private static final WifiPromptConfig INSTANCE = new WifiPromptConfig();
    }
}
