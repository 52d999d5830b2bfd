/*
 * Stand-in for the permission guide SDK (tmsdk pgsdk), which guides users through
 * phone-maker-specific permission screens. This host has none: every permission code has no
 * adapter solution (so callers ask the system), and a check reads the Android runtime permission
 * that the code stands for; codes without one count as refused (-1). Granted is 0.
 */
package tmsdk.common.module.pgsdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.tencent.ep.commonbase.api.AppContext;

public class PermissionGuide {
    private static final SparseArray<String> PERMISSIONS = new SparseArray<>();

    static {
        PERMISSIONS.put(1, Manifest.permission.READ_PHONE_STATE);
        PERMISSIONS.put(2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PERMISSIONS.put(10, Manifest.permission.CALL_PHONE);
        PERMISSIONS.put(11, Manifest.permission.READ_CALL_LOG);
        PERMISSIONS.put(12, Manifest.permission.WRITE_CALL_LOG);
        PERMISSIONS.put(14, Manifest.permission.READ_SMS);
        PERMISSIONS.put(16, Manifest.permission.SEND_SMS);
        PERMISSIONS.put(21, Manifest.permission.READ_CONTACTS);
        PERMISSIONS.put(22, Manifest.permission.WRITE_CONTACTS);
        PERMISSIONS.put(24, Manifest.permission.ACCESS_FINE_LOCATION);
        PERMISSIONS.put(27, Manifest.permission.READ_CALENDAR);
        PERMISSIONS.put(28, Manifest.permission.WRITE_CALENDAR);
        PERMISSIONS.put(29, Manifest.permission.CAMERA);
    }

    private final int[] permissions;

    private PermissionGuide(int[] permissions) {
        this.permissions = permissions;
    }

    public static int checkPermission(int permission) {
        String name = PERMISSIONS.get(permission);
        Context context = AppContext.getAppContext();
        if (name == null || context == null) {
            return -1;
        }
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED ? 0 : -1;
    }

    public static int[] checkPermissions(int[] permissions) {
        int[] grants = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grants[i] = checkPermission(permissions[i]);
        }
        return grants;
    }

    /** 0: no guide for this code on this host. */
    public static int hasAdapterSolution(int permission) {
        return 0;
    }

    public static PermissionGuide build(int[] permissions) {
        return new PermissionGuide(permissions);
    }

    /** Without guide screens, answers with the permissions' current state. */
    public void request(RequestCallback callback) {
        callback.onCallback(permissions, checkPermissions(permissions));
    }
}
