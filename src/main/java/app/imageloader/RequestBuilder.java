/*
 * Fluent builder that collects the options for one image load. It turns them into a Request and a
 * cache key, then either serves a bitmap already in the manager's memory cache or queues an action
 * with the manager. The entry points differ by target: submit and fetch queue work without a view,
 * getBitmap loads synchronously off the main thread, intoViewDensity fills an ImageView on the
 * main thread, and intoTarget reports to a BitmapLoadCallback. Every entry point goes through
 * createRequest, which stamps an id and start time and fills in a default size, so the setters
 * must be called before it.
 */
package app.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui2.DebugLog;
import app.ui.effect.DensityUtils;

public class RequestBuilder {

    public boolean centerInside;
    public final ImageManager dispatcher;
    /**
     * 48dp converted to pixels for this context, used wherever no width or height was given.
     */
    public final int defaultSizePx;
    public Uri uri;
    public Resources resources;
    public Drawable placeholder;
    public Drawable errorDrawable;
    public int targetWidth;
    public int targetHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean fit;
    public boolean skipMemoryCache;
    public long retryDelayMs;
    public boolean skipDiskCacheFlag;
    public int errorResId;
    public boolean memoryCache = true;
    public boolean checkMemoryFirst = false;//先检查内存，回调
    public boolean onlyScaleDown = false;
    public boolean noFade = false;
    public int priority = -1;
    public boolean retryOnFailure = false;
    public double rotationDegrees = -1;
    /**
     * A single builder shared by all instances. Only intoViewDensity reuses it for keys, and that
     * method asserts the main thread; the other paths build keys with a fresh StringBuilder.
     */
    public static final StringBuilder keyBuilder = new StringBuilder();
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Ids start at 0 and, because getAndIncrement wraps, turn negative after Integer.MAX_VALUE.
     */
    public static int nextId() {
        return idCounter.getAndIncrement();
    }

    public RequestBuilder(ImageManager dispatcher) {
        this.dispatcher = dispatcher;
        defaultSizePx = DensityUtils.dpToPx(dispatcher.context, 48.0F);
    }

