/*
 * Picks a folder named by dirName for downloaded files. It tries the app's external cache, then
 * the internal cache, then the shared external storage root when that is mounted and write
 * permission is held, and finally the app's files folder.
 */
package feeds.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class DownloadDirectory {

	public static final String dirName = "TmpsDownload";

	/**
	 * The folder is created only for the two external choices. An example result is the external
	 * cache path followed by the separator and dirName.
	 */
	public static String getCacheDirectory(Context context) {
		File appCacheDir = context.getExternalCacheDir();
		File cacheDir = context.getCacheDir();

		if ( appCacheDir!= null) {
			String appCacheDirPath = appCacheDir.getPath() + File.separator + dirName;
			File imagesFile = new File(appCacheDirPath);
			if (!imagesFile.exists()) {
				imagesFile.mkdirs();
			}
			return appCacheDirPath;

		} else if(cacheDir!=null){  //返回内部存储路径:data/data/包名/cache
			return cacheDir.getAbsolutePath() + File.separator + dirName;
		} else if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && hasStoragePermission(context)) { //返回SD卡存储路径:sdcard

			String tmpsCacheDir = Environment.getExternalStorageDirectory().getPath()+ File.separator + dirName;
			File imagesFile = new File(tmpsCacheDir);
			if (!imagesFile.exists()) {
				imagesFile.mkdirs();
			}
			return tmpsCacheDir;
		}else {
			return context.getFilesDir().getAbsolutePath()+ File.separator + dirName;
		}
	}


	/**
	 * Below API 23 write access is granted at install time, so true is returned. Any failure in
	 * the lookup yields false, which sends getCacheDirectory on to the files folder.
	 */
	public static boolean hasStoragePermission(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {  //6.0才用动态权限
			return true;
		}

		try {
			//检查是否有写的权限
			return context.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
					context.getPackageName()) == PackageManager.PERMISSION_GRANTED;

		} catch (Throwable e) {
			return false;
		}
	}

}
