/*
 * An Action with no target, retry off and no error drawable that only reports the outcome.
 * complete and error forward to callback when one is set, and otherwise do nothing.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;

/**
 * Loads an image and has the hunter save it to path; the callback hears the outcome.
 */
public final class DownloadAction extends Action<Object> {

	public String path;
	public Callback callback;

	public DownloadAction(Picasso picasso, Request request, boolean skipCache, long expiryMillis, boolean noFade, String key) {
		// The constructor sets neither path nor callback, so both stay null until the caller
		// assigns them.
		super(picasso, null, false, request, skipCache, expiryMillis, noFade, null, key);
	}

	@Override
	public void complete(Bitmap bitmap) {
		if (callback != null) {
			callback.onSuccess();
		}
	}

	@Override
	public void error() {
		if (callback != null) {
			callback.onError();
		}
	}
}