    /**
     * 设置图片URI
     */
    public RequestBuilder setUri(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException("Image URI may not be null.");
        }
        this.uri = uri;
        return this;
    }

    /**
     * 设置错误资源Id
     */
    public RequestBuilder setErrorResId(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    /**
     * 设置默认图片
     */
    public RequestBuilder setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * 设置错误默认图片
     */
    public RequestBuilder setErrorDrawable(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
        return this;
    }

    /**
     * 设置优先级
     * @param priority 优先级
     */
    public RequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public RequestBuilder setRotationDegrees(double rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
        return this;
    }

    /**
     * 重置
     */
    public void reset() {
        this.uri = null;
        this.targetWidth = 0;
        this.targetHeight = 0;
        this.errorResId = 0;
        this.maxWidth=0;
        this.maxHeight=0;
        this.fit = false;
        this.skipMemoryCache=false;
        this.retryDelayMs=0;
        this.skipDiskCacheFlag=false;
        this.placeholder =null;
        this.errorDrawable=null;
        this.noFade = false;
        this.priority = -1;
    }


    public RequestBuilder setNoFade(boolean noFade) {
        this.noFade = noFade;
        return this;
    }

    public RequestBuilder setCheckMemoryFirst(boolean checkMemoryFirst) {
        this.checkMemoryFirst = checkMemoryFirst;
        return this;
    }

    public RequestBuilder disableMemoryCache() {
        this.memoryCache = false;
        return this;
    }

    public RequestBuilder skipDiskCache() {
        this.skipDiskCacheFlag = true;
        return this;
    }

    public RequestBuilder skipMemoryCache() {
        this.skipMemoryCache = true;
        return this;
    }

    /**
     * Returns the cache key whether the bitmap is already in memory or a load was queued, and
     * returns null only when no URI was set. A memory hit queues nothing.
     */
    public String submit() {

        long started = System.nanoTime();

        if (uri == null) {
            return null;
        }

        final Request request = createRequest(started);
        String requestKey = Utils.createKey(request, new StringBuilder());

        Bitmap bitmap = dispatcher.getCachedBitmap(requestKey);
        if (bitmap != null) {
            return requestKey;
        } else {
            Action action = new NoopObjectAction(this.dispatcher, request, this.skipMemoryCache, this.retryDelayMs, this.skipDiskCacheFlag, requestKey, this.memoryCache, this.noFade, this.priority,this.retryOnFailure,this.rotationDegrees);
            dispatcher.enqueue(action);
            return requestKey;
        }
    }

    public Bitmap getBitmap() {

        long started = System.nanoTime();
        // Blocks while the hunter loads, which is why the main thread is rejected. Any exception
        // from creating or running the hunter yields null.
        Utils.assertNotMainThread();

        if (uri == null) {
            return null;
        }

        final Request request = createRequest(started);
        final String key = Utils.createKey(request, new StringBuilder());
        NoopAction action = new NoopAction(this.dispatcher, request, this.skipMemoryCache, this.retryDelayMs, this.skipDiskCacheFlag, key, this.memoryCache, this.noFade, this.priority,this.retryOnFailure,this.rotationDegrees);

        try {
            BitmapHunter hunter = BitmapHunter.create(action);
            if (hunter != null) {
                return hunter.getBitmap();
            }
        } catch (final Exception e) {

        }

        return null;
    }

    public RequestBuilder setResource(Resources res, int resourceId) {
        if (resourceId == 0) {
            throw new IllegalArgumentException("Image resId may not be 0.");
        }
        // Encodes the id as a res: URI, so 42 becomes res:42 and the resource id travels in uri
        // like any other image source.
        this.uri = Uri.parse("res:" + resourceId);
        this.resources = res;
        return this;
    }

    /**
     * Resize the image to the specified dimension size.
     *
     * @param targetWidth  the width
     * @param targetHeight the height
     */
    public RequestBuilder resize(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    public RequestBuilder setFit() {
        fit = true;
        return this;
    }

    /**
     * 重试延迟间隔
     * @param retryDelayMs 每次延迟多少
     */
    public RequestBuilder setRetryDelay(long retryDelayMs) {
        this.retryDelayMs = retryDelayMs;
        return this;
    }

    /**
     * 图片显示模式
     * @param centerInside 是否操作,默认false
     */
    public RequestBuilder setCenterInside(boolean centerInside) {
        this.centerInside = centerInside;
        return this;
    }

    /**
     * 最大限制宽高
     * @param maxWidth  最大宽
     * @param maxHeight 最大高
     */
    public RequestBuilder setMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        return this;
    }

    public RequestBuilder setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
        return this;
    }

    public RequestBuilder setOnlyScaleDown(boolean onlyScaleDown) {
        this.onlyScaleDown = onlyScaleDown;
        return this;
    }

    /**
     * Writes the default size back into the builder's own fields, so a reused builder keeps it:
     * after one call with width 0, the next call sees defaultSizePx instead of 0.
     */
    private Request createRequest(long started) {
        int id = nextId();

        if (targetWidth == 0) {
            targetWidth = defaultSizePx;
        }

        if (targetHeight == 0) {
            targetHeight = defaultSizePx;
        }
        Request request = new Request(resources, uri, targetWidth, targetHeight, errorResId, centerInside, onlyScaleDown, noFade, priority, retryOnFailure, rotationDegrees, maxWidth, maxHeight, fit);
        request.requestId = id;
        request.startTimeNanos = started;
        return request;
    }

    public String intoView(ImageView target) {
        return intoViewBackground(target, false);
    }

    public String into(ImageView target) {
        return intoView(target);
    }

    public String intoViewBackground(ImageView target, boolean isBackground) {
        // Passes the view's display dpi, so a bitmap taken from the cache is scaled for this
        // screen.
        DisplayMetrics dm = target.getResources().getDisplayMetrics();
        return intoViewDensity(target, isBackground, dm.densityDpi);
    }

    public String intoViewDensity(ImageView target, boolean isBackground, int density) {

        long started = System.nanoTime();
        Utils.assertMainThread();

        // This check matters only for direct calls, because intoViewBackground already reads
        // resources from target.
        if (target == null) {
            DebugLog.logError("Picasso", "Target must not be null.");
            return null;
        }

        Drawable action = placeholder;

        // With no URI, any pending load for the view is cancelled so it cannot overwrite the
        // placeholder. The placeholder may be null, which clears the view.
        if (uri == null) {
            dispatcher.cancelRequest(target);
            if (isBackground)
                target.setBackgroundDrawable(action);
            else {
                target.setImageDrawable(action);
            }
            return null;
        }

        // 已经存在的缓存直接命中
        Request request = createRequest(started);
        String requestKey = Utils.createKey(request, keyBuilder);

        Bitmap bitmap = dispatcher.getCachedBitmap(requestKey);

        if (bitmap != null) {
            // Cancelling first stops an older load queued for this view from replacing the cached
            // bitmap later. setDensity makes the drawable scale for the given dpi.
            dispatcher.cancelRequest(target);
            bitmap.setDensity(density);

            if (isBackground)
                target.setBackgroundDrawable(new BitmapDrawable(target.getContext().getResources(), bitmap));
            else {
                target.setImageBitmap(bitmap);
            }

            return requestKey;
        }

        // 先显示默认图片
        if (isBackground)
            target.setBackgroundDrawable(action);
        else {
            target.setImageDrawable(action);
        }

        // The action carries the error drawable and the background and density choices, so the
        // loaded result is applied the same way as a cache hit.
        Action action2 = new ImageViewAction(dispatcher, target, false, request, skipMemoryCache, retryDelayMs, skipDiskCacheFlag, errorDrawable, requestKey, memoryCache, noFade, priority,retryOnFailure,rotationDegrees);
        ((ImageViewAction) action2).asBackground = isBackground;
        ((ImageViewAction) action2).density = density;

        dispatcher.enqueueTagged(action2);

        return requestKey;
    }

    public void into(BitmapLoadCallback target) {
        intoTarget(target, false);
    }

    public void intoTarget(BitmapLoadCallback target, boolean address) {
        long started = System.nanoTime();
        if (target == null) {
            DebugLog.logError("Picasso", "Target must not be null.");
            return;
        }

        Drawable defaultDrawable = null;
        if (placeholder != null) {
            defaultDrawable = placeholder;
        }

        if (uri == null) {
            dispatcher.cancelRequest(target);
            target.onPrepareLoad(defaultDrawable);
            return;
        }

        // 已经存在的缓存直接命中
        final Request request = createRequest(started);
        final String requestKey = Utils.createKey(request, new StringBuilder());

        // Only when checkMemoryFirst is set is memory checked synchronously here. Otherwise
        // onPrepareLoad is called and the load is queued without a memory lookup.
        if (checkMemoryFirst) {
            long t = System.nanoTime();
            Bitmap bitmap = dispatcher.getCachedBitmap(requestKey);
            if (bitmap != null) {
                dispatcher.cancelRequest(target);
                target.onBitmapLoaded(bitmap);
                // Elapsed nanoseconds are integer-divided by 1,000,000, so 2,500,000 ns is logged
                // as 2 ms.
                long cost = (System.nanoTime() - t) / (1000 * 1000);
                Log.i("Picasso Optimize", "从内存返回的图片,耗时 = " + cost + " ms");
                return;
            }
        }

        target.onPrepareLoad(defaultDrawable);

        Action action = new LoadAction(dispatcher, target, address, request, skipMemoryCache, retryDelayMs, skipDiskCacheFlag, errorDrawable, requestKey, memoryCache, noFade, priority,retryOnFailure,rotationDegrees);

        dispatcher.enqueueTagged(action);
    }

    public void fetch(String purpose, Callback callback) {
        long started = System.nanoTime();

        // Without a URI nothing is queued and the callback is never called.
        if (uri == null) {
            return;
        }

        final Request request = createRequest(started);
        final String requestKey = Utils.createKey(request, new StringBuilder());

        FetchAction action = new FetchAction(dispatcher, request, skipMemoryCache, retryDelayMs, skipDiskCacheFlag, requestKey, memoryCache, noFade, priority,retryOnFailure,rotationDegrees);
        // The purpose and callback are stored on the action after construction, before it is
        // queued.
        action.key = purpose;
        action.callback = callback;
        dispatcher.enqueue(action);
    }
}
