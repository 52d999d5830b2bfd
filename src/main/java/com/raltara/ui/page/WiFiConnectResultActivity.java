/*
 * Shows the page after a Wi-Fi connection succeeds: the network name in the header, a speed-test
 * result, and ads from two native ad slots in one list. onCreate starts both ad requests and the
 * speed test together. Each of them finishes by setting a flag or storing a value and sending
 * MSG_REFRESH to the handler. The handler rebuilds the shared displayItems list only after both ad
 * slots have reported, with ads or after their retries run out. onResume and onDestroy walk the
 * same list to resume and destroy the loaded ad data.
 */
package com.raltara.ui.page;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.wifi.ui.R;
import app.ad.coupon.ResultListAdapter;
import raltara.ui.immersive.ImmersiveActivity;
import app.wifi.ui.model.AdFooterItem;
import app.wifi.ui.model.AdGroupItem;
import app.wifi.ui.model.AdItem;
import app.wifi.ui.model.NativeAdItem;
import app.wifi.ui.model.SingleAdItem;
import app.wifi.ui.speed.SpeedTester;
import app.util.WeakReferenceHandler;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.tg.nativ.NativeADUnifiedListener;
import com.qq.e.tg.nativ.NativeUnifiedAD;
import com.qq.e.tg.nativ.NativeUnifiedADData;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;
import com.tencent.wifisdk.services.common.WifiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uilib.components.QLoadingView;

/**
 * 连接成功测速页面
 */
public class WiFiConnectResultActivity extends ImmersiveActivity {

    public static final String TAG = WiFiConnectResultActivity.class.getSimpleName();

    /**
     * This is the only message the handler acts on. The speed callback and the final outcome of
     * each ad slot send it.
     */
    public static final int MSG_REFRESH = 1;
    public static final String EXTRA_CONNECT_SUC_WIFI = "connect_suc_wifi"; //连接上的wifi信息
    /**
     * Taken from the launching intent, so it stays null when the extra is absent.
     */
    public TMSDKFreeWifiInfo connectedWifiInfo;
    public ImageView closeButton;
    public TextView subTitleView;
    public ListView adListView;

    /**
     * Ad and speed callbacks never touch views directly; they send MSG_REFRESH through this
     * handler, and it rebuilds the list.
     */
    public ActivityHandler handler = new ActivityHandler(this);
    /**
     * Filled only by the first slot, one NativeAdItem per returned ad.
     */
    public List<NativeAdItem> adItems = new ArrayList<>();
    /**
     * Filled only by the second slot, with at most one group per successful load.
     */
    public List<AdGroupItem> adGroupItems = new ArrayList<>();
    /**
     * The list the adapter renders. The handler refills it from adItems and adGroupItems, and the
     * lifecycle methods iterate it.
     */
    public List<AdItem> displayItems = new ArrayList<>();

    public ResultListAdapter adapter;

    public QLoadingView loadingView;

