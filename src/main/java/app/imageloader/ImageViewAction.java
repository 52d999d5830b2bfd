/*
 * Action that shows its result in an ImageView, as the image or, when asBackground is set, as the
 * background. Bitmap results get density stamped before display, list results are ignored, and on
 * error errorDrawable goes into the same slot if one was given, otherwise the view is left
 * unchanged.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;

public class ImageViewAction extends Action<ImageView> {
    public int density;
    public boolean asBackground;

    public ImageViewAction(ImageManager manager, ImageView target, boolean checkAction, Request data, boolean debugging, long retryDelay, boolean skipRetryDelay, Drawable errorDrawable, String key, boolean batchable, boolean fade, int maxRetry, boolean animateGif, double mipmap) {
        super(manager, target, checkAction, data, debugging, retryDelay, skipRetryDelay, errorDrawable, key, batchable, fade, maxRetry, animateGif, mipmap);
    }

    @Override
    public void complete(Bitmap result) {
        ImageView target = getTarget();
        // When getTarget yields null, no view is touched.
        if (target == null) {
            return;
        }
        if (result != null) {
            // density stays 0 unless a caller sets it, which Bitmap treats as DENSITY_NONE.
            result.setDensity(density);
            if (asBackground) {
                // Built with the view's Resources so the drawable uses that display's metrics.
                target.setBackgroundDrawable(new BitmapDrawable(target.getContext().getResources(), result));
            } else {
                target.setImageBitmap(result);
            }
        }
    }

    @Override
    public void complete(List<Bitmap> bitmap) {

    }

    @Override
    public void error(int maxRetry) {
        ImageView target = getTarget();
        if (target == null) {
            return;
        }
        if (errorDrawable != null) {
            if (asBackground) {
                target.setBackgroundDrawable(errorDrawable);
            } else {
                target.setImageDrawable(errorDrawable);
            }
        }
    }
}
