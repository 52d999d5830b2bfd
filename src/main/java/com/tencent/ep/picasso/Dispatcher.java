/*
 * Coordinates BitmapHunter jobs keyed by cache key. Submitting either joins the running hunter for
 * that key or creates and submits a new one. Cancelling detaches the action and drops the hunter
 * once it cancels. Completion or failure removes the hunter and, unless it was cancelled, posts it
 * to its Picasso on the main thread. All map access synchronizes on hunterMap.
 */
package com.tencent.ep.picasso;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs one hunter per cache key on the executor; later actions for a key that is being hunted
 * join that hunter. Results go back to Picasso on the main thread.
 */
public class Dispatcher {

	public final PicassoExecutorService service;
	public final Handler mainHandler;
	public final Map<String, BitmapHunter> hunterMap = new HashMap<String, BitmapHunter>();

	public Dispatcher() {
		service = new PicassoExecutorService();
		mainHandler = new Handler(Looper.getMainLooper());
	}

	public void dispatchSubmit(Action action) {
		synchronized (hunterMap) {
			BitmapHunter hunter = hunterMap.get(action.getKey());
			if (hunter != null) {
				hunter.attach(action);
				return;
			}
			// After shutdown, new keys are dropped without any error call, though actions joining
			// a running hunter above are still accepted.
			if (service.isShutdown()) {
				return;
			}
			hunter = BitmapHunter.forAction(action);
			// A null hunter means no hunter handles this uri, and the action is failed on the main
			// thread.
			if (hunter == null) {
				deliver(action);
				return;
			}
			hunterMap.put(action.getKey(), hunter);
			hunter.future = service.submit(hunter);
		}
	}

	public void dispatchCancel(Action action) {
		synchronized (hunterMap) {
			String key = action.getKey();
			BitmapHunter hunter = hunterMap.get(key);
			if (hunter != null) {
				hunter.detach(action);
				// Removed only when cancel returns true; otherwise it stays mapped, and later
				// actions for this key still join it.
				if (hunter.cancel()) {
					hunterMap.remove(key);
				}
			}
		}
	}

	public void dispatchComplete(BitmapHunter hunter) {
		finish(hunter);
	}

	public void dispatchFailed(BitmapHunter hunter) {
		finish(hunter);
	}

	public void shutdown() {
		service.shutdown();
	}

	private void finish(final BitmapHunter hunter) {
		synchronized (hunterMap) {
			// Checked by identity, so a hunter finishing late cannot remove a newer hunter under
			// the same key.
			if (hunterMap.get(hunter.getKey()) == hunter) {
				hunterMap.remove(hunter.getKey());
			}
		}
		// Cancelled hunters leave the map but deliver nothing.
		if (hunter.isCancelled()) {
			return;
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				hunter.getPicasso().complete(hunter);
			}
		});
	}

	/**
	 * An action whose uri no hunter handles fails at once.
	 */
	private void deliver(final Action action) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// Checked on the main thread, so an action cancelled after the post gets no error
				// call.
				if (!action.isCancelled()) {
					action.error();
				}
			}
		});
	}
}
