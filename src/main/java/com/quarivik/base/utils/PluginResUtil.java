/*
 * Gives one shared instance access to plug-in strings, drawables, colours and layouts by
 * delegating to ResourceUtils; the resource getters pass no context, while inflate uses the one
 * the caller gives.
 */
package com.quarivik.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.core2.ResourceUtils;

/**
 * Reaches the plug-in's resources: strings, drawables, colours and layouts of the app's R, read
 * through the UI lib's context.
 */
public class PluginResUtil {

    private static final PluginResUtil INSTANCE = new PluginResUtil();

    public static PluginResUtil getInstance() {
        return INSTANCE;
    }

    public Resources getPluginResources() {
        return ResourceUtils.getResources(null);
    }

    public String getPluginString(int resId) {
        return getPluginResources().getString(resId);
    }

    public Drawable getPluginDrawable(int resId) {
        return ResourceUtils.getDrawable(null, resId);
    }

    public int getPluginColor(int resId) {
        return ResourceUtils.getColor(null, resId);
    }

    public View inflate(Context context, int layoutId, ViewGroup parent) {
        return ResourceUtils.inflate(context, layoutId, parent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns the result, not here; a missing id gives null.
        return (T) root.findViewById(id);
    }
}
