/*
 * Base activity for the feed screens. It requests storage, phone-state and fine-location
 * permissions on create and routes the system result through EasyPermissions, which calls back
 * onPermissionsGranted or onPermissionsDenied. When permissions are denied, it toasts a message
 * for each one and offers the app settings dialog if any is permanently denied. After a return
 * with the settings request code, it toasts if permissions are still missing. It also offers a
 * helper that shows a download prompt dialog depending on network type.
 */
package com.tencent.ep.feeds.feed.transfer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IToastService;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;

import feeds.util.CommonUtil2;
import feeds.util.NetworkUtil2;
import feeds.util.WifiPromptConfig;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFeedsActivity extends Activity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code checked in onPermissionsDenied, so denials from other requests are ignored
     * there.
     */
    public static final int RC_SDK_PERMS = 0x100001;
    /**
     * All three are checked together, so a single missing permission triggers the request and the
     * not-allowed toast.
     */
    public static final String[] mRequestPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Returns true only when the dialog was shown, so the caller should not start the download
     * itself. It returns false when the prompt config is disabled or the connect type value equals
     * 2.
     */
    public boolean checkWaitWiFi(Activity activity, FeedDownloadInfo mFeedDownloadInfo) {
        int connectedNetType = NetworkUtil2.getConnectType().value();
        if (!WifiPromptConfig.getInstance().isWifiPromptEnabled() || connectedNetType == 2) {
            return false;//无需弹窗
        }

        //弹出提示
        CommonUtil2.showWifiDownloadDialog(activity, mFeedDownloadInfo);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before subclasses build their pages, because their onCreate calls super first.
        requestPerms();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从设置页返回后仍未授权则提示
        if (requestCode == 16061) {
            if (!EasyPermissions.hasPermissions(this, mRequestPermissions)) {
                IToastService toastService = ServiceCenter.get(IToastService.class);
                toastService.ShowShortToast(getResources().getString(R.string.tmps_perm_toast_not_allowed));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Required for EasyPermissions to deliver the granted or denied callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void requestPerms() {
        if (!EasyPermissions.hasPermissions(this, mRequestPermissions)) {
            String rationales = getString(R.string.tmps_perm_toast_need_perms);
            EasyPermissions.requestPermissions(this, rationales, RC_SDK_PERMS, mRequestPermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode != RC_SDK_PERMS) {
            return;
        }
        // One toast per denied permission, so denying all three shows three toasts in a row.
        for (String perm : perms) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(perm)) {
                IToastService toastService = ServiceCenter.get(IToastService.class);
                toastService.ShowShortToast(getResources().getString(R.string.tmps_perm_toast_need_store));
            } else if (Manifest.permission.READ_PHONE_STATE.equals(perm)) {
                IToastService toastService = ServiceCenter.get(IToastService.class);
                toastService.ShowShortToast(getResources().getString(R.string.tmps_perm_toast_need_phoneinfo));
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(perm)) {
                IToastService toastService = ServiceCenter.get(IToastService.class);
                toastService.ShowShortToast(getResources().getString(R.string.tmps_perm_toast_need_location));
            } else if (Manifest.permission.PACKAGE_USAGE_STATS.equals(perm)) {
                IToastService toastService = ServiceCenter.get(IToastService.class);
                toastService.ShowShortToast(getResources().getString(R.string.tmps_perm_toast_need_usage_stats));
            }
        }
        // Permanently denied permissions can only be granted in system settings, so the dialog
        // leads the user there.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
