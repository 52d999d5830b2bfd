/*
 * An Action bound to an ImageView that, when the hunter finishes, applies the bitmap or the error
 * drawable to the view, provided getTarget still returns one. asBackground and density are set
 * after construction and default to false and 0.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sets the result as the image (or background) of an ImageView, at the density the request
 * asked for. A failure shows the error drawable when there is one.
 */
public final class ImageViewAction extends Action<ImageView> {

	public boolean asBackground;
	public int density;

	public ImageViewAction(Picasso picasso, ImageView target, boolean retryEnabled, Request request, boolean skipCache,
						   long expiryMillis, boolean noFade, Drawable errorDrawable, String key) {
		super(picasso, target, retryEnabled, request, skipCache, expiryMillis, noFade, errorDrawable, key);
	}

	@Override
	public void complete(Bitmap bitmap) {
		ImageView target = getTarget();
		if (target == null) {
			return;
		}
		// Only a positive density is applied; 0, the field's default, keeps the bitmap's own
		// density.
		if (density > 0) {
			bitmap.setDensity(density);
		}
		if (asBackground) {
			target.setBackgroundDrawable(new BitmapDrawable(target.getResources(), bitmap));
		} else {
			target.setImageBitmap(bitmap);
		}
	}

	@Override
	public void error() {
		ImageView target = getTarget();
		// On failure, a missing view or a null errorDrawable leaves the view as it was.
		if (target == null || errorDrawable == null) {
			return;
		}
		if (asBackground) {
			target.setBackgroundDrawable(errorDrawable);
		} else {
			target.setImageDrawable(errorDrawable);
		}
	}
}
