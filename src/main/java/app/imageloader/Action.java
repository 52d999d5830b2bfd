/*
 * Binds a target to a request along with the cache, retry, priority, fade and rotation options it
 * was made with. Subclasses decide what complete and error do with results; the on* methods only
 * forward to them. cancel and clear are separate: cancel only sets a flag that others read, while
 * clear drops the target reference.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One target waiting for one request. A strong action holds its target; any other holds it weakly,
 * so a view or callback that is dropped while its load runs can be collected. Results reach the
 * target on the main thread through complete and error.
 */
public abstract class Action<T> {
    public final ImageManager manager;
    public final Request request;
    public final boolean strong;
    public final boolean skipMemoryCache;
    public final long retryDelay;
    public final boolean skipDiskCache;
    public final Drawable errorDrawable;
    /**
     * The only option field that is not final, so the key can be set after construction.
     */
    public String key;
    public final boolean memoryCache;
    public final boolean noFade;
    public final int priority;
    public final boolean retryOnFailure;
    public final double rotationDegrees;

    public T strongTarget;
    public WeakReference<T> weakTarget;
    /**
     * Volatile so that a cancel set on one thread is seen by another thread checking isCancelled.
     */
    public volatile boolean cancelled;

    public Action(ImageManager manager, T target, boolean strong, Request request, boolean skipMemoryCache,
                  long retryDelay, boolean skipDiskCache, Drawable errorDrawable, String key, boolean memoryCache,
                  boolean noFade, int priority, boolean retryOnFailure, double rotationDegrees) {
        this.manager = manager;
        this.strong = strong;
        // A null target leaves both references null, so getTarget returns null from the start.
        if (target != null) {
            if (strong) {
                strongTarget = target;
            } else {
                weakTarget = new WeakReference<T>(target);
            }
        }
        this.request = request;
        this.skipMemoryCache = skipMemoryCache;
        this.retryDelay = retryDelay;
        this.skipDiskCache = skipDiskCache;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.memoryCache = memoryCache;
        this.noFade = noFade;
        this.priority = priority;
        this.retryOnFailure = retryOnFailure;
        this.rotationDegrees = rotationDegrees;
    }

    public abstract void complete(Bitmap result);

    public abstract void complete(List<Bitmap> results);

    /** errorCode is the request's error resource id. */
    public abstract void error(int errorCode);

    public T getTarget() {
        if (strong) {
            return strongTarget;
        }
        // For a weak action this returns null once the target has been collected or after clear,
        // so callers must check for null.
        return weakTarget == null ? null : weakTarget.get();
    }

    public String getKey() {
        return key;
    }

    public Request getRequest() {
        return request;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    /** Lets go of the target. */
    public void clear() {
        // Clears both references so the target can be collected; later getTarget calls return
        // null.
        strongTarget = null;
        weakTarget = null;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        complete(bitmap);
    }

    public void onBitmapsLoaded(List<Bitmap> bitmaps) {
        complete(bitmaps);
    }

    public void onError(int errorCode) {
        error(errorCode);
    }
}
