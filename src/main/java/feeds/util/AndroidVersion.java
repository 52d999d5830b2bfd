/*
 * Returns the running device's API level from Build.VERSION.SDK_INT.
 */
package feeds.util;

import android.os.Build;

/**
 * The platform's API level.
 */
public final class AndroidVersion {

    private AndroidVersion() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
