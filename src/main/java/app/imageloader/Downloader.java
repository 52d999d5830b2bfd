/*
 * Contract for turning a Uri into a readable stream, with retryDelay passed through for
 * cache-expiry decisions. A Response bundles the stream with whether it was served from the local
 * cache and its content length, and ResponseException is the IOException subtype thrown for failed
 * HTTP status codes.
 */
package app.imageloader;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Downloader {
    Response load(Uri uri, long retryDelay) throws IOException;

    /**
     * A downloader response containing the input stream, a boolean indicating whether the response
     * came from local cache and content length.
     */
    class Response {
        public final InputStream stream;
        public final boolean fromCache;
        public final long contentLength;

        public Response(InputStream stream, boolean fromCache, long contentLength) {
            this.stream = stream;
            this.fromCache = fromCache;
            this.contentLength = contentLength;
        }

        public InputStream getStream() {
            return stream;
        }

        public boolean isFromCache() {
            return fromCache;
        }

        public long getContentLength() {
            return contentLength;
        }
    }

    class ResponseException extends IOException {
        public ResponseException(String message) {
            super(message);
        }
    }
}
