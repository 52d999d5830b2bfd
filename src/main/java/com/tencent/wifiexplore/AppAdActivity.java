/*
 * Lists native ads in a RecyclerView, either app ads or coupon ads as chosen by an intent extra
 * that also sets the toolbar title. onCreate reads the ad type, app id and position id, then
 * loadAd requests ten ads while a loading spinner replaces the list. Results are appended to
 * adDataList and copied into the adapter, and a message to AdHandler hides the spinner and shows
 * the list. Failed loads are retried twice before the empty list is shown. Ads are resumed with
 * the activity and destroyed with it.
 */
package com.tencent.wifiexplore;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.ui.ImmersiveActivity;
import app.ui.binding.ActivityAppAdBinding;
import app.ui.binding.AppAdItemBinding;
import app.util.WeakReferenceHandler;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.tg.nativ.NativeADEventListener;
import com.qq.e.tg.nativ.NativeADUnifiedListener;
import com.qq.e.tg.nativ.NativeUnifiedAD;
import com.qq.e.tg.nativ.NativeUnifiedADData;
import com.tencent.ep.commonbase.api.Log;
import com.raltara.ui.view.TangramButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AppAdActivity extends ImmersiveActivity {

    /**
     * Ad type values read from the AD_TYPE_KEY extra. Any other value leaves the default toolbar
     * title and blank item button text.
     */
    public static final int AD_TYPE_COUPON = 0;
    public static final int AD_TYPE_APP = 1;
    public static final String TITLE_KEY = "KEY_TITLE";
    public static final String AD_TYPE_KEY = "KEY_AD_TYPE";
    public static final String AD_APP_ID_KEY = "KEY_AD_APP_ID";
    public static final String AD_POS_ID_KEY = "KEY_AD_POS_ID";


    public static final String TAG = AppAdActivity.class.getSimpleName();
    /**
     * Tells AdHandler that a load has finished, with or without ads.
     */
    public static final int MSG_AD_LOADED = 1000;

    public ActivityAppAdBinding binding;
    public AdItemAdapter adapter;
    public int adType;
    public String appId;
    public String posId;

    public final int adCount = 10;
    /**
     * retryCount starts at 0 and rises after each retried load. A run of failures therefore makes
     * at most three loadData calls: the first, one at retryCount 0 and one at 1. At 2 the list is
     * shown as it is.
     */
    public final int maxRetryCount = 2;
    public int retryCount = 0;
    /**
     * Ads are appended here on each load, and the adapter keeps its own copy. The field is set to
     * null on destroy so that late load results are dropped.
     */
    public List<NativeUnifiedADData> adDataList = new ArrayList<>();

    public View backButton;

    public AdHandler handler = new AdHandler(this);

    /**
     * UI changes after a load happen in onMessage. It returns early once the activity is missing
     * or destroyed.
     */
    public static class AdHandler extends WeakReferenceHandler<AppAdActivity> {

        public AdHandler(AppAdActivity appAdActivity) {
            super(appAdActivity);
        }

        @Override
        public void onMessage(AppAdActivity appAdActivity, Message msg) {
            if (appAdActivity == null || appAdActivity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case MSG_AD_LOADED:
                    appAdActivity.binding.list.setVisibility(View.VISIBLE);
                    if (appAdActivity.binding.tmpsAppsLoading != null) {
                        if (appAdActivity.binding.tmpsAppsLoading.isAnimRunning()) {
                            appAdActivity.binding.tmpsAppsLoading.stopRotationAnimation();
                        }
                        appAdActivity.binding.tmpsAppsLoading.setVisibility(View.INVISIBLE);
                    }
                    // Redraws the rows from the adapter's copy, which setItems already refreshed
                    // before the message was sent.
                    appAdActivity.adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAppAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pad the list by the left, right and bottom system window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.list, (view, windowInsetsCompat) -> {
            view.setPadding(windowInsetsCompat.getSystemWindowInsetLeft(), 0,
                windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());

            return windowInsetsCompat;
        });

        // The back control is found by its content description among the toolbar's views. If none
        // matches, no close handler is set.
        ArrayList<View> views = new ArrayList<>();
        binding.toolbar.findViewsWithText(views, getResources().getText(R.string.tmps_common_back_des),
            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (views.size() > 0) {
            backButton = views.get(0);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        binding.tmpsAppsLoading.setLoadingViewByType(5);

        // A missing type extra falls back to the coupon type. Missing id extras stay null and are
        // passed to the ad SDK as they are.
        adType = getIntent().getIntExtra(AD_TYPE_KEY, AD_TYPE_COUPON);
        appId = getIntent().getStringExtra(AD_APP_ID_KEY);
        posId = getIntent().getStringExtra(AD_POS_ID_KEY);

        if (adType == AD_TYPE_APP) {
            binding.toolbar.setTitle(R.string.app_ad_title);
        } else if (adType == AD_TYPE_COUPON) {
            binding.toolbar.setTitle(R.string.coupon_ad_title);
        }

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setHasFixedSize(true);
        adapter = new AdItemAdapter(adType, this);
        // Starts with the empty list; onADLoaded refills the adapter later.
        adapter.setItems(adDataList);
        binding.list.setAdapter(adapter);

        loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adDataList != null) {
            for (NativeUnifiedADData ad : adDataList) {
                ad.destroy();
            }
        }

        // Nulling the list makes onADLoaded skip ads that arrive after destruction.
        adDataList = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adDataList != null) {
            for (NativeUnifiedADData ad : adDataList) {
                ad.resume();
            }
        }
    }

    public NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // Appends the batch and copies the full list into the adapter. The message below is
            // sent even when the list is null, so the spinner stops either way.
            if (list != null && AppAdActivity.this.adDataList != null) {
                AppAdActivity.this.adDataList.addAll(list);
                AppAdActivity.this.adapter.setItems(AppAdActivity.this.adDataList);
            }

            handler.sendEmptyMessage(MSG_AD_LOADED);
        }

        @Override
        public void onNoAD(AdError adError) {
            // Once the retries are used up, sends the same message as a success so the spinner
            // stops over an empty list.
            if (retryCount < maxRetryCount) {
                loadAd();
                retryCount++;
            } else {
                handler.sendEmptyMessage(MSG_AD_LOADED);
            }
        }
    };

    private void loadAd() {
        // A new ad loader reporting to adListener is built for each attempt, and the pass-through
        // map is sent empty.
        NativeUnifiedAD mAdManager = new NativeUnifiedAD(this, appId, posId, adListener);
        LoadAdParams params = new LoadAdParams();
        HashMap<String, String> passThroughInfo = new HashMap<>(2);

        params.setPassThroughInfo(passThroughInfo);
        mAdManager.loadData(adCount, params);
        // The list stays hidden behind the spinner until AdHandler handles MSG_AD_LOADED.
        binding.tmpsAppsLoading.setVisibility(View.VISIBLE);
        binding.tmpsAppsLoading.startRotationAnimation();
        binding.list.setVisibility(View.INVISIBLE);
    }

    public static class AdItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int AD_ITEM_LAYOUT = R.layout.app_ad_item;

        public Context context;

        public int adType;
        public List<Object> items = new ArrayList<>();

        public AdItemAdapter(int adType, Context context) {
            this.context = context;
            this.adType = adType;
        }

        /**
         * Copies the given list instead of keeping it, so later changes to adDataList show only
         * after another setItems call.
         */
        public void setItems(List<?> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row shares one view type whose value is the layout resource id, which
            // onCreateViewHolder inflates directly.
            return AD_ITEM_LAYOUT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AdItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AdItemViewHolder itemHolder = (AdItemViewHolder) holder;
            // Rows hold only NativeUnifiedADData, as set from adDataList.
            final NativeUnifiedADData data = (NativeUnifiedADData) items.get(position);

            ImageLoader.with(holder.itemView).load(data.getIconUrl()).into(itemHolder.binding.icon);
            itemHolder.binding.title.setText(data.getTitle());
            itemHolder.binding.subtitle.setText(data.getDesc());
            if (adType == AD_TYPE_APP) {
                itemHolder.binding.button.setBtnText(context.getResources().getString(R.string.app_ad_item_action));
            } else if (adType == AD_TYPE_COUPON) {
                itemHolder.binding.button.setBtnText(context.getResources().getString(R.string.coupon_ad_item_action));
            } else {
                itemHolder.binding.button.setBtnText("");
            }

            // Registers the row's button as the clickable view of the ad inside adContainer,
            // passing 0 by 0 layout params.
            data.bindAdToView(holder.itemView.getContext(), itemHolder.binding.adContainer,
                new FrameLayout.LayoutParams(0, 0),
                Collections.singletonList(itemHolder.binding.button));

            itemHolder.binding.button.setBtnTextSize(14.0f);
            data.setNativeAdEventListener(new NativeADEventListener() {


                @Override
                public void onADExposed() {
                    Log.d(TAG, "Coupon onADExposed: " + data.getTitle());
                }

                @Override
                public void onADClicked() {

                }

                @Override
                public void onADError(AdError error) {
                    Log.d(TAG, "Coupon onADError " + "error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
                }

                @Override
                public void onADStatusChanged() {
                    // Status changes redraw the button, but refreshAppButton acts only for app
                    // ads.
                    refreshAppButton(itemHolder.binding.button, data);
                }
            });
        }


        private void refreshAppButton(TangramButton button, NativeUnifiedADData data) {
            if (!data.isAppAd()) { // 如果是非app类广告，不更新button状态
                return;
            }

            // 安装类广告的状态
            button.refreshButtonStatus(data.getAppStatus(), data);
        }
    }

    public static class AdItemViewHolder extends RecyclerView.ViewHolder {

        public AppAdItemBinding binding;

        public AdItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the row layout once per holder, so each bind reuses the same child views.
            binding = AppAdItemBinding.bind(itemView);
        }
    }
}
