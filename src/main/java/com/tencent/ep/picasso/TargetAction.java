/*
 * Reports a load to a Target callback: complete passes the bitmap to onBitmapLoaded, and error
 * passes errorDrawable to onBitmapFailed. Both do nothing when getTarget returns null.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class TargetAction extends Action<Target> {

	public TargetAction(Picasso picasso, Target target, boolean retryEnabled, Request data, boolean skipCache, long expiryMillis, boolean noFade, Drawable fadeDrawable, String key) {
		super(picasso, target, retryEnabled, data, skipCache, expiryMillis, noFade, fadeDrawable, key);
	}

	@Override
	public void complete(Bitmap result) {
		Target target = getTarget();
		if (target != null) {
			target.onBitmapLoaded(result);
		}
	}

	@Override
	public void error() {
		Target target = getTarget();
		if (target != null) {
			target.onBitmapFailed(errorDrawable);
		}
	}

}
