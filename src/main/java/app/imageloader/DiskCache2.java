/*
 * Wraps one process-wide disk cache of byte entries keyed by the MD5 hex of a URI or key string,
 * each entry used with a single value at index 0. getInstance opens the cache lazily on first use,
 * and the static methods then read and write through the shared static cache field, so they do
 * real work only after an open has succeeded. Network bodies go in through saveResponse and come
 * back as open streams from loadResponse, while bitmaps are stored as JPEG by saveBitmap and read
 * back by loadBitmap. Failures are logged or swallowed, not thrown, and become -1, null or no
 * action.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.ui2.DebugLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class DiskCache2 {
    /**
     * Volatile so the unlocked null check in initialize sees a cache published by another thread;
     * stays null until an open succeeds, and again after close.
     */
    public static volatile DiskCache cache;

    /**
     * The JVM creates the single instance when INSTANCE is first touched.
     */
    public interface Holder {
        DiskCache2 INSTANCE = new DiskCache2();
    }

    public static final Object LOCK = new Object();

    public static final DiskCache2 getInstance(Context context) {
        initialize(context);
        return Holder.INSTANCE;
    }

    /**
     * Double-checked initialization: the first check skips the lock once a cache exists, and the
     * second, under LOCK, stops two racing threads from both opening the directory. If opening
     * throws, cache stays null and the next call tries again.
     */
    public static void initialize(Context context) {
        if (cache != null) {
            return;
        }

        synchronized (LOCK) {
            if (cache != null) {
                return;
            }
            try {
                final File directory = Utils.getDiskCacheDir(context);
                final long diskCacheSize = Utils.calculateDiskCacheSize(directory);
                cache = DiskCache.open(directory, 0, 1, diskCacheSize);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Streams the connection body into the entry for uri and returns the number of bytes copied,
     * or -1 when no editor was obtained or any step throws.
     */
    public static int saveResponse(Uri uri, HttpURLConnection conn) {
        DiskCache.Editor editor = null;
        OutputStream output = null;
        InputStream input = null;
        try {
            input = conn.getInputStream();

            final String key = Utils.md5(uri.toString());
            editor = cache.edit(key);
            int saveLength = -1;
            if (editor != null) {
                output = editor.newOutputStream(0);
                saveLength = Utils.copy(input, output);
                editor.commit();

                cache.flush();
            }

            return saveLength;

        } catch (Exception e) {
            DebugLog.logError("Picasso", "save to disk cache failed: " + e.getMessage());
            // On failure the editor is aborted instead of committed, and the cache is flushed.
            if (editor != null) {
                try {
                    editor.abort();
                    cache.flush();
                } catch (IOException ignored) {
                }
            }

        } finally {
            // Both streams are closed on every path; the connection itself is left for the caller.
            Utils.closeQuietly(input);
            Utils.closeQuietly(output);
        }

        return -1;
    }

    /**
     * Returns the cached entry as an open stream, or null on expiry or miss. A retryDelay of 0
     * means entries never expire; otherwise an entry older than retryDelay milliseconds is
     * expired. Example: stored at 1000, retryDelay 500, now 1600: 1600 > 1500, so it is expired.
     */
    public Downloader.Response loadResponse(Uri uri, Stats stats, long retryDelay) {
        try {
            final String key = Utils.md5(uri.toString());
            final DiskCache.Snapshot snapshot = cache.get(key);

            // If no snapshot came back, this call throws and the catch below records a miss.
            final long time = snapshot.getTimestamp(0);
            final long expirationTime = time + retryDelay;
            final long now = System.currentTimeMillis();
            if (retryDelay == 0 || now <= expirationTime) {
                final InputStream stream = snapshot.getInputStream(0);
                final long contentLength = snapshot.getLength(0);
                stats.recordHit();
                // The stream is handed over open; closing it is the caller's job.
                return new Downloader.Response(stream, true, contentLength);

            } else {
                stats.recordExpired();
                // Expired entries are counted only as expired, because this return skips the
                // recordMiss below.
                return null;
            }

        } catch (Exception e) {
        }

        stats.recordMiss();
        return null;
    }

    /**
     * Stores pending as JPEG at quality 100 under the MD5 of key, only when no entry for that hash
     * exists yet, so the first bitmap saved for a key stays. If compress reports failure the edit
     * is aborted.
     */
    public static void saveBitmap(String key, Bitmap pending) {
        DiskCache.Editor editor = null;
        OutputStream output = null;
        try {
            key = Utils.md5(key);
            if (cache.get(key) == null) {
                editor = cache.edit(key);
                if (editor != null) {
                    output = editor.newOutputStream(0);
                    if (pending.compress(Bitmap.CompressFormat.JPEG, 100, output)) {
                        editor.commit();
                    } else {
                        editor.abort();
                    }
                }
                // Flushes even when no editor was obtained.
                cache.flush();
            }

        } catch (Throwable e) {
            DebugLog.logError("Picasso", "save to disk cache failed: " + e.getMessage());

        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    DebugLog.logError("Picasso", "exception: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Removes the entry for uri; any error, including a cache that never opened, is swallowed.
     */
    public static void evictCacheEntry(Uri uri) {
        try {
            String key = Utils.md5(uri.toString());
            cache.remove(key);
        } catch (Throwable ex) {
        }
    }

    /**
     * Decodes the entry under the MD5 of key; returns null when the entry is missing or anything
     * throws, and decodeStream itself may yield null. The stream is closed on both paths.
     */
    public static Bitmap loadBitmap(String key) throws IOException {
        InputStream input = null;
        Bitmap bitmap;
        try {
            key = Utils.md5(key);
            input = cache.get(key).getInputStream(0);
            bitmap = BitmapFactory.decodeStream(input);
        } catch (Throwable ex) {
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable ignored) {}
            }
            return null;
        }
        if (input != null) {
            try {
                input.close();
            } catch (Throwable ignored) {}
        }
        return bitmap;
    }

    /**
     * Only drops the reference; the next getInstance or initialize opens a fresh cache.
     */
    public static void close() {
        try {
            if (cache != null) {
                cache = null;
            }
        } catch (Throwable ex) {
        }
    }
}
