/*
 * Reads the app's version name from the package manager and returns an empty string when it is
 * missing or the lookup fails.
 */
package app.settings;

import android.content.Context;
import android.util.Log;

public class VersionUtil {

    public static String getVersionName(Context context) {
        String verName = "";

        try {
            verName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
            if (verName == null || verName.length() <=0 ) {
                return "";
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so verName is still empty here.
            Log.e("VersionInfo", "Exception", e);
        }
        return verName;
    }

}
