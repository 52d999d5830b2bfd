/*
 * Shows the permission rationale for support-library hosts with RationaleDialogFragmentCompat and
 * leaves the choice of FragmentManager to subclasses. AppCompatPermissionHelper supplies the
 * activity's support manager, and FragmentPermissionHelper supplies the fragment's child manager.
 */
package permission.helper;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

public abstract class SupportPermissionHelper<T> extends PermissionHelper<T> {

    public static final String TAG = "BSPermissionsHelper";

    public SupportPermissionHelper(@NonNull T host) {
        super(host);
    }

    @Override
    public void showRationale(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton, @StyleRes int theme, int requestCode, @NonNull String... perms) {
        // This manager decides where the dialog fragment is added and which host's lifecycle it
        // follows.
        FragmentManager fm = getFragmentManager();

        // Check if fragment is already showing
        Fragment dialogFragment = fm.findFragmentByTag("RationaleDialogFragmentCompat");
        // The tag looked up here and the tag passed to showAllowingStateLoss must match, or a
        // repeated call would add a second dialog.
        if (dialogFragment instanceof RationaleDialogFragmentCompat) {
            Log.d(TAG, "Found existing fragment, not showing rationale.");
            return;
        }

        RationaleDialogFragmentCompat
                .newInstance(positiveButton, negativeButton, rationale, theme, requestCode, perms)
                .showAllowingStateLoss(fm, "RationaleDialogFragmentCompat");
    }



    /**
     * Get the correct (child or not) fragment manager for this host.
     */
    public abstract FragmentManager getFragmentManager();
}
