package app.wifi.ui.speed;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Measures the download speed: reads a test file over HTTP for at most MAX_TIME_MS and reports
 * bytes read per second as text ("512KB/s", "2.4MB/s") on the main thread; "0KB/s" when nothing
 * could be read. The file's address is the setting speedtest.url, else /files/speedtest.bin on
 * the backend of the setting shark.server (host:port).
 */
public class SpeedTester {
    public static final String URL_SETTING = "speedtest.url";
    public static final String SERVER_SETTING = "shark.server";
    public static final String FILE_PATH = "/files/speedtest.bin";
    public static final long MAX_TIME_MS = 5000;

    public interface SpeedListener {
        void onSpeedResult(String speed);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String getTestUrl() {
        String url = System.getProperty(URL_SETTING);
        if (url != null && !url.isEmpty()) {
            return url;
        }
        String server = System.getProperty(SERVER_SETTING);
        return server == null || server.isEmpty() ? null : "http://" + server + FILE_PATH;
    }

    public void startTest(final SpeedListener listener) {
        final String url = getTestUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = formatSpeed(measure(url));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSpeedResult(text);
                    }
                });
            }
        }, "speed-test").start();
    }

    /**
     * Bytes per second read from url, 0 on any failure.
     */
    static long measure(String url) {
        if (url == null) {
            return 0;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            long start = System.nanoTime();
            long bytes = 0;
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bytes += n;
                    if ((System.nanoTime() - start) / 1000000 >= MAX_TIME_MS) {
                        break;
                    }
                }
            }
            long nanos = Math.max(System.nanoTime() - start, 1);
            return bytes * 1000000000L / nanos;
        } catch (Exception e) {
            return 0;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    static String formatSpeed(long bytesPerSecond) {
        if (bytesPerSecond >= 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB/s", bytesPerSecond / (1024f * 1024f));
        }
        return (bytesPerSecond / 1024) + "KB/s";
    }
}
