/*
 * Permissions are int codes, not Android permission strings. requestPermissionsDefault answers
 * through RequestPermissionsCallback with the codes and a status array.
 */
package com.tencent.ep.common.adapt.iservice.permission;

/**
 * Permission checks and requests by permission code; grants are 0 for granted, -1 for refused.
 */
public interface IPermissionService {
    int checkPermission(int permission);

    int[] checkPermissions(int[] permissions);

    void requestPermissionsDefault(int[] permissions, RequestPermissionsCallback callback);

    interface RequestPermissionsCallback {
        void onCallback(int[] permissions, int[] grantedStatus);
    }
}
