/*
 * Process-wide entry point: getInstance keeps one queue bound to the application context,
 * newRequest hands out a RequestBuilder whose execute or enqueue pushes tasks to the Dispatcher,
 * and deliver fans a finished LoadTask's result out to its main callback and any pending
 * callbacks. Once stop shuts the dispatcher down, the next getInstance builds a fresh queue and
 * dispatcher.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

public class RequestQueue {
    /**
     * Idle state
     */
    public static final int STATE_IDLE = 0;
    /**
     * Running state
     */
    public static final int STATE_RUNNING = 1;
    /**
     * Done state
     */
    public static final int STATE_DONE = 2;
    /**
     * Fail state
     */
    public static final int STATE_FAILED = 3;

    /**
     * Dummy state
     */
    public static final int NO_STATE = -1;
    // Singleton instance
    @SuppressLint("StaticFieldLeak")
    public static RequestQueue instance;
    // Application context
    public final Context context;
    // 请求构建
    public final RequestBuilder requestBuilder;

    public final Dispatcher dispatcher;

    // Shutdown flag
    public volatile boolean stopped;
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
    public RequestQueue(Context context, Dispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.requestBuilder = new RequestBuilder(this);
        this.stopped = false;
    }

    public static synchronized RequestQueue getInstance(Context context) {
        // A stopped queue is replaced rather than revived, and using the application context keeps
        // the static instance from holding the caller's own context.
        if (instance == null || instance.stopped) {
            Context appContext = context.getApplicationContext();
            Dispatcher dispatcher = new Dispatcher();
            instance = new RequestQueue(appContext, dispatcher);
        }
        return instance;
    }

    public RequestBuilder newRequest(Uri uri) {
        // The main thread reuses one builder, resetting it on each call; other threads get a new
        // builder every time so they never share its fields.
        if (isMainThread()) {
            requestBuilder.reset();
            requestBuilder.setUri(uri);
            return requestBuilder;
        } else {
            RequestBuilder newBuilder = new RequestBuilder(this);
            newBuilder.setUri(uri);
            return newBuilder;
        }
    }

    public void enqueue(RequestCallback2 task) {
        dispatcher.enqueueSubmit(task);
    }

    /**
     * Deliver the task result to its request and pending requests.
     * @param task task finished
     */
    public void deliver(LoadTask task) {
        // Any throwable, including one thrown by a callback, ends delivery at that point, so later
        // pending callbacks are not called.
        try {
            RequestCallback2 request = task.getRequest();
            List<RequestCallback2> requests = task.getPendingRequests();

            // Get result from task.
            String result = task.result;
            // A null or empty result counts as failure and reports task.errorType; cancelled or
            // null callbacks receive nothing.
            if (request != null && !request.isCancelled()) {
                if (TextUtils.isEmpty(result)) {
                    request.onFailure(task.errorType);
                } else {
                    request.onSuccess(result);
                }
            }
            if (requests != null) {
                for (RequestCallback2 req : requests) {
                    if (req != null && !req.isCancelled()) {
                        if (TextUtils.isEmpty(result)) {
                            req.onFailure(task.errorType);
                        } else {
                            req.onSuccess(result);
                        }
                    }
                }
            }
        } catch (Throwable ignore) {
            // Failures while delivering are ignored
        }

    }

    /**
     * Shuts down the dispatcher once.
     */
    public void stop() {
        // Once the flag is set, later calls do nothing.
        if (!stopped) {
            dispatcher.requestShutdown();
            stopped = true;
        }
    }
}
