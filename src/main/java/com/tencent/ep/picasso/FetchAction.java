/*
 * An Action with no target, retry off and no error drawable. Its complete and error are empty, so
 * its only effect is whatever the hunter does before calling them.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;

/**
 * Loads into the cache only; it has no target.
 */
public final class FetchAction extends Action<Object> {

	public FetchAction(Picasso picasso, Request request, boolean skipCache, long expiryMillis, boolean noFade, String key) {
		super(picasso, null, false, request, skipCache, expiryMillis, noFade, null, key);
	}

	@Override
	public void complete(Bitmap bitmap) {
	}

	@Override
	public void error() {
	}
}
