/*
 * Describes one app-package download: a URL, package facts in the inner PackageInfo2, sizes,
 * progress and speed figures, a ';;'-joined multiValue string, and many key and status constants.
 * The file name kept in mimeType is built from the package name and version code, or from the URL
 * for TYPE_UNKNOWN, with an extension chosen by type. switchToPatch, switchToApk and
 * restoreOriginal move the task between patch and full-APK downloads, changing offset, resumeSize
 * and the file name together. writeToParcel and CREATOR copy this class's fields and the inherited
 * ones in one fixed order, and CREATOR fills the PackageInfo2 made by the no-argument constructor.
 */
package feeds.market.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.ep.commonbase.api.Log;

import common.util.FileNameUtil;

import feeds.market.networkload.NetworkLoadTask;

import java.io.File;

public class AppDownloadTask extends NetworkLoadTask implements Parcelable {
    /**
     * 软件主键Id
     */
    public final static String SOFT_ID_KEY = "softId";

    /**
     * -1 means the size is not known yet. updateState computes progress only while this value is
     * positive.
     */
    public long totalSize = -1;

    /**
     * Static setters that store the value and return it. CREATOR uses them for type, appName,
     * customUniqueKey and totalSize while it rebuilds a task.
     */
    public static int setDownloadType(AppDownloadTask appDownloadTask, int i) {
        appDownloadTask.type = i;
        return i;
    }

    public static String setCustomUniqueKeyFor(AppDownloadTask appDownloadTask, String str) {
        appDownloadTask.customUniqueKey = str;
        return str;
    }

    /**
     * Values for the type field. type picks the name source in getDownloadUrl and the extension in
     * buildFileName, and TYPE_JAR also makes isFlagOne true.
     */
    public class TypeConstants {
        public static final int TYPE_NONE = 0; // 空类型
        public static final int TYPE_APK = 1;
        public static final int TYPE_PATCH = 2;
        public static final int TYPE_JAR = 3;

        /**
         * 通用类型
         */
        public static final int TYPE_UNKNOWN = 4;
    }

    /**
     * 任务类型
     */
    public int type = 0;

    /**
     * 软件名称
     */
    public String appName = "";

    /**
     * 通用类型由url生成，其余为包名加版本号
     */
    @Override
    public String getDownloadUrl() {
        // Returns a name key rather than a URL. For TYPE_UNKNOWN the key is derived from url by
        // FileNameUtil.fromUrl. Otherwise it is the package name directly followed by the version
        // code, so "com.a" and 12 give "com.a12", which needs pkgInfo to be set.
        if (type == TypeConstants.TYPE_UNKNOWN) {
            return FileNameUtil.fromUrl(url);
        }
        return pkgInfo.getPackageName() + pkgInfo.getVersionCode();
    }

    /**
     * Holds a size saved for later: switchToPatch stores its totalSize argument here.
     * restoreOriginal and switchToApk then move it into offset and reset it to 0.
     */
    public long resumeSize = 0;

    @Override
    public boolean isFlagOne() {
        // True when the inherited flag test is true or the task downloads a jar.
        if (super.isFlagOne() || type == TypeConstants.TYPE_JAR)
            return true;

        return false;
    }

    /**
     * uniqueKey is not written to the parcel, so a task rebuilt by CREATOR has "" here.
     * customUniqueKey is parcelled and is replaced by switchToPatch.
     */
    public String uniqueKey = "";
    public String customUniqueKey = "";

    /**
     * 断点续传标志
     */
    public boolean rangeSupported = false;

    /**
     * 原始地址
     */
    public String originalUrl = "";

    /**
     * 下载重试次数
     */
    public int retryTimes = 0;

    /**
     * 软件包名
     */
    public String packageName = "";

    /**
     * 下载速度
     */
    public int downloadSpeed = 0;

    /**
     * 最大下载速度
     */
    public int maxSpeed = 0;

    /**
     * 最小下载速度
     */
    public int minSpeed = 0;

    public int elapsedTime = 0;  ////已下载时间

    public String getAppName() {
        return appName;
    }

