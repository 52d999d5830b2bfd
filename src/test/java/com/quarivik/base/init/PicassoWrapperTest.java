/*
 * Loads images through a PicassoWrapper registered with ServiceCenter under IPicasso, served by a
 * loopback HttpServer with three paths. One path serves a PNG of a red 8x8 Bitmap, one holds the
 * same bytes back until the release latch opens, and one answers 404. The tests check that a
 * loaded image reaches the view, that a failure shows the error drawable and that a cancelled
 * request leaves the view empty. The await helper idles the main looper between 20 ms sleeps until
 * its condition holds or time runs out, and asserts nothing itself.
 */
package com.quarivik.base.init;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Images through the IPicasso service, as CommonInit registers it, from a loopback HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class PicassoWrapperTest {

    private HttpServer server;
    /**
     * Opened by cancelledRequestLeavesTheViewAlone or by stopServer; until then /slow.png does not
     * answer.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private String base;

    @Before
    public void startServer() throws Exception {
        Bitmap source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/icon.png", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/slow.png", exchange -> {
            try {
                // The wait is bounded at 5 s, so the handler is released even if nothing counts
                // the latch down.
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing.png", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // A new wrapper is registered for every test, so get(IPicasso.class) below returns it.
        ServiceCenter.set(IPicasso.class, new PicassoWrapper(RuntimeEnvironment.getApplication()));
    }

    @After
    public void stopServer() {
        // Releasing the latch first frees a held /slow.png handler before the server stops.
        release.countDown();
        server.stop(0);
    }

    private static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void imageFromTheNetworkLandsInTheView() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // resize(16, 16) asks for twice the 8x8 source; only a non-null bitmap is checked.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(base + "/icon.png")).resize(16, 16).into(view);
        // The wait is bounded at 5 s; the assertions below fail if the drawable is still null.
        await(() -> view.getDrawable() != null, 5000);

        assertNotNull(view.getDrawable());
        assertNotNull(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void failedLoadShowsTheErrorDrawable() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Drawable error = new ColorDrawable(Color.GRAY);
        ServiceCenter.get(IPicasso.class).load(Uri.parse(base + "/missing.png")).error(error).into(view);
        await(() -> view.getDrawable() != null, 5000);

        assertSame(error, view.getDrawable());
    }

    @Test
    public void cancelledRequestLeavesTheViewAlone() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        IPicasso picasso = ServiceCenter.get(IPicasso.class);
        picasso.load(Uri.parse(base + "/slow.png")).into(view);
        // Cancelled while /slow.png is still held, so the response can only arrive after
        // cancelRequest.
        picasso.cancelRequest(view);
        release.countDown();
        // This 1.5 s wait is expected to run out, giving a late delivery time to show.
        await(() -> view.getDrawable() != null, 1500);

        assertNull(view.getDrawable());
    }
}
