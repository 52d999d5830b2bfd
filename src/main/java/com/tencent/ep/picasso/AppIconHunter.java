/*
 * Loads the icon of an installed application named by an app_icon: URI and keeps a decoded copy on
 * disk. decode tries, in order, the disk copy, which is dropped when the package's APK is newer.
 * Next comes the icon resource in the application's resources, skipped on MIUI, then the
 * PackageManager's application icon drawable, and finally the system default icon. Any bitmap
 * produced after the disk copy is saved back. loadedFromResources records which path produced the
 * bitmap and, through shouldTransform, decides whether the base class resizes and rounds it.
 */
package com.tencent.ep.picasso;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

public class AppIconHunter extends BitmapHunter
{
    public static final String APP_ICON_SCHEME = "app_icon";
    /**
     * True when the bitmap came from the disk copy or a resource decode, false when it came from
     * the application icon drawable; read by shouldTransform after decode returns.
     */
    public boolean loadedFromResources;

    public AppIconHunter(Action action)
    {
        super(action);
    }

    @Override
    public boolean shouldTransform()
    {
        return loadedFromResources;
    }

    @Override
    public Bitmap decode(Request request) throws Exception
    {
        final Bitmap bitmapFromCache = decodeFromCache(request);
        if (bitmapFromCache != null)
        {
            loadedFromResources = true;
            return bitmapFromCache;
        }

        Bitmap bitmap = null;
        if (!Utils.isMiui())
        {
            loadedFromResources = true;
            bitmap = decodeFromApplicationResources(request);
        }
        // Reached on MIUI or when the application declares no icon resource; exceptions from the
        // lookups, such as an unknown package, are not caught here and leave decode.
        if (bitmap == null)
        {
            loadedFromResources = false;
            bitmap = decodeFromApplicationIcon(request);
        }
        // if failed to load the application icon, fall back to the system default icon
        if (bitmap == null)
        {
            // The system icon is a resource decode, so it is transformed like the other resource
            // results.
            loadedFromResources = true;
            Context context = picasso.context;
            int iconId = Utils.getSystemDefaultIconId(context);
            Resources resources = context.getResources();
            bitmap = decodeResource(resources, iconId, request);
        }
        if (bitmap != null)
        {
            cacheBitmap(request, bitmap);
        }
        return bitmap;
    }

    public void cacheBitmap(Request data, Bitmap bitmap)
    {
        String url = data.uri.toString();
        Utils.saveBitmapToFile(bitmap, Utils.getDiskCacheFilePath(picasso.context, url));
    }

    public Bitmap decodeFromCache(Request request) throws Exception
    {
        Context context = picasso.context;
        String url = request.uri.toString();
        String packageName = url.replace(APP_ICON_SCHEME + ":", "");
        String diskCacheFilePath = Utils.getDiskCacheFilePath(context, url);

        File fileIcon = new File(diskCacheFilePath);
        long lastModified = fileIcon.lastModified();
        long apkLastModified = Utils.getApkLastModified(context, packageName);
        long time = System.currentTimeMillis();

        // Same staleness rule as for APK files: with no cached file lastModified is 0, so a newer
        // APK time for the package forces a fresh decode.
        if (apkLastModified > lastModified
                && time > apkLastModified
                && time > lastModified)
        {
            // apk has been changed, so needs to update cache
            fileIcon.delete();
            return null;
        }
        return decodeFile(diskCacheFilePath, request);
    }

    private Bitmap decodeFromApplicationIcon(Request data) throws Exception
    {
        Context context = picasso.context;
        String url = data.uri.toString();
        String packageName = url.replace(APP_ICON_SCHEME + ":", "");

        Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
        // A BitmapDrawable's own bitmap is returned directly; other drawables are rendered into a
        // new bitmap.
        if (icon instanceof BitmapDrawable)
        {
            return ((BitmapDrawable) icon).getBitmap();
        }
        else
        {
            return drawableToBitmap(icon);
        }
    }

    private Bitmap decodeFromApplicationResources(Request request) throws Exception
    {
        Context context = picasso.context;
        String url = request.uri.toString();
        String packageName = url.replace(APP_ICON_SCHEME + ":", "");

        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
        int iconId = ai.icon;
        if (iconId != 0)
        {
            Resources resources = pm.getResourcesForApplication(packageName);
            return decodeResource(resources, iconId, request);
        }
        return null;
    }

    private Bitmap drawableToBitmap(Drawable drawable)
    {
        if (drawable == null)
        {
            return null;
        }
        // Size comes from the drawable's intrinsic width and height, and the drawable is stretched
        // to fill the new ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}
