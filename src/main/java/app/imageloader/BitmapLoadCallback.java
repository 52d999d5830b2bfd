package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Receives a load on the main thread: first onPrepareLoad, then the bitmap or the failure. */
public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Drawable errorDrawable);

    void onPrepareLoad(Drawable placeHolderDrawable);
}
