/*
 * Drives an app interactively inside Robolectric. main starts a server when shark.server is unset,
 * runs the single test run through JUnitCore, prints any failure traces and exits with 0 or 1. run
 * prepares the device, launches the first activity and then loops over input commands. After each
 * command, settle advances the main looper, turns WiFi state and enabled networks into system
 * broadcasts, launches activities the app started and pops finished ones; print then dumps the
 * visible view tree. The activity stack is the shared state, and its top is the foreground
 * activity.
 */
package com.tencent.wifiexplore;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The start host: Robolectric plays the device. It creates the Application from the manifest,
 * launches the manifest's launcher activity (or the one named by -Dstart.activity), prints the
 * screen and then reads one action a line from standard input:
 * tap ID|TEXT, longtap ID|TEXT, scroll ID|TEXT, type ID TEXT, back, idle [MS], print, png FILE, quit.
 * It is not a test: main() hands it to JUnitCore so that Robolectric runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartHost.Radio.class)
public class StartHost {
    /**
     * Activity controllers with the newest on top, where peek is the resumed one and those beneath
     * are paused. run stops reading once the stack is empty.
     */
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The keys of the secured networks of wifi.txt that give one, by SSID. */
    private final Map<String, String> keys = new HashMap<>();
    /**
     * The toast printed last, so each new toast is reported only once.
     */
    private android.widget.Toast lastToast;
    /**
     * The WiFi state seen at the previous settle; a difference sends one WIFI_STATE_CHANGED
     * broadcast.
     */
    private int wifiState;
    /**
     * The enabled-network Pair that settle last acted on, compared by reference.
     */
    private android.util.Pair<Integer, Boolean> lastEnabled;

    public static void main(String[] args) {
        // stubserver.log keeps any value given on the command line and defaults to true.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The stand-in server; the app's shark client finds it through the setting shark.server.
        // It prints each report it stores (setting stubserver.log).
        System.setProperty("stubserver.log", System.getProperty("stubserver.log", "true"));
        // A server is started only when no shark.server address is given, and only that server is
        // stopped after the run.
        server.StubServer stub = System.getProperty("shark.server") == null ? server.StubServer.startForApp() : null;
        org.junit.runner.Result result = JUnitCore.runClasses(StartHost.class);
        for (org.junit.runner.notification.Failure f : result.getFailures()) System.out.println(f.getTrace());
        if (stub != null) stub.stop();
        // The exit code is 0 only when run finished without a failure. System.exit also ends any
        // threads the app left running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        device(app);
        // start.activity overrides the launcher. Without it, the first activity answering
        // MAIN/LAUNCHER in the app's package is used.
        String name = System.getProperty("start.activity");
        if (name == null || name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            name = found.isEmpty() ? null : found.get(0).activityInfo.name;
        }
        // launch returns false when the class cannot be loaded, and the host then ends without
        // reading any input.
        if (name == null || !launch(new Intent().setClassName(app, name))) {
            System.out.println("cannot start: no launchable activity " + name);
            return;
        }
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // The loop ends at end of input, at quit (act returns false), or when settle has popped
        // the last finished activity.
        while ((line = in.readLine()) != null && !stack.isEmpty()) {
            line = line.trim();
            if (line.isEmpty()) continue;
            // Splitting into at most three parts keeps the spaces in type's text; tap and scroll
            // rejoin the parts after the command through line().
            String[] p = line.split("\\s+", 3);
            // A throwing action is printed and the loop goes on, so one bad command does not end
            // the session.
            try {
                if (!act(p)) break;
            } catch (Throwable t) {
                System.out.println("action failed: " + t);
            }
            settle();
            // print already printed the screen itself; every other action is followed by a print
            // of the new screen.
            if (!p[0].equals("print")) print();
        }
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
    }

