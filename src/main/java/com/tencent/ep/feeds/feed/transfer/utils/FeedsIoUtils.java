package com.tencent.ep.feeds.feed.transfer.utils;

import android.database.Cursor;

import com.tencent.ep.commonbase.api.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public final class FeedsIoUtils {

    public static final String TAG = "IoUtils";

    /**
     * 关闭cursor
     */
    public static boolean closeCursor(Cursor cursor) {
        // Returns true only when a non-null cursor closed without throwing. Errors are logged, not
        // rethrown.
        boolean ret = false;
        try {
            if (null != cursor) {
                cursor.close();
                ret = true;
            }
        } catch (Throwable e) {
            Log.w(TAG, e);
        }
        return ret;
    }

    /**
     * Closes a {@link OutputStream} unconditionally. An error occurred during close will be
     * ignored.
     *
     * @param output An {@link OutputStream} to close.
     */
    public static void closeQuietly(OutputStream output) {
        // The cast selects the Closeable overload. Without it this call would resolve to itself
        // and recurse.
        closeQuietly((Closeable) output);
    }

    /**
     * Closes a {@link Closeable} unconditionally. Equivalent to
     * {@link Closeable#close()}, except any exceptions will be ignored. This is typically used in
     * finally blocks.
     *
     * @param closeable The resource to close, may be null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is ignored. Runtime exceptions from close still propagate.
                closeable.close();
            } catch (final IOException ioe) {
                // ignore
            }
        }
    }
}
