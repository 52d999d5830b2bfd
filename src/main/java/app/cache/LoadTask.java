/*
 * Loads one URL as text for every requester that shares it. run, on an executor thread, first
 * tries the disk cache and falls back to an HTTP request whose response is written to the cache
 * and read back. Success or failure is reported to the Dispatcher, which delivers on the main
 * thread. Requesters are held as one primary slot plus a pending list; attach and detach keep
 * these in step, and cancel takes effect only once both are empty.
 */
package app.cache;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public class LoadTask implements Runnable {

    public static final int HTTP_OK = 200;
    public static final String ENCODING = "UTF-8";

    // 1:服务器错误(5xx); 2:服务器未找到(404); 3:请求超时(408)
    private static final int ERROR_TYPE_SERVER = 1;
    private static final int ERROR_TYPE_NOTFOUND = 2;
    private static final int ERROR_TYPE_TIMEDOUT = 3;
    /**
     * Stays 0 until a failure. A non-200 status stores the raw HTTP code, while an exception
     * stores one of the three types above or -1.
     */
    public int errorType = 0;

    public final RequestQueue engine;
    public final Dispatcher dispatcher;
    public final Request data;
    public final String key;
    /**
     * Copied from the requester's createdAt and passed to the cache as the freshness window, where
     * 0 turns the age check off.
     */
    public final long maxAge;
    public Future<?> future;
    public String result;//加载的数据
    public RequestCallback2 request; //第一个请求者
    /**
     * Kept apart from request because detach can null the primary slot while the task still needs
     * the original URL for its cache key.
     */
    private final RequestCallback2 firstRequest;
    public List<RequestCallback2> pendingRequests; //其它请求者
    public boolean cancelled; //是否已取消

    public LoadTask(RequestCallback2 request) {
        this.engine = request.queue;
        this.dispatcher = engine.dispatcher;
        this.request = request;
        this.firstRequest = request;
        this.key = request.getUrl();
        this.data = request.getRequest();
        this.maxAge = request.createdAt;
    }

    public static LoadTask create(RequestCallback2 requestCallback) {
        return new LoadTask(requestCallback);
    }

    /**
     * Returns null when no fresh entry exists, because wrapping a null stream throws and the
     * exception is caught. Each line is re-terminated with CRLF, so "a\nb" comes back as
     * "a\r\nb\r\n". An empty entry yields an empty string, which run treats like a miss.
     */
    private String readFromCache() {
        String str = null;
        InputStream inputStream = null;
        BufferedReader bufferReader = null;
        try {
            inputStream = Cache.getInstance(engine.context).getStreamIfFresh(firstRequest.url, maxAge);
            bufferReader = new BufferedReader(new InputStreamReader(inputStream, ENCODING));
            StringBuffer sb = new StringBuffer();
            String temp;
            while ((temp = bufferReader.readLine()) != null) {
                sb.append(temp);
                sb.append("\r\n");
            }
            str = sb.toString();
        } catch (Throwable t) {
            //ignore
        } finally {
            try {
                if (bufferReader != null) {
                    bufferReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }
        return str;

    }

    private String readFromNetwork() {
        String result = null;
        HttpURLConnection httpConn = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(data.uri.toString());
            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setRequestMethod(data.method);
            httpConn.setConnectTimeout(15000);
            httpConn.setReadTimeout(60000);
            // The output stream is opened on every call, so data.query, when non-empty, is sent as
            // the request payload. data.body, when non-empty, goes into the Authorization header.
            httpConn.setDoOutput(true);
            httpConn.setDoInput(true);
            if (!TextUtils.isEmpty(data.body)) {
                httpConn.setRequestProperty("Authorization", data.body);
            }
            httpConn.setRequestProperty("Content-Type", "application/octet-stream");

            outputStream = httpConn.getOutputStream();
            if (!TextUtils.isEmpty(data.query)) {
                outputStream.write(data.query.getBytes("UTF-8"));
            }

            int responseCode = httpConn.getResponseCode();
            if (responseCode == HTTP_OK) {
                // The body is not read here directly; it is stored in the cache and read back. If
                // that does not leave a fresh entry, result stays null and run reports a failure.
                Cache.getInstance(engine.context).writeResponse(firstRequest.url, httpConn);
                result = readFromCache();
            } else {
                errorType = responseCode;
            }

        } catch (Throwable t) {
            // 根据异常类型或消息中的响应码设置errorType
            if (t instanceof FileNotFoundException) {
                errorType = ERROR_TYPE_NOTFOUND;
            } else if (t instanceof TimeoutException) {
                errorType = ERROR_TYPE_TIMEDOUT;
            } else {
                String msg = t.getMessage();
                if (!TextUtils.isEmpty(msg)) { // $$分隔的错误msg和responseCode
                    // A message of the form "text$$code" is split on the literal $$: "oops$$404"
                    // gives 404 and NOTFOUND, and "x$$503" gives SERVER. A message that does not
                    // split into exactly two parts leaves the code at -1, as do other 4xx codes,
                    // so errorType becomes -1. An empty message leaves errorType unchanged.
                    String[] msgs = msg.split("\\$\\$");
                    int responseCode = -1;
                    if (msgs != null && msgs.length == 2) {
                        try {
                            responseCode = Integer.parseInt(msgs[1]);
                        } catch (Throwable ignore) {
                        }
                    }
                    if (responseCode == 404) {
                        errorType = ERROR_TYPE_NOTFOUND;
                    } else if (responseCode == 408) {
                        errorType = ERROR_TYPE_TIMEDOUT;
                    } else if (responseCode >= 500) {
                        errorType = ERROR_TYPE_SERVER;
                    } else {
                        errorType = -1;
                    }
                }
            }
        } finally { //未捕获异常，依然需要回收资源
            // Runs on success and failure alike, so neither the request stream nor the connection
            // outlives the call.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignore) {
                }
            }
            if (httpConn != null) {
                try {
                    httpConn.disconnect();
                } catch (Exception ignore) {
                }
            }
        }
        return result;
    }

    /**
     * A new requester takes the primary slot if an earlier detach emptied it. Otherwise it is
     * added to the pending list, which is created on first use.
     */
    public void attach(RequestCallback2 requestCallback) {
        if (request == null) {
            request = requestCallback;
            return;
        }
        if (pendingRequests == null) {
            pendingRequests = new ArrayList<RequestCallback2>(3);
        }
        pendingRequests.add(requestCallback);
    }

    /**
     * The primary slot is compared by reference and the pending list by equals. A requester that
     * is not attached is ignored.
     */
    public void detach(RequestCallback2 requestCallback) {
        if (request == requestCallback) {
            request = null;
        } else if (pendingRequests != null) {
            pendingRequests.remove(requestCallback);
        }
    }

    /**
     * Refuses while any requester remains. The future is cancelled without interrupting, so a
     * download already running finishes, but postResult skips delivery because cancelled is set.
     */
    public boolean cancel() {
        if (request != null) {
            return false;
        }
        if (pendingRequests != null && pendingRequests.size() > 0) {
            return false;
        }
        cancelled = true;
        if (future != null) {
            future.cancel(false);
        }
        return true;
    }

    public List<RequestCallback2> getPendingRequests() {
        return pendingRequests;
    }

    public RequestQueue getEngine() {
        return engine;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * An empty string from either source counts as a failure, so only non-empty text reaches
     * enqueueCompleted.
     */
    @Override
    public void run() {
        result = readFromCache();
        if (TextUtils.isEmpty(result)) {
            result = readFromNetwork();
        }
        if(!TextUtils.isEmpty(result)) {
            dispatcher.enqueueCompleted(this);
        } else {
            dispatcher.enqueueFailed(this);
        }
    }

    public RequestCallback2 getRequest() {
        return request;
    }

    public String getKey() {
        return key;
    }

    public Request getData() {
        return data;
    }

}
