/*
 * Resolves a database file name against the app's external files folder, or against its internal
 * files folder when there is none.
 */
package epstg;

import android.content.Context;

import java.io.File;

/**
 * Where the SD card databases live.
 */
final class SdCardFolder {
    static File file(Context context, String fileName) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, which is why the
        // fallback exists.
        return new File(dir != null ? dir : context.getFilesDir(), fileName);
    }
}