    public int tabId;
    public String note;
    public final java.util.concurrent.atomic.AtomicReference<String> reportInfo = new java.util.concurrent.atomic.AtomicReference<>();
    public String iconUrl;
    public int sourceId;
    public String realUrl;
    public boolean autoStart;
    public int netType;

    public void enableAutoStart() {
        autoStart = true;
    }

    /**
     * Back to "not downloaded": no state code and no progress.
     */
    public void clearState() {
        // totalSize is left as it is. speed is the value updateState uses as the percent done.
        resultCode = VALUE_UNSET_LOW;
        speed = 0;
        totalBytes = 0;
    }

    /**
     * Recomputes the percent done from the bytes done and the total size.
     */
    public void updateState() {
        // The guard keeps a size of 0 or the -1 marker from dividing by zero, and speed then keeps
        // its old value. Example: 250 of 1000 bytes gives 250*100/1000 = 25.
        if (totalSize > 0) {
            speed = (int) (totalBytes * 100 / totalSize);
        }
    }

    public int getType() {
        return type;
    }

    public static long setTotalSizeOf(AppDownloadTask appDownloadTask, long j) {
        appDownloadTask.totalSize = j;
        return j;
    }

    public String getDisplayName() {
        return appName;
    }

    public void setDisplayName(String displayName) {
        this.appName = displayName;
    }

    public static String setAppNameOf(AppDownloadTask appDownloadTask, String str) {
        appDownloadTask.appName = str;
        return str;
    }

    /**
     * The arrays start empty rather than null. writeToParcel writes a null array as an empty one,
     * so after a parcel trip these are never null.
     */
    public byte statusFlag = 0;
    public byte[] dataBytes = {};
    public byte[] extraBytes = {};

    public String businessInfo = "";  //业务信息

    public String extraStr;//额外信息

    public String filePath;

    public int errorReason = 0;

    public boolean autoInstall = true;

    public int bizType = 0;

