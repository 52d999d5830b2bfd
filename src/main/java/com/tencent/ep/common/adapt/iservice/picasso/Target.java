/*
 * Three callbacks: the placeholder as the load starts, then either the bitmap on success or the
 * error drawable on failure.
 */
package com.tencent.ep.common.adapt.iservice.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Receives the result of an image load that is not put into an ImageView.
 */
public interface Target {
    void onPrepareLoad(Drawable placeHolderDrawable);

    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Drawable errorDrawable);
}
