/*
 * Shows the body of a Wi-Fi list screen inside a FrameLayout. It swaps its single child between a
 * loading spinner, a no-data view and a list, and keeps a header at the top of the list for the
 * network being connected or already connected. A caller passes integer view types to
 * showContentView and showConnectionView, and both methods touch views directly, so they must run
 * on the main thread. The list, its adapter and the connection header are built lazily and then
 * reused. A header is therefore only drawn once showContentView with type 6 has created the list.
 * lastViewType is the shared state that stops the same view type from being shown twice in a row.
 */
package com.raltara.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import tmsdk.wifi.ui.R;
import raltara.ui.base.model.WifiListEntry;
import raltara.list.WifiListPresenter;
import wifi.tools.WifiInfoUtil;
import wifi.tools.WifiReporter;
import wifi.dialog.ForgetWifiDialog;
import wifi.dialog.WifiErrorDialog;
import tmsdk.wifi.ui.widget.WifiListAdapter;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;
import com.tencent.wifisdk.api.GlobWiFiSetting;
import com.tencent.wifisdk.dao.NewConfigDao;
import com.tencent.raltara.utils.ReportHelper;

import java.util.List;

import uilib.components.QLoadingView;
import uilib.components.wifi.WiFiSignalView;

public class WifiContentView extends FrameLayout {
    private static final String TAG = WifiContentView.class.getSimpleName();
    private Context context;

    /**
     * Copied onto the list view only when the list is first built, so changing it afterwards does
     * not affect an existing list.
     */
    private boolean nestScrollView = false;
    private TmpsListView listView;
    private WifiListAdapter wifiListAdapter;

    private LinearLayout noDataView;
    private View mobileHeaderView;
    private QLoadingView loadingView;
    /**
     * connection header view
     */
    private View connectionView;
    private TextView ssidView;
    private WiFiSignalView signalView;
    private TextView subTextView;
    private ViewGroup toolViewGroup;
    private ViewGroup lookView;
    private ViewGroup detectView;
    private ViewGroup playView;
    /**
     * Last type accepted by showContentView. It starts at 0, which matches no case, so the first
     * real type always gets through.
     */
    private int lastViewType;
    private Handler handler;
    private WifiListPresenter wifiPresenter;

    private ToolViewClickListener toolViewClickListener;
    private boolean toolViewVisible;

    /**
     * Network remembered from a user-clicked connection. Type 12 clears it and type 13 leaves it
     * in place.
     */
    private TMSDKFreeWifiInfo connectedWifiInfo;


    public WifiContentView(Context context) {
        this(context, null);
    }

