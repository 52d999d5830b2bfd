/*
 * Checks whether an ad's installed apk matches the file that was downloaded. On download success
 * or install start, tryAddRecord hashes the apk with MD5 and keeps a Model for each package and
 * feed pid. On install success, tryReport hashes the installed copy found through AppUtils. It
 * then tells each feed's FeatureReportDelegate whether the hashes differ and how long the hashing
 * took. The state is a plain HashMap with no locking; FeedDownloadReporter reaches it, through
 * WashReportManager, only from its worker thread.
 */
package com.tencent.ep.feeds.download.wash;

import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.utils.MD5Util;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.feature.FeatureReportDelegate;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsIoUtils;
import com.tencent.ep.feeds.utils.AppUtils;

import java.io.FileInputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class WashReportMonitor {

    public static final String TAG = "WashReportMonitor";
    public long mMaxSize;
    /**
     * Package name, then a SparseArray keyed by feed pid, then the Model of the recorded download.
     */
    public Map<String, SparseArray<Model>> mDownloadStateMap;

    public WashReportMonitor(long maxSize) {
        mMaxSize = maxSize;
        mDownloadStateMap = new HashMap<>();
    }

    public class Model {
        public long fileSize;
        public String fileMd5;
        public String filePath;
        /**
         * Milliseconds spent hashing the downloaded file when it was recorded.
         */
        public long timeCost;

        private Model() {}
    }

    public void downloadSuccess(int feedPid, String pkgName, String apkPath, long size) {
        // Files larger than mMaxSize are not hashed; a size exactly equal to the cap still passes.
        if (size > mMaxSize) {
            return;
        }

        tryAddRecord(feedPid, pkgName, apkPath, size);
    }

    public void installStart(int feedPid, String pkgName, String apkPath, long size) {
        if (size > mMaxSize) {
            return;
        }

        tryAddRecord(feedPid, pkgName, apkPath, size);
    }

    public void installSuccess(String pkgName) {
        final SparseArray<Model> array = mDownloadStateMap.get(pkgName);
        if (array == null || array.size() == 0) {
            return;
        }

        tryReport(pkgName, array);
    }

    private long convertByteToMb(long byteSize) {
        return byteSize / 1024 / 1024;
    }

    private String readApkPath(String pkgName) {
        return AppUtils.getInstalledPath(AppContext.getAppContext(), pkgName);
    }

    /**
     * DigestInputStream updates the MD5 with every chunk read, so reading 256 KB blocks until read
     * returns -1 at end of file covers the whole file. Both streams are closed quietly whatever
     * happens.
     */
    private String readFileMD5(String filePath) {
        String fileMD5 = null;
        FileInputStream fis = null;
        DigestInputStream dis = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(filePath);
            dis = new DigestInputStream(fis, digest);
            byte[] buffer = new byte[256 * 1024];
            while (dis.read(buffer) > 0) {
                // 读取字节流，并更新digest对象
            }
            byte[] md5Bytes = dis.getMessageDigest().digest();
            fileMD5 = MD5Util.encrypt_string(md5Bytes);
        } catch (Throwable e) {
            // an unreadable file yields null
        } finally {
            FeedsIoUtils.closeQuietly(dis);
            FeedsIoUtils.closeQuietly(fis);
        }
        return fileMD5;
    }

    private void tryAddRecord(int feedPid, String pkgName, String filePath, long fileSize) {
        SparseArray<Model> array = mDownloadStateMap.get(pkgName);
        if (array == null) {
            array = new SparseArray<>();
        }

        Model oldModel = array.get(feedPid);
        if (oldModel == null) {
            oldModel = new Model();
        }

        // A path equal to the recorded one is not hashed again. The first call for a pid compares
        // against a fresh Model whose fields are all null.
        if (TextUtils.equals(oldModel.filePath, filePath)) {
            return;
        }

        final long startTime = System.currentTimeMillis();
        String oldFileMD5 = oldModel.fileMd5;
        String newFileMD5 = readFileMD5(filePath);

        // Equal hashes keep the old record, old path included. If the file cannot be read on the
        // first call, its null hash equals the fresh Model's null hash and nothing is stored.
        if (TextUtils.equals(oldFileMD5, newFileMD5)) {
            return;
        }

        Model model = new Model();
        model.filePath = filePath;
        model.fileSize = fileSize;
        model.fileMd5 = newFileMD5;
        // Only the hashing is timed, from startTime to now.
        model.timeCost = System.currentTimeMillis() - startTime;

        array.put(feedPid, model);
        mDownloadStateMap.put(pkgName, array);
    }

    /**
     * Each entry with a stored hash is compared against the installed apk, and the path lookup and
     * hashing are redone for every entry. The time sent is the stored hashing time plus this
     * entry's lookup and hashing: 40 ms recorded plus 55 ms now gives 95. Entries whose pid has no
     * delegate are skipped silently.
     */
    private void tryReport(String pkgName, SparseArray<Model> array) {
        for (int i = 0; i < array.size(); i++) {
            final long reportStartTime = System.currentTimeMillis();

            int feedPid = array.keyAt(i);
            Model model = array.valueAt(i);
            if (model == null) {
                continue;
            }

            long oldFileSize = model.fileSize;
            String oldFileMD5 = model.fileMd5;
            long timeCost = model.timeCost;

            if (TextUtils.isEmpty(oldFileMD5)) {
                continue;
            }

            String newApkPath = readApkPath(pkgName);
            if (TextUtils.isEmpty(newApkPath)) {
                continue;
            }

            String newFileMD5 = readFileMD5(newApkPath);
            if (TextUtils.isEmpty(newFileMD5)) {
                continue;
            }

            FeatureReportDelegate delegate = FeatureReportManager.get(feedPid);
            if (delegate != null) {
                // the installed apk differs from the downloaded one
                boolean status = !TextUtils.equals(oldFileMD5, newFileMD5);
                final long reportEndTime = System.currentTimeMillis();
                delegate.feedDownloadAdWash(status, timeCost + (reportEndTime - reportStartTime));
            }
        }
    }
}
