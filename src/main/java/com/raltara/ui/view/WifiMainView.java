/*
 * Hosts the Wi-Fi screen. It binds the header container, the content view and the more button from
 * the inflated layout, and ties an activity's lifecycle to a presenter registered with the wifi
 * manager singleton. The presenter calls back showContentView and showConnectionView. Each call is
 * posted to the main-thread handler and then forwarded to the content view, so callbacks from any
 * thread reach the views on the UI thread. The expected order is onFinishInflate, onCreate, and
 * then onResume and onPause as the activity runs. onDestroy stops the update task and unregisters
 * every listener.
 */
package com.raltara.ui.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;

import tmsdk.wifi.ui.R;
import raltara.ui.base.model.WifiListEntry;
import raltara.list.FreeWifiListPresenter;
import wifi.dialog.ConnectViewListener;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.qqpimsecure.wificore.util.PermissionUtil;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;
import com.tencent.wifisdk.TMSDKWifiManager;
import com.tencent.wifisdk.api.GlobWiFiSetting;
import com.tencent.wifisdk.dao.NewConfigDao;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.raltara.services.common.ServiceContext;
import com.tencent.wifisdk.services.common.WifiUtil;
import com.tencent.raltara.utils.ReportHelper;
import com.tencent.wifisdk.utils.WifiAppHelper;

import java.util.List;

/**
 * raltara's base view
 */
public class WifiMainView extends FrameLayout implements View.OnClickListener, ConnectViewListener, WifiContentView.MainHeaderListener {
    private static final String TAG = WifiMainView.class.getSimpleName();

    private TMSDKWifiManager wifiManager;
    private Activity activity;
    private Handler handler;

    private ViewGroup container;
    private WifiContentView contentView;

    /**
     * Mirrors the last type forwarded to the content view; it is written on the main thread inside
     * the posted runnable.
     */
    private int lastViewType;
    /**
     * Must be set before onCreate, which copies it into the content view.
     */
    private boolean nestScrollView = false;
    private FreeWifiListPresenter wifiPresenter;
    private ImageView moreButton;

    public WifiMainView(Context context) {
        this(context, null);
    }

    public WifiMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    return insets;
                }
            });
        }
    }

    public void onCreate(Activity act) {
        this.activity = act;
        // Defaults to -1 when the intent carries no orientation; 0 is the default for the entrance
        // below.
        int orientation = act.getIntent().getIntExtra(
                TMSDKWifiManager.KEY_ORIENTATION_CONFIGURATION, -1);
        int entrance = act.getIntent().getIntExtra("tmsdk_102", 0);
        wifiManager = TMSDKWifiManager.getInstance();
        wifiPresenter = new FreeWifiListPresenter(this, entrance, orientation, act);
        // The content view needs the presenter before any callback arrives, because its reporting
        // branches read the presenter's view type.
        contentView.setWifiPresenter(wifiPresenter);
        wifiManager.registerListUpdateListener(wifiPresenter);
        wifiManager.registerWifiEventListener(wifiPresenter);
        // -2: wifi disabled, -1: no location permission, -3: gps closed, 0: ready
        int state = -1;
        // For example, with wifi on, location permission granted and GPS off the state is -3. With
        // wifi on and no permission it stays -1.
        if (!WifiUtil.isWifiEnabled()) {
            state = -2;
        } else if (PermissionUtil.hasLocationPermission(ServiceContext
                .getAppContext())) {
            state = !PermissionUtil.checkGpsIsOpen(ServiceContext.getAppContext()) ? -3 : 0;
        }
        ReportHelper.saveActionData(398505, state);
        contentView.setNestScrollView(nestScrollView);
        // Starts an explicit component in another package; if that package is absent,
        // startActivity throws ActivityNotFoundException.
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.tencent.wifiexplore", "com.tencent.wifiexplore.AboutActivity"));
                activity.startActivity(intent);
            }
        });
    }


    public void onDestroy() {
        // Null if onCreate never ran, in which case there is nothing to stop or unregister.
        if (wifiManager != null) {
            wifiManager.stopUpdateTask(true);
            wifiManager.unregisterAll();
        }
        if (NewConfigDao.getInstance().isInSDKInternalShowWiFiManagerInstallPage()) {
            handler.removeCallbacksAndMessages(null);
        }
        // Also stops the content view's spinner, so onFinishInflate must have bound contentView.
        contentView.onDestroy();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // All three views must exist in the inflated layout, because onCreate and the inset
        // listener dereference them without checks.
        container = (ViewGroup) findViewById(R.id.tmps_wifi_list_header);
        contentView = (WifiContentView) findViewById(R.id.tmsdk_wifi_content_view);
        moreButton = (ImageView) findViewById(R.id.tmsdk_wifi_more);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // The header container receives the top and side insets and copies the same padding
            // onto the content view, whose list then adds only the bottom inset.
            container.setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    contentView.setPadding(insets.getSystemWindowInsetLeft(), insets
                            .getSystemWindowInsetTop(), insets
                            .getSystemWindowInsetRight(), 0);

                    v.setPadding(insets.getSystemWindowInsetLeft(), insets
                            .getSystemWindowInsetTop(), insets
                            .getSystemWindowInsetRight(), 0);
                    return insets;
                }
            });
        }
        contentView.setWifiMainView(this);

        // With the header hidden, the content view's margins are cleared so it fills the space the
        // header used.
        if (GlobWiFiSetting.DISABLE_SHOW_WIFILIST_HEADER) {
            container.setVisibility(View.GONE);
            FrameLayout.LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            contentView.setLayoutParams(lp);
        }
    }

    @Override
    public void updateMainHeaderView() {

    }

    @Override
    public void showContentView(final int viewType, final List<WifiListEntry> scanResults) {
        Log.i(TAG, "showContentView---viewType: " + viewType + " mLastViewType: " + lastViewType);
        // Posted so presenter callbacks made on any thread reach the content view on the main
        // thread, in the order they were posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                contentView.showContentView(viewType, scanResults);
                lastViewType = viewType;
            }
        });
    }

    @Override
    public void showConnectionView(final int viewType, final TMSDKFreeWifiInfo connectingWifi) {
        Log.i(TAG, "showConnectionView---viewType: " + viewType);
        handler.post(new Runnable() {
            @Override
            public void run() {
                contentView.showConnectionView(viewType, connectingWifi);
            }
        });
    }

    public void setNestScrollView(boolean nestScrollView) {
        this.nestScrollView = nestScrollView;
    }

    public WifiContentView getWifiContentView() {
        return contentView;
    }

    @Override
    public void onClick(View view) {

    }

    public void onResume() {
        // Requires onCreate to have run first, since wifiManager is only assigned there.
        wifiManager.startUpdateTask(true);
        RaltaRaContext.countingActivityResume(true);
        // Set to true while the screen is resumed, and reset to false on pause and on finish.
        WifiAppHelper.sIsInSDKInternal.set(true);
    }

    public void onPause() {
        RaltaRaContext.countingActivityResume(false);
        WifiAppHelper.sIsInSDKInternal.set(false);
    }

    public void onStop() {

    }

    public void onFinish() {
        WifiAppHelper.sIsInSDKInternal.set(false);
    }

    /**
     * Unregisters the old presenter, then runs all of onCreate again with the new intent, which
     * creates a new presenter and registers it with the manager.
     */
    public void onNewIntent(Activity act) {
        TMSDKWifiManager.getInstance().unregisterAll();
        onCreate(act);
    }
}
