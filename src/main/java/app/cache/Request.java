package app.cache;

import android.net.Uri;

/**
 * A request contains all the required parameters to send a request and receive the response.
 *
 */
public final class Request {

    /**
     * Request unique identifier
     */
    public int id;

    /**
     * Time request created
     */
    public long startTime;

    /**
     * Uniform resource identifier
     */
    public final Uri uri;

    /**
     * Query string
     */
    public final String query;

    /**
     * Request method
     */
    public final String method;

    /**
     * Request body
     */
    public final String body;

    /**
     * Request 构造
     *
     * @param uri   URI
     * @param query   query string
     * @param method   请求方式
     * @param tag   tag
     */
    public Request(Uri uri, String query, String method, String tag) {
        // id and startTime are not set here; RequestBuilder.createRequest assigns them after
        // construction. The fourth argument is stored in body.
        this.uri = uri;
        this.query = query;
        this.method = method;
        this.body = tag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only the uri is printed, so requests that differ in query or method print alike.
        return "Request{" + uri + '}';
    }
}
