/*
 * Shows a list of native coupon ads. onCreate builds the views, hands the shared ads list to the
 * adapter and starts the first load. The ad listener either appends the results or retries, and
 * both outcomes end by posting MSG_LOAD_DONE to the handler. The handler then hides the spinner,
 * shows the list and refreshes the adapter. The ads list is nulled on destroy, so callbacks that
 * arrive later add nothing.
 */
package com.raltara.ui.page;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.wifi.ui.R;
import app.ad.coupon.CouponAdapter;
import app.util.WeakReferenceHandler;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.tg.nativ.NativeADUnifiedListener;
import com.qq.e.tg.nativ.NativeUnifiedAD;
import com.qq.e.tg.nativ.NativeUnifiedADData;
import com.tencent.wifisdk.api.BaseWifiActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uilib.components.QLoadingView;

public class CouponMoreActivity extends BaseWifiActivity {
    public ListView listView;
    public ImageView closeButton;
    public TextView titleText;

    public QLoadingView loadingView;
    public CouponAdapter adapter;
    /**
     * The adapter reads this same list instance, so ads appended here show up once
     * notifyDataSetChanged runs.
     */
    public List<NativeUnifiedADData> ads = new ArrayList();
    public static final int MSG_LOAD_DONE = 1000;
    /**
     * Number of ads requested by each load call.
     */
    public final int adCount = 5;
    /**
     * Total load attempts allowed, counting the one started in onCreate.
     */
    public final int maxRetries = 2;
    public CouponHandler handler = new CouponHandler(this);

    /**
     * Becomes 1 after onCreate. On the first failure 1 < 2, so a second load runs and the count
     * becomes 2. On the next failure the check fails and loading ends.
     */
    public int retryCount = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tmps_layout_list_more_coupon);

        listView = findViewById(R.id.coupon_more_list);
        closeButton = findViewById(R.id.tmsdk_coupon_list_close);
        titleText = findViewById(R.id.tmsdk_wifi_title_text);

        loadingView = findViewById(R.id.coupon_more_loading);
        loadingView.setLoadingViewByType(5);
        adapter = new CouponAdapter(this, ads);
        listView.setAdapter(adapter);
        loadAd();
        // the first load counts as an attempt
        retryCount++;
        closeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each loaded ad is destroyed. Nulling the list afterwards makes onADLoaded and onResume
        // skip their work.
        if (ads != null) {
            for (NativeUnifiedADData ad : ads) {
                ad.destroy();
            }
        }
        ads = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ads != null) {
            for (NativeUnifiedADData ad : ads) {
                ad.resume();
            }
        }
    }

    private void loadAd() {
        // A new loader is built on every attempt, and each one reports to the same adListener.
        NativeUnifiedAD nad = new NativeUnifiedAD(this, "YOUR_APP_ID", "YOUR_PLACEMENT_ID", adListener);
        LoadAdParams params = new LoadAdParams();
        Map map = new HashMap();
        map.put("puin", "320004");
        map.put("atid", 10000);
        params.setPassThroughInfo(map);
        nad.loadData(adCount, params);
        // The spinner stays visible and the list stays hidden until the handler processes
        // MSG_LOAD_DONE.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startRotationAnimation();
        listView.setVisibility(View.INVISIBLE);
    }

    public NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // A null result, or a list already cleared by onDestroy, still reaches the done
            // message, so the spinner is always dismissed.
            if (list != null && ads != null) {
                ads.addAll(list);
            }
            handler.sendEmptyMessage(MSG_LOAD_DONE);
        }

        @Override
        public void onNoAD(AdError adError) {
            // retry until the attempt limit is reached, then end the loading state
            if (retryCount < maxRetries) {
                loadAd();
                retryCount++;
            } else {
                handler.sendEmptyMessage(MSG_LOAD_DONE);
            }
        }
    };

    /**
     * Keeps only a weak reference to the activity. onMessage returns early when it gets a null
     * activity.
     */
    public static class CouponHandler extends WeakReferenceHandler<CouponMoreActivity> {
        public CouponHandler(CouponMoreActivity activity) {
            super(activity);
        }

        @Override
        public void onMessage(CouponMoreActivity activity, Message message) {
            if (activity == null) {
                return;
            }
            if (message.what == MSG_LOAD_DONE) {
                activity.listView.setVisibility(View.VISIBLE);
                if (activity.loadingView != null) {
                    // The animation is stopped only if it is running, but the spinner is hidden in
                    // every case.
                    if (activity.loadingView.isAnimRunning()) {
                        activity.loadingView.stopRotationAnimation();
                    }
                    activity.loadingView.setVisibility(View.INVISIBLE);
                }
                // The shared list may be empty here when every load attempt failed.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

}
