package app.cache;

import java.lang.ref.WeakReference;

/**
 * Base for callbacks that deliver a result to a target held only weakly, so a pending request does
 * not keep the target alive.
 */
public abstract class RequestCallback2<T> {
    public final RequestQueue queue;
    public final boolean deliverOnMain;
    public final Request request;

    public final String url;
    // Target object for delivering result
    public final WeakReference<T> targetRef;

    /**
     * Never cleared once set; RequestQueue.deliver skips callbacks with this flag.
     */
    public boolean cancelled;

    public final long createdAt;

    public RequestCallback2(RequestQueue queue, T target, Request request, boolean deliverOnMain, long createdAt,
            String url) {
        this.queue = queue;
        this.targetRef = new WeakReference<>(target);
        this.request = request;
        this.deliverOnMain = deliverOnMain;
        this.createdAt = createdAt;
        this.url = url;
    }

    public void cancel() {
        cancelled = true;
    }

    public String getUrl() {
        return url;
    }

    public RequestQueue getQueue() {
        return queue;
    }

    public Request getRequest() {
        return request;
    }

    /**
     * Get a actual reference for delivering task result, if target already
     * disappeared, a null value is returned.
     *
     * @return actual target object, may be NULL
     */
    public T getTarget() {
        return targetRef == null ? null : targetRef.get();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Called with the result of a successful request.
     */
    public abstract void onSuccess(String result);

    public abstract void onFailure(int errorType);
}
