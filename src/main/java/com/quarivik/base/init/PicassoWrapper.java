/*
 * Adapts the Picasso image loader to the IPicasso interface. A wrapper built with only a context
 * acts as a factory: the load methods start a request and return a new wrapper that holds its
 * RequestCreator. The option methods on that wrapper change the same creator and return this, for
 * chaining, and into, get or fetch finish the request. Methods that use mRequestCreator therefore
 * belong on wrappers returned by load, because the context-only constructor leaves it null.
 */
package com.quarivik.base.init;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.common.adapt.iservice.picasso.Target;
import com.tencent.ep.picasso.Picasso;
import com.tencent.ep.picasso.RequestCreator;

public class PicassoWrapper implements IPicasso {
    /**
     * Stays null unless the two-argument constructor set it; only load uses that constructor.
     */
    public RequestCreator mRequestCreator = null;
    public Context        mContext        = null;

    public PicassoWrapper(Context context) {
        mContext = context;
    }

    public PicassoWrapper(Context context, RequestCreator requestCreator) {
        mRequestCreator = requestCreator;
        mContext = context;
    }

    @Override
    public IPicasso load(Uri uri) {
        // A Picasso is built from the stored context on this call, and the resulting creator is
        // wrapped in a new wrapper rather than stored on this one.
        Picasso picasso = new Picasso.Builder(mContext).build();
        RequestCreator create = picasso.load(uri);
        return new PicassoWrapper(mContext, create);
    }

    @Override
    public IPicasso load(Resources resources, int drawableResId) {
        Picasso picasso = new Picasso.Builder(mContext).build();
        RequestCreator create = picasso.load(resources, drawableResId);
        return new PicassoWrapper(mContext, create);
    }

    @Override
    public void into(final com.tencent.ep.common.adapt.iservice.picasso.Target target) {
        // Delegates with isNoTime set to false.
        this.into(target, false);
    }

    @Override
    public void into(final com.tencent.ep.common.adapt.iservice.picasso.Target target,
                     boolean isNoTime) {
        // Picasso expects its own Target type, so this anonymous target relays each of the three
        // callbacks unchanged to the caller's target.
        com.tencent.ep.picasso.Target rawTarget = new com.tencent.ep.picasso.Target() {

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                target.onPrepareLoad(placeHolderDrawable);

            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                target.onBitmapLoaded(bitmap);

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                target.onBitmapFailed(errorDrawable);

            }
        };
        mRequestCreator.into(rawTarget, isNoTime);

    }

    @Override
    public Bitmap get() {
        return mRequestCreator.get();
    }

    @Override
    public String fetch() {
        return mRequestCreator.fetch();
    }

    @Override
    public void cancelRequest(Object target) {
        // Cancelling goes through a Picasso built from the context, not through the creator, so it
        // also works on a factory wrapper.
        Picasso picasso = new Picasso.Builder(mContext).build();
        picasso.cancelRequest(target);
    }

    @Override
    public boolean quickInto(ImageView target, Drawable placeHolderDrawable, String uri) {
        Picasso picasso = new Picasso.Builder(mContext).build();
        return picasso.quickInto(target, placeHolderDrawable, uri);
    }

    @Override
    public IPicasso fast() {
        // Like the other option methods below, this changes the held creator in place, so
        // load(uri).placeholder(d).centerCrop().into(view) configures a single request.
        mRequestCreator.fast();
        return this;
    }

    @Override
    public IPicasso expiredInMills(long expiredInMills) {
        mRequestCreator.expiredInMills(expiredInMills);
        return this;
    }

    @Override
    public String into(ImageView target) {
        // The String returned by the creator is passed back to the caller as it is.
        return mRequestCreator.into(target);
    }

    @Override
    public String into(ImageView target, boolean useCache) {
        return mRequestCreator.into(target, useCache);
    }

    @Override
    public String into(ImageView target, boolean useCache, int targetVersion) {
        return mRequestCreator.into(target, useCache, targetVersion);
    }

    @Override
    public IPicasso placeholder(Drawable placeholderDrawable) {
        mRequestCreator.placeholder(placeholderDrawable);
        return this;
    }

    @Override
    public IPicasso error(Drawable errorDrawable) {
        mRequestCreator.error(errorDrawable);
        return this;
    }

    @Override
    public IPicasso noFade() {
        mRequestCreator.noFade();
        return this;
    }

    @Override
    public IPicasso centerCrop() {
        mRequestCreator.centerCrop();
        return this;
    }

    @Override
    public IPicasso round(int rx) {
        mRequestCreator.round(rx);
        return this;
    }

    @Override
    public IPicasso stroke(int size, int color) {
        mRequestCreator.stroke(size, color);
        return this;
    }

    @Override
    public IPicasso skipMemoryCache() {
        mRequestCreator.skipMemoryCache();
        return this;
    }

    @Override
    public IPicasso resize(int targetWidth, int targetHeight) {
        mRequestCreator.resize(targetWidth, targetHeight);
        return this;
    }

    @Override
    public void shutdown() {
        // Shutdown is called on a Picasso built from the context on this call.
        Picasso picasso = new Picasso.Builder(mContext).build();
        picasso.shutdown();
    }
}
