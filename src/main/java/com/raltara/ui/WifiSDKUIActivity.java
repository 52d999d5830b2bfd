/*
 * Hosts a WifiMainView and forwards each activity lifecycle callback to it. onCreate first checks
 * that the SDK context is initialized; if it is not, the activity finishes before any layout is
 * set, so wifiMainView stays null. For that reason every forwarding method checks the field for
 * null before calling into the view.
 */
package com.raltara.ui;

import android.content.Intent;
import android.os.Bundle;

import tmps.wifi.res.R2;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.api.BaseWifiActivity;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.raltara.ui.view.WifiMainView;

public class WifiSDKUIActivity extends BaseWifiActivity {
    public static final String TAG = WifiSDKUIActivity.class.getSimpleName();
    public WifiMainView wifiMainView;

    private void initView() {
        setContentView(R2.layout.tmps_wifi_view_main);
        wifiMainView = (WifiMainView) findViewById(R2.id.tmsdk_wifi_main_view);
        wifiMainView.setNestScrollView(false);
    }

    @Override
    public void finish() {
        super.finish();
        // The view is told after the activity has already requested its own finish; after an early
        // finish in onCreate the view is null and is skipped.
        if (wifiMainView != null) {
            wifiMainView.onFinish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!RaltaRaContext.isInitialized()) {
            Log.e(TAG, "TMSDK not initialized, finishing");
            finish();
            return;
        }

        // The view only receives onCreate after the layout is inflated and its nested scrolling is
        // turned off in initView.
        initView();
        if (wifiMainView != null) {
            wifiMainView.onCreate(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unlike the other callbacks, the view is torn down before super.onDestroy runs.
        if (wifiMainView != null) {
            wifiMainView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The layout is inflated again, so the field points at a new WifiMainView before
        // onNewIntent is forwarded to it.
        initView();
        if (wifiMainView != null) {
            wifiMainView.onNewIntent(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (wifiMainView != null) {
            wifiMainView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wifiMainView != null) {
            wifiMainView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (wifiMainView != null) {
            wifiMainView.onStop();
        }
    }
}
