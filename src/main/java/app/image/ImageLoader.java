/*
 * Wraps the ImageManager found for a view's context and turns url strings into request builders.
 */
package app.image;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.imageloader.ImageManager;
import app.imageloader.RequestBuilder;

/**
 * Starts an image load for a view's screen: ImageLoader.with(view).load(url).into(imageView), on
 * the shared ImageManager with its memory and disk caches.
 */
public final class ImageLoader {
    private final ImageManager manager;

    private ImageLoader(ImageManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(View view) {
        // Builds a new wrapper on every call around whatever manager getInstance returns for the
        // view's context.
        return new ImageLoader(ImageManager.getInstance(view.getContext()));
    }

    /** An empty url gives a builder without uri: into() then clears the view. */
    public RequestBuilder load(String url) {
        if (TextUtils.isEmpty(url)) {
            return new RequestBuilder(manager);
        }
        // Any non-empty string is parsed, even one that is not a valid url.
        return manager.load(Uri.parse(url));
    }
}
