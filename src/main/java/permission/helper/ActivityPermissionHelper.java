/*
 * Requests runtime permissions for a framework Activity through ActivityCompat and shows the
 * rationale with a framework RationaleDialogFragment. PermissionHelper.forActivity picks this
 * helper on API 23 and up when the activity is not an AppCompatActivity.
 */
package permission.helper;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.RationaleDialogFragment;

public class ActivityPermissionHelper extends PermissionHelper<Activity> {

    public static final String TAG = "ActPermissionHelper";

    public ActivityPermissionHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public boolean needsRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public Context getContext2() {
        return getHost();
    }

    @Override
    public void showRationale(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton, @StyleRes int theme, int requestCode, @NonNull String... perms) {
        // Uses the framework FragmentManager, because the host is a plain Activity and not a
        // support-library one.
        FragmentManager fm = getHost().getFragmentManager();

        // Check if fragment is already showing
        Fragment dialogFragment = fm.findFragmentByTag("RationaleDialogFragment");
        // The same tag is used to add the fragment below, so a repeated call while the rationale
        // dialog is present returns without adding another.
        if (dialogFragment instanceof RationaleDialogFragment) {
            Log.d(TAG, "Found existing fragment, not showing rationale.");
            return;
        }

        RationaleDialogFragment
                .newInstance(positiveButton, negativeButton, rationale, theme, requestCode, perms)
                .showAllowingStateLoss(fm, "RationaleDialogFragment");
    }
}
