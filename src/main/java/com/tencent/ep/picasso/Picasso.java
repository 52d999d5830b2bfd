/*
 * Coordinates image loads: RequestCreator builds requests, enqueue registers each Action against
 * its target and passes it to the Dispatcher, and complete later delivers a hunter's bitmap to
 * every action waiting on it. Each target maps to its current action in one of two maps guarded by
 * lock, so a new request for a target cancels the previous one. lookupCache wraps the Cache and
 * counts hits and misses in Stats. with() lazily creates one shared instance, and shutdown refuses
 * to stop that instance.
 */
package com.tencent.ep.picasso;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.tencent.ep.commonbase.api.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Picasso {

	public static final String TAG = "Picasso";

	public static Picasso defaultInstance;

	public final Context context;
	public final Dispatcher dispatcher;
	public final Cache cache;
	public final Stats stats;
	public final boolean indicatorsEnabled;
	public final RequestCreator reusableCreator;

	/**
	 * Actions without retry are kept here with weak keys, so a target that is otherwise
	 * unreachable drops out along with its entry.
	 */
	public final Map<Object, Action> weakActions;
	/**
	 * Retry-enabled actions are kept here, which keeps their targets reachable until deliverResult
	 * or replaceAction removes them.
	 */
	public final Map<Object, Action> strongActions;
	public final Object lock = new Object();

	public volatile boolean shutdown;

	public static final int FOLLOW_ANOTHER = -2;
	public static final int KEEP_ORIGINAL = -1;

	public Picasso(Context context, Dispatcher dispatcher, Cache cache, Stats stats) {
		this.context = context;
		this.dispatcher = dispatcher;
		this.cache = cache;
		this.stats = stats;
		this.weakActions = new WeakHashMap<Object, Action>();
		this.strongActions = new HashMap<Object, Action>();
		this.reusableCreator = new RequestCreator(this);
		indicatorsEnabled = false;
		shutdown = false;
	}

	private void deliverResult(Bitmap bitmap, Action action) {
		// Cancelled actions get no callback and no map update.
		if (action.isCancelled()) {
			return;
		}
		synchronized (lock) {
			// Removes the registration from the same map that replaceAction chose, using the same
			// retryEnabled flag, before the callback runs.
			if (action.retryEnabled) {
				strongActions.remove(action.getTarget());
			}
			else {
				weakActions.remove(action.getTarget());
			}
		}
		if (bitmap != null) {
			action.complete(bitmap);
		}
		else {
			action.error();
		}
	}
	
	/**
	 * Synchronized so that concurrent first calls build only one instance. It keeps the
	 * application context rather than the caller's context.
	 */
	public static synchronized Picasso with(Context context) {
		if (defaultInstance == null) {
			Context appContext = context.getApplicationContext();
			Dispatcher dispatcher = new Dispatcher();
			Cache cache = new LruCache(appContext);
			Stats stats = new Stats();
			defaultInstance = new Picasso(appContext, dispatcher, cache, stats);
		}
		return defaultInstance;
	}

	public void cancelRequest(Object target) {
		replaceAction(target, null);
	}

	public void complete(BitmapHunter hunter) {
		Action single = hunter.getAction();
		List<Action> joined = hunter.getActions();
		Bitmap result = hunter.getResult();

		// A hunter may carry one primary action and several joined ones. Each gets the same
		// bitmap, and a null bitmap becomes error().
		if (single != null) {
			deliverResult(result, single);
		}
		if (joined != null) {
			for (Action join : joined) {
				deliverResult(result, join);
			}
		}
	}

	public Bitmap lookupCache(String key) {
		Bitmap cached = cache.get(key);
		if (cached != null) {
			stats.recordCacheHit();
		}
		else {
			stats.recordCacheMiss();
		}
		return cached;
	}

	public void enqueue(Action action) {
		Object target = action.getTarget();
		// An action with no target skips registration, so cancelRequest cannot reach it, but it is
		// still dispatched.
		if (target != null) {
			replaceAction(target, action);
		}

		dispatch(action);
	}

	public void dispatch(Action action) {
		dispatcher.dispatchSubmit(action);
	}
	
	public RequestCreator load(Uri uri) {
		// On the main thread the single reusableCreator is cleared and returned, so each chain
		// must finish before the next load call there. Other threads get a fresh creator.
		if (Utils.isMainThread()) {
			reusableCreator.clear();
			reusableCreator.load(uri);
			return reusableCreator;
		}
		RequestCreator reusableCreator = new RequestCreator(this);
		reusableCreator.load(uri);
		return reusableCreator;
	}
	
	/**
	 * 直接尝试加载,
	 * @param target
	 * @param errorDrawable
	 * @param cacheKey
	 * @return true if image is loaded before request
	 */
	public boolean quickInto(ImageView target, Drawable errorDrawable, String cacheKey) {
		Utils.checkMain();
		
		boolean success = false;
		if (target == null) {
			Log.e(TAG, "Target must not be null.");
			return success;
		}
		// With no key there is nothing to look up, so the error drawable is shown and false is
		// returned. This method never enqueues a load.
		if (cacheKey == null) {
			target.setImageDrawable(errorDrawable);
			return success;
		}
		Bitmap bitmap = lookupCache(cacheKey);
		if (bitmap != null) {
			target.setImageBitmap(bitmap);
			success = true;
		}
		else {
			target.setImageDrawable(errorDrawable);
		}
		return success;
	}

	public void shutdown() {
		// The shared instance from with() keeps running. Only other instances can be shut down,
		// and only once.
		if (this == defaultInstance) {
			Log.e(TAG, "Default one cannot be shutdown.");
			return;
		}
		if (!shutdown) {
			cache.clear();
			dispatcher.shutdown();
			shutdown = true;
		}
	}

	public RequestCreator load(int resId) {
		return load(null, resId);
	}

	public RequestCreator load(Resources res, int resId) {
		if (Utils.isMainThread()) {
			reusableCreator.clear();
			reusableCreator.load(res, resId);
			return reusableCreator;
		}
		RequestCreator reusableCreator = new RequestCreator(this);
		reusableCreator.load(res, resId);
		return reusableCreator;
	}

	private void replaceAction(Object target, Action newAction) {
		synchronized (lock) {
			// Both maps are checked because the earlier action for this target may have had the
			// other retry setting. Each action found is cancelled and withdrawn from the
			// dispatcher.
			Action weakPrevious = weakActions.remove(target);
			if (weakPrevious != null) {
				weakPrevious.cancel();
				dispatcher.dispatchCancel(weakPrevious);
			}
			Action strongPrevious = strongActions.remove(target);
			if (strongPrevious != null) {
				strongPrevious.cancel();
				dispatcher.dispatchCancel(strongPrevious);
			}
			// A null newAction, as passed by cancelRequest, only clears the target.
			if (newAction == null) {
				return;
			}
			if (newAction.retryEnabled) {
				strongActions.put(target, newAction);
			}
			else {
				weakActions.put(target, newAction);
			}
		}
	}

	public static class Builder {

		public Context context;

		public Builder(Context context) {
			this.context = context.getApplicationContext();
		}

		/** Returns the default {@link Picasso} instance. */
		public Picasso build() {
			// Returns the shared instance from with(), not a new Picasso.
			return Picasso.with(context);
		}
	}
}
