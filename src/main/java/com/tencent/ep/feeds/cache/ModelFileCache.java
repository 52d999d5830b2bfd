/*
 * Stores one JceStruct per instance as a file under the app's files directory, at
 * filesDir/feedPid/name. Each cache class in this package owns one or two instances and calls
 * read, write and delete on them. The file name is computed on first use and reused afterwards.
 * read returns null for a null struct or for a missing or empty file, and write ignores null
 * structs.
 */
package com.tencent.ep.feeds.cache;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsFileUtil;

import java.io.File;

public class ModelFileCache {
    public static final String TAG = "ModelFileCache";

    // 这里用来表示产品的唯一标示，用于区分各个磁盘文件
    public int mFeedPid;
    // 用来区分同一个磁盘文件不同的内容
    public String mFileName;
    public String mPathName;

    public ModelFileCache(int feedPid, String fileName) {
        // A null or empty name falls back to a default, so the path always has a file component.
        if (TextUtils.isEmpty(fileName)) {
            fileName = "d_f_f_n";
        }

        mFileName = fileName;
        mFeedPid = feedPid;
    }

    private String getCacheFileName() {

        // Computed lazily on first use and kept in mPathName for later calls.
        if (TextUtils.isEmpty(mPathName)) {
            mPathName = mFileName;

            // android.util.Base64 exists from API level 8, so older devices use the raw name.
            // NO_WRAP keeps the output on one line with no trailing newline. If encoding throws,
            // mPathName keeps the raw name.
            if (Build.VERSION.SDK_INT >= 8) {
                try {
                    mPathName = new String(Base64.encode(mPathName.getBytes("utf-8"), Base64.NO_WRAP),
                            "utf-8");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        return mPathName;
    }

    private String getCachePath() {
        return AppContext.getAppContext().getFilesDir() + File.separator + mFeedPid + File.separator + getCacheFileName();
    }

    /**
     * 删除缓存文件
     */
    public void delete() {
        FeedsFileUtil.deleteFile(new File(getCachePath()));
    }

    /**
     * 读取磁盘数据
     *
     * @param struct 数据结构
     * @return 模型
     */
    public <T extends JceStruct> T read(final T struct) {
        if (struct == null) {
            return null;
        }

        byte[] dataBytes = FeedsFileUtil.loadFile(this.getCachePath());
        if (dataBytes == null || dataBytes.length == 0) {
            return null;
        }

        // Decodes into the struct instance that was passed in, so callers supply a fresh one each
        // time.
        return JceStructUtil.getJceStruct(dataBytes, struct, false);
    }

    /**
     * 写数据到磁盘中
     *
     * @param struct 数据结构
     */
    public <T extends JceStruct> void write(final T struct) {
        if (struct == null) {
            return;
        }

        byte[] dataBytes = JceStructUtil.jceStructToUTF8ByteArray(struct);
        FeedsFileUtil.saveFile(dataBytes, this.getCachePath());
    }

}
