/*
 * Collects load options through chained calls, turns them into a Request and routes it by entry
 * point. into(Target) and into(ImageView) check the memory cache first and enqueue an Action bound
 * to the target on a miss. fetch dispatches a warm-up action with no target, get decodes on the
 * calling thread, and download dispatches an action that saves to a path. Each entry point derives
 * its cache key from the built Request with Utils.buildRequestKey. Picasso.load may reuse one
 * instance after clear(), so options persist until then.
 */
package com.tencent.ep.picasso;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.tencent.ep.commonbase.api.Log;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("deprecation")
public class RequestCreator {
	
	/**
	 * Shared by every creator, so request ids rise across the process, starting at 0.
	 */
	public static final AtomicInteger requestIdCounter = new AtomicInteger(0);

	public final Picasso picasso;
	
	/** Size in pixels used when no target size is set. */
	public final int defaultSize;
	public Resources res;
	public Uri uri;
	public int targetWidth;
	public int targetHeight;
	public int radius;
	public int strokeWidth;
	public int strokeColor;
	public boolean centerCrop;
	public boolean skipCache;
	public long expiryMillis;
	public boolean fast;
	
	public boolean fadeDisabled;
	public Drawable placeholderDrawable;
	public Drawable errorDrawable;

	public RequestCreator(Picasso picasso) {
		this.picasso = picasso;
		defaultSize = dip2px(picasso.context, 48.0f);
	}