    public WifiContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Bound to the main looper, so posted work runs on the UI thread after the current call
        // returns.
        handler = new Handler(Looper.getMainLooper());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Installing a listener replaces this view's own inset handling, so the view applies
            // no padding itself and passes the insets on unchanged.
            setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    return insets;
                }
            });
        }
    }

    public void onDestroy(){
        // Queued handler callbacks are dropped only when the config flag below is true; the
        // spinner is stopped in every case.
        stopLoadingAnimation();
        if (NewConfigDao.getInstance().isInSDKInternalShowWiFiManagerInstallPage()) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * removes the connection header from the list
     */
    public void removeConnectionView() {
        // The list and the header both exist only after showContentView type 6 and a connection
        // update, so either may still be null here.
        if (listView != null && connectionView != null) {
            listView.removeHeaderView(connectionView);
        }
    }

    public void setNestScrollView(boolean nestScrollView) {
        this.nestScrollView = nestScrollView;
    }

    public void setOnToolViewClickListener(ToolViewClickListener toolViewClickListener) {
        this.toolViewClickListener = toolViewClickListener;
    }

    /**
     * set the visibility of the tool view in the connection header view
     */
    public void setToolViewVisible(boolean visible) {
        // Stored as well as applied, so a header inflated later starts with the same visibility.
        this.toolViewVisible = visible;
        if (toolViewGroup != null) {
            toolViewGroup.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private MainHeaderListener mainHeaderListener;

    public void setWifiMainView(MainHeaderListener mainHeader) {
        this.mainHeaderListener = mainHeader;
    }

    public void setWifiPresenter(WifiListPresenter presenter) {
        this.wifiPresenter = presenter;
    }

    /**
     * Type 10 draws a connecting header, 11 a connected header, 12 removes the header and forgets
     * the remembered network, and 13 removes the header only; any other value does nothing.
     */
    public void showConnectionView(int viewType, TMSDKFreeWifiInfo wifiInfo) {
        Log.i(TAG, "showConnectionView---viewState: " + viewType + " wifiInfo: " + wifiInfo);
        switch (viewType) {
            case 10: // connecting
                // Without a list there is nowhere to put the header, so the update is skipped
                // entirely.
                if (listView != null && wifiInfo != null) {
                    // Posted so it runs after the header has been re-added below, bringing the
                    // list back to its first row where the header sits.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listView.requestFocusFromTouch();
                            listView.setSelection(0);
                        }
                    });
                    // Must run before the setText calls, because it inflates the header and
                    // assigns ssidView, signalView and subTextView on first use.
                    updateConnectionHeader();
                    ssidView.setText(wifiInfo.ssid);
                    ssidView.setTextColor(context.getResources().getColor(R.color.tmps_wifi_list_header_connected));
                    subTextView.setTextColor(context.getResources().getColor(R.color.tmps_wifi_list_header_sub_text));

                    // Only levels 0 to 3 are handled; any other level leaves the sub text as it
                    // was before.
                    switch (wifiInfo.signalLevel) {
                        case 0:
                        case 1:
                            subTextView.setText(context.getString(R.string.tmps_wifi_connecting) + context.getString(R.string.tmps_wifi_sinal_quality_poor));
                            break;
                        case 2:
                            subTextView.setText(context.getString(R.string.tmps_wifi_connecting) + context.getString(R.string.tmps_wifi_sinal_quality_normal));
                            break;
                        case 3:
                            subTextView.setText(context.getString(R.string.tmps_wifi_connecting) + context.getString(R.string.tmps_wifi_sinal_quality_high));
                            break;
                    }
                    signalView.startSignalAnimation();
                }
                break;
            case 11: // connected
                if (listView != null && wifiInfo != null) {
                    updateConnectionHeader();
                    ssidView.setText(wifiInfo.ssid);
                    ssidView.setTextColor(context.getResources().getColor(R.color.tmps_wifi_list_header_connected));
                    signalView.stopSignalAnimation();
                    // The signal view counts from one, so level 2 shows as 3.
                    signalView.setSignalLevel(wifiInfo.signalLevel + 1);
                    subTextView.setTextColor(context.getResources().getColor(R.color.tmps_wifi_list_header_sub_text));
                    switch (wifiInfo.signalLevel) {
                        case 0:
                            subTextView.setText(context.getString(R.string.tmps_wifi_sinal_quality_poor));
                            break;
                        case 1:
                            subTextView.setText(context.getString(R.string.tmps_wifi_sinal_quality_poor));
                            break;
                        case 2:
                            subTextView.setText(context.getString(R.string.tmps_wifi_sinal_quality_normal));
                            break;
                        case 3:
                            subTextView.setText(context.getString(R.string.tmps_wifi_sinal_quality_high));
                            break;
                    }
                    signalView.setFreeColor(context.getResources().getColor(R.color.tmps_raltara_primary_color));
                    signalView.setFree();

                    // remember the wifi the user clicked, unless it is already the remembered one
                    if (wifiInfo.isUserClicked) {
                        if (!(connectedWifiInfo != null && WifiInfoUtil.isSameWifi(connectedWifiInfo, wifiInfo))) {
                            connectedWifiInfo = wifiInfo;
                        }
                    }

                }
                break;
            case 12:
                removeConnectionView();
                connectedWifiInfo = null;
                break;
            case 13:
                removeConnectionView();
                break;
        }
    }

    /**
     * Types 1–3 open a dialog, 4 shows the spinner, 5 and 7–9 show the no-data view with different
     * report codes, and 6 shows or refreshes the list.
     */
    public void showContentView(int viewType, List<WifiListEntry> scanResults) {
        Log.i(TAG, "showContentView---viewType: " + viewType + " mLastViewType: " + lastViewType);
        // Type 6 is never filtered, so a new scan result list can refresh data that is already
        // showing. For example, 5 followed by 5 is ignored, while 6 followed by 6 updates the
        // adapter.
        if (!(viewType == 6)) {
            if (viewType == lastViewType) {
                Log.i(TAG, "showContentView return, because desView and srcView is same, do not refresh!");
                return;
            }
        }
        // These returns happen before lastViewType is updated, so a suppressed type does not count
        // as shown.
        if (GlobWiFiSetting.DISABLE_SHOW_PERMISSON_APPLY && (viewType == 1 || viewType == 2)) {
            return;
        }
        if (GlobWiFiSetting.DISABLE_SHOW_WIFIOPEN_APPLY && viewType == 3) {
            return;
        }
        switch (viewType) {
            case 1:
                // Cases 1–3 open a dialog on top of whatever child is showing rather than
                // replacing it. The dialog argument does not match the view type: type 2 passes 3,
                // and type 3 passes 2.
                new WifiErrorDialog(context, 1).show();
                // Requires setWifiPresenter to have been called, since each reporting branch reads
                // the presenter's view type.
                ReportHelper.saveActionData(500760, wifiPresenter.getViewType());
                WifiReporter.reportWifiExpose("0", "1");
                break;
            case 2:
                new WifiErrorDialog(context, 3).show();
                ReportHelper.saveActionData(500762, wifiPresenter.getViewType());
                WifiReporter.reportWifiExpose("0", "1");
                break;
            case 3:
                new WifiErrorDialog(context, 2).show();
                ReportHelper.saveActionData(500761, wifiPresenter.getViewType());
                WifiReporter.reportWifiExpose("0", "1");
                break;
            case 4:
                showLoadingView();
                break;
            case 5:
                showNoDataView();
                ReportHelper.saveActionData(500763, wifiPresenter.getViewType());
                WifiReporter.reportWifiExpose("0", "0");
                break;
            case 6:
                // already showing the list: only refresh its data
                if (lastViewType == 6) {
                    if (wifiListAdapter != null) {
                        wifiListAdapter.updateList(scanResults);
                    }
                } else {
                    // Coming from the loading state, the spinner is stopped before the list
                    // replaces it.
                    stopLoadingAnimation();
                    // On the first arrival the adapter is null and this is skipped; the adapter is
                    // then created with scanResults. When returning later, for example 6→5→6, the
                    // existing adapter gets the new data and the cached list is re-attached.
                    if (wifiListAdapter != null) {
                        wifiListAdapter.updateList(scanResults);
                    }
                    createWifiListView(scanResults);
                    ReportHelper.saveActionData(500622, wifiPresenter.getViewType());
                    WifiReporter.reportWifiExpose("1", "3");
                }
                break;
            case 7:
                showNoDataView();
                ReportHelper.saveActionData(500779, wifiPresenter.getViewType());
                WifiReporter.reportWifiExpose("0", "0");
                break;
            case 8:
                showNoDataView();
                ReportHelper.saveActionData(500123, wifiPresenter.getViewType());
                WifiReporter.reportWifiExpose("0", "0");
                break;
            case 9:
                showNoDataView();
                ReportHelper.saveActionData(500124, wifiPresenter.getViewType());
                WifiReporter.reportWifiExpose("0", "0");
                break;
        }
        // Recorded only for types that passed the checks above, including unknown values that
        // matched no case.
        lastViewType = viewType;
    }

    /**
     * Assumes listView is non-null; both callers check this first.
     */
    private void updateConnectionHeader() {
        int headerViewCount = listView.getHeaderViewsCount();
        Log.i(TAG, "headerViewCount: " + headerViewCount);
        // If more than one header is already present, the list is left as it is.
        if (headerViewCount > 1) {
            return;
        }

        if (connectionView == null) {
            // Inflated once; the child views are cached in fields so later connection updates
            // reuse them.
            connectionView = LayoutInflater.from(context).inflate(R.layout.tmps_layout_wifi_list_header_connected, null);

            ssidView = (TextView) connectionView.findViewById(R.id.tmsdk_wifi_list_item_ssid);
            signalView = (WiFiSignalView) connectionView.findViewById(R.id.tmps_wifi_list_connected_signal);
            subTextView = (TextView) connectionView.findViewById(R.id.tmsdk_wifi_list_item_sub_des);

            toolViewGroup = (ViewGroup) connectionView.findViewById(R.id.tmsdk_wifi_list_item_tools);
            lookView = (ViewGroup) connectionView.findViewById(R.id.tmsdk_wifi_list_item_look);
            detectView = (ViewGroup) connectionView.findViewById(R.id.tmsdk_wifi_list_item_detect);
            playView = (ViewGroup) connectionView.findViewById(R.id.tmsdk_wifi_list_item_play);

            // Applies any visibility chosen through setToolViewVisible before the header existed.
            toolViewGroup.setVisibility(toolViewVisible ? VISIBLE : GONE);

            // One listener serves all three tool views and forwards the clicked view's id, so the
            // receiver tells them apart by id. The field is read at click time, so a listener set
            // later still receives clicks.
            OnClickListener itemClickListener = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (toolViewClickListener != null) {
                        toolViewClickListener.onToolViewClick(view.getId());
                    }
                }
            };
            lookView.setOnClickListener(itemClickListener);
            detectView.setOnClickListener(itemClickListener);
            playView.setOnClickListener(itemClickListener);
        }

        // The mobile-network header gives way to the connection header. Removing the connection
        // view before adding it again keeps a single copy at the end of the header list.
        listView.removeHeaderView(mobileHeaderView);
        if (connectionView != null) {
            listView.removeHeaderView(connectionView);
        }
        listView.addHeaderView(connectionView);
    }

    public interface MainHeaderListener {
        public void updateMainHeaderView();
    }

    public interface ToolViewClickListener {
        void onToolViewClick(int id);
    }

    private void showNoDataView() {
        if (noDataView == null) {
            noDataView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tmps_wifi_view_no_data, null);
        }
        showView(noDataView);
    }

    /**
     * Replaces whatever child is currently shown with the given view, centred at its own size.
     */
    private void showView(View view) {
        removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(view, params);
    }

    private void showLoadingView() {
        removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Created once and reused on every later loading state.
        if (loadingView == null) {
            loadingView = new QLoadingView(context, 5);
        }
        addView(loadingView, params);
        loadingView.startRotationAnimation();
    }

    private void stopLoadingAnimation() {
        if (loadingView != null && loadingView.isAnimRunning()) {
            loadingView.stopRotationAnimation();
        }
    }

    private void createWifiListView(List<WifiListEntry> scanResults) {
        Log.i(TAG, "createWifiListViewIfNeed");
        // The list is built only once; later calls just re-attach it with new layout params.
        if (listView == null || wifiListAdapter == null) {
            listView = new TmpsListView(context);

            // Lets rows draw into the bottom padding that the insets listener below adds.
            listView.setClipToPadding(false);

            listView.setNestScrollView(nestScrollView);
            listView.setDivider(null);
            listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            listView.setVerticalScrollBarEnabled(false);
            listView.setHorizontalScrollBarEnabled(false);

            // The header is added before setAdapter, which older ListView versions require.
            if (!GlobWiFiSetting.DISABLE_SHOW_WIFILIST_HEADER) {
                mobileHeaderView = LayoutInflater.from(context).inflate(R.layout.tmps_layout_wifi_list_header_mobilenet, null);
                listView.addHeaderView(mobileHeaderView);
            }

            wifiListAdapter = new WifiListAdapter(context, wifiPresenter, scanResults);
            listView.setAdapter(wifiListAdapter);

            listView.setOnItemLongClickListener(itemLongClickListener);

        }
        removeAllViews();
        // While the presenter reports a pending action, the list is a fixed-dimension column
        // centred horizontally; otherwise it spans the full width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(wifiPresenter.isPendingAction() ? (int) context.getResources().getDimension(R.dimen.tmps_w850) : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(listView, params);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Requests a new inset dispatch. Dispatch happens on a later layout pass, so the
            // listener set just below is in place to receive it.
            requestApplyInsets();
            listView.setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

                    // The top padding stays 0 because the main view already pads this content view
                    // by the top inset.
                    v.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                    return insets;
                }
            });
        }
    }

    /**
     * A long press on the connection header opens the forget dialog for the SSID it shows and
     * consumes the event. Other rows return false, so normal long-press handling continues.
     */
    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (view == connectionView) {
                if (ssidView != null) {
                    String ssid = ssidView.getText().toString();
                    if (!TextUtils.isEmpty(ssid)) {
                        new ForgetWifiDialog(context, ssid).show();
                    }
                }
                return true;
            } else {
                Log.i(TAG, "click connection view, nothing to do");
            }
            return false;
        }
    };
}
