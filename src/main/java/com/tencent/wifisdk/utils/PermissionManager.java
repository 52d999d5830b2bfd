/*
 * Holds one process-wide permission-guide dialog callback and its permission id, so one place can
 * store them with setData and another can read them back later through the getters.
 */
package com.tencent.wifisdk.utils;

import com.tencent.wifisdk.TMSDKCustomConfig;

public class PermissionManager {

    public static PermissionManager sInstance;

    public TMSDKCustomConfig.IPermissionGuideDialogCallback mCallback;

    public String mPermissionId;

    /**
     * Created on the first call; the method-level lock lets only one caller create it.
     */
    public static synchronized PermissionManager getInstance() {
        if (sInstance == null) {
            synchronized (PermissionManager.class) {
                if (sInstance == null) {
                    sInstance = new PermissionManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Overwrites both values on every call; until the first call, both getters return null.
     */
    public void setData(TMSDKCustomConfig.IPermissionGuideDialogCallback callback, String permissionId) {
        mCallback = callback;
        mPermissionId = permissionId;
    }

    public TMSDKCustomConfig.IPermissionGuideDialogCallback getmCallback() {
        return mCallback;
    }

    public String getmPermissionId() {
        return mPermissionId;
    }
}
