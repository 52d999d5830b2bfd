/*
 * Opens WiFiConnectResultActivity for a connected network and checks the speed test and the ad
 * list. A StubServer serves a file of FILE_BYTES zero bytes through the shark.server property, and
 * AdStore reads its ads from a pipe-separated file named by AdStore.FILE_PROPERTY. The test polls
 * until the page sets speed and checks the shown speed against a lower bound from the bytes and
 * the elapsed time. It then builds each adapter row.
 */
package com.raltara.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.qq.e.tg.AdStore;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;
import wifi.connect.ui.R2;

/** The result page: the speed test against the stand-in server's file and the ad cards of the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WiFiConnectResultActivityTest {
    private static final int FILE_BYTES = 200000;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        File files = folder.newFolder("files");
        // A new byte array is all zeros; only its length matters for the speed.
        Files.write(new File(files, "speedtest.bin").toPath(), new byte[FILE_BYTES]);
        server = StubServer.start(0, folder.newFolder("data"), files);
        System.setProperty("shark.server", server.address());
        File ads = folder.newFile("ads.txt");
        // The one line under the first position id feeds the video card, and the two under the
        // second feed the app card, whose names are checked below.
        Files.write(ads.toPath(), ("YOUR_NATIVE_POS_ID | Speed Booster | Faster | | | 1 | 0 | 1 | 0\n"
                + "YOUR_GROUP_POS_ID | Map Guide | Maps | | | 1 | 0 | 1 | 0\n"
                + "YOUR_GROUP_POS_ID | Daily News | News | | | 1 | 0 | 1 | 0\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty(AdStore.FILE_PROPERTY, ads.getPath());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("shark.server");
        System.clearProperty(AdStore.FILE_PROPERTY);
    }

    @Test
    public void speedFromTheBytesReadShowsOnTheVideoCardAboveTheAppCards() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WiFiConnectResultActivity.class)
                .putExtra(WiFiConnectResultActivity.EXTRA_CONNECT_SUC_WIFI, new TMSDKFreeWifiInfo("Cafe", 0));
        // Timing starts before the page is built, so elapsed covers all the reading and bounds the
        // true speed from below.
        long start = System.nanoTime();
        WiFiConnectResultActivity page = Robolectric.buildActivity(WiFiConnectResultActivity.class, intent).setup().get();
        // Real sleeps let the download thread work and idling runs what it posts, with 10 s as the
        // cap.
        while (page.speed == null && System.nanoTime() - start < 10_000_000_000L) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        long elapsedNanos = System.nanoTime() - start;

        // The speed is the bytes read over the reading time, which lies within the elapsed time.
        Matcher m = Pattern.compile("([0-9.]+)(KB|MB)/s").matcher(page.speed);
        assertTrue(page.speed, m.matches());
        double unit = "MB".equals(m.group(2)) ? 1024 * 1024 : 1024;
        // The shown figure is padded by 0.05 MB or 1 KB before the comparison; at 0.5 s elapsed
        // the bound is 200000 × 1e9 / 5e8 = 400,000 B/s, and a shown 390.6KB/s passes as (390.6 +
        // 1) × 1024 = 400,998.
        double shown = (Double.parseDouble(m.group(1)) + ("MB".equals(m.group(2)) ? 0.05 : 1)) * unit;
        assertTrue(page.speed, shown >= FILE_BYTES * 1e9 / elapsedNanos);
        assertEquals("Cafe", page.subTitleView.getText().toString());

        ListAdapter adapter = page.adListView.getAdapter();
        // There are three rows: the video card, a loading card and the app card.
        assertEquals(3, adapter.getCount());
        View video = adapter.getView(0, null, page.adListView);
        assertEquals("Network speed " + page.speed, ((TextView) video.findViewById(R2.id.net_check_speed_main_title)).getText().toString());
        assertEquals("Speed Booster", ((TextView) video.findViewById(R2.id.text_title)).getText().toString());
        assertNotNull(adapter.getView(1, null, page.adListView).findViewById(R2.id.tmps_secure_card_loading));
        View apps = adapter.getView(2, null, page.adListView);
        assertEquals("Map Guide", ((TextView) apps.findViewById(R2.id.tangram_app_name1)).getText().toString());
        assertEquals("Daily News", ((TextView) apps.findViewById(R2.id.tangram_app_name2)).getText().toString());
    }
}
