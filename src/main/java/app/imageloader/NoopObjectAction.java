/*
 * Like a no-op action except that its target is a fresh Object instead of null, so code reading
 * the target finds a non-null value; every callback is empty and checkAction is false.
 */
package app.imageloader;

import android.graphics.Bitmap;

import java.util.List;

public class NoopObjectAction extends Action<Object> {
    public NoopObjectAction(ImageManager manager, Request data, boolean debugging, long retryDelay, boolean skipRetryDelay, String key, boolean batchable, boolean fade, int maxRetry, boolean animateGif, double mipmap) {
        super(manager, new Object(), false, data, debugging, retryDelay, skipRetryDelay, null, key, batchable, fade, maxRetry, animateGif, mipmap);
    }

    @Override
    public void complete(Bitmap result) {
    }

    @Override
    public void complete(List<Bitmap> bitmaps) {

    }

    @Override
    public void error(int maxRetry) {

    }
}
