/*
 * An Action with no target, retry off and no error drawable. Its complete and error ignore the
 * outcome, so the result can be reached only through the hunter.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;

/**
 * Carries a synchronous RequestCreator.get; the caller takes the bitmap from the hunter.
 */
public final class GetAction extends Action<Object> {

	public GetAction(Picasso picasso, Request request, boolean skipCache, long expiryMillis, boolean noFade, String key) {
		super(picasso, null, false, request, skipCache, expiryMillis, noFade, null, key);
	}

	@Override
	public void complete(Bitmap bitmap) {
	}

	@Override
	public void error() {
	}
}
