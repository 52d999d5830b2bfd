/*
 * Static helpers for an image-loading module; the class keeps no mutable state. They check the
 * current thread against the main looper, build request keys from a URI and target size, place and
 * size the disk cache, read icons and resources from APK files through reflection, and copy
 * streams or save bitmaps. getDiskCacheDir creates a fixed subfolder of the app cache directory,
 * while getDiskCacheFilePath only names an MD5-hashed file in that same subfolder, so the folder
 * has to exist before such a file is written.
 */
package com.tencent.ep.picasso;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.StatFs;
import android.util.DisplayMetrics;

import app.imageloader.PackageUtil;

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

public final class Utils {

	public static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5MB
	public static final int MAX_DISK_CACHE_SIZE = 10 * 1024 * 1024; //10MB

	public static final Charset US_ASCII = Charset.forName("US-ASCII");
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * Throws IllegalStateException unless running on the main looper's thread; checkNotMain is the
	 * inverse check.
	 */
	public static void checkMain() {
		if (!isMainThread()) {
			throw new IllegalStateException("checkMain failed!!!");
		}
	}

	public static void checkNotMain() {
		if (isMainThread()) {
			throw new IllegalStateException("checkNotMain failed!!!");
		}
	}

	public static boolean isMiui() {
		boolean bMiui = false;
		File MIUI_FILE = new File("/data/system/customized_icons/miui_version");
		if (MIUI_FILE.exists()) {
			bMiui = true;
		}
		return bMiui;
	}


	public static boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	/**
	 * Produces "<uri>?resize:<width>x<height>", e.g. "<uri>?resize:100x200". The builder is reset
	 * to empty before returning so one instance can be reused, but it must also be empty on entry
	 * or its old text prefixes the key.
	 */
	public static String buildRequestKey(Request request, StringBuilder stringBuilder) {
		String url = request.uri.toString();

		stringBuilder.ensureCapacity(url.length() + 20);
		stringBuilder.append(url);
		stringBuilder.append('?');
		stringBuilder.append("resize:");
		stringBuilder.append(request.targetWidth);
		stringBuilder.append('x');
		stringBuilder.append(request.targetHeight);

		String result = stringBuilder.toString();
		stringBuilder.setLength(0);
		return result;
	}

	public static File getDiskCacheDir(Context context) {
		File cache = context.getCacheDir();
		cache = new File(cache, "picasso-cache");
		if (!cache.exists()) {
			cache.mkdirs();
		}
		return cache;
	}

	public static int getSystemDefaultIconId(Context context) {
		ReflecterHelper.setClass("com.android.internal.R$drawable");
		int identifier = ReflecterHelper.getStaticIntValue("sym_def_app_icon", 0);
		return identifier;
	}

	/**
	 * Closes the specified {@code closeable} object quietly. No exceptions will be thrown.
	 *
	 * @param closeable the object to close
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
	 * Creates an AssetManager by reflection, adds the APK path to it and wraps it in Resources
	 * that reuse the caller's display metrics and configuration, so lookups use the host's density
	 * and locale; reflection failures reach the caller.
	 */
	public static Resources loadResourcesFromApk(Context context, String pathToApkFile) throws Exception {
		final Resources systemRes = context.getResources();
		DisplayMetrics dm = systemRes.getDisplayMetrics();
		Configuration config = systemRes.getConfiguration();
		Object assetManager = ReflecterHelper.newInstance("android.content.res.AssetManager", null);
		ReflecterHelper.invokeMethod(assetManager, "addAssetPath", new Object[]{pathToApkFile});
		Resources res = (Resources) ReflecterHelper.newInstance("android.content.res.Resources", new Object[]{assetManager, dm, config});
		return res;
	}


	public static int getBitmapByteCount(Bitmap bitmap) {
		int result;
		result = bitmap.getRowBytes() * bitmap.getHeight();
		return result;
	}

