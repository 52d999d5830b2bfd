/*
 * Drives WifiSDKUIActivity through Robolectric against a shadow WifiManager and a StubServer that
 * answers the free-WiFi lookup from freewifi.json. setUp writes the lookup data, starts the server
 * and publishes its address in shark.server. It then grants location and enables GPS on both the
 * test application and the SDK's context, turns the radio on and seeds three scan results. Each
 * test builds the activity into controller, and tearDown winds the activity down before stopping
 * the server. The wait helpers poll the main looper in 100 ms steps for up to 10 s, because the
 * list and the dialogs appear only after posted work has run.
 */
package raltara.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.raltara.ui.WifiSDKUIActivity;
import com.raltara.ui.page.WiFiConnectActivity;
import com.raltara.ui.view.TmpsListView;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.impl.WifiEventManagerImpl;
import com.tencent.qqpimsecure.wificore.impl.WifiListManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;
import tmsdk.wifi.ui.R;
import wifi.dialog.ForgetWifiDialog;
import wifi.dialog.WifiErrorDialog;

/**
 * The WiFi list screen (WifiSDKUIActivity) on the radio of Robolectric's WifiManager and the
 * free-WiFi lookup (797) of the stand-in server. The SDK keeps the context of the first
 * Application of the process, so the device is set up on that context.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeWifiListPresenterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    /**
     * Kept so that a test can rewrite freewifi.json before it builds the activity.
     */
    private File data;
    /**
     * The SDK's context. Its WifiManager is the one the tests configure and later inspect.
     */
    private Context device;
    private WifiManager wifi;
    /**
     * Stays null until a test builds the activity, which is why tearDown checks it.
     */
    private ActivityController<WifiSDKUIActivity> controller;

    @Before
    public void setUp() throws Exception {
        data = folder.newFolder("data");
        // One free entry with no passwords. Of the three scanned networks, only Cafe-Free matches
        // it.
        Files.write(new File(data, "freewifi.json").toPath(), ("{\"wifis\": [{\"ssid\": \"Cafe-Free\", \"bssid\": \"\","
                + " \"wifiCustomerType\": 1, \"subWifiType\": 0, \"recommandReason\": \"free\", \"passwords\": []}]}")
                .getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(0, data, folder.newFolder("files"));
        System.setProperty("shark.server", server.address());
        // Reassigned in every test, because each Robolectric test gets a fresh application.
        AppContext.context = RuntimeEnvironment.getApplication();
        device = WifiCoreContext.getInstance().getPiApplicationContext();
        // Both contexts get the permission and an enabled GPS provider. The activity runs on the
        // test application, while the SDK asks through its own context; a denial on either one is
        // what the refused-location test sets up.
        for (Context c : new Context[]{RuntimeEnvironment.getApplication(), device}) {
            shadowOf((Application) c).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            shadowOf((LocationManager) c.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        }
        wifi = (WifiManager) device.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // One open network, whose capabilities are only [ESS], and two WPA2 ones, at falling
        // signal strengths on 2.4 GHz channels 1, 6 and 11.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe-Free", "02:00:00:00:00:01", "[ESS]", -50, 2412),
                ShadowScanResult.newInstance("Home", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -60, 2437),
                ShadowScanResult.newInstance("Office", "02:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 2462)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Taking the activity through pause, stop and destroy lets it release what it
            // registered before the next test starts.
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("shark.server");
    }

    /**
     * Returns the first list that holds at least the given number of rows, not counting header
     * rows. The adapter may still be null on early rounds, before the screen has set it.
     */
    private ListView waitForList(int rows) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ListView list = findList(controller.get().getWindow().getDecorView());
            if (list != null && list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() >= rows) {
                return list;
            }
        }
        // A timeout fails the test and names the row count it waited for.
        throw new AssertionError("no list of " + rows + " rows");
    }

    /**
     * Depth-first search for the first TmpsListView, returned as a ListView. It gives null when
     * the screen shows no list, which the WiFi-off test relies on.
     */
    private static ListView findList(View v) {
        if (v instanceof TmpsListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void listsTheScannedNetworksWithTheFreeOneMarked() {
        controller = Robolectric.buildActivity(WifiSDKUIActivity.class).setup();
        // the rows come from the scan at once, the free mark when the lookup's answer arrives
        ListView list = null;
        List<String> marked = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        // Each round asks the adapter for fresh row views with no convertView, so the free mark
        // reflects the data at that moment. The loop ends as soon as any round finds a marked row.
        while (marked.isEmpty() && System.currentTimeMillis() < end) {
            list = waitForList(3);
            for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (row.findViewById(R.id.tmps_wifi_list_item_free).getVisibility() == View.VISIBLE) {
                    marked.add(((TextView) row.findViewById(R.id.tmps_wifi_list_item_ssid)).getText().toString());
                }
            }
        }
        assertFalse("no row marked free by the lookup", marked.isEmpty());
        // Exactly the three scanned networks, and only the one named in the lookup data is marked.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount());
        assertEquals(Arrays.asList("Cafe-Free"), marked);
    }

    /**
     * Only the most recent dialog is examined, and it must be of the requested type and showing. A
     * matching dialog hidden behind a newer one is not found.
     */
    private Dialog waitForDialog(Class<? extends Dialog> type) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog d = ShadowDialog.getLatestDialog();
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void wifiOffPromptTurnsWifiOnAndTheListComesBack() {
        // The radio is off: no scan results, and the list of an earlier test is dropped.
        List<ScanResult> radio = wifi.getScanResults();
        wifi.setWifiEnabled(false);
        shadowOf(wifi).setScanResults(new ArrayList<>());
        WifiListManagerImpl.getInstance().refresh();
        controller = Robolectric.buildActivity(WifiSDKUIActivity.class).setup();
        WifiErrorDialog prompt = (WifiErrorDialog) waitForDialog(WifiErrorDialog.class);
        // While the prompt is up, the screen shows no list at all.
        assertNull(findList(controller.get().getWindow().getDecorView()));
        prompt.getSecondButton().performClick();
        // The click's effects are posted, so the looper runs them before the radio state and the
        // dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wifi.isWifiEnabled());
        assertFalse(prompt.isShowing());
        // The device's part: the radio finds the networks and announces the switch to the SDK's
        // receiver (Robolectric's WifiManager broadcasts nothing).
        shadowOf(wifi).setScanResults(radio);
        WifiEventManagerImpl.getInstance().onReceive(device, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        // The three restored networks must reappear without building the activity again.
        waitForList(3);
    }

    @Test
    public void refusedLocationShowsTheNoPermissionPromptThatAsksAgain() {
        for (Context c : new Context[]{RuntimeEnvironment.getApplication(), device}) {
            shadowOf((Application) c).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        controller = Robolectric.buildActivity(WifiSDKUIActivity.class).setup();
        // Idling lets the screen issue its location request before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The SDK's permission guide asks for location; the user refuses.
        WifiSDKUIActivity activity = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Replays the system's answer with the code of the request the activity made, reporting a
        // denial.
        activity.onRequestPermissionsResult(asked.requestCode, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        WifiErrorDialog prompt = (WifiErrorDialog) waitForDialog(WifiErrorDialog.class);
        assertEquals(activity.getString(R.string.tmps_wifi_no_permission_title),
                ((TextView) prompt.findViewById(R.id.dialog_title_text)).getText().toString());
        prompt.getSecondButton().performClick();
        asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(16, asked.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
    }

    @Test
    public void forgettingTheConnectedNetworkRemovesIt() {
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        // The network id returned here is also placed in the connection info, tying the connected
        // network to this saved configuration. WifiConfiguration SSIDs are written in quotes,
        // while WifiInfo takes the bare name.
        int id = wifi.addNetwork(home);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("02:00:00:00:00:02");
        shadowOf(info).setNetworkId(id);
        shadowOf(info).setRssi(-60);
        shadowOf(wifi).setConnectionInfo(info);
        controller = Robolectric.buildActivity(WifiSDKUIActivity.class).setup();
        // Home, as the connected network, fills position 0, which the test treats as the header.
        // That leaves Cafe-Free and Office to count as rows.
        ListView list = waitForList(2);
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("Home", ((TextView) header.findViewById(R.id.tmsdk_wifi_list_item_ssid)).getText().toString());
        // The real level is saved, and the finally block restores it even if an assertion inside
        // throws, so later code never runs with the faked level.
        int sdk = Build.VERSION.SDK_INT;
        // Below API 23 the dialog removes the network itself; later it opens the WiFi settings.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, header, 0, 0));
            ForgetWifiDialog dialog = (ForgetWifiDialog) waitForDialog(ForgetWifiDialog.class);
            dialog.getSecondButton().performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Home was the only saved network, so forgetting it empties the list.
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        // Back at the restored level, the same long press and confirmation open the system WiFi
        // settings instead, as the assertion shows.
        list.getOnItemLongClickListener().onItemLongClick(list, header, 0, 0);
        ((ForgetWifiDialog) waitForDialog(ForgetWifiDialog.class)).getSecondButton().performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void freeSecuredNetworkConnectsWithTheLookupsPassword() throws Exception {
        // Replaces the setUp data before the activity is built: one free secured network with a
        // single password.
        Files.write(new File(data, "freewifi.json").toPath(), ("{\"wifis\": [{\"ssid\": \"Bakery\", \"bssid\": \"\","
                + " \"wifiCustomerType\": 1, \"subWifiType\": 0, \"recommandReason\": \"free\", \"passwords\": [\"croissant9\"]}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Only Bakery is scanned, so it is the one row in the list.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Bakery", "02:00:00:00:01:02", "[WPA2-PSK-CCMP][ESS]", -50, 2412)));
        controller = Robolectric.buildActivity(WifiSDKUIActivity.class).setup();
        // taps the row once the lookup marked it free
        Intent page = null;
        long end = System.currentTimeMillis() + 10000;
        // Taps Bakery only once the lookup has marked it free. Then it drains every started intent
        // and keeps the last one aimed at WiFiConnectActivity; all other intents are dropped.
        while (page == null && System.currentTimeMillis() < end) {
            ListView list = waitForList(1);
            for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if ("Bakery".contentEquals(((TextView) row.findViewById(R.id.tmps_wifi_list_item_ssid)).getText())
                        && row.findViewById(R.id.tmps_wifi_list_item_free).getVisibility() == View.VISIBLE) {
                    row.performClick();
                }
            }
            for (Intent i; (i = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
                page = i.getComponent() != null && i.getComponent().getClassName().equals(WiFiConnectActivity.class.getName()) ? i : page;
            }
        }
        // The connect page is built by hand from the captured intent, since Robolectric only
        // records started activities.
        Robolectric.buildActivity(WiFiConnectActivity.class, page).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WifiConfiguration bakery = null;
        // Finds the saved configuration by its quoted SSID. If more than one matches, the last
        // match wins.
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            bakery = c.SSID.equals("\"Bakery\"") ? c : bakery;
        }
        // the device's networks outlive this test
        wifi.removeNetwork(bakery.networkId);
        // The lookup's password is saved in quotes, the form WifiConfiguration uses for a WPA
        // passphrase.
        assertEquals("\"croissant9\"", bakery.preSharedKey);
    }
}
