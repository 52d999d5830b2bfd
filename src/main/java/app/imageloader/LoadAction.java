package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.List;

/** Hands the result to a BitmapLoadCallback; a sprite delivers its first frame. */
public class LoadAction extends Action<BitmapLoadCallback> {

    public LoadAction(ImageManager manager, BitmapLoadCallback target, boolean strong, Request request,
                      boolean skipMemoryCache, long retryDelay, boolean skipDiskCache, Drawable errorDrawable,
                      String key, boolean memoryCache, boolean noFade, int priority, boolean retryOnFailure,
                      double rotationDegrees) {
        super(manager, target, strong, request, skipMemoryCache, retryDelay, skipDiskCache, errorDrawable, key,
                memoryCache, noFade, priority, retryOnFailure, rotationDegrees);
    }

    @Override
    public void complete(Bitmap result) {
        BitmapLoadCallback target = getTarget();
        if (target != null) {
            target.onBitmapLoaded(result);
        }
    }

    @Override
    public void complete(List<Bitmap> results) {
        if (results.isEmpty()) {
            error(request.radius);
        } else {
            complete(results.get(0));
        }
    }

    @Override
    public void error(int errorCode) {
        BitmapLoadCallback target = getTarget();
        if (target instanceof ImageLoadCallback) {
            ((ImageLoadCallback) target).onLoadFailed(errorDrawable, errorCode);
        } else if (target != null) {
            target.onBitmapFailed(errorDrawable);
        }
    }
}
