/*
 * Chained setters collect a URI, method, body, tag and timeout. Then execute or enqueue (both do
 * the same) stamps a creation time, draws an id from a counter shared by every builder, joins URI
 * and query into a URL, and hands a StringRequest carrying the listener to the owning queue.
 * Fields persist between calls until reset.
 */
package app.cache;

import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestBuilder {
    public static final String METHOD_POST = "POST", METHOD_GET = "GET";
    public final RequestQueue queue;
    public Uri uri;
    public String tag, method, body;
    public long timeoutMs;
    /**
     * Static, so ids are unique across all builders: the first request gets 0, the next 1, and
     * getAndIncrement wraps to negative past Integer.MAX_VALUE.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(0);

    public RequestBuilder(RequestQueue queue) {
        this.queue = queue;
    }

    public static int nextId() {
        return requestCounter.getAndIncrement();
    }

    public RequestBuilder setUri(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException("URI may not be null.");
        }
        this.uri = uri;
        return this;
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder setTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public RequestBuilder setMethod(String method) {
        this.method = method;
        return this;
    }

    public RequestBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public void execute(ResponseListener callback) {
        final long createdAt = System.nanoTime();
        // With no URI set, as on a fresh or just reset builder, the call returns silently and the
        // listener is never invoked.
        if (uri == null) {
            return;
        }
        final Request request = createRequest(createdAt);
        final StringBuilder urlBuilder = new StringBuilder();
        final String url = buildUrl(request, urlBuilder);
        StringRequest task = new StringRequest(queue, request, timeoutMs, url);
        task.callback = callback;
        queue.enqueue(task);
    }

    public void enqueue(ResponseListener callback) {
        final long createdAt = System.nanoTime();
        if (uri == null) {
            return;
        }
        final Request request = createRequest(createdAt);
        final StringBuilder urlBuilder = new StringBuilder();
        final String url = buildUrl(request, urlBuilder);
        StringRequest task = new StringRequest(queue, request, timeoutMs, url);
        task.callback = callback;
        queue.enqueue(task);
    }

    public static String buildUrl(Request request, StringBuilder urlBuilder) {
        String uriString = request.uri.toString();
        urlBuilder.ensureCapacity(uriString.length() + 20);
        urlBuilder.append(uriString);
        if (!TextUtils.isEmpty(request.query)) {
            urlBuilder.append('?').append(request.query);
        }
        String url = urlBuilder.toString();
        // Clearing the passed builder lets the caller reuse it for the next URL.
        urlBuilder.setLength(0);
        return url;
    }

    private Request createRequest(long createdAt) {
        int id = nextId();
        Request request = new Request(uri, body, method, tag);
        request.id = id;
        request.startTime = createdAt;
        return request;
    }

    /**
     * Only uri and timeout are cleared; tag, method and body carry over to the next request built
     * with this instance.
     */
    public void reset() {
        this.uri = null;
        this.timeoutMs = 0;
    }
}
