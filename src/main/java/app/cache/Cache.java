/*
 * Wraps one process-wide disk cache that stores each response body under the MD5 of its URL, with
 * one value per entry at index 0. init opens the cache lazily under a lock into the static
 * diskCache, and getInstance runs it before returning the stateless singleton, so every instance
 * method works on that shared field. Writes stream an HTTP response straight into a cache editor.
 * Reads return the stored stream only while it is within a caller-given age.
 */
package app.cache;

import android.content.Context;
import android.net.Uri;

import app.imageloader.DiskCache;
import app.imageloader.Utils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Cache管理
 *
 */
public class Cache {
    private final static int VALUE_COUNT = 1;
    private final static int APP_VERSION = 0;
    public static final Object lock = new Object();
    /**
     * Volatile so the unlocked null check in init sees a cache opened by another thread. It stays
     * null if opening failed, and then each instance method ends in its catch block and returns
     * its fallback value.
     */
    public volatile static DiskCache diskCache;

    public interface InstanceHolder {
        Cache INSTANCE = new Cache();
    }

    public static final Cache getInstance(Context context) {
        init(context);
        return InstanceHolder.INSTANCE;
    }

    /**
     * Double-checked: the first check skips the lock once the cache is open, and the second stops
     * two threads that both passed it from opening the cache twice. Any exception is swallowed,
     * which leaves diskCache null so a later call tries again.
     */
    public static void init(Context context) {
        if (diskCache != null)
            return;

        synchronized (lock) {
            if (diskCache != null)
                return;

            try {
                File appCacheDir = context.getCacheDir();
                File cacheDir = new File(appCacheDir, "amazing-cache");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                long expiry = Utils.calculateDiskCacheSize(cacheDir);
                diskCache = DiskCache.open(cacheDir, APP_VERSION, VALUE_COUNT, expiry);
            } catch (Exception e) {
            }
        }
    }

    public int writeResponse(String url, HttpURLConnection connection) {
        int size = -1;
        InputStream source = null;
        OutputStream sink = null;
        DiskCache.Editor editor = null;

        try {
            source = connection.getInputStream();
            String key = Utils.md5(url);
            // edit may return null, in which case nothing is written and size stays -1.
            editor = diskCache.edit(key);
            if (editor != null) {
                sink = editor.newOutputStream(0);
                // size is the byte count reported by copy, and it is returned only if commit also
                // succeeds.
                size = Utils.copy(source, sink);
                editor.commit();
            }
        } catch (Exception ex) {
            // Aborting discards the half-written entry so a failed download is never committed.
            if (editor != null) {
                try {
                    editor.abort();
                } catch (Exception ignored) {
                }
            }
            return -1;
        } finally {
            Utils.closeQuietly(source);
            Utils.closeQuietly(sink);
        }

        return size;
    }

    public InputStream getStreamIfFresh(String url, long maxAge) {
        try {
            String key = Utils.md5(url);
            DiskCache.Snapshot snapshot = diskCache.get(key);
            if (snapshot == null) {
                return null;
            }
            Long time = snapshot.getLastModified(0);
            time += maxAge;
            long nowMillis = System.currentTimeMillis();
            // A maxAge of 0 turns the age check off. Otherwise the entry is stale once now passes
            // last-modified plus maxAge: modified at 10000 with maxAge 5000 and now 15001 gives
            // null.
            if (maxAge != 0 && nowMillis > time) {
                return null;
            }
            return snapshot.getInputStream(0);
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Opens the entry's stream only to test that it exists, then closes it at once. Any failure
     * during the lookup yields false.
     */
    public boolean contains(String url) {

        boolean contains = false;
        InputStream source;

        try {
            String key = Utils.md5(url);
            source = diskCache.get(key).getInputStream(0);
            contains = (source != null);
            if (source == null)
                return contains;
        } catch (Exception e) {
            return contains;
        }

        try {
            source.close();
        } catch (Throwable e) {
        }

        return contains;
    }

    public void remove(Uri uri) {
        try {
            // Uses the same MD5 key as the URL-based methods, so it matches an entry written for a
            // URL string equal to uri.toString().
            String key = Utils.md5(uri.toString());
            diskCache.remove(key);
        } catch (Throwable t) {
        }
    }
}
