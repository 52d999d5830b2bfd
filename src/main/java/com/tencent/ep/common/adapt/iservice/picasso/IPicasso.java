/*
 * One interface serves as both loader and request. load and each option return an IPicasso, and
 * the calls that return void, Bitmap, String or boolean end the chain.
 */
package com.tencent.ep.common.adapt.iservice.picasso;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Image loading: load returns a request whose options chain, then into, get or fetch run it.
 */
public interface IPicasso {
    IPicasso load(Uri uri);

    IPicasso load(Resources resources, int drawableResId);

    /**
     * The result goes to the Target callbacks instead of a view.
     */
    void into(Target target);

    void into(Target target, boolean isNoTime);

    Bitmap get();

    String fetch();

    /**
     * Takes the object given to into, whether a Target or an ImageView.
     */
    void cancelRequest(Object target);

    /**
     * Takes the uri directly instead of one from load, and reports the outcome as a boolean.
     */
    boolean quickInto(ImageView target, Drawable placeHolderDrawable, String uri);

    IPicasso fast();

    IPicasso expiredInMills(long expiredInMills);

    String into(ImageView target);

    String into(ImageView target, boolean useCache);

    String into(ImageView target, boolean useCache, int targetVersion);

    IPicasso placeholder(Drawable placeholderDrawable);

    IPicasso error(Drawable errorDrawable);

    IPicasso noFade();

    IPicasso centerCrop();

    IPicasso round(int rx);

    IPicasso stroke(int size, int color);

    IPicasso skipMemoryCache();

    IPicasso resize(int targetWidth, int targetHeight);

    void shutdown();
}
