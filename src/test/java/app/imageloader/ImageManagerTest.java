/*
 * Exercises ImageManager and ImageLoader with PNGs written by the JVM's ImageIO. The cases cover
 * local files loaded into an ImageView, downsizing, the placeholder and then the error drawable on
 * a 404, and the memory and disk caches on HTTP loads counted by a loopback HttpServer. Loads
 * finish on the loader's threads and are posted to the main looper, so awaitDrawable alternates
 * sleeping and idling until the view's drawable changes. tearDown stops the server and shuts down
 * ImageManager.instance after every test.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import app.image.ImageLoader;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        if (ImageManager.instance != null) {
            ImageManager.instance.shutdown();
        }
    }

    /**
     * ImageIO on the host JVM builds the bytes, so the input does not depend on Robolectric's
     * Bitmap encoding; every pixel gets the same colour.
     */
    private static byte[] png(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, 0xff3366cc);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private File pngFile(String name, int width, int height) throws Exception {
        File file = new File(context.getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), png(width, height));
        return file;
    }

    /** Lets the loader's threads work and the main looper run what they post, until done. */
    private static Drawable awaitDrawable(ImageView view, Drawable before) throws Exception {
        // Each of at most 200 rounds sleeps 10 ms of real time and advances the main looper 250
        // ms, about 2 s real and 50 s simulated in all; the loop ends once the drawable is no
        // longer before, and it returns the drawable even on timeout so the caller's assertion
        // reports it.
        for (int i = 0; i < 200 && view.getDrawable() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return view.getDrawable();
    }

    private static Bitmap bitmapOf(Drawable drawable) {
        // A null or placeholder drawable fails here, with the drawable in the message.
        assertTrue("no bitmap delivered: " + drawable, drawable instanceof BitmapDrawable);
        return ((BitmapDrawable) drawable).getBitmap();
    }

    @Test
    public void localFileIsLoadedIntoImageViewAndThenServedFromMemory() throws Exception {
        File file = pngFile("local.png", 40, 20);
        ImageManager manager = ImageManager.getInstance(context);
        ImageView view = new ImageView(context);

        manager.load(Uri.fromFile(file)).into(view);
        Bitmap bitmap = bitmapOf(awaitDrawable(view, null));
        assertEquals(40, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());

        // The same request again is answered from the memory cache at once, without a new load.
        ImageView second = new ImageView(context);
        manager.load(Uri.fromFile(file)).into(second);
        // There is no waiting here: the drawable must already hold the same Bitmap right after
        // into(), which shows a synchronous memory hit.
        assertSame(bitmap, bitmapOf(second.getDrawable()));
    }

    @Test
    public void largeImageIsSampledDownToTheRequestedSize() throws Exception {
        File file = pngFile("large.png", 400, 200);
        ImageView view = new ImageView(context);

        // Resizing 400x200 to 100x50 takes a quarter of each side, and the decoded bitmap must
        // match exactly.
        ImageManager.getInstance(context).load(Uri.fromFile(file)).resize(100, 50).into(view);
        Bitmap bitmap = bitmapOf(awaitDrawable(view, null));
        assertEquals(100, bitmap.getWidth());
        assertEquals(50, bitmap.getHeight());
    }

    /** Serves body at /name, counting requests; a null body answers 404. */
    private String serve(String name, final byte[] body, final AtomicInteger requests) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/" + name, exchange -> {
            requests.incrementAndGet();
            if (body == null) {
                // Length -1 sends the 404 with no body; close ends the exchange because no body
                // stream is written.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // The exact length lets the response go without chunking.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    @Test
    public void missingImageShowsTheErrorDrawableAfterThePlaceholder() throws Exception {
        String url = serve("missing.png", null, new AtomicInteger());
        Drawable placeholder = new ColorDrawable(0xff888888);
        Drawable error = new ColorDrawable(0xffff0000);
        ImageView view = new ImageView(context);

        ImageManager.getInstance(context).load(Uri.parse(url)).setPlaceholder(placeholder).setErrorDrawable(error)
                .into(view);
        // The placeholder is in place right after into(), before any network result.
        assertSame(placeholder, view.getDrawable());
        // The placeholder is passed as before, so waiting stops only when something replaces it.
        assertSame(error, awaitDrawable(view, placeholder));
    }

    @Test
    public void httpImageIsCachedOnDiskAndLoadedWithoutTheServerAfterMemoryIsCleared() throws Exception {
        final AtomicInteger requests = new AtomicInteger();
        String url = serve("logo.png", png(30, 30), requests);

        ImageView view = new ImageView(context);
        ImageLoader.with(view).load(url).into(view);
        assertEquals(30, bitmapOf(awaitDrawable(view, null)).getWidth());
        assertEquals(1, requests.get());

        // With the memory cache cleared, the second load can only come from disk or the server;
        // the counter staying at 1 shows it came from disk.
        ImageManager.getInstance(context).cache.clear();
        ImageView again = new ImageView(context);
        ImageLoader.with(again).load(url).into(again);
        assertNotNull(bitmapOf(awaitDrawable(again, null)));
        assertEquals(1, requests.get());
    }
}