    /**
     * Each flag turns true once its slot has either loaded or given up, so a refresh cannot wait
     * forever on a failing slot.
     */
    public boolean adLoaded = false;
    public boolean groupAdLoaded = false;
    /**
     * Stays null until the speed test reports, so an early refresh passes null to setSpeed.
     */
    public String speed;
    public ValueAnimator progressAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tmps_layout_wifi_connect_result_page);

        ViewGroup headerView = findViewById(R.id.wifi_connected_header);
        closeButton = (ImageView) findViewById(R.id.tmsdk_wifi_result_close);
        loadingView = findViewById(R.id.wifi_tangram_ad_req_loading);
        subTitleView = findViewById(R.id.wifi_connected_sub_title);
        adListView = (ListView) findViewById(R.id.result_page_ad_list);
        // Animates from 0 to 3 over 6000 ms. It is handed to the adapter and cancelled in
        // onDestroy.
        progressAnimator =  ValueAnimator.ofFloat(0f, 3f);
        progressAnimator.setDuration(6*1000);
        adapter = new ResultListAdapter(this, displayItems, progressAnimator);
        adListView.setAdapter(adapter);

        loadingView.setLoadingViewByType(5);
        loadingView.startRotationAnimation();
        loadFirstAd();
        // The counter is raised after the first request, so that request counts as attempt one.
        // With MAX_RETRY 2, the first failure sends one more request and the second failure gives
        // up, so each slot sends at most two requests.
        firstRetryCount++;
        loadSecondAd();
        secondRetryCount++;

        // Window insets listeners need API 21. The list gets bottom padding equal to the system
        // window's bottom inset.
        if (Build.VERSION.SDK_INT >= 21) {
            headerView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    adListView.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                    return insets;
                }
            });
        }

        // The result is only stored here. The refresh message lets the handler show it on rows
        // that are already loaded.
        new SpeedTester().startTest(new SpeedTester.SpeedListener() {
            @Override
            public void onSpeedResult(String speedStr) {
                Log.e(TAG, "speed: " + speedStr);
                speed = speedStr;
                handler.sendEmptyMessage(MSG_REFRESH);
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            connectedWifiInfo = intent.getParcelableExtra(EXTRA_CONNECT_SUC_WIFI);
            // Without the extra, the page falls back to the SSID currently reported as connected,
            // with its double quotes removed. If there is no intent, the subtitle is left
            // unchanged.
            if (connectedWifiInfo != null) {
                subTitleView.setText(connectedWifiInfo.ssid);
            } else {
                //若为空，使用当前链接的 ssid
                String connectedSSID = WifiUtil.getConnectedSSID();
                if (connectedSSID != null) {
                    subTitleView.setText(WifiUtil.removeDoubleQuotes(connectedSSID));
                }
            }
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only ad data reachable from displayItems is destroyed, and a group item destroys every entry
     * in its list.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (displayItems != null) {
            for (final AdItem item : displayItems) {
                if (item instanceof NativeAdItem) {
                    NativeUnifiedADData data = ((NativeAdItem) item).getAdData();
                    if (data != null) {
                        data.destroy();
                    }
                } else if (item instanceof SingleAdItem) {
                    NativeUnifiedADData data = ((SingleAdItem) item).getAdData();
                    if (data != null) {
                        data.destroy();
                    }
                } else if (item instanceof AdGroupItem) {
                    List<NativeUnifiedADData> dataList = ((AdGroupItem) item).getAdDataList();
                    if (dataList != null) {
                        for (NativeUnifiedADData data : dataList) {
                            data.destroy();
                        }
                    }
                }
            }
        }
        progressAnimator.cancel();
    }

    /**
     * Resumes ad data item by item, using the same type dispatch as onDestroy.
     */
    @Override public void onResume() {
        super.onResume();
        if (displayItems != null) {
            for (final AdItem item : displayItems) {
                if (item instanceof NativeAdItem) {
                    NativeUnifiedADData data = ((NativeAdItem) item).getAdData();
                    if (data != null) {
                        data.resume();
                    }
                } else if (item instanceof SingleAdItem) {
                    NativeUnifiedADData data = ((SingleAdItem) item).getAdData();
                    if (data != null) {
                        data.resume();
                    }
                } else if (item instanceof AdGroupItem) {
                    List<NativeUnifiedADData> dataList = ((AdGroupItem) item).getAdDataList();
                    if (dataList != null) {
                        for (NativeUnifiedADData data : dataList) {
                            data.resume();
                        }
                    }
                }
            }
        }
    }

    public class ActivityHandler extends WeakReferenceHandler<WiFiConnectResultActivity> {

        public ActivityHandler(WiFiConnectResultActivity obj) {
            super(obj);
        }

        @Override
        public void onMessage(WiFiConnectResultActivity host, Message msg) {
            // The weak reference may already be cleared once the activity is gone; the message is
            // then dropped.
            if (host == null) {
                return;
            }
            if (msg.what == MSG_REFRESH) {
                // 两路广告都返回（或重试结束）后才刷新列表
                if (groupAdLoaded && adLoaded) {
                    if (loadingView != null) {
                        loadingView.stopRotationAnimation();
                    }
                    // A refresh can run several times, once per late ad result and again when the
                    // speed arrives. The list is cleared first so rebuilding does not duplicate
                    // rows.
                    displayItems.clear();
                    for (NativeAdItem item : adItems) {
                        item.setSpeed(speed);
                    }
                    displayItems.addAll(adItems);
                    // The rebuilt order is native ads first, then one footer, then the grouped
                    // ads.
                    AdFooterItem footerItem = new AdFooterItem(2);
                    displayItems.add(footerItem);
                    // Group ads are appended only if the adapter's appCardDismissable is true at
                    // the moment of this refresh.
                    if (adapter.appCardDismissable) {
                        displayItems.addAll(adGroupItems);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public int firstRetryCount = 0 ;
    public final int MAX_RETRY = 2; //最大重试次数
    public NativeADUnifiedListener firstAdListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // A null list still marks the slot as done, so the page can render without this slot's
            // ads.
            if (list != null) {
                for (NativeUnifiedADData data : list) {
                    NativeAdItem adItem = new NativeAdItem(1);
                    adItem.setAdData(data);
                    adItems.add(adItem);
                }
            }
            adLoaded = true;
            handler.sendEmptyMessage(MSG_REFRESH);
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "mAdVideoListener adError=" + adError.getErrorCode());
            // A failure within the retry budget sends a new request without marking the slot done.
            // Only the final failure sets adLoaded and triggers a refresh.
            if (firstRetryCount < MAX_RETRY) {
                loadFirstAd();
                firstRetryCount++;
            } else {
                adLoaded = true;
                handler.sendEmptyMessage(MSG_REFRESH);
            }
        }
    };

    /**
     * Builds new parameters on every call, with an empty pass-through map.
     */
    private LoadAdParams getLoadAdParams() {
        LoadAdParams params = new LoadAdParams();
        params.setPassThroughInfo(new HashMap<String, String>());
        return params;
    }

    private void loadFirstAd() {
        // Requests one ad, and results arrive on firstAdListener. A new NativeUnifiedAD is built
        // on every attempt, including retries.
        NativeUnifiedAD adGdt = new NativeUnifiedAD(this, "YOUR_APP_ID", "YOUR_NATIVE_POS_ID", firstAdListener);
        adGdt.setMaxVideoDuration(45); //设置视频最大播放时长
        adGdt.setVideoPlayPolicy(1); //设置视频播放策略
        adGdt.setVideoADContainerRender(1); //设置视频渲染的方式
        adGdt.loadData(1, getLoadAdParams()); //此处确认拉取广告条数
    }

    public int secondRetryCount = 0 ;
    public NativeADUnifiedListener secondAdListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            if (list != null) {
                // The whole returned list becomes a single group item, not one item per ad.
                AdGroupItem groupItem = new AdGroupItem(3);
                groupItem.setAdDataList(list);
                adGroupItems.add(groupItem);
            }
            groupAdLoaded = true;
            handler.sendEmptyMessage(MSG_REFRESH);
        }

        @Override
        public void onNoAD(AdError adError) {
            // Follows the same retry rule as the first slot, using its own counter.
            if (secondRetryCount < MAX_RETRY) {
                loadSecondAd();
                secondRetryCount++;
            } else {
                groupAdLoaded = true;
                handler.sendEmptyMessage(MSG_REFRESH);
            }
        }
    };

    private void loadSecondAd() {
        // Requests up to eight ads in one call for the grouped slot, with no video settings.
        NativeUnifiedAD adGdtSecond = new NativeUnifiedAD(this, "YOUR_APP_ID", "YOUR_GROUP_POS_ID", secondAdListener);
        adGdtSecond.loadData(8, getLoadAdParams());
    }
}
