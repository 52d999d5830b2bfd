/*
 * Checks that an app download through DownloadServiceWrapper can be paused and resumed and ends in
 * a byte-exact APK. Afterwards an install intent must start and a package-added broadcast must be
 * tracked. A loopback HttpServer serves 128 KiB of random bytes. A plain request gets the first
 * half at once, and the second half only after the latch is released. A Range request gets the
 * remainder at once. A registered callback records every state reported for the test package. The
 * test waits on those states and on the size of the partial file to order pause, release and
 * resume.
 */
package feeds.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.quarivik.base.init.CommonInit;
import com.sun.net.httpserver.HttpServer;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.api.download.IDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * App downloads of the feed SDK's download service (the wrapper over the download engine) from a
 * loopback HTTP server, and install tracking. One test: androidx FileProvider caches its roots per
 * authority in a static, so a second test's temporary directories would not match them.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceWrapperTest {
    private static final String PACKAGE = "com.example.notes";
    /**
     * HALF is 65536 bytes, so the APK is 131072 bytes long.
     */
    private static final int HALF = 64 * 1024;

    private final byte[] apk = new byte[2 * HALF];
    /**
     * Holds back the second half of a plain response. It is released by the test after the pause,
     * and again in tearDown so a handler still waiting is let go.
     */
    private final CountDownLatch rest = new CountDownLatch(1);
    private HttpServer server;
    private String url;
    private DownloadServiceWrapper service;
    /**
     * A CopyOnWriteArrayList lets the callback add states while the test thread polls them, with
     * no locking, whatever thread the callback runs on.
     */
    private final List<Integer> states = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The fixed seed 7 gives the same APK bytes on every run.
        new Random(7).nextBytes(apk);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Whole file: the first half at once, the rest when the test lets it go.
        // A range request gets the rest at once.
        server.createContext("/app.apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            try (OutputStream out = exchange.getResponseBody()) {
                if (range != null) {
                    // Takes the start offset from a header such as "bytes=65536-". That gives
                    // 65536, a Content-Range of "bytes 65536-131071/131072" and a 206 response of
                    // 65536 bytes.
                    int from = Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
                    exchange.sendResponseHeaders(206, apk.length - from);
                    out.write(apk, from, apk.length - from);
                } else {
                    // The response declares the full 131072 bytes but sends only HALF before
                    // blocking. The await result is ignored, so after 10 seconds the rest is sent
                    // anyway.
                    exchange.sendResponseHeaders(200, apk.length);
                    out.write(apk, 0, HALF);
                    // The flush puts the first half on the wire now, so the partial file can reach
                    // exactly HALF while the handler waits.
                    out.flush();
                    rest.await(10, TimeUnit.SECONDS);
                    out.write(apk, HALF, HALF);
                }
            } catch (Exception ignored) {
            }
        });
        // A cached thread pool lets a Range request be served while an earlier plain-request
        // handler may still be blocked on the latch.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        CommonInit.init(RuntimeEnvironment.getApplication());
        service = new DownloadServiceWrapper(RuntimeEnvironment.getApplication(), "appkey");
        service.registerDownloadCallback(new IDownloadService.DownloadCallback() {
            @Override
            public void onDownloadCallback(FeedDownloadInfo info) {
                // Only states for the test package are recorded, so states from any other download
                // cannot satisfy the waits.
                if (PACKAGE.equals(info.mPackageName)) {
                    states.add(info.mState);
                }
            }
        });
    }

    @After
    public void tearDown() {
        // The latch is released before the server stops, so a handler still waiting does not keep
        // its thread for up to 10 seconds.
        rest.countDown();
        server.stop(0);
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    private FeedDownloadInfo info() {
        FeedDownloadInfo info = new FeedDownloadInfo();
        info.mPackageName = PACKAGE;
        info.mAppName = "Notes";
        info.mDownloadUrl = url;
        return info;
    }

    @Test
    public void pausedAndResumedDownloadCompletesInstallsAndTracksTheInstall() throws Exception {
        FeedDownloadInfo info = info();
        service.startDownload(info);
        // The service is expected to save the file as Notes_com.example.notes.apk in the cache
        // directory, and to write it under the same name plus ".tmp" while it runs.
        File apkFile = new File(DownloadDirectory.getCacheDirectory(RuntimeEnvironment.getApplication()), "Notes_" + PACKAGE + ".apk");
        File partial = new File(apkFile.getPath() + ".tmp");
        // A partial file of exactly HALF bytes shows that the first half has landed and the server
        // is now holding back the rest.
        assertTrue(waitFor(() -> partial.length() == HALF));

        service.pauseDownload(info);
        // The latch is released only after the pause, so the pause takes effect while the plain
        // response is stalled at HALF. The test then waits for state 3.
        rest.countDown();
        assertTrue(waitFor(() -> states.contains(3)));
        // A file shorter than 131072 bytes shows the download stopped before completing.
        assertTrue(partial.length() < apk.length);

        // Resuming is served by the Range branch, from the offset the client asks for.
        service.continueDownload(info);
        assertTrue(waitFor(() -> states.contains(5) && states.contains(6)));
        // The byte comparison shows the resumed part was appended at the right offset and the .tmp
        // file was moved to the final name.
        assertArrayEquals(apk, Files.readAllBytes(apkFile.toPath()));
        // get(0) assumes this download is the only cached record.
        FeedDownloadInfo done = service.getAllCacheDownloadList().get(0);
        assertEquals(apk.length, done.mCurrentSize);
        assertEquals(apk.length, done.mTotalSize);
        assertEquals(apkFile.getAbsolutePath(), done.mFilePath);

        // The finished download must have started an activity: a VIEW intent with the Android
        // package-archive MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // The system tells that the package got installed: the feed item turns to installed.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PACKAGE)));
        assertTrue(waitFor(() -> states.contains(7)));
    }
}
