package app.imageloader;

import android.graphics.drawable.Drawable;

/**
 * A BitmapLoadCallback that is also told the error code of a failed load, and when the view it
 * fills is cleared.
 */
public interface ImageLoadCallback extends BitmapLoadCallback {
    /** A failed load with the request's error resource id; by default the same as onBitmapFailed. */
    default void onLoadFailed(Drawable errorDrawable, int errorCode) {
        onBitmapFailed(errorDrawable);
    }

    default void onLoadCleared(Drawable placeHolderDrawable, int index) {
    }
}
