/*
 * Serves hosts below API 23, where permissions are granted at install time. No rationale is ever
 * needed, and requesting permissions or showing a rationale throws IllegalStateException.
 */
package permission.helper;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

public class LegacyPermissionHelper<T> extends PermissionHelper<T> {

    public LegacyPermissionHelper(@NonNull T host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... perms) {
        // Should not be requesting permissions on older devices
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public boolean needsRationale(@NonNull String perm) {
        // Always false, so the base isPermanentlyDenied reports true for every permission, and
        // requestWithRationale goes straight to requestPermissions2, which throws.
        return false;
    }

    @Override
    public void showRationale(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton, @StyleRes int theme, int requestCode, @NonNull String... perms) {
        // Should not be requesting permissions on older devices
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public Context getContext2() {
        // Only an Activity or an androidx Fragment host is accepted; a framework Fragment or any
        // other type reaches the exception.
        if (getHost() instanceof Activity) {
            return (Context) getHost();
        } else if (getHost() instanceof Fragment) {
            return ((Fragment) getHost()).getContext();
        } else {
            throw new IllegalStateException("Unknown host: " + getHost());
        }
    }
}
