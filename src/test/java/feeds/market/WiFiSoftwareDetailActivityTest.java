/*
 * Checks that asking the feed SDK's download service to open an app's detail page starts
 * WiFiSoftwareDetailActivity, and that the page then shows the name and size that StubServer
 * serves from market.json for that package. setUp writes the market data into a temporary folder,
 * starts the server on it and points the shark.server system property at its address. tearDown
 * stops the server and clears the property. The test builds the activity from the intent the
 * service fired, then pumps the main looper until the name shows up, since it is not there when
 * setup returns.
 */
package feeds.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quarivik.base.init.CommonInit;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.api.download.IDownloadService;
import com.tencent.ep.feeds.inner.FeedsContext;


import feeds.FeedsConfig;
import feeds.FeedsInitializer;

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

import server.StubServer;

/** The app detail page opened for a feed app ad, filled from the stand-in's market answer. */
@RunWith(RobolectricTestRunner.class)
public class WiFiSoftwareDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        // The entry is keyed by the package name the test later puts into the download info. Its
        // filesize of 2048, divided by 1024, gives the 2.0MB the size assertion expects.
        Files.write(new File(data, "market.json").toPath(), ("{\"com.example.detail\": {\"name\": \"Notes Pro\","
                + " \"version\": \"1.2.0\", \"versioncode\": 120, \"filesize\": 2048,"
                + " \"fileurl\": \"http://${server}/files/apk/notes.apk\", \"description\": \"Write things down.\"}}")
                .getBytes(StandardCharsets.UTF_8));
        // The address is read back from the running server rather than built from the port
        // argument.
        server = StubServer.start(0, data, folder.newFolder("files"));
        System.setProperty("shark.server", server.address());
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so that a later test never reads this server's address from the property.
        System.clearProperty("shark.server");
    }

    @Test
    public void detailPageShowsTheMarketsNameAndSize() throws Exception {
        // CommonInit keeps the first application it saw; this test's application is a new one
        CommonInit.isInit = false;
        FeedsInitializer.init(RuntimeEnvironment.getApplication(), new FeedsConfig());
        IDownloadService service = FeedsContext.getInstance().getDownloadService();
        FeedDownloadInfo info = new FeedDownloadInfo();
        info.mPackageName = "com.example.detail";
        info.mAppName = "";
        info.mDownloadUrl = "http://127.0.0.1:1/notes.apk";
        service.openDetail(info);
        // Robolectric records the started activity instead of launching it, so the test takes the
        // intent and builds the activity itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);

        WiFiSoftwareDetailActivity activity = Robolectric.buildActivity(WiFiSoftwareDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(com.tencent.ep.feeds.R.id.soft_name);
        TextView size = activity.findViewById(com.tencent.ep.feeds.R.id.soft_size);
        // The test polls for up to 10 s. Each round runs the tasks posted to the main looper, then
        // sleeps 20 ms so work off the main thread can post its result. On timeout the assertion
        // below fails and shows the text actually on the page.
        long end = System.currentTimeMillis() + 10000;
        while (!"Notes Pro".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Notes Pro", name.getText().toString());
        assertEquals("2.0MB", size.getText().toString());
    }
}
