/*
 * Action with no target and checkAction false whose completion and error callbacks all do nothing,
 * so running it has only the effects of the load itself.
 */
package app.imageloader;

import android.graphics.Bitmap;

import java.util.List;

public class NoopAction extends Action<Void> {
    public NoopAction(ImageManager manager, Request data, boolean debugging, long retryDelay, boolean skipRetryDelay, String key, boolean batchable, boolean fade, int maxRetry, boolean animateGif, double mipmap) {
        // Passes null for both the target and the error drawable.
        super(manager, null, false, data, debugging, retryDelay, skipRetryDelay, null, key, batchable, fade, maxRetry, animateGif, mipmap);
    }

    @Override
    public void error(int maxRetry) {
    }

    @Override
    public void complete(Bitmap result) {
    }

    @Override
    public void complete(List<Bitmap> bitmap) {
    }
}
