/*
 * Callback for loads into receivers that are not ImageViews; each method gets the bitmap, the
 * error drawable or the placeholder drawable.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Receives the result of a load into something that is not an ImageView.
 */
public interface Target {
	void onBitmapLoaded(Bitmap bitmap);

	void onBitmapFailed(Drawable errorDrawable);

	void onPrepareLoad(Drawable placeHolderDrawable);
}
