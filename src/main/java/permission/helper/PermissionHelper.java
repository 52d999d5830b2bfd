/*
 * Hides the differences between permission hosts behind one abstract helper. The static factories
 * choose a subclass from the API level and the host type, and subclasses supply how to request,
 * how to ask about rationale and how to show the rationale dialog. The shared methods build on
 * needsRationale: requestWithRationale either shows the rationale or requests directly, and
 * isPermanentlyDenied treats a permission with no rationale as permanently denied.
 */
package permission.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * A wrapper class for helping with permission requests.
 */
public abstract class PermissionHelper<T> {

    /**
     * The Activity or Fragment that every subclass call acts on, set once by the constructor.
     */
    public T mHost;

    public PermissionHelper(@NonNull T host) {
        mHost = host;
    }

    @NonNull
    public static PermissionHelper<? extends Activity> forActivity(Activity activity) {
        // Example: on API 22 any activity, AppCompat or not, gets the legacy helper; on API 23 and
        // up, AppCompatActivity is tested before the plain Activity case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(activity);
        } else if (activity instanceof AppCompatActivity) {
            return new AppCompatPermissionHelper((AppCompatActivity) activity);
        } else {
            return new ActivityPermissionHelper(activity);
        }
    }

    @NonNull
    public static PermissionHelper<Fragment> forFragment(Fragment fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(fragment);
        } else {
            return new FragmentPermissionHelper(fragment);
        }
    }

    public abstract Context getContext2();

    public abstract void requestPermissions2(int requestCode, @NonNull String... perms);

    public abstract boolean needsRationale(@NonNull String perm);

    public abstract void showRationale(@NonNull String rationale, @NonNull String positiveButton,
                                @NonNull String negativeButton, @StyleRes int theme,
                                int requestCode, @NonNull String... perms);

    /**
     * Stops at the first permission that needs rationale; an empty array returns false.
     */
    private boolean anyNeedsRationale(@NonNull String... perms) {
        for (String perm : perms) {
            if (needsRationale(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks to see if we should show rationale for any of the permissions.
     */
    public boolean shouldShowRationale(@NonNull String... perms) {
        return anyNeedsRationale(perms);
    }

    /**
     * Request permissions, showing rationale if necessary.
     */
    public void requestWithRationale(@NonNull String rationale,
                                     @NonNull String positiveButton,
                                     @NonNull String negativeButton,
                                     @StyleRes int theme,
                                     int requestCode,
                                     @NonNull String... perms) {
        // If even one permission needs rationale, the dialog is shown for the whole set and
        // carries the request code and all permissions with it.
        if (anyNeedsRationale(perms)) {
            showRationale(rationale, positiveButton, negativeButton, theme,
                    requestCode, perms);
        } else {
            requestPermissions2(requestCode, perms);
        }
    }

    /**
     * Detects whether a permanently denied permission is in the list of denied permissions.
     */
    public boolean anyPermanentlyDenied(@NonNull List<String> deniedPerms) {
        // An empty list returns false. This is only meaningful for permissions that were just
        // denied, because needsRationale is also false for a permission never requested, which
        // would count as permanent here.
        for (String perm : deniedPerms) {
            if (isPermanentlyDenied(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Detects whether a given permission is permanently denied.
     */
    public boolean isPermanentlyDenied(@NonNull String perm) {
        // A permission that no longer needs a rationale is treated as permanently denied.
        return !needsRationale(perm);
    }

    @NonNull
    public T getHost() {
        return mHost;
    }
}