	public static int dip2px(Context context, float dip) {
		// Rounds to the nearest pixel by adding 0.5 before truncating. For example, 48 dip at
		// density 1.5 gives 72.5, stored as 72.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}
	
	public RequestCreator load(Uri uri) {
		if (uri == null) {
			throw new IllegalArgumentException("Image URI may not be null.");
		}
		this.uri = uri;
		return this;
	}
	
	public RequestCreator load(final Resources res, final int resId) {
		if (resId == 0) {
			throw new IllegalArgumentException("Image resId may not be 0.");
		}
		// Encodes the resource id in a res: URI, so id 5 becomes res:5, which ResourceBitmapHunter
		// parses back into 5.
		this.uri = Uri.parse("res:" + resId);
		this.res = res;
		return this;
	}

	/** Resize the image to the specified size in pixels. */
	public RequestCreator resize(int targetWidth, int targetHeight) {
		this.targetWidth = targetWidth;
		this.targetHeight = targetHeight;
		return this;
	}

	/** 设置输出图片的圆角半径 */
	public RequestCreator round(int radius) {
		this.radius = radius;
		return this;
	}
	
	public RequestCreator stroke(int width, int color) {
		this.strokeWidth = width;
		this.strokeColor = color;
		return this;
	}

	/**
	 * Requests a center crop of the image to the bounds specified by {@link #resize(int, int)}.
	 */
	public RequestCreator centerCrop() {
		this.centerCrop = true;
		return this;
	}

	/**
	 * Disables the fade-in of loaded images.
	 */
	public RequestCreator noFade() {
		this.fadeDisabled = true;
		return this;
	}

	/**
	 * A placeholder drawable to be used while the image is being loaded. If the requested image is not immediately available in the memory cache then this
	 * resource will be set on the target {@link ImageView}.
	 */
	public RequestCreator placeholder(Drawable placeholderDrawable) {
		this.placeholderDrawable = placeholderDrawable;
		return this;
	}

	/**
	 * An error drawable to be used if the request image could not be loaded.
	 */
	public RequestCreator error(Drawable errorDrawable) {
		this.errorDrawable = errorDrawable;
		return this;
	}

	public RequestCreator fast() {
		this.fast = true;
		return this;
	}
	
	public RequestCreator skipMemoryCache() {
		this.skipCache = true;
		return this;
	}
	
	public RequestCreator expiredInMills(long expiry) {
		this.expiryMillis = expiry;
		return this;
	}

	/**
	 * Asynchronously fulfills the request into the specified {@link Target}.
	 * 
	 * @param target
	 *            Target instance for bitmap callbacks
	 */
	public void into(Target target) {
		into(target, false);
	}

	public void into(Target target, boolean retryEnabled) {
		long startTime = System.nanoTime();
		if (target == null) {
			Log.e(Picasso.TAG, "Target must not be null.");
			return;
		}

		Drawable placeholder = placeholderDrawable;
		// With no URI, any pending load for this target is cancelled and only the placeholder is
		// reported.
		if (uri == null) {
			picasso.cancelRequest(target);
			target.onPrepareLoad(placeholder);
			return;
		}
		Request request = buildRequest(startTime);
		String key = Utils.buildRequestKey(request, new StringBuilder());

		Bitmap bitmap = picasso.lookupCache(key);

		if (bitmap != null) {
			// On a cache hit the target's pending action is cancelled first, so a later result
			// cannot overwrite the bitmap delivered here.
			picasso.cancelRequest(target);
			target.onBitmapLoaded(bitmap);
		}
		else {
			target.onPrepareLoad(placeholder);
			Action action = new TargetAction(picasso, target, retryEnabled, request, skipCache, expiryMillis, fadeDisabled, errorDrawable, key);
			picasso.enqueue(action);
		}
	}
	
	public String into(ImageView target) {
		return into(target, false);
	}

	public String into(ImageView target, boolean asBackground) {
		// Uses the view's own screen density as the density later set on the cached bitmap.
		return into(target, asBackground, target.getResources().getDisplayMetrics().densityDpi);
	}
	
	public String into(ImageView target, boolean asBackground, int density) {
		long startTime = System.nanoTime();
		Utils.checkMain();

		if (target == null) {
			Log.e(Picasso.TAG, "Target must not be null.");
			return null;
		}
		Drawable placeholder = placeholderDrawable;
		if (uri == null) {
			picasso.cancelRequest(target);
			if (asBackground) {
				target.setBackgroundDrawable(placeholder);
			}
			else {
				target.setImageDrawable(placeholder);
			}
			return null;
		}
		
		Request request = buildRequest(startTime);
		// Reuses the static sharedBuilder instead of allocating a new builder as the other entry
		// points do.
		String key = Utils.buildRequestKey(request, sharedBuilder);
		Bitmap bitmap = picasso.lookupCache(key);
		if (bitmap != null) {
			picasso.cancelRequest(target);
			// 这里用解析出来的， 如果bitmap原始不含密度, 密度变成截取时的密度
			bitmap.setDensity(density);
			
			if (asBackground) {
				target.setBackgroundDrawable(new BitmapDrawable(target.getContext().getResources(), bitmap));
			}
			else {
				target.setImageBitmap(bitmap);
			}
			return key;
		}
		if (asBackground) {
			target.setBackgroundDrawable(placeholder);
		}
		else {
			target.setImageDrawable(placeholder);
		}
		// Always created with retry off, so the action is tracked in Picasso's weak map, keyed by
		// the view.
		ImageViewAction action = new ImageViewAction(picasso, target, false, request, skipCache, expiryMillis, fadeDisabled, errorDrawable, key);
		action.asBackground = asBackground;
		action.density = density;
		picasso.enqueue(action);
		return key;
	}
	
	public String fetch() {
		long startTime = System.nanoTime();
		if (uri == null) {
			return null;
		}
		Request request = buildRequest(startTime);
		String key = Utils.buildRequestKey(request, new StringBuilder());
		Bitmap bitmap = picasso.lookupCache(key);
		if (bitmap != null) {
			// A cache hit returns the key without dispatching. A miss dispatches an action with no
			// target, which cancelRequest cannot stop.
			return key;
		}
		FetchAction action = new FetchAction(picasso, request, skipCache, expiryMillis, fadeDisabled, key);
		picasso.dispatch(action);
		return key;
	}

	public Bitmap get() {
		long startTime = System.nanoTime();
		Utils.checkNotMain();

		if (uri == null) {
			return null;
		}
		Request request = buildRequest(startTime);
		String key = Utils.buildRequestKey(request, new StringBuilder());

		GetAction action = new GetAction(picasso, request, skipCache, expiryMillis, fadeDisabled, key);
		try {
			// Decodes synchronously on this thread without checking the memory cache first. Any
			// exception yields null.
			return BitmapHunter.forAction(action).loadBitmap();
		}
		catch (Exception e) {
			return null;
		}
	}
	
	public void download(String localPath, Callback callback) {
		long startTime = System.nanoTime();
		
		if (uri == null) {
			return;
		}
		Request request = buildRequest(startTime);
		String key = Utils.buildRequestKey(request, new StringBuilder());
		// There is no cache lookup here: the download action is always dispatched, with the path
		// and callback attached.
		DownloadAction action = new DownloadAction(picasso, request, skipCache, expiryMillis, fadeDisabled, key);
		action.path = localPath;
		action.callback = callback;
		picasso.dispatch(action);
	}

	
	/**
	 * Called by Picasso.load before it reuses its shared creator. res and fast keep their earlier
	 * values.
	 */
	public void clear() {
		uri = null;
		targetWidth = 0;
		targetHeight = 0;
		radius = 0;
		strokeWidth = 0;
		strokeColor = 0;
		centerCrop = false;
		skipCache = false;
		expiryMillis = 0;
		fadeDisabled = false;
		placeholderDrawable = null;
		errorDrawable = null;
	}
	
	private Request buildRequest(long startTime) {
		int id = getRequestId();
		// Missing sizes fall back to defaultSize and are written back into this creator, so later
		// builds from it reuse them. At density 2 the fallback is 96 px.
		if (targetWidth == 0) {
			targetWidth = defaultSize;
		}
		if (targetHeight == 0) {
			targetHeight = defaultSize;
		}
		Request request = new Request(res, uri, targetWidth, targetHeight, radius, strokeWidth, strokeColor, centerCrop, fast);
		request.id = id;
		request.started = startTime;

		return request;
	}

	public static int getRequestId() {
		return requestIdCounter.getAndIncrement();
	}

	/**
	 * One builder shared by all creators. Only into(ImageView) uses it.
	 */
	public final static StringBuilder sharedBuilder = new StringBuilder();
	
}
