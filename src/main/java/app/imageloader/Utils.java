/*
 * Static helpers shared by the loader: main-thread checks, bitmap byte counts, request keys and
 * MD5 hashing, cache directory and size calculations, stream copying and reading, bitmap file
 * saving, and reflection-based access to package icons and APK resources. No method keeps state
 * between calls.
 */
package app.imageloader;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.List;

public class Utils {
    /**
     * Lower and upper bounds in bytes for calculateDiskCacheSize.
     */
    private static final int DEFAULT_DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5M
    private static final int MAX_DISK_CACHE_SIZE = 10 * 1024 * 1024; // 10M
    
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    
    /**
     * Throws IllegalStateException when called off the main thread.
     */
    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("checkMain failed!!!");
        }
    }

    public static boolean isMainThread() {
        // Compares the current thread with the main looper's thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * The opposite check: throws when on the main thread.
     */
    public static void assertNotMainThread() {
        if (isMainThread()) {
            throw new IllegalStateException("checkNotMain failed!!!");
        }
    }

    public static int getByteCount(Bitmap bitmap) {
        // Height times bytes per row, row padding included. Example: a 100x50 ARGB_8888 bitmap has
        // 400 bytes per row, giving 20000.
        final int byteCount = bitmap.getHeight() * bitmap.getRowBytes();
        return byteCount;
    }

    public static String createKey(Request data, StringBuilder builder) {
        String url = data.uri.toString();

        // Reserves room for the URL plus the resize suffix.
        builder.ensureCapacity(url.length() + 20);
        builder.append(url);
        builder.append('?');
        builder.append("resize:").append(data.targetWidth).append('x').append(data.targetHeight);

        String result = builder.toString();
        builder.setLength(0);
        return result;
    }

    /**
     * Get the path of the cache file for a specified name. The name is
     * hashed with MD5; if hashing fails the name is used as it is.
     * 
     * @param context The context to use
     * @param cacheName The name of the backing file, not the path
     * @return The fully qualified path and filename
     */
    public static String getCacheFilePath(Context context, String cacheName) {
        // Same directory name as getDiskCacheDir, but this method does not create it.
        File dir = new File(context.getCacheDir(), "picasso-cache");
        String fileName = cacheName;
        try {
            fileName = md5(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        File cacheFile = new File(dir, fileName);

        return cacheFile.getAbsolutePath();
    }

    /**
     * Get the disk cache directory inside the internal cache directory,
     * creating it if it does not exist.
     * 
     * @return The disk cache directory
     */
    public static File getDiskCacheDir(Context context) {
        final File cacheDir = context.getCacheDir();
        final File dir = new File(cacheDir, "picasso-cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Delete the contents of the specified directory recursively.
     * The directory itself is kept.
     * 
     * @param fileOrDirectory The directory whose contents are deleted
     */
    public static void deleteRecursively(File fileOrDirectory) throws IOException {
        // listFiles gives null for a non-directory or on an I/O error, reported as the IOException
        // below.
        File[] files = fileOrDirectory.listFiles();

        if (null != files) {
            for (File child : files) {
                if (child.isDirectory()) {
                    // Emptying a subdirectory first lets the delete below remove it. The loop
                    // stops at the first child that cannot be deleted, leaving later children in
                    // place.
                    deleteRecursively(child);
                }

                if (!child.delete()) {
                    throw new IOException("failed to delete file: " + child);
                }
            }
        } else {
            throw new IOException("not a readable directory: " + fileOrDirectory);
        }
    }

    /**
     * A helper to get a safe size for the disk cache.
     * This will never return a smaller size than {@link Utils#DEFAULT_DISK_CACHE_SIZE} but 
     * will also never return more than {@link Utils#MAX_DISK_CACHE_SIZE}.
     * 
     * @param path The disk cache path
     */
    @SuppressWarnings("deprecation")
    public static long calculateDiskCacheSize(File path) {
        long size = DEFAULT_DISK_CACHE_SIZE;
        try {
            final StatFs statFs = new StatFs(path.getAbsolutePath());
            // One fiftieth of the filesystem's total size. Example: a 2 GB volume gives about 40
            // MB, clamped down to 10 MB; a 100 MB volume gives 2 MB, raised to 5 MB.
            size = ((long) statFs.getBlockCount() * statFs.getBlockSize()) / 50;
        } catch (IllegalArgumentException ignored) {}

        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), DEFAULT_DISK_CACHE_SIZE);
    }

    /**
     * 获取apk安装时间
     */
    public static long getApkLastModified(Context context, String packageName) {
        try {
            // Reads the installed package's APK path and returns that file's modification time;
            // returns 0 if the package is not found or anything throws.
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            String sourceDir = applicationInfo.sourceDir;

            File file = new File(sourceDir);
            long lastModified = file.lastModified();
            return lastModified;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * A helper to get a safe size for the memory cache.
     * 
     * @param context The context
     */
    public static int calculateMemoryCacheSize(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = am.getMemoryClass();
        Log.e("JOHNDOE", "memoryClass = " + memoryClass);

        // Target ~25% of the available heap.
        int size = 1024 * 1024 * memoryClass / 4;
        // Clamped to 8 to 128 MB. Example: memoryClass 256 gives 64 MB, inside the range;
        // memoryClass 16 gives 4 MB, raised to 8 MB.
        return Math.max(Math.min(size, 1024 * 1024 * 128), 1024 * 1024 * 8);
    }

    public static int getDefaultIconResId(Context context) {
        // Loads the platform's internal drawable class by name, then reads the static int named
        // sym_def_app_icon.
        Reflect.loadClass("com.android.internal.R$drawable");
        int defIcon = Reflect.getStaticInt("sym_def_app_icon", 0);
        return defIcon;
    }

    /**
     * Parses the package file at path with default display metrics and returns the icon resource
     * id from its applicationInfo; any failure propagates.
     */
    public static int getPackageIconResId(Context context, String path) throws Exception {
        Object pkgParser = PackageUtil.newPackageParser(path);
        File pkgFile = new File(path);
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.setToDefaults();
        Object pkg = PackageUtil.parsePackage(pkgParser, pkgFile, path, metrics, 0);
        ApplicationInfo appInfo = (ApplicationInfo) Reflect.getPublicField(pkg, "applicationInfo");
        return appInfo.icon;
    }


    public static Resources loadResourcesFromApk(Context context, String path) throws Exception {
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        Configuration config = res.getConfiguration();

        // A new AssetManager pointed at the APK, wrapped in Resources with the current display
        // metrics and configuration, resolves resource ids against that package's own files.
        Object assetManager = Reflect.newInstance("android.content.res.AssetManager", (Object[]) null);
        Reflect.invokeMethod(assetManager, "addAssetPath", new Object[] { path });
        res = (Resources) Reflect.newInstance("android.content.res.Resources", new Object[] { assetManager, metrics, config });
        return res;
    }

    /**
     * Reports only whether one fixed system file exists.
     */
    public static boolean isMiuiDevice() {
        File miuiFile = new File("/data/system/customized_icons/miui_version");
        return miuiFile.exists();
    }


    /**
     * Returns the 32-character lower-case hex digest, two characters per digest byte. getBytes
     * uses the platform default charset, so non-ASCII input hashes according to it; throws if MD5
     * is unavailable.
     */
    public static String md5(String s) throws Exception {
        char hexdigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f' };

        MessageDigest m = MessageDigest.getInstance("MD5");
        m.update(s.getBytes());
        byte tmp[] = m.digest();
        char[] ss = new char[32];
        int k = 0;
        for (int i = 0; i < 16; i++) {
            byte byte0 = tmp[i];
            // Shifting the sign-extended byte and masking keeps the high nibble. Example: byte
            // 0xA3 (-93) widens to 0xFFFFFFA3, >>> 4 and & 0xf give 0xA, and the low nibble gives
            // 3, writing "a3".
            ss[k++] = hexdigits[byte0 >>> 4 & 0xf];
            ss[k++] = hexdigits[byte0 & 0xf];
        }
        return new String(ss);
    }
    
    /**
     * null is ignored and any exception from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reads the contents of {@code reader} into a String and closes
     * {@code reader}.
     */
    public static String readFully(Reader reader) throws IOException {
        // Reads in 1024-char chunks until end of stream; the reader is closed even when reading
        // throws.
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
            return writer.toString();
        } finally {
            reader.close();
        }
    }

    /**
     * Copies until end of input and returns the byte count; neither stream is closed or flushed
     * here.
     */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int length = 0;
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            length += count;
        }

        return length;
    }

    /**
     * Writes the bitmap as PNG, which is lossless, to filename, creating parent directories first.
     * Errors are printed, not thrown, and the stream is always closed.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String filename) {
        FileOutputStream out = null;
        try {
            try {
                File f = new File(filename);

                if (f.getParentFile() != null) {
                    f.getParentFile().mkdirs();
                }

                out = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } finally {
            Utils.closeQuietly(out);
        }
    }
    
    /**
     * null counts the same as an empty list.
     */
    public static boolean isEmpty(final List<?> target) {
        if (target == null) {
            return true;
        }
        return target.size() == 0;
    }
}
