/*
 * Loads the icon of an APK file named by an apk_icon: URI and keeps a decoded copy on disk. decode
 * first tries the disk copy, which is deleted when the APK was modified after it. Next it reads
 * the icon from the APK's own resources, falling back to the system default icon. Any new bitmap
 * is written back to the disk cache path derived from the full URI.
 */
package com.tencent.ep.picasso;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.File;

public class ApkIconHunter extends BitmapHunter
{
    public static final String APK_ICON_SCHEME = "apk_icon";

    public ApkIconHunter(Action action)
    {
        super(action);
    }

    @Override
    public Bitmap decode(Request data) throws Exception
    {
        Bitmap bitmap = decodeFromCache(data);
        if (bitmap != null)
        {
            return bitmap;
        }
        bitmap = decodeFromApk(data);
        if (bitmap != null)
        {
            cacheBitmap(data, bitmap);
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
        // Stripping the scheme prefix leaves the APK file path, so apk_icon:/data/x.apk refers to
        // /data/x.apk.
        String apkPackage = url.replace(APK_ICON_SCHEME + ":", "");
        String diskCacheFilePath = Utils.getDiskCacheFilePath(context, url);

        File fileApk = new File(apkPackage);
        File fileIcon = new File(diskCacheFilePath);

        long apkLastModified = fileApk.lastModified();
        long lastModified = fileIcon.lastModified();
        long time = System.currentTimeMillis();

        // A missing file reports lastModified 0, so with no cached icon an existing APK counts as
        // newer: the delete does nothing and null sends decode on to the APK. Both times must also
        // lie in the past.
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

    public Bitmap decodeFromApk(Request data) throws Exception
    {
        Context context = picasso.context;
        String url = data.uri.toString();
        String apkPackage = url.replace(APK_ICON_SCHEME + ":", "");

        int resourceId = Utils.getApkIconId(context, apkPackage);
        Resources resources;
        // Id 0 means no icon was found in the APK, so the system default icon is decoded from this
        // app's own resources instead.
        if (resourceId == 0)
        {
            resourceId = Utils.getSystemDefaultIconId(context);
            resources = context.getResources();
        }
        else
        {
            resources = Utils.loadResourcesFromApk(context, apkPackage);
        }
        return decodeResource(resources, resourceId, data);
    }
}
