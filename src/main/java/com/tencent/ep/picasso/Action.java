/*
 * Describes one pending image load: the Picasso instance and Request to run, cache and fade
 * options, an error drawable and a key, with the target held only through a WeakReference.
 * Subclasses supply complete and error to deliver the outcome, and cancel only sets a flag that
 * callers read through isCancelled.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public abstract class Action<T> {
    public final Picasso picasso;
    public final Request request;
    public final WeakReference<T> targetRef;
    public final boolean retryEnabled;
    public final Drawable errorDrawable;
    public final String key;
    public final boolean skipCache;
    public final long createdTime;
    public boolean cancelled;
    public final boolean noFade;

    public Action(Picasso picasso, T target, boolean retryEnabled, Request request, boolean skipCache, long createdTime, boolean noFade, Drawable errorDrawable, String key) {
        this.picasso = picasso;
        // Weak so the action does not keep its target alive; getTarget returns null once the
        // target is collected.
        this.targetRef = new WeakReference<T>(target);
        this.retryEnabled = retryEnabled;
        this.request = request;
        this.skipCache = skipCache;
        this.createdTime = createdTime;
        this.noFade = noFade;
        this.errorDrawable = errorDrawable;
        this.key = key;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public String getKey() {
        return this.key;
    }

    public Request getRequest() {
        return this.request;
    }

    public T getTarget() {
        return this.targetRef == null ? null : this.targetRef.get();
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public Picasso getPicasso() {
        return this.picasso;
    }

    public abstract void complete(Bitmap bitmap);

    public abstract void error();

}