    /** The device's side: location granted, GPS on, and the radio of stubs/device/wifi.txt. */
    private void device(android.app.Application app) throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE);
        wifi.setWifiEnabled(!"off".equals(System.getProperty("device.wifi")));
        List<android.net.wifi.ScanResult> scan = new ArrayList<>();
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("stubs/device/wifi.txt"))) {
            // Each line holds SSID, BSSID, capabilities and rssi, then optional fields. For
            // example, "Office, 00:11:22:33:44:55, [WPA2-PSK-CCMP], -55, KEY, connected" adds a
            // scan result, records key KEY for Office and makes Office the current connection.
            // Blank lines, # lines and lines with fewer than four fields are skipped.
            String[] f = line.trim().split("\\s*,\\s*");
            if (line.trim().isEmpty() || line.startsWith("#") || f.length < 4) continue;
            // Every network is reported on frequency 2412.
            scan.add(org.robolectric.shadows.ShadowScanResult.newInstance(f[0], f[1], f[2], Integer.parseInt(f[3]), 2412));
            boolean connected = false;
            // Any non-empty extra field other than "connected" is taken as the key, so when
            // several are given, the last one wins.
            for (int i = 4; i < f.length; i++) {
                if (f[i].equals("connected")) connected = true;
                else if (!f[i].isEmpty()) keys.put(f[0], f[i]);
            }
            if (connected) {
                android.net.wifi.WifiConfiguration config = new android.net.wifi.WifiConfiguration();
                // The SSID is stored in quotes, and settle strips them again to look up the key.
                config.SSID = "\"" + f[0] + "\"";
                android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
                shadowOf(info).setSSID(f[0]);
                shadowOf(info).setBSSID(f[1]);
                shadowOf(info).setRssi(Integer.parseInt(f[3]));
                // addNetwork assigns the network id that the connection info carries.
                shadowOf(info).setNetworkId(wifi.addNetwork(config));
                shadowOf(wifi).setConnectionInfo(info);
                // The active network is set connected only when WiFi is enabled, so
                // device.wifi=off leaves the connection info without an active network.
                if (wifi.isWifiEnabled()) {
                    shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifiConnected());
                }
            }
        }
        shadowOf(wifi).setScanResults(scan);
        // Recorded so that the first settle does not broadcast the state set up here.
        wifiState = wifi.getWifiState();
    }

    /** The radio's signal levels: the platform's own formula on the rssi (Robolectric answers a fixed level). */
    @Implements(android.net.wifi.WifiManager.class)
    public static class Radio extends ShadowWifiManager {
        @Implementation
        protected static int calculateSignalLevel(int rssi, int numLevels) {
            // The @Direct @Static reflector call reaches the framework's own static method, past
            // this shadow, so this override does not call itself.
            return reflector(Platform.class).calculateSignalLevel(rssi, numLevels);
        }

        /** Joining is the host's, after the key check (Robolectric's reconnect joins the last enabled network at once). */
        @Implementation
        protected boolean reconnect() {
            // Returns true and changes nothing. The connection info stays as it is until settle
            // sees the enabled network and applies its key check.
            return true;
        }

        /**
         * Reflector interface that names WifiManager's static calculateSignalLevel for the direct
         * call above.
         */
        @ForType(android.net.wifi.WifiManager.class)
        interface Platform {
            @Static
            @Direct
            int calculateSignalLevel(int rssi, int numLevels);
        }
    }

    /**
     * A connected WiFi NetworkInfo (TYPE_WIFI, subtype 0, available). It is used both at startup
     * and when settle joins a network.
     */
    private static android.net.NetworkInfo wifiConnected() {
        return org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
    }

    /**
     * Loads the activity class named by the intent's component, pauses the current top and pushes
     * a controller taken through setup (create, start, resume, visible). The intent must carry an
     * explicit component, which is why settle resolves implicit intents before calling this.
     */
    private boolean launch(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("activity " + intent.getComponent().getClassName() + " is not in the build yet");
            return false;
        }
        // The old top is only paused: it stays on the stack and is resumed by settle when the new
        // one finishes.
        if (!stack.isEmpty()) stack.peek().pause();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        System.out.println("started " + cls.getName());
        return true;
    }

    /**
     * Runs one command and returns false only for quit, which ends the input loop. A missing
     * argument, such as png with no file, throws, and run reports the action as failed.
     */
    private boolean act(String[] p) throws Exception {
        switch (p[0]) {
            case "quit":
                return false;
            case "print":
                print();
                return true;
            case "idle":
                // The clock moves in steps, with a little real time for the app's threads (network) between them.
                for (long left = p.length > 1 ? Long.parseLong(p[1]) : 1000; left > 0; left -= 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
                    Thread.sleep(10);
                }
                return true;
            case "back":
                // Back goes to the top activity's onBackPressed; if that finishes the activity,
                // settle pops it.
                stack.peek().get().onBackPressed();
                return true;
            case "png":
                png(p[1]);
                return true;
            case "tap":
            case "longtap": {
                // The words after the command are rejoined with single spaces, so a text key may
                // contain spaces.
                View v = find(line(p, 1));
                if (v == null) { System.out.println("no view " + line(p, 1)); return true; }
                tap(v, p[0].equals("longtap"));
                return true;
            }
            case "scroll": {
                View v = find(line(p, 1));
                if (v == null) { System.out.println("no view " + line(p, 1)); return true; }
                // Asks the parents to scroll the whole view into sight at once (true). This is why
                // find also returns views outside the window.
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
                return true;
            }
            case "type": {
                // type takes the id from p[1] and the rest of the line, unchanged, as the text;
                // with no text, the field is cleared.
                View v = find(p[1]);
                if (v instanceof EditText) ((EditText) v).setText(p.length > 2 ? p[2] : "");
                else System.out.println("no field " + p[1]);
                return true;
            }
            default:
                System.out.println("actions: tap ID|TEXT, longtap ID|TEXT, scroll ID|TEXT, type ID TEXT, back, idle [MS], print, png FILE, quit");
                return true;
        }
    }

    /**
     * Joins p[from] onward with single spaces: for p = {tap, Sign, in} and from 1, it gives "Sign
     * in".
     */
    private static String line(String[] p, int from) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < p.length; i++) sb.append(i > from ? " " : "").append(p[i]);
        return sb.toString();
    }

    /**
     * Walks from the view up through its parents and clicks the first one that is clickable (or
     * long-clickable), printing a disabled one instead of clicking it. A row met on the way whose
     * parent is an AdapterView is clicked as an item through the list. If no ancestor qualifies,
     * the view itself gets the click.
     */
    private static void tap(View v, boolean longTap) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (longTap ? c.isLongClickable() : c.isClickable()) {
                if (!c.isEnabled()) { System.out.println("not enabled: " + (idName(c) != null ? idName(c) : text(c))); return; }
                if (longTap) c.performLongClick(); else c.performClick();
                return;
            }
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                // A long tap calls the list's long-click listener directly, so a list without one
                // throws, and the action is reported as failed.
                if (longTap) list.getOnItemLongClickListener().onItemLongClick(list, c, pos, list.getItemIdAtPosition(pos));
                else list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
        }
        if (longTap) v.performLongClick(); else v.performClick();
    }

    /** After an action: run what is due, follow started activities, drop finished ones. */
    private void settle() {
        // Everything already posted to the main looper runs before the state checks below.
        shadowOf(Looper.getMainLooper()).idle();
        // The radio announces a switch of WiFi, as the system does (Robolectric's WifiManager doesn't).
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE);
        if (wifi.getWifiState() != wifiState) {
            wifiState = wifi.getWifiState();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION)
                    .putExtra(android.net.wifi.WifiManager.EXTRA_WIFI_STATE, wifiState));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The radio joins a network that the app enabled: connection info, active network, broadcast.
        android.util.Pair<Integer, Boolean> enabled = shadowOf(wifi).getLastEnabledNetwork();
        // A new enable call yields a new Pair, while the same Pair is acted on only once.
        if (enabled != null && enabled != lastEnabled) {
            lastEnabled = enabled;
            for (android.net.wifi.WifiConfiguration c : wifi.getConfiguredNetworks()) {
                // Only the configuration with the enabled network id is joined.
                if (c.networkId != enabled.first) continue;
                String key = keys.get(c.SSID.replace("\"", ""));
                // The key given is the PSK when set, else WEP key 0. Networks with no recorded key
                // join whatever was given.
                String given = c.preSharedKey != null ? c.preSharedKey : c.wepKeys[0];
                // Quotes are stripped before comparing, so a recorded key secret matches a
                // preSharedKey of "\"secret\"". A null given key against a recorded one fails.
                if (key != null && !key.equals(given == null ? null : given.replace("\"", ""))) {
                    // A wrong key: the supplicant reports the authentication error and nothing joins.
                    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.net.wifi.WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                            .putExtra(android.net.wifi.WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) android.net.wifi.SupplicantState.DISCONNECTED)
                            .putExtra(android.net.wifi.WifiManager.EXTRA_SUPPLICANT_ERROR, android.net.wifi.WifiManager.ERROR_AUTHENTICATING));
                    shadowOf(Looper.getMainLooper()).idle();
                    // Skipping leaves the previous connection info and active network as they
                    // were.
                    continue;
                }
                android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
                shadowOf(info).setSSID(c.SSID.replace("\"", ""));
                shadowOf(info).setNetworkId(c.networkId);
                // The joined network gets only SSID and network id here; BSSID and rssi are not
                // set, unlike at startup.
                shadowOf(wifi).setConnectionInfo(info);
                android.net.NetworkInfo connected = wifiConnected();
                shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(connected);
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION)
                        .putExtra(android.net.wifi.WifiManager.EXTRA_NETWORK_INFO, connected));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        Intent next;
        // Started intents are drained one at a time, and anything a newly launched activity starts
        // is picked up by the same loop.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // An implicit intent gets the class of the first matching activity; an intent
                // nothing answers is printed and dropped.
                List<ResolveInfo> r = stack.peek().get().getPackageManager().queryIntentActivities(next, 0);
                if (r.isEmpty()) { System.out.println("intent with no activity here: " + next); continue; }
                next.setClassName(r.get(0).activityInfo.packageName, r.get(0).activityInfo.name);
            }
            launch(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Finished activities are popped from the top down, and each newly exposed top is resumed.
        // A finishing activity beneath a live one stays until it reaches the top.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            System.out.println("finished " + stack.peek().get().getClass().getName());
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().resume();
        }
        // A frame, as the screen would draw it: views that scroll on drawing (pagers) settle.
        for (View root : roots()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /**
     * Reads WindowManagerGlobal's private mViews list by reflection, which covers activity and
     * dialog windows alike. find and png treat the last entry as the newest window. A missing
     * field fails hard with IllegalStateException.
     */
    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        try {
            java.lang.reflect.Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
            f.setAccessible(true);
            // addAll copies the entries, so later window changes do not alter the returned list.
            roots.addAll((List<View>) f.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    /**
     * Prints the top activity's class, then each shown root that passes onTop, then the latest
     * toast only if it differs from the one printed before.
     */
    private void print() {
        if (stack.isEmpty()) { System.out.println("(no activity left)"); return; }
        System.out.println("=== " + stack.peek().get().getClass().getName());
        for (View root : roots()) if (root.isShown() && onTop(root)) dump(root, 0);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        System.out.println("===");
    }

    /** A window of the top activity (its own or a dialog's), or of no activity. */
    private boolean onTop(View root) {
        // Decor views are matched against every stacked activity first. Any other root's context
        // is unwrapped through getBaseContext until an Activity or a non-wrapper is reached.
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().peekDecorView() == root) return c == stack.peek();
        }
        android.content.Context c = root.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || c == stack.peek().get();
    }

    /**
     * Only views with an id name or non-empty text get a line, indented two spaces per printed
     * ancestor. Unnamed containers add no indentation: a plain layout without id holding TextView
     * #title "Hi" prints that TextView at the layout's own depth.
     */
    private static void dump(View v, int depth) {
        // Hidden views and views outside the window (such as a pager's other pages) are left out.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        String id = idName(v);
        CharSequence text = text(v);
        if (id != null || (text != null && text.length() > 0)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (text != null && text.length() > 0) sb.append(" \"").append(text).append('"');
            System.out.println(sb);
            depth++;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth);
        }
    }

    /**
     * A TextView gives its text, and a StaticTextView gives the text of its mStaticLayout when it
     * has one. Anything else falls back to the content description, which may be null.
     */
    private static CharSequence text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText();
        if (v instanceof StaticTextView && ((StaticTextView) v).mStaticLayout != null) {
            return ((StaticTextView) v).mStaticLayout.getText();
        }
        return v.getContentDescription();
    }

    /**
     * Returns the id's resource entry name. It returns null for no id, for ids at or below 0, and
     * for ids the resources do not know, since Resources.NotFoundException is a RuntimeException.
     */
    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A view that print shows first, else one outside the window (for scroll). */
    private static View find(String key) {
        List<View> roots = roots();
        // The first pass accepts only views with some part on screen, the second any shown view.
        // Roots are searched from last to first, so a later window wins over an earlier one.
        for (boolean inWindow : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), key, inWindow);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View v, String key, boolean inWindow) {
        // A view that fails this check prunes its whole subtree. The key must equal the id name or
        // the full text exactly, and the first match in depth-first order is returned.
        if (!v.isShown() || inWindow && !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        CharSequence text = text(v);
        if (key.equals(idName(v)) || (text != null && key.contentEquals(text))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key, inWindow);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Draws the last root into a bitmap of its size, at least 1 by 1 so a root with no size still
     * gives a file, and writes it as PNG, for which the quality value is ignored. With no roots at
     * all, the get throws and the action is reported as failed.
     */
    private void png(String file) throws Exception {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
