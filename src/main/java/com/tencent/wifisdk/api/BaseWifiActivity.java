/*
 * Base activity that asks for storage, phone-state and fine-location access as soon as it is
 * created, using EasyPermissions with the CONNECT_SDK_PERMS request code. The platform result is
 * passed through EasyPermissions into onPermissionsGranted and onPermissionsDenied. Both of these
 * hand the outcome to the guide callback that Connects stores in PermissionManager before it calls
 * requestPerms. A denial also shows one toast per known permission and, when any permission is
 * permanently denied, the app settings dialog. On destroy the activity uses reflection to clear,
 * once per instance, view references held by the application-wide InputMethodManager.
 */
package com.tencent.wifisdk.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.ep.featurereport.api.FeatureUtil;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.R;
import com.tencent.wifisdk.TMSDKCustomConfig;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.wifisdk.utils.PermissionManager;
import com.tencent.wifisdk.utils.ToastUtil;

import pub.devrel.easypermissions.EasyPermissions;

import java.lang.reflect.Field;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class BaseWifiActivity extends Activity implements EasyPermissions.PermissionCallbacks {

    public static final String TAG = BaseWifiActivity.class.getSimpleName();

    /**
     * Set after the first clearing in onDestroy, so the reflective work runs at most once per
     * instance.
     */
    public boolean mHasFixInputMethodManagerLeak = false;

    /**
     * Holds the last non-empty array given to requestPerms, which onActivityResult checks again;
     * it stays null if no request was ever made.
     */
    public String[] mRequestPermissions = null;

    /**
     * Request code that requestPerms passes and onPermissionsDenied matches; denials under any
     * other code get no toasts.
     */
    public static final int CONNECT_SDK_PERMS = 2097153;

    /**
     * currentActivity 如果qqConnect打开了键盘，必须在 onDestroy 中调用。
     */
    public static void fixInputMethodManagerLeak(Activity currentActivity) { // try fix input method leak
        if (currentActivity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) RaltaRaContext.getApplicaionContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        Object obj;
        // Field 0 decides whether the loop runs at all: if it holds a View other than this
        // activity's decor view, the break stops before any field is cleared, that one included.
        // If it is null or not a View, it is cleared and the loop goes on to the other three
        // names.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        for (int i = 0; i < 4; i++) {
            String param = arr[i];
            try {
                Field f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                if (i == 0) {
                    obj = f.get(imm);
                    if (obj != null && obj instanceof View) {
                        View v = (View) obj;
                        /**
                         * currentActivity不是该imm绑定过的context，这种情况不做处理
                         */
                        Window win = currentActivity.getWindow();
                        if (win == null || v != win.getDecorView()) {
                            Log.i(TAG, "fixInputMethodManagerLeak break, context is not suitable");
                            break;
                        }
                    }
                }
                f.set(imm, null);
            } catch (Throwable t) {
                Log.i(TAG, "fixInputMethodManagerLeak throwable: " + t.getMessage());
            }
        }
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 16061 only, the array last passed to requestPerms is checked again, and
        // the not-allowed toast is shown if any permission is still missing; nothing is requested
        // again here.
        if (requestCode == 16061) {
            if (mRequestPermissions != null) {
                if (!EasyPermissions.hasPermissions((Context) this, mRequestPermissions)) {
                    ToastUtil.showToastLong(this, getResources().getString(R.string.tmps_perm_toast_wifi_not_allowed));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any content view is set, so subclasses need to call super.onCreate
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs on every creation; no dialog appears when all three permissions are already held.
        this.requestPerms(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    @Override
    public void onDestroy() {
        // The clearing reads the application context from RaltaRaContext, so it is skipped until
        // that is initialized.
        if (!mHasFixInputMethodManagerLeak && RaltaRaContext.isInitialized()) {
            // 修复InputMethodManager泄露
            fixInputMethodManagerLeak(this);
            mHasFixInputMethodManagerLeak = true;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        FeatureUtil.featureReport2Server();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Runs before the request-code check, so the guide callback is answered for a result under
        // any code.
        answerPermissionGuide(perms, false);
        switch (requestCode) {
            case CONNECT_SDK_PERMS:
                // Shows one toast per denied permission it knows. PACKAGE_USAGE_STATS is not asked
                // for in onCreate but can arrive through requestPerms from the guide listener in
                // Connects, and any other name is passed over.
                for (String permission : perms) {
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        ToastUtil.showToast(this, getResources().getString(R.string.tmps_perm_toast_wifi_need_store));
                    } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                        ToastUtil.showToast(this, getResources().getString(R.string.tmps_perm_toast_wifi_need_phoneinfo));
                    } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                        ToastUtil.showToast(this, getResources().getString(R.string.tmps_perm_toast_wifi_need_location));
                    } else if (Manifest.permission.PACKAGE_USAGE_STATS.equals(permission)) {
                        ToastUtil.showToast(this, getResources().getString(R.string.tmps_perm_toast_wifi_need_usage_stats));
                    }
                }
                // Once the system will no longer prompt for a permission, the user is offered the
                // app settings screen instead.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    new AppSettingsDialog.Builder(this).build().show();
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        answerPermissionGuide(perms, true);
    }

    /**
     * Gives the SDK's permission guide, which Connects stored in PermissionManager, the user's
     * answer about its permission.
     */
    private void answerPermissionGuide(List<String> perms, boolean granted) {
        PermissionManager pm = PermissionManager.getInstance();
        TMSDKCustomConfig.IPermissionGuideDialogCallback callback = pm.getmCallback();
        String permission = pm.getmPermissionId();
        // Acts only when a callback is stored and its permission is in this result list; for
        // example, a result granting only READ_PHONE_STATE leaves a pending location guide
        // untouched.
        if (callback != null && perms.contains(permission)) {
            // Cleared before the callback runs, so each stored guide request is answered at most
            // once.
            pm.setData(null, null);
            if (granted) {
                callback.onOpen(permission);
            } else {
                callback.onRefuse(permission);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions splits the results and calls this activity's onPermissionsGranted and
        // onPermissionsDenied with the matching lists.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void requestPerms(String[] perms) {
        // A null or empty array changes nothing and keeps the previous mRequestPermissions.
        if (perms == null || perms.length == 0) {
            return;
        }
        mRequestPermissions = perms;
        // When every permission is already held, nothing is requested and neither permission
        // callback runs.
        if (!EasyPermissions.hasPermissions((Context) this, mRequestPermissions)) {
            EasyPermissions.requestPermissions(this
                    , getString(R.string.tmps_perm_toast_wifi_need_perms), CONNECT_SDK_PERMS, mRequestPermissions);
        }
    }

}
