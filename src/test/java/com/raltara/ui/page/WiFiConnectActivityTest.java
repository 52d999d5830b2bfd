/*
 * Drives WiFiConnectActivity through Robolectric's WifiManager and ConnectivityManager shadows by
 * sending the system broadcasts the WiFi SDK listens for. The cases are an open network that joins
 * and opens the result page, and a user who keeps a fresh connection and leaves. They also cover a
 * password network whose authentication fails, a connection that times out into the failure
 * dialog, and back followed by cancel. Every test re-registers the SDK's event receivers, builds
 * the page from an intent carrying the network and password, and advances the main looper's clock
 * so the page's delayed work runs.
 */
package com.raltara.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.impl.WifiEventManagerImpl;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import wifi.dialog.WifiConfigDialog;

/**
 * The connect page on the WiFi SDK over Robolectric's WifiManager, driven by system broadcasts.
 * The SDK keeps the context of the first Application of the process: the device is that context.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiConnectActivityTest {

    private final Context app = WifiCoreContext.getInstance().getPiApplicationContext();
    /**
     * Taken from the SDK's context, so the shadow state changed below is the one the SDK reads.
     */
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    @Before
    public void registerAgain() {
        // Robolectric drops the receivers of earlier tests; the SDK registers once per process.
        ReflectionHelpers.setField(WifiEventManagerImpl.getInstance(), "registered", false);
        WifiEventManagerImpl.getInstance().start();
    }

    /**
     * In these tests security 0 yields a configuration with KeyMgmt.NONE and 2 one with WPA_PSK,
     * as the assertions below check.
     */
    private static Intent connectIntent(String ssid, int security, String password) {
        return new Intent(RuntimeEnvironment.getApplication(), WiFiConnectActivity.class)
                .putExtra(WiFiConnectActivity.EXTRA_CLICK_WIFI_NAME, new TMSDKFreeWifiInfo(ssid, security))
                .putExtra(WiFiConnectActivity.EXTRA_CLICK_WIFI_PWD, password);
    }

    private WifiConfiguration configured(String ssid) {
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            // Configured SSIDs are stored in double quotes, so the bare name is quoted before
            // comparing; null means no such network was saved.
            if (("\"" + ssid + "\"").equals(c.SSID)) {
                return c;
            }
        }
        return null;
    }

    private static void idle(long ms) {
        // idleFor moves the simulated clock ahead and runs every task due by then, delayed ones
        // included, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void openNetworkConnectsAndEndsOnTheResultPage() {
        WiFiConnectActivity page = Robolectric.buildActivity(WiFiConnectActivity.class, connectIntent("Cafe", 0, "")).setup().get();
        idle(100);
        WifiConfiguration config = configured("Cafe");
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));

        // The system joins the network: the connection info, the active network and its broadcast.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf(wifi).setConnectionInfo(info);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
        // Ten simulated seconds give the page room for any delay before it opens the result page.
        idle(10000);

        // getNextStartedActivity returns the intent the page started, or null if none.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WiFiConnectResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cafe", ((TMSDKFreeWifiInfo) next.getParcelableExtra(WiFiConnectResultActivity.EXTRA_CONNECT_SUC_WIFI)).ssid);
        assertTrue(page.isFinishing());
    }

    @Test
    public void keepingTheConnectionRightAfterItJoinsOpensNoResultPage() {
        ActivityController<WiFiConnectActivity> controller = Robolectric.buildActivity(WiFiConnectActivity.class, connectIntent("Cafe", 0, "")).setup();
        WiFiConnectActivity page = controller.get();
        idle(100);
        // it joins, and the user keeps the connection and leaves within the second before the result
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf(wifi).setConnectionInfo(info);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
        idle(100);
        // Back raises disconnectDialog; its second button keeps the connection, unlike the first
        // button in backThenCancelStopsTheConnection.
        page.onBackPressed();
        page.disconnectDialog.getSecondButton().performClick();
        // The page is destroyed before the clock moves on, so any pending result step must not
        // start anything.
        controller.pause().stop().destroy();
        idle(10000);

        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void passwordThenAuthenticationErrorClosesThePageWithoutResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog's confirm builds the connect intent, which is then taken from the host and
        // replayed into a new page.
        WifiConfigDialog dialog = new WifiConfigDialog(host, new TMSDKFreeWifiInfo("Home", 2));
        dialog.show();
        dialog.passwordInput.setText("secret123");
        dialog.confirmButton.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        WiFiConnectActivity page = Robolectric.buildActivity(WiFiConnectActivity.class, started).setup().get();
        idle(100);
        WifiConfiguration config = configured("Home");
        // The password is stored in double quotes, the usual form of a PSK passphrase in
        // WifiConfiguration.
        assertEquals("\"secret123\"", config.preSharedKey);
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

        // A supplicant DISCONNECTED state carrying ERROR_AUTHENTICATING is how the system reports
        // a wrong password.
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) SupplicantState.DISCONNECTED)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        idle(5000);

        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
        // An authentication error closes the page directly, so failedDialog stays null.
        assertNull(page.failedDialog);
    }

    @Test
    public void noAnswerUntilTheTimeoutEndsInTheFailureDialog() {
        WiFiConnectActivity page = Robolectric.buildActivity(WiFiConnectActivity.class, connectIntent("Slow", 0, "")).setup().get();
        // The clock moves one second past the page's own timeout; were timeoutSeconds 20, it would
        // move 21,000 ms.
        idle(page.timeoutSeconds * 1000L + 1000);

        assertTrue(page.failedDialog.isShowing());
        // The page stays open while the failure dialog waits for the user.
        assertFalse(page.isFinishing());
        page.failedDialog.firstButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backThenCancelStopsTheConnection() {
        WiFiConnectActivity page = Robolectric.buildActivity(WiFiConnectActivity.class, connectIntent("Cafe", 0, "")).setup().get();
        idle(100);
        // The network is enabled as soon as the page starts connecting, so disabling it later is
        // visible.
        assertTrue(shadowOf(wifi).isNetworkEnabled(configured("Cafe").networkId));
        page.onBackPressed();
        idle(100);
        assertTrue(page.disconnectDialog.isShowing());

        // The first button of disconnectDialog cancels; the page finishes and disables the network
        // it enabled.
        page.disconnectDialog.firstButton.performClick();
        idle(2000);
        assertTrue(page.isFinishing());
        assertFalse(shadowOf(wifi).isNetworkEnabled(configured("Cafe").networkId));
    }
}
