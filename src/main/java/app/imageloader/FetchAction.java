/*
 * Action with no target that only reports to an optional Callback: both bitmap and list
 * completions call onSuccess and any error calls onError, so the decoded result itself is dropped.
 * clear drops the callback after the base clear, so nothing is reported afterwards.
 */
package app.imageloader;

import android.graphics.Bitmap;

import java.util.List;

public class FetchAction extends Action<Void> {
    public Callback callback;
    public String key;

    public FetchAction(ImageManager manager, Request data, boolean debugging, long retryDelay, boolean skipRetryDelay, String key, boolean batchable, boolean fade, int maxRetry, boolean animateGif, double mipmap) {
        // Passes a null target and error drawable, and true for checkAction.
        super(manager, null, true, data, debugging, retryDelay, skipRetryDelay, null, key, batchable, fade, maxRetry, animateGif, mipmap);
    }

    @Override
    public void complete(Bitmap result) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void complete(List<Bitmap> bitmaps) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void error(int maxRetry) {
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    public void clear() {
        super.clear();
        callback = null;
    }
}
