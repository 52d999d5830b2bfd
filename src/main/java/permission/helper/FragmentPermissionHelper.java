/*
 * Requests permissions on behalf of an androidx Fragment, so results come back to the fragment
 * itself, and hosts the rationale dialog in the fragment's child FragmentManager.
 */
package permission.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentPermissionHelper extends SupportPermissionHelper<Fragment> {

    public FragmentPermissionHelper(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean needsRationale(@NonNull String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return getHost().getChildFragmentManager();
    }

    @Override
    public Context getContext2() {
        // Null while the fragment is not attached to an activity.
        return getHost().getActivity();
    }
}
