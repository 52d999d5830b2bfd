package com.tencent.wifisdk.services.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one package file over HTTP into SAVE_PATH on external storage (the app's files
 * folder when that is not writable), on its own thread.
 */
public class DownloadService {
    public static final String SAVE_PATH = "wifisdk" + File.separator + "download" + File.separator;
    public static final int ERR_NO_URL = -1;
    public static final int ERR_HTTP = -2;
    public static final int ERR_IO = -3;

    public interface IDownloadListener {
        void onDownloadComplete(String savePath);

        void onDownloadError(int errorCode);

        void onProgress(int percentage);
    }

    private final Context mContext;
    private volatile boolean mRunning;
    private volatile boolean mReleased;

    public DownloadService(Context context) {
        mContext = context;
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void startDownloadTask(final String url, final String pkgName, final IDownloadListener listener) {
        if (url == null || url.isEmpty()) {
            listener.onDownloadError(ERR_NO_URL);
            return;
        }
        mRunning = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, pkgName, listener);
                } finally {
                    mRunning = false;
                }
            }
        }, "wifisdk-download").start();
    }

    private void download(String url, String pkgName, IDownloadListener listener) {
        File dir = new File(Environment.getExternalStorageDirectory(), SAVE_PATH);
        if (!dir.mkdirs() && !dir.isDirectory()) {
            dir = new File(mContext.getFilesDir(), SAVE_PATH);
            dir.mkdirs();
        }
        File target = new File(dir, pkgName + ".apk");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                listener.onDownloadError(ERR_HTTP);
                return;
            }
            long total = conn.getContentLength();
            long read = 0;
            int lastPercent = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while (!mReleased && (n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    read += n;
                    int percent = total > 0 ? (int) (read * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(percent);
                    }
                }
            }
            if (mReleased) {
                target.delete();
                return;
            }
            listener.onDownloadComplete(target.getAbsolutePath());
        } catch (Exception e) {
            listener.onDownloadError(ERR_IO);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Stops a running download; its partial file is deleted.
     */
    public void release() {
        mReleased = true;
    }
}