	/**
	 * Hashes the bytes in the platform default charset and writes each of the 16 digest bytes as
	 * two lowercase hex digits, 32 characters in all; the 0xFF mask keeps the index non-negative,
	 * so byte 0xA3 becomes "a3".
	 */
	public static String md5(String content) throws Exception {
		char[] charsHex = "0123456789abcdef".toCharArray();

		MessageDigest md5 = MessageDigest.getInstance("MD5");
		md5.update(content.getBytes());
		byte[] bytes = md5.digest();
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			int val = b & 0xFF;
			sb.append(charsHex[val >> 4]);
			sb.append(charsHex[val & 0xF]);
		}
		return sb.toString();
	}

	/**
	 * Recursively delete everything in {@code dir}.
	 */
	public static void deleteRecursively(File dir) throws IOException {
		// A null listing means dir is missing or not a readable directory. Subfolders are emptied
		// before their own delete, since File.delete fails on a non-empty folder; dir itself is
		// kept, and the first failed delete aborts the rest.
		File[] files = dir.listFiles();
		if (files == null) {
			throw new IOException("not a readable directory: " + dir);
		}
		for (File file : files) {
			if (file.isDirectory()) {
				deleteRecursively(file);
			}
			if (!file.delete()) {
				throw new IOException("failed to delete file: " + file);
			}
		}
	}

	/**
	 * Takes 2% of the volume's total bytes, clamped to 5 to 10 MB: 16 GB gives about 320 MB, cut
	 * to 10 MB, while 200 MB gives 4 MB, raised to 5 MB. If StatFs rejects the path, the 5 MB
	 * start value stands.
	 */
	public static long calculateDiskCacheSize(File dir) {
		long size = MIN_DISK_CACHE_SIZE;

		try {
			StatFs statFs = new StatFs(dir.getAbsolutePath());
			//noinspection deprecation
			long available = ((long) statFs.getBlockCount()) * statFs.getBlockSize();
			// Target 2% of the total space.
			size = available / 50;
		} catch (IllegalArgumentException ignored) {
		}
		// Bound inside min/max size for disk cache.
		return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
	}

	public static long getApkLastModified(Context context, String packageName) {
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
			String appFilePath = appInfo.sourceDir;
			long lastModify = new File(appFilePath).lastModified();
			return lastModify;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Does not create the folder; if hashing throws, the raw key becomes the file name.
	 */
	public static String getDiskCacheFilePath(Context context, String cacheKey) {
		File directory = new File(context.getCacheDir(), "picasso-cache");

		try {
			cacheKey = Utils.md5(cacheKey);
		} catch (Exception e) {
			e.printStackTrace();
		}

		File file = new File(directory, cacheKey);

		return file.getAbsolutePath();
	}

	/**
	 * Takes the heap class in MB over 7, clamped to 8 to 128 MB; e.g. a 64 MB class gives 67108864
	 * / 7 = 9586980 bytes, about 9.1 MB.
	 */
	public static int calculateMemoryCacheSize(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		int memoryClass = am.getMemoryClass();
		// Target ~15% of the available heap, bounded between 8MB and 128MB.
		return Math.max(Math.min(memoryClass * 1048576 / 7, 134217728), 8388608);
	}

	/**
	 * Parses the APK at filePath with default display metrics and flags 0 and returns its
	 * application icon id, which refers to that APK's own resources, such as a Resources from
	 * loadResourcesFromApk.
	 */
	public static int getApkIconId(Context context, String filePath) throws Exception {

		Object packageParser = PackageUtil.newPackageParser(filePath);

		File apkFile = new File(filePath);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		displayMetrics.setToDefaults();

		int flags = 0;

		Object packageObject = PackageUtil.parsePackage(packageParser, apkFile, filePath, displayMetrics, flags);

		ApplicationInfo applicationInfo = (ApplicationInfo) ReflecterHelper.getProperty(packageObject, "applicationInfo");
		int icon = applicationInfo.icon;

		return icon;
	}


	public static boolean isEmpty(final List<?> c) {
		return c == null || c.size() == 0;
	}

	public static String readAll(final Reader rdr) throws IOException {
		try {
			final StringWriter wtr = new StringWriter();
			for (final char[] buf = new char[1024]; ; ) {
				final int nr = rdr.read(buf);
				if (nr == -1) {
					break;
				}
				wtr.write(buf, 0, nr);
			}
			return wtr.toString();
		} finally {
			rdr.close();
		}
	}

	/**
	 * Copies 1024-byte chunks until read returns -1 and returns the total, e.g. 2500 bytes arrive
	 * as 1024, 1024 and 452; neither stream is closed or flushed here.
	 */
	public static int copyStream(final InputStream inStream, final OutputStream outStream) throws IOException {
		final byte[] buffer = new byte[1024];

		int totalBytes = 0;

		for (int bytesRead = 0; -1 != (bytesRead = inStream.read(buffer)); totalBytes += bytesRead) {
			outStream.write(buffer, 0, bytesRead);
		}

		return totalBytes;
	}

	/**
	 * Creates missing parent folders and writes PNG, for which the quality value has no effect.
	 * Any exception, including a path without a parent, is printed and yields false; the stream is
	 * closed either way.
	 */
	public static boolean saveBitmapToFile(Bitmap bitmap, String filePath) {
		FileOutputStream fileOutputStream = null;
		boolean isSaveSuc = false;
		try {
			File destinationFile = new File(filePath);
			destinationFile.getParentFile().mkdirs();
			fileOutputStream = new FileOutputStream(destinationFile);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			isSaveSuc = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			Utils.closeQuietly(fileOutputStream);
		}
		return isSaveSuc;
	}

}
