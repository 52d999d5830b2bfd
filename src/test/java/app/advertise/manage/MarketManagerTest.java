/*
 * Checks MarketManager.querySoftInfo end to end against a StubServer that serves one catalogue
 * entry from market.json. A known package comes back with its name, size and file URL and result
 * code 0, while a stopped server yields a non-zero code with an empty list. Each test starts a
 * fresh server on a free port, points the shark.server property at it and runs CommonInit.init.
 * The Answer callback is then awaited while the main looper is idled.
 */
package app.advertise.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quarivik.base.init.CommonInit;

import QQPIM.SoftInfo;
import QQPIM.SoftKey;

import callback.KeyedListCallback;
import model.SoftQueryRequest;
import model.SoftwareInfoEx;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/** The market query (WUP "vecsoftkey" in, "vecsoftinfo" out) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MarketManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        // The catalogue is keyed by package name; the fileurl keeps ${server} in its text, so the
        // test later checks only the path suffix.
        Files.write(new File(data, "market.json").toPath(), ("{\"com.example.notes\": {\"name\": \"Notes\","
                + " \"version\": \"1.2.0\", \"versioncode\": 120, \"filesize\": 2048,"
                + " \"fileurl\": \"http://${server}/files/apk/notes.apk\", \"description\": \"Write things down.\"}}")
                .getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server take any free port, so the address is read back from the server
        // rather than fixed.
        server = StubServer.start(0, data, folder.newFolder("files"));
        System.setProperty("shark.server", server.address());
        CommonInit.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps later tests from reaching this stopped server.
        System.clearProperty("shark.server");
    }

    private static final class Answer implements KeyedListCallback<SoftwareInfoEx, SoftInfo> {
        final CountDownLatch done = new CountDownLatch(1);
        SoftwareInfoEx record;
        ArrayList<SoftInfo> list;

        @Override
        public void onResult(SoftwareInfoEx record, ArrayList<SoftInfo> list) {
            this.record = record;
            this.list = list;
            done.countDown();
        }

        /**
         * Robolectric runs main-looper tasks only when idled, so the loop alternates idling with
         * 20 ms latch waits for at most 10 s, then fails the test if onResult never ran.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (done.getCount() > 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                done.await(20, TimeUnit.MILLISECONDS);
            }
            assertEquals(0, done.getCount());
        }
    }

    /**
     * Only softname is filled; here it carries the package name that market.json is keyed by.
     */
    private static SoftKey key(String packageName) {
        SoftKey key = new SoftKey();
        key.softname = packageName;
        return key;
    }

    @Test
    public void knownPackageComesBackWithNameAndSize() throws Exception {
        Answer answer = new Answer();
        new MarketManager().querySoftInfo(new SoftQueryRequest(), Collections.singletonList(key("com.example.notes")), answer, false);
        answer.await();

        assertEquals(0, answer.record.resultCode);
        assertEquals(1, answer.list.size());
        assertEquals("Notes", answer.list.get(0).softkey.name);
        assertEquals(2048, answer.list.get(0).filesize);
        assertTrue(answer.list.get(0).fileurl.endsWith("/files/apk/notes.apk"));
    }

    @Test
    public void unreachableServerReadsAsFailure() throws Exception {
        // Stopping the server before the query makes the connection fail; the callback must still
        // run, with a non-zero code and an empty, not null, list.
        server.stop();
        Answer answer = new Answer();
        new MarketManager().querySoftInfo(new SoftQueryRequest(), Collections.singletonList(key("com.example.notes")), answer, false);
        answer.await();

        assertNotEquals(0, answer.record.resultCode);
        assertEquals(0, answer.list.size());
    }
}
