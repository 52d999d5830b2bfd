/*
 * Requests permissions for an AppCompatActivity through ActivityCompat; the rationale dialog comes
 * from SupportPermissionHelper, which adds it to the support FragmentManager returned here.
 */
package permission.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

public class AppCompatPermissionHelper extends SupportPermissionHelper<AppCompatActivity> {

    public AppCompatPermissionHelper(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... perms) {
        // Results come back to the activity's own onRequestPermissionsResult.
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public boolean needsRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return getHost().getSupportFragmentManager();
    }

    @Override
    public Context getContext2() {
        return getHost();
    }
}
