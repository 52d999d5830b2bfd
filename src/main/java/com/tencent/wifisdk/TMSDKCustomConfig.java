/*
 * Holds the host app's callbacks, which the SDK reaches through one config object. The setters
 * return the same instance so they can be chained, and each later call replaces the callback
 * stored before. showToast and guideDialogOpenPermission check for a missing callback themselves,
 * while the getters hand back whatever was set, possibly null.
 */
package com.tencent.wifisdk;

import android.app.Activity;
import android.content.Context;

/**
 * What the host app plugs into the SDK: toasts, permission guides, event reports and an installer.
 */
public class TMSDKCustomConfig {
    private IOnShowToastListener toastListener;
    private IPermissionGuideListener permissionGuideListener;
    private IReportEventListener reportEventListener;
    private IPermissionGuideDialogListener permissionGuideDialogListener;
    private IInstaller installer;

    /**
     * Passing null removes the toast callback, and showToast then does nothing.
     */
    public TMSDKCustomConfig setOnShowToastListener(IOnShowToastListener listener) {
        toastListener = listener;
        return this;
    }

    public TMSDKCustomConfig setPermissionGuideListener(IPermissionGuideListener listener) {
        permissionGuideListener = listener;
        return this;
    }

    public TMSDKCustomConfig regReportEventListener(IReportEventListener listener) {
        reportEventListener = listener;
        return this;
    }

    public TMSDKCustomConfig setPermissionGuideDialogListener(IPermissionGuideDialogListener listener) {
        permissionGuideDialogListener = listener;
        return this;
    }

    public TMSDKCustomConfig setInstaller(IInstaller installer) {
        this.installer = installer;
        return this;
    }

    /**
     * Returns null when no listener was registered, so callers must check.
     */
    public IReportEventListener getReportEventListener() {
        return reportEventListener;
    }

    public IInstaller getInstaller() {
        return installer;
    }

    public void showToast(String text) {
        if (toastListener != null) {
            toastListener.onShowToast(text);
        }
    }

    /**
     * Asks the host to request a permission; without a host listener the request counts as refused.
     */
    public void guideDialogOpenPermission(Activity activity, String permission, IPermissionGuideDialogCallback callback) {
        // Without a host dialog the callback hears onRefuse at once, so a caller waiting for one
        // of the two answers still gets one. A null callback is skipped.
        if (permissionGuideDialogListener != null) {
            permissionGuideDialogListener.onOpenPermission(activity, permission, callback);
        } else if (callback != null) {
            callback.onRefuse(permission);
        }
    }

    public interface IOnShowToastListener {
        void onShowToast(String text);
    }

    public interface IPermissionGuideListener {
        /**
         * @param permID 1 GPS, 2 location, 3 WiFi
         */
        void onOpenPermission(Activity activity, int permID);
    }

    public interface IReportEventListener {
        void reportEvent(String event, String... values);
    }

    public interface IPermissionGuideDialogListener {
        void onOpenPermission(Activity activity, String permissionName, IPermissionGuideDialogCallback callback);
    }

    /**
     * Answer to one permission request; guideDialogOpenPermission itself calls onRefuse when no
     * host dialog is set.
     */
    public interface IPermissionGuideDialogCallback {
        void onOpen(String permissionName);

        void onRefuse(String permissionName);
    }

    public interface IInstaller {
        boolean installApp(Context context, String apkPath);
    }
}