    /**
     * Returns the index-th ';;'-separated part of str. It returns null when str is empty, when
     * index is past the end, or when the part is empty or the text "null" in any case. Example:
     * "a;;;;null" splits to ["a", "", "null"], so index 0 gives "a" and indexes 1, 2 and 3 give
     * null. String.split drops trailing empty parts, so the closing ";;" that buildMultiValue
     * appends adds none. index must not be negative.
     */
    public static String splitValueAt(int index, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] array = str.split(";;");
        if (array == null || index >= array.length || TextUtils.isEmpty(array[index])
                || array[index].equalsIgnoreCase("null")) {
            return null;
        }
        return array[index];
    }

    /**
     * Returns multiVal with the part at index set to value, growing the list when index is past
     * its end; every part, the last included, is followed by ";;". Gaps are null and are appended
     * as the text "null", which splitValueAt reads back as null. Example: index 2, "x" and "a;;b"
     * give "a;;b;;x;;", while index 1, "v" and an empty multiVal give "null;;v;;". Each call also
     * logs its inputs and its result at debug level.
     */
    public static String buildMultiValue(int index, String value, String multiVal) {
        StringBuilder sb = new StringBuilder();
        String[] array = null;
        if (TextUtils.isEmpty(multiVal)) {
            array = new String[index + 1];
            array[index] = value;
        } else {
            array = multiVal.split(";;");
            // A multiVal made only of separators, such as ";;", splits to an empty array and is
            // treated like an empty string.
            if (array == null || array.length == 0) {
                array = new String[index + 1];
                array[index] = value;
            } else if (index < array.length) {
                array[index] = value;
            } else {
                String[] temp = array;
                array = new String[index + 1];
                for (int i = 0; i < temp.length; i++) {
                    array[i] = temp[i];
                }
                array[index] = value;
            }
        }

        for (String str : array) {
            sb.append(str).append(";;");
        }
        String result = String.format("index=%d\t\tvalue=%s\t\tcontent=%s\t\tre=%s",
                index, value, multiVal, sb.toString());
        Log.d("AppDownloadTask", result);
        return sb.toString();
    }

    /**
     * 自定义信息，以;;分隔，按照索引插入
     */
    public String multiValue = "";

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads one part of multiValue; splitValueAt decides when null comes back.
     */
    public String getMultiValue(int index) {
        return splitValueAt(index, multiValue);
    }

    /**
     * Package facts of the download, kept in pkgInfo. getDownloadUrl and the file names use its
     * package name and version code, and writeToParcel writes all seven of its fields. Because it
     * is an inner class, each instance belongs to an enclosing task. Its appName and packageName
     * are separate from the task's fields of the same names, so setAppName on the task leaves them
     * unchanged.
     */
    public class PackageInfo2 {
        public int getAppId() {
            return appId;
        }

        public String getMd5() {
            return md5;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getPackageName() {
            return packageName;
        }

        public int appId;
        public String packageName;
        public String md5;
        public String versionName;
        public String appName;
        public int versionCode;
        public String categoryName;

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getAppName() {
            return appName;
        }

        public PackageInfo2() {

        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

    }

    /**
     * Set by the no-argument constructor or taken from a constructor argument. buildFileName and
     * writeToParcel read it, as does getDownloadUrl for every type except TYPE_UNKNOWN, so it must
     * be non-null for them.
     */
    public PackageInfo2 pkgInfo;

    public String uniqueKey() {
        return uniqueKey;
    }

    public String getCustomUniqueKey() {
        return customUniqueKey;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public void setCustomUniqueKey(String customKey) {
        this.customUniqueKey = customKey;
    }

    /**
     * 名称key
     */
    public final static String NAME_KEY = "name";

    /**
     * 版本key
     */
    public final static String VERSION_KEY = "ver";

    /**
     * 当前下载进度
     */
    public final static String CURRENT_SIZE_KEY = "current_size";

    public final static String MERGED_COMPLETE_PKG_SIZE_KEY = "merged_complete_pkg_size";

    public final static String RANGE_SUPPORT_KEY = "range_support";

    /**
     * 文件总大小key
     */
    public final static String LENGTH_KEY = "len";

    /**
     * 数据库id值key
     */
    public final static String DB_ID_KEY = "_id";

    /**
     * 下载状态key
     */
    public final static String STATE_KEY = "state";

    /**
     * url key
     */
    public final static String URL_KEY = "url";

    /**
     * package name key
     */
    public final static String PKG_KEY = "pkg";

    /**
     * 文件保存目录
     */
    public final static String PARENT_PATH_KEY = "parent_path";

    /**
     * 版本码
     */
    public final static String VERSION_CODE_KEY = "vercode";

    /**
     * md5 key
     */
    public final static String MD5_KEY = "md5";

    /**
     * 应用id key
     */
    public final static String APP_ID_KEY = "app_id";

    /**
     * 分类ID
     */
    public final static String CATEGORY_ID_KEY = "categoryid";

    /**
     * 任务优先级
     */
    public final static String PRIORITY_KEY = "priority";

    public int categoryId;
    public int appVersion;

    /**
     * icon链接
     */
    public final static String LOGO_URL_KEY = "logo_url";

    /**
     * 排序
     */
    public static final String POS_KEY = "pos";

    public final static String APP_TYPE_KEY = "apptype";

    /**
     * 增量包新版本md5
     */
    public final static String NEW_APK_MD5_KEY = "new_apk_md5";

    /**
     * 增量包新版本apk url
     */
    public final static String COMPLETE_APK_URL_KEY = "complete_apk_url";

    /**
     * 下载子类型
     */
    public final static String DOWNLOAD_TYPE_KEY = "download_type";

    /**
     * 来源标记
     */
    public final static String SOURCE_KEY = "source";

    //渠道id
    public final static String CHANNEL_ID_KEY = "channel_id";

    /**
     * product id
     */
    public final static String PRODUCT_ID_KEY = "product_id";

    /**
     * file id
     */
    public final static String FILE_ID_KEY = "file_id";

    /**
     * 入口位置
     */
    public final static String COME_FROM_KEY = "come_from";


    public final static String EXTRA_INFO_KEY = "extra_info";

    /**
     * extend field
     */
    public final static String STR_EXTEND_KEY = "str_extend";

    /**
     * custom business type
     */
    public final static String BUSINESS_TYPE_KEY = "business_type";

    /**
     * custom business data
     */
    public final static String BUSINESS_DATA_KEY = "business_data";

    /**
     * 透传字段
     */
    public final static String TRANS_DATA_KEY = "trans_data";

    /**
     * <br/>Error respond code
     */
    public static final int ERROR_CANCELLED = -3;
    public static final int ERROR_TIMEOUT = -4;
    public static final int ERROR_NETWORK = -5;
    public static final int ERROR_FILE_IO = -6;
    public static final int ERROR_VERIFY = -7;
    public static final int ERROR_NO_SPACE = -8;
    public static final int ERROR_UNKNOWN = -9;

    /**
     * 上报标志
     */
    public int reportFlag = 0;

    public static final String START_TIME_KEY = "start_time";

    public static final String ERROR_MSG_KEY = "error_msg";

    public static final String ERROR_CODE_KEY = "error_code";

    /**
     * the key of the download task pause state: pause state
     */
    public static final String PAUSE_STATE_KEY = "pause_state";

    /**
     * 上报状态
     */
    public static final String REPORT_STATE_KEY = "report_state";

    /**
     * 本次下载任务平均下载速度
     */
    public static final String DOWNLOAD_SPEED_AVG_KEY = "download_speed_avrg";

    /**
     * 此次下载任务已经耗费的时间
     */
    public static final String DOWNLOAD_TIME_KEY = "download_time";

    /**
     * 自定义id
     */
    public static final String CUSTOM_ID_KEY = "custom_id";

    /**
     * external extra string info
     */
    public static final String EXT_STR_KEY = "ext_str";

    public static final int STATE_RUNNING = 1;
    /**
     * STATE_ACTIVE is another name for STATE_RUNNING, so both are 1 and cannot be told apart.
     */
    public static final int STATE_ACTIVE = STATE_RUNNING;
    public static final int STATE_SUSPENDED_ALT = 2;
    public static final int STATE_HOLD = 3;

    /**
     * <br/>Task status
     */
    public static final int STATUS_INIT = 0;
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_STARTED = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_DOWNLOADING = 4;
    public static final int STATUS_MERGING = 5;
    public static final int STATUS_VERIFYING = 6;
    public static final int STATUS_INSTALLING = 7;
    public static final int STATUS_INSTALLED = 8;
    public static final int STATUS_FAILED = 9;
    public static final int STATUS_CANCELED = 10;
    public static final int STATUS_RETRYING = 11;
    public static final int STATUS_TIMEOUT = 12;
    public static final int STATUS_ABORTED = 13;
    public static final int STATUS_SUSPENDED = 14;
    public static final int STATUS_QUEUED = 15;
    public static final int STATUS_PREPARING = 16;
    public static final int STATUS_COMPLETED = 17;
    public static final int STATUS_UNKNOWN = 18;

    /**
     * Stores the current, maximum and minimum speed and the retry count exactly as given, with no
     * checks.
     */
    public void setSpeedStats(int speed, int max, int min, int retryTimes) {
        this.downloadSpeed = speed;
        this.maxSpeed = max;
        this.minSpeed = min;
        this.retryTimes = retryTimes;
    }

    public void restoreOriginal() {
        // Goes back from a patch to the full APK at originalUrl. The size saved in resumeSize
        // becomes the offset, resumeSize and rangeSupported are cleared, and the wifi-only limit
        // is lifted. The type is set to TYPE_NONE before updateApkFileName, so the name comes from
        // the package name and version code and not from the URL.
        rangeSupported = false;
        offset = resumeSize;
        resumeSize = 0;
        setType(TypeConstants.TYPE_NONE);

        url = originalUrl;
        updateApkFileName();
        contentType = url; // 恢复contentType
        useWifiOnly = false;
    }

    public void switchToApk(String url) {
        // Works like restoreOriginal but moves to a new url, which also becomes originalUrl, so a
        // later restoreOriginal returns to this address.
        rangeSupported = false;
        offset = resumeSize;
        resumeSize = 0;
        setType(TypeConstants.TYPE_NONE);

        this.url = url;
        originalUrl = url;
        updateApkFileName();
        contentType = this.url;
        useWifiOnly = false;
    }

    public void updateApkFileName() {
        // mimeType holds the file name. These .apk and .patch forms match getApkFileName and
        // getPatchFileName.
        mimeType = getDownloadUrl() + ".apk";
    }

    public void updatePatchFileName() {
        mimeType = getDownloadUrl() + ".patch";
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getApkFileName() {
        return getDownloadUrl() + ".apk";
    }

    public String getPatchFileName() {
        return getDownloadUrl() + ".patch";
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 未设置时使用目录加apk文件名
     */
    public String getFilePath() {
        // With no explicit path the file goes under etag, which serves here as the parent
        // directory, and an empty filePath counts as unset. Example: etag "/d", package "com.a"
        // and version 12 give "/d/com.a12.apk" where the separator is '/'.
        if (TextUtils.isEmpty(filePath)) {
            return etag + File.separator + getApkFileName();
        }
        return filePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes the fields in a fixed order that CREATOR reads back in the same order. Any write
        // added, removed or moved here must be matched there, or every later field is misread.
        dest.writeInt(taskId);
        dest.writeLong(offset);
        dest.writeInt(resultCode);

        dest.writeString(url);
        dest.writeString(etag);
        dest.writeLong(totalBytes);
        dest.writeInt(cancelled ? 1 : 0);
        dest.writeString(mimeType);

        dest.writeInt(categoryId);
        dest.writeInt(appVersion);
        dest.writeInt(autoInstall ? 1 : 0);
        dest.writeInt(this.type);

        dest.writeString(this.appName);
        dest.writeString(customUniqueKey);
        dest.writeString(originalUrl);
        dest.writeInt(rangeSupported ? 1 : 0);
        dest.writeInt(flags);

        dest.writeLong(resumeSize);
        dest.writeInt(retryTimes);
        dest.writeString(packageName);
        dest.writeInt(downloadSpeed);
        dest.writeInt(maxSpeed);
        dest.writeInt(minSpeed);
        dest.writeInt(elapsedTime);

        dest.writeString(extraStr);
        dest.writeString(this.filePath);
        dest.writeInt(errorReason);

        // The seven PackageInfo2 fields follow in getter order, so pkgInfo must not be null here.
        dest.writeInt(pkgInfo.getAppId());
        dest.writeString(pkgInfo.getPackageName());
        dest.writeString(pkgInfo.getMd5());
        dest.writeString(pkgInfo.getVersionName());
        dest.writeString(pkgInfo.getAppName());
        dest.writeInt(pkgInfo.getVersionCode());
        dest.writeString(pkgInfo.getCategoryName());

        dest.writeInt(statusCode);
        dest.writeInt(bizType);
        dest.writeString(businessInfo);
        dest.writeLong(totalSize);
        dest.writeString(multiValue);
        // Each byte array is preceded by its length so that CREATOR can allocate an array of that
        // size for readByteArray, which needs the length to match.
        int dataLen = dataBytes == null ? 0 : dataBytes.length;
        byte[] dataTmp = dataBytes == null ? new byte[]{} : dataBytes;
        dest.writeInt(dataLen);
        dest.writeByteArray(dataTmp);

        int extraLen = extraBytes == null ? 0 : extraBytes.length;
        byte[] extraTmp = extraBytes == null ? new byte[]{} : extraBytes;
        dest.writeInt(extraLen);
        dest.writeByteArray(extraTmp);
        dest.writeInt(progress);
        dest.writeString(tempPath);
        dest.writeFloat(speed);
        dest.writeInt(ownerId);
    }

    public static final Creator<AppDownloadTask> CREATOR = new Creator<AppDownloadTask>() {

        @Override
        public AppDownloadTask createFromParcel(Parcel source) {
            // Starting from the no-argument constructor supplies the PackageInfo2 that the package
            // reads below fill.
            AppDownloadTask task = new AppDownloadTask();
            task.taskId = source.readInt();
            task.offset = source.readLong();
            task.resultCode = source.readInt();

            task.url = source.readString();
            task.etag = source.readString();
            task.totalBytes = source.readLong();
            task.cancelled = source.readInt() == 1;
            task.mimeType = source.readString();

            task.categoryId = source.readInt();
            task.appVersion = source.readInt();
            task.autoInstall = source.readInt() == 1;
            setDownloadType(task, source.readInt());

            setAppNameOf(task, source.readString());
            setCustomUniqueKeyFor(task, source.readString());
            task.originalUrl = source.readString();
            task.rangeSupported = source.readInt() == 1;
            task.flags = source.readInt();

            task.resumeSize = source.readLong();
            task.retryTimes = source.readInt();
            task.packageName = source.readString();
            task.downloadSpeed = source.readInt();
            task.maxSpeed = source.readInt();
            task.minSpeed = source.readInt();
            task.elapsedTime = source.readInt();

            task.extraStr = source.readString();
            task.filePath = source.readString();
            task.errorReason = source.readInt();

            PackageInfo2 pkg = task.pkgInfo;
            pkg.setAppId(source.readInt());
            pkg.setPackageName(source.readString());
            pkg.setMd5(source.readString());
            pkg.setVersionName(source.readString());
            pkg.setAppName(source.readString());
            pkg.setVersionCode(source.readInt());
            pkg.setCategoryName(source.readString());

            task.statusCode = source.readInt();
            task.bizType = source.readInt();
            task.businessInfo = source.readString();
            setTotalSizeOf(task, source.readLong());

            task.multiValue = source.readString();
            int len = source.readInt();
            task.dataBytes = new byte[len];
            source.readByteArray(task.dataBytes);

            len = source.readInt();
            task.extraBytes = new byte[len];
            source.readByteArray(task.extraBytes);

            task.progress = source.readInt();
            task.tempPath = source.readString();
            task.speed = source.readFloat();

            task.ownerId = source.readInt();
            return task;
        }

        @Override
        public AppDownloadTask[] newArray(int size) {
            return new AppDownloadTask[size];
        }

    };

    public AppDownloadTask(PackageInfo2 packageInfo, String url) {
        // Stores url as both url and originalUrl. buildFileName then sets mimeType only if it is
        // still null and the package name is set. packageInfo must not be null because
        // buildFileName reads it, and this constructor does not run the no-argument one.
        this.url = url;
        originalUrl = url;
        this.pkgInfo = packageInfo;
        mimeType = buildFileName();
    }

    public AppDownloadTask(String pkgName, String url, String md5, String appName, int categoryId, String appVer) {
        // The int argument is stored as the package version code and the last string as the
        // category name. type stays at its default TYPE_NONE, so a name built here ends in .apk.
        this();
System.nanoTime();
java.util.UUID.randomUUID().toString();
        this.url = url;
        originalUrl = url;
        pkgInfo.setMd5(md5);
        this.pkgInfo.setPackageName(pkgName);
        this.pkgInfo.setAppName(appName);
        pkgInfo.setVersionCode(categoryId);
        pkgInfo.setCategoryName(appVer);
        mimeType = buildFileName();
    }

    public AppDownloadTask(String pkgName, String url, String md5, String appName, int versionCode, String categoryName, String apkVersionName) {
        // Adds the version name after the file name is built. categoryId set to 0 is the task's
        // own field, not pkgInfo's category name.
        this(pkgName, url, md5, appName, versionCode, categoryName);
        pkgInfo.setVersionName(apkVersionName);
        categoryId = 0;
    }

    public AppDownloadTask(String pkgName, String url, String md5, String appName, int versionCode, String categoryName, int type) {
        // Sets type before buildFileName so that the extension follows it: TYPE_PATCH gives
        // .patch, while TYPE_APK and TYPE_JAR give .jar.
        this();
        this.url = url;
        originalUrl = url;
        pkgInfo.setMd5(md5);
        this.pkgInfo.setPackageName(pkgName);
        this.pkgInfo.setAppName(appName);
        pkgInfo.setVersionCode(versionCode);
        pkgInfo.setCategoryName(categoryName);
        this.type = type;
        mimeType = buildFileName();
    }

    public AppDownloadTask(int appId, String pkgName, String url, String md5, String appName, int versionCode, String categoryName, int type) {
        // Same as the constructor above, but also records the app id in pkgInfo.
        this();
        this.url = url;
        originalUrl = url;
        pkgInfo.setAppId(appId);
        pkgInfo.setMd5(md5);
        this.pkgInfo.setPackageName(pkgName);
        this.pkgInfo.setAppName(appName);
        pkgInfo.setVersionCode(versionCode);
        pkgInfo.setCategoryName(categoryName);
        this.type = type;
        mimeType = buildFileName();
    }

    public AppDownloadTask(int appId, String pkgName, String url, String md5, String appName, int versionCode, String categoryName,
                           int type, String apkVersionName, int owner) {
        // Adds a version name and an owner id after the file name is built, so neither changes it.
        this(appId, pkgName, url, md5, appName, versionCode, categoryName, type);
        pkgInfo.setVersionName(apkVersionName);
        ownerId = owner;
    }

    public AppDownloadTask() {
        super();
        // Creates the empty PackageInfo2 that the other constructors and CREATOR fill in field by
        // field.
        pkgInfo = new PackageInfo2();
    }

    /**
     * 补丁下载
     */
    public void switchToPatch(String url, String customUniqueKey, long curPos, long totalSize) {

        // Moves the task to a patch at url under customUniqueKey and leaves originalUrl unchanged,
        // so restoreOriginal can go back. The type is set to TYPE_PATCH before
        // updatePatchFileName, so the name is the package name, the version code and .patch.
        rangeSupported = false;
        setType(TypeConstants.TYPE_PATCH);

        this.url = url;
        this.customUniqueKey = customUniqueKey;
        updatePatchFileName();
        contentType = url;
        useWifiOnly = false;

        // The download resumes from curPos. totalSize is saved in resumeSize, and restoreOriginal
        // or switchToApk later turn it into the offset.
        offset = curPos;
        resumeSize = totalSize;
    }

    public String buildFileName() {
        // Fills mimeType at most once. It does nothing when a name already exists or the package
        // name is null, and returns mimeType either way. Example: package "com.a", version 12 and
        // TYPE_NONE give "com.a12.apk", while TYPE_UNKNOWN takes its base from the url.
        if (mimeType == null && pkgInfo.getPackageName() != null) {
            switch (this.type) {
                case TypeConstants.TYPE_NONE:
                case TypeConstants.TYPE_UNKNOWN:
                    mimeType = getApkFileName();
                    break;
                case TypeConstants.TYPE_PATCH:
                    mimeType = getPatchFileName();
                    break;
                // TYPE_APK, TYPE_JAR and any other value end in .jar.
                default:
                    mimeType = getDownloadUrl() + ".jar";
                    break;
            }
        }
        return mimeType;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setMultiValue(int field, String value) {
        // Replaces the part at position field of multiValue. buildMultiValue handles gaps and
        // growth.
        multiValue = buildMultiValue(field, value, multiValue);
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        // Each label shows the argument at its position. So mParentPath shows etag, mSize shows
        // offset, mProgress shows speed, mErrorCode shows progress, mErrorMsg shows tempPath and
        // mPriority shows ownerId.
        String str = String.format(
                "mUniqueKey=%s, mCustomUniqueKey=%s, mId=%d, mParentPath=%s, "
                        + "mName=%s, mAppType=%d, mCategoryID=%d, mCurrentSize=%d, "
                        + "mSize=%d, mProgress=%f, mErrorCode=%d, mErrorMsg=%s, "
                        + "mState=%d, mStatePause=%d, mPriority=%d",
                uniqueKey, customUniqueKey, taskId, etag,
                mimeType, type, categoryId, totalBytes,
                offset, speed, progress, tempPath,
                resultCode, statusCode, ownerId);

        return str;
    }

}
