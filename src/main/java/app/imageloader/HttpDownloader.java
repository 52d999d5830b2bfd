/*
 * Loads images over HTTP with the disk cache in front: load first asks DiskCache2 for a fresh
 * entry, and only on a miss or expiry opens a connection, stores the body in the cache and reads
 * it back from there, so a returned stream comes from the cache. Status codes of 300 and above
 * become exceptions before anything is cached.
 */
package app.imageloader;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader implements Downloader {
    public final Context context;
    public final Stats stats;

    public HttpDownloader(Context context, Stats stats) {
        // Holding the application context keeps no shorter-lived context reachable through this
        // object.
        this.context = context.getApplicationContext();
        this.stats = stats;
    }

    public void evictFromDisk(Uri uri) {
        try {
            DiskCache2 disk = DiskCache2.getInstance(context);
            disk.evictCacheEntry(uri);
        } catch (Throwable ex) {
        }
    }

    public HttpURLConnection openConnection2(Uri uri) throws IOException {
        URL url = new URL(uri.toString());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Connect timeout 15 s, read timeout 20 s.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(20000);
        return conn;
    }

    @Override
    public Response load(Uri uri, long retryDelay) throws IOException {
        {
            final Response cacheResponse = DiskCache2.getInstance(context).loadResponse(uri, stats, retryDelay);
            if (cacheResponse != null) {
                return cacheResponse;
            }
        }

        HttpURLConnection conn = openConnection2(uri);
        conn.setUseCaches(true);

        int responseCode = conn.getResponseCode();
        // Example: 404 throws FileNotFoundException with "FileNotFoundException$$404", 503 gives
        // "ServerException$$503", 403 gives "ClientException$$403", and a 3xx reaching here uses
        // the server's message before "$$".
        if (responseCode >= 300) {
            conn.disconnect();
            if (responseCode == 404) {
                throw new FileNotFoundException("FileNotFoundException$$" + responseCode);
            } else if (responseCode >= 500) {
                throw new ResponseException("ServerException$$" + responseCode);
            } else if (responseCode >= 400 && responseCode < 500) {
                throw new ResponseException("ClientException$$" + responseCode);
            } else {
                throw new ResponseException(conn.getResponseMessage() + "$$" + responseCode);
            }
        }

        // saveLength is -1 when nothing was stored, and that value is still passed to
        // recordDownload.
        final int saveLength = DiskCache2.getInstance(context).saveResponse(uri, conn);
        stats.recordDownload(saveLength);

        // The new entry's timestamp is recent, so it passes the retryDelay check and records a
        // hit; if nothing was stored, this lookup records a miss and load returns null.
        final Response newResponse = DiskCache2.getInstance(context).loadResponse(uri, stats, retryDelay);
        return newResponse;
    }
}
