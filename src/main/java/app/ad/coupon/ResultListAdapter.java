/*
 * Builds the rows of a list from a shared list of ad items, choosing one of three card layouts
 * from each item's numeric type code: a video ad card with a speed-check animation, a
 * security-check card, and a card holding up to four app ads. getView finds the row type, inflates
 * a layout or reuses a recycled one through a holder stored as the view tag, and then hands off to
 * a bind or setup method for that card. The security card's progress comes from a ValueAnimator
 * supplied by the caller, and the two animation compositions are loaded once in the constructor
 * and shared by every video row. Ad event callbacks refresh each ad's download button when the
 * ad's status changes. Clicking the app card's tips area removes every app item from the shared
 * list and tells the list to redraw.
 */
package app.ad.coupon;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivik.base.utils.AdClickReporter;
import com.qq.e.comm.util.AdError;
import com.qq.e.tg.cfg.VideoOption;
import com.qq.e.tg.nativ.MediaView;
import com.qq.e.tg.nativ.NativeADEventListener;
import com.qq.e.tg.nativ.NativeADMediaListener;
import com.qq.e.tg.nativ.NativeUnifiedADData;
import com.qq.e.tg.nativ.widget.NativeAdContainer;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.raltara.anim.doraemon.AnimManager;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.raltara.ui.connectshow.widget.WiFiShowLoadingView;
import com.raltara.ui.page.WiFiConnectResultActivity;
import com.raltara.ui.view.TangramButton;

import app.animation.Composition;
import app.ui.effect.DensityUtils;

import wifi.connect.ui.R2;
import app.wifi.ui.model.AdGroupItem;
import app.wifi.ui.model.AdItem;
import app.wifi.ui.model.NativeAdItem;

import java.util.ArrayList;
import java.util.List;

import uilib.doraemon.DoraemonAnimationView;

/**
 * Each item's type code must match its concrete class, because the bind methods cast items to
 * NativeAdItem or AdGroupItem without checking.
 */
public class ResultListAdapter extends BaseAdapter {

    /**
     * The values 0 to 2 are the view type indices that BaseAdapter recycling expects. An item with
     * type VIEW_TYPE_INVALID falls to the default branch of getView, where nothing is inflated or
     * bound.
     */
    public static final int VIEW_TYPE_INVALID = -1;
    public static final int VIEW_TYPE_VIDEO = 0;
    public static final int VIEW_TYPE_SECURE = 1;
    public static final int VIEW_TYPE_APP = 2;
    /**
     * Used as the inflation context, as the context handed to bindAdToView, and as the context for
     * DensityUtils sizing.
     */
    public WiFiConnectResultActivity activity;
    /**
     * Held by reference rather than copied, so removeAppCards clears and refills the caller's own
     * list object.
     */
    public List<AdItem> items;
    /**
     * Either composition may be null if AnimManager has no animation under that name, and
     * bindVideoCard checks before using them.
     */
    public Composition loadingComposition;
    public Composition completeComposition;
    /**
     * Each call to startLoadingAnimation adds another update listener to this shared animator and
     * then starts it.
     */
    public ValueAnimator progressAnimator;

    public ResultListAdapter(WiFiConnectResultActivity activity, List<AdItem> items, ValueAnimator progressAnimator) {
        this.activity = activity;
        this.items = items;
        // Both compositions are looked up by name from the AnimManager singleton once per adapter,
        // not once per row.
        loadingComposition = AnimManager.getInstance().getAnimComposition("tmps_check_net_loading");
        completeComposition = AnimManager.getInstance().getAnimComposition("tmps_check_net_complete");
        this.progressAnimator = progressAnimator;
    }

    @Override
    public int getCount() {
        // Reads the live list size, so the count drops as soon as removeAppCards filters out the
        // app items.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the id is just the position, ids are not stable: when app cards are removed, the
        // rows after them get new ids.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three matches the three valid view types, 0, 1 and 2.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Item type code 1 maps to video, 2 to secure and 3 to app. For example, an item with type
        // 3 yields VIEW_TYPE_APP, which is 2. Any other code yields VIEW_TYPE_INVALID.
        switch (items.get(position).type) {
            case 1:
                return VIEW_TYPE_VIDEO;
            case 2:
                return VIEW_TYPE_SECURE;
            case 3:
                return VIEW_TYPE_APP;
            default:
                return VIEW_TYPE_INVALID;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                // A recycled view that carries a tag is reused with its cached holder. Otherwise
                // the video layout is inflated and each subview is looked up once and stored in a
                // new holder.
                VideoCardHolder vcHolder = null;
                if (convertView != null && convertView.getTag() != null) {
                    vcHolder = (VideoCardHolder) convertView.getTag();
                } else {
                    vcHolder = new VideoCardHolder();
                    convertView = View.inflate(activity, R2.layout.tmps_wifi_connect_result_list_item_video, null);
                    // The animation view is stored through the holder's setter, and later reads go
                    // through getAnimationView with the same holder.
                    vcHolder.setAnimationView(vcHolder, (DoraemonAnimationView)convertView.findViewById(R2.id.tmps_check_net_dora));
                    vcHolder.videoBar = convertView.findViewById(R2.id.tmps_video_bar);
                    vcHolder.mainTitle = convertView.findViewById(R2.id.net_check_speed_main_title);
                    vcHolder.subTitle = convertView.findViewById(R2.id.net_check_speed_sub_title);
                    vcHolder.mediaView = convertView.findViewById(R2.id.gdt_media_view);
                    vcHolder.logoImage = convertView.findViewById(R2.id.img_logo);
                    vcHolder.titleText = convertView.findViewById(R2.id.text_title);
                    vcHolder.downloadButton = convertView.findViewById(R2.id.btn_download);
                    vcHolder.ctaButton = convertView.findViewById(R2.id.btn_cta);
                    vcHolder.adContainer = convertView.findViewById(R2.id.native_ad_container);
                    convertView.setTag(vcHolder);
                }
                // Binding runs on every call, for fresh and recycled views alike, so a reused row
                // always shows the item at the current position.
                bindVideoCard(position, convertView, vcHolder);
                break;

            case VIEW_TYPE_SECURE:
                // The secure card is built and set up only when convertView is null. A recycled
                // view is returned as it is, with no rebinding, so it keeps the state and
                // listeners it was given when first created.
                SecureCardHolder scHolder = null;
                if (convertView == null) {
                    scHolder = new SecureCardHolder();
                    convertView = View.inflate(activity, R2.layout.tmps_wifi_connect_result_list_item_secure, null);
                    scHolder.loadingView = convertView.findViewById(R2.id.tmps_secure_card_loading);
                    scHolder.monitorCompleteLayout = convertView.findViewById(R2.id.tmps_wifi_check_monitor_complete);
                    scHolder.monitorCheckingText = convertView.findViewById(R2.id.tmps_wifi_monitor_checking);
                    scHolder.fishingCompleteLayout = convertView.findViewById(R2.id.tmps_wifi_check_fishing_complete);
                    scHolder.fishingCheckingText = convertView.findViewById(R2.id.tmps_wifi_fishing_checking);
                    convertView.setTag(scHolder);
                    // Setup runs once for each freshly inflated secure view, and each run starts
                    // the shared progress animator.
                    setupSecureCard(scHolder);
                }
                break;

            case VIEW_TYPE_APP:
                // Uses the same tag-based reuse as the video card.
                AppCardHolder acHolder = null;
                if (convertView != null && convertView.getTag() != null) {
                    acHolder = (AppCardHolder) convertView.getTag();
                } else {
                    acHolder = new AppCardHolder();
                    convertView = View.inflate(activity, R2.layout.tmps_wifi_connect_result_list_item_app_recom, null);
                    acHolder.adTipsLayout = convertView.findViewById(R2.id.tmps_app_card_ad_tips);
                    acHolder.appIcon1 = convertView.findViewById(R2.id.tangram_app_icon1);
                    acHolder.appName1 = convertView.findViewById(R2.id.tangram_app_name1);
                    acHolder.appDownloadButton1 = convertView.findViewById(R2.id.btn_tangram_app1_download);
                    acHolder.appIcon2 = convertView.findViewById(R2.id.tangram_app_icon2);
                    acHolder.appName2 = convertView.findViewById(R2.id.tangram_app_name2);
                    acHolder.appDownloadButton2 = convertView.findViewById(R2.id.btn_tangram_app2_download);
                    acHolder.appIcon3 = convertView.findViewById(R2.id.tangram_app_icon3);
                    acHolder.appName3 = convertView.findViewById(R2.id.tangram_app_name3);
                    acHolder.appDownloadButton3 = convertView.findViewById(R2.id.btn_tangram_app3_download);
                    acHolder.appIcon4 = convertView.findViewById(R2.id.tangram_app_icon4);
                    acHolder.appName4 = convertView.findViewById(R2.id.tangram_app_name4);
                    acHolder.appDownloadButton4 = convertView.findViewById(R2.id.btn_tangram_app4_download);
                    acHolder.adContainer1 = convertView.findViewById(R2.id.native_ad_apps_container1);
                    acHolder.adContainer2 = convertView.findViewById(R2.id.native_ad_apps_container2);
                    acHolder.adContainer3 = convertView.findViewById(R2.id.native_ad_apps_container3);
                    acHolder.adContainer4 = convertView.findViewById(R2.id.native_ad_apps_container4);
                    acHolder.appLayout1 = convertView.findViewById(R2.id.tangram_app1);
                    acHolder.appLayout2 = convertView.findViewById(R2.id.tangram_app2);
                    acHolder.appLayout3 = convertView.findViewById(R2.id.tangram_app3);
                    acHolder.appLayout4 = convertView.findViewById(R2.id.tangram_app4);
                    convertView.setTag(acHolder);
                }
                bindAppCards(position, convertView, acHolder);
                break;

            default:
                break;
        }
        // For VIEW_TYPE_INVALID, and for a recycled secure view, this is the convertView that was
        // passed in.
        return convertView;
    }

    /**
     * Runs in two phases. The shared animator drives the monitor-check display and starts and
     * finishes the loading view. Once the loading view reports that it has finished, the
     * fishing-check result is revealed.
     */
    private void setupSecureCard(final SecureCardHolder holder) {
        startLoadingAnimation(holder);

        holder.loadingView.setOnFinishLoadListen(new WiFiShowLoadingView.FinishLoadListener() {
            @Override
            public void onFinish() {
                holder.fishingCompleteLayout.setVisibility(View.VISIBLE);
                holder.fishingCheckingText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Casts the item to NativeAdItem. When its ad data is null, nothing on the card is bound.
     * Otherwise, in order, it registers the video bar as the ad's clickable area, loads the logo,
     * sets the title and button label, picks the speed-check state and animation, sets the media
     * view's visibility, attaches listeners, and finally refreshes the download button.
     */
    private void bindVideoCard(final int position, View view, VideoCardHolder holder) {
        NativeAdItem nativeitem = (NativeAdItem)items.get(position);
        NativeUnifiedADData mNativeAd = nativeitem.getAdData();
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(holder.videoBar);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        // This is the same view id that the holder caches as logoImage.
        ImageView logo = view.findViewById(R2.id.img_logo);
        if (mNativeAd != null) {
            mNativeAd.bindAdToView(activity, holder.adContainer, params, clickableViews);
            String text;
            // Uses the icon URL when present and falls back to the main image URL. If both are
            // empty, no load is started and the logo keeps whatever image it already had.
            if (TextUtils.isEmpty(mNativeAd.getIconUrl())) {
                text = mNativeAd.getImgUrl();
            } else {
                text = mNativeAd.getIconUrl();
            }

            if (!TextUtils.isEmpty(text)) {
                // The image loader comes from ServiceCenter. The image is resized to a square of
                // DensityUtils.dp(24), corner-rounded by DensityUtils.dp(3), and center-cropped.
                ServiceCenter.get(IPicasso.class)
                        .load(Uri.parse(text))
                        .resize(DensityUtils.dp(activity, 24), DensityUtils.dp(activity,24))
                        .round(DensityUtils.dp(activity, 3))
                        .centerCrop()
                        .into(logo);
            }

            holder.titleText.setText(mNativeAd.getTitle());
            // This sets the default label. For app ads, refreshAppButton then passes the current
            // status to the button.
            holder.downloadButton.setBtnText(RaltaRaContext.getResources().getString(R2.string.tmps_btn_app_status_download));

            // When speed text is present, the formatted result title, the finish subtitle and a
            // one-shot completion animation are shown. When it is absent, the loading animation
            // loops instead.
            if (!TextUtils.isEmpty(nativeitem.getSpeedText())) {
                // The speed text is substituted into the resource's format template.
                String title = String.format(RaltaRaContext.getResources().getString(R2.string.tmps_net_speed_check_res_title), nativeitem.getSpeedText());
                holder.mainTitle.setText(title);
                holder.subTitle.setText(R2.string.tmps_net_speed_check_finish);
                if (completeComposition != null) {
                    holder.getAnimationView(holder).setComposition(completeComposition);
                    // Playback is capped three frames before the composition's end frame. For
                    // example, an end frame of 60 gives a max frame of 57. With looping off, the
                    // animation plays once and stops there.
                    long frames = completeComposition.getEndFrame();
                    holder.getAnimationView(holder).setMaxFrame((int)(frames - 3));
                    holder.getAnimationView(holder).loop(false);
                    holder.getAnimationView(holder).playAnimation();
                }
            } else {
                if (loadingComposition != null) {
                    holder.getAnimationView(holder).setComposition(loadingComposition);
                    holder.getAnimationView(holder).loop(true);
                    holder.getAnimationView(holder).playAnimation();
                }
            }

            // Only pattern type 2 shows the media view, matching the check in bindVideoAdListener
            // that binds video only for that type. INVISIBLE still takes layout space, unlike
            // GONE.
            if (mNativeAd.getAdPatternType() == 2) {
                holder.mediaView.setVisibility(View.VISIBLE);
            } else {
                holder.mediaView.setVisibility(View.INVISIBLE);
            }
            // Listeners are attached before the first refresh, so later status changes keep the
            // button current after this initial state.
            bindVideoAdListener(holder, mNativeAd);

            refreshAppButton(holder.downloadButton, mNativeAd);
        }
    }

    /**
     * Log tag for every message in this adapter.
     */
    public static final String TAG = ResultListAdapter.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    // Animated value phases: below 1 loading, 1 to 2 monitor check done, 2 and above finished
    private void startLoadingAnimation(final SecureCardHolder holder) {
        // No listener is removed anywhere in this adapter, so every secure view that gets set up
        // leaves its own listener on the shared animator.
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // These flags are local to each listener. They make startLoading and finishLoading run
            // only once, even though updates arrive every frame. The middle phase has no flag and
            // sets the same visibility again on each frame in range.
            public boolean started = false;
            public boolean finished = false;
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This cast assumes the animator produces Float values, as one built with ofFloat
                // does. Any other value type throws ClassCastException.
                float val = (float)animation.getAnimatedValue();
                if (val < 1.0f) {
                    if (!started) {
                        started = true;
                        holder.loadingView.startLoading();
                    }
                } else if (val >= 1.0f && val < 2.0f ) {
                    holder.monitorCheckingText.setVisibility(View.GONE);
                    holder.monitorCompleteLayout.setVisibility(View.VISIBLE);
                } else if (val >= 2.0f) {
                    if (!finished) {
                        finished = true;
                        holder.loadingView.finishLoading();
                    }
                }
            }
        });
        // The animator is started here rather than by the caller, so creating a secure view is
        // what kicks off the progress sequence.
        progressAnimator.start();
    }

    /**
     * Fills the four app slots in order from the group's ad list: index 0 goes to slot 1, up to
     * index 3 for slot 4. Ads beyond four are ignored. When there are fewer ads, the remaining
     * slots are left untouched, and null entries skip their slot.
     */
    private void bindAppCards(final int position, View view, AppCardHolder holder) {
        // The click listener is replaced on every bind, so each recycled view holds only the
        // latest one.
        holder.adTipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be cleared before dismissing, because removeAppCards returns early
                // while it is true.
                appCardDismissable = false;
                dismissAppCards(ResultListAdapter.this);
            }
        });
        AdGroupItem groupItem = (AdGroupItem) items.get(position);
        List<NativeUnifiedADData> nativeAds = groupItem.getAdList();
        // With a null list, only the tips click handler is bound.
        if (nativeAds == null) {
            return;
        }
        if (nativeAds.size() >= 1) {
            NativeUnifiedADData mNativeAd = nativeAds.get(0);
            // App icons use the same URL fallback as the video logo, but at 56 dp square with 5 dp
            // rounding.
            ImageView logo = view.findViewById(R2.id.tangram_app_icon1);
            if (mNativeAd != null) {
                String text;
                if (TextUtils.isEmpty(mNativeAd.getIconUrl())) {
                    text = mNativeAd.getImgUrl();
                } else {
                    text = mNativeAd.getIconUrl();
                }

                if (!TextUtils.isEmpty(text)) {
                    ServiceCenter.get(IPicasso.class)
                            .load(Uri.parse(text))
                            .resize(DensityUtils.dp(activity, 56), DensityUtils.dp(activity,56))
                            .round(DensityUtils.dp(activity, 5))
                            .centerCrop()
                            .into(logo);
                }

                holder.appName1.setText(mNativeAd.getTitle());

                // The whole app layout is registered as the ad's clickable area inside its own
                // container.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(holder.appLayout1);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                mNativeAd.bindAdToView(activity, holder.adContainer1, params, clickableViews);
                // The event listener is set before the first refresh, so later status callbacks
                // keep the same button up to date.
                bindAppButtonListener(holder.appDownloadButton1, mNativeAd);
                refreshAppButton(holder.appDownloadButton1, mNativeAd);
            }
        }

        // The second slot needs at least two ads and uses index 1.
        if (nativeAds.size() >= 2) {
            NativeUnifiedADData mNativeAd = nativeAds.get(1);
            ImageView logo = view.findViewById(R2.id.tangram_app_icon2);
            if (mNativeAd != null) {
                String text;
                if (TextUtils.isEmpty(mNativeAd.getIconUrl())) {
                    text = mNativeAd.getImgUrl();
                } else {
                    text = mNativeAd.getIconUrl();
                }

                if (!TextUtils.isEmpty(text)) {
                    ServiceCenter.get(IPicasso.class)
                            .load(Uri.parse(text))
                            .resize(DensityUtils.dp(activity, 56), DensityUtils.dp(activity,56))
                            .round(DensityUtils.dp(activity, 5))
                            .centerCrop()
                            .into(logo);
                }

                holder.appName2.setText(mNativeAd.getTitle());

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(holder.appLayout2);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                mNativeAd.bindAdToView(activity, holder.adContainer2, params, clickableViews);
                bindAppButtonListener(holder.appDownloadButton2, mNativeAd);
                refreshAppButton(holder.appDownloadButton2, mNativeAd);
            }
        }

        // The third slot uses index 2.
        if (nativeAds.size() >= 3) {
            NativeUnifiedADData mNativeAd = nativeAds.get(2);
            ImageView logo = view.findViewById(R2.id.tangram_app_icon3);
            if (mNativeAd != null) {
                String text;
                if (TextUtils.isEmpty(mNativeAd.getIconUrl())) {
                    text = mNativeAd.getImgUrl();
                } else {
                    text = mNativeAd.getIconUrl();
                }

                if (!TextUtils.isEmpty(text)) {
                    ServiceCenter.get(IPicasso.class)
                            .load(Uri.parse(text))
                            .resize(DensityUtils.dp(activity, 56), DensityUtils.dp(activity,56))
                            .round(DensityUtils.dp(activity, 5))
                            .centerCrop()
                            .into(logo);
                }

                holder.appName3.setText(mNativeAd.getTitle());
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(holder.appLayout3);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                mNativeAd.bindAdToView(activity, holder.adContainer3, params, clickableViews);
                bindAppButtonListener(holder.appDownloadButton3, mNativeAd);
                refreshAppButton(holder.appDownloadButton3, mNativeAd);
            }
        }

        // The fourth slot uses index 3 and is the last one filled.
        if (nativeAds.size() >= 4) {
            NativeUnifiedADData mNativeAd = nativeAds.get(3);
            ImageView logo = view.findViewById(R2.id.tangram_app_icon4);
            if (mNativeAd != null) {
                String text;
                if (TextUtils.isEmpty(mNativeAd.getIconUrl())) {
                    text = mNativeAd.getImgUrl();
                } else {
                    text = mNativeAd.getIconUrl();
                }

                if (!TextUtils.isEmpty(text)) {
                    ServiceCenter.get(IPicasso.class)
                            .load(Uri.parse(text))
                            .resize(DensityUtils.dp(activity, 56), DensityUtils.dp(activity,56))
                            .round(DensityUtils.dp(activity, 5))
                            .centerCrop()
                            .into(logo);
                }

                holder.appName4.setText(mNativeAd.getTitle());
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(holder.appLayout4);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                mNativeAd.bindAdToView(activity, holder.adContainer4, params, clickableViews);
                bindAppButtonListener(holder.appDownloadButton4, mNativeAd);
                refreshAppButton(holder.appDownloadButton4, mNativeAd);
            }
        }
    }

    /**
     * Static entry point used by the tips click handler. It has an effect only once
     * appCardDismissable is false.
     */
    public static void dismissAppCards(ResultListAdapter adapter) {
        adapter.removeAppCards();
    }

    /**
     * Starts true, and the only assignment in this adapter sets it to false, in the tips click
     * handler. Once cleared, it stays false.
     */
    public boolean appCardDismissable = true;

    /**
     * Keeps every item whose type is not 3, in its original order. For example, items with types
     * 1, 2, 3 become 1, 2.
     */
    private void removeAppCards() {
        if (appCardDismissable) {
            return;
        }
        // Filtering into a new list first avoids changing items while iterating over it. Clearing
        // and refilling keeps the same list object that the caller shares.
        List<AdItem> newItems = new ArrayList<>();
        for (AdItem i : items) {
            if (i.type != 3) {
                newItems.add(i);
            }
        }
        items.clear();
        items.addAll(newItems);
        // Makes the list query getCount and getView again, so the removed rows disappear.
        ResultListAdapter.this.notifyDataSetChanged();
    }

    /**
     * Attaches the ad's event listener, which logs, reports clicks and refreshes the download
     * button on status changes. For pattern type 2, it also binds the media view with the options
     * from createVideoOption.
     */
    private void bindVideoAdListener(final VideoCardHolder holder, final NativeUnifiedADData mNativeAd) {
        mNativeAd.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d(getTag(), "video onADExposed: " + mNativeAd.getTitle());
            }

            @Override
            public void onADClicked() {
                Log.d(getTag(), "video onADClicked: " + mNativeAd.getTitle());
                // The click is reported under the video position identifier string. The app
                // listener reports under its own identifier.
                AdClickReporter.reportTangramClick("YOUR_VIDEO_AD_POS_ID");
            }

            @Override
            public void onADError(AdError error) {
                Log.d(getTag(), "onADError video error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                // Re-reads getAppStatus, so the download button follows the ad's current state.
                refreshAppButton(holder.downloadButton, mNativeAd);
            }
        });

        if (mNativeAd.getAdPatternType() == 2) {
            VideoOption videoOption = createVideoOption();
            // Every media callback only writes a debug log.
            mNativeAd.bindMediaView(holder.mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    Log.d(getTag(), "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.d(getTag(), "onVideoLoading: ");
                }

                @Override
                public void onVideoReady() {
                    Log.d(getTag(), "onVideoReady: duration:" + mNativeAd.getVideoDuration());
                }

                @Override
                public void onVideoStart() {
                    Log.d(getTag(), "onVideoStart: duration:" + mNativeAd.getVideoDuration());
                }

                @Override
                public void onVideoPause() {
                    Log.d(getTag(), "onVideoPause: ");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d(getTag(), "onVideoCompleted: ");
                }

                @Override
                public void onVideoClicked() {
                    Log.d(getTag(), "onVideoClicked");
                }

                @Override
                public void onVideoError(AdError error) {
                    Log.d(getTag(), "onVideoError: ");
                }

                @Override
                public void onVideoStop() {
                    Log.d(getTag(), "onVideoStop");
                }

                @Override
                public void onVideoResume() {
                    Log.d(getTag(), "onVideoResume: ");
                }

                @Override
                public void onVideoLoaded(int i) {
                    Log.d(getTag(), "onVideoLoaded: " + i);
                }
            });
        }
    }

    /**
     * Builds a new option object on each call: muted auto-play with policy value 1, a cover image,
     * no progress bar, the detail page enabled, and user control disabled.
     */
    public static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(false);
        builder.setEnableDetailPage(true);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    /**
     * Listens on the same ad events as the video listener, but reports clicks under the app
     * position identifier and refreshes the given slot's button.
     */
    private void bindAppButtonListener(final TangramButton button, final NativeUnifiedADData mNativeAd) {
        mNativeAd.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d(getTag(), "app onADExposed: " + mNativeAd.getTitle());
            }

            @Override
            public void onADClicked() {
                Log.d(getTag(), "app onADClicked: " + mNativeAd.getTitle());
                AdClickReporter.reportTangramClick("YOUR_APP_AD_POS_ID");
            }

            @Override
            public void onADError(AdError error) {
                Log.d(getTag(), "onADError error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                refreshAppButton(button, mNativeAd);
            }
        });
    }

    /**
     * View cache stored as a video row's tag. As a non-static inner class, it holds a reference to
     * the adapter.
     */
    public class VideoCardHolder {
        public DoraemonAnimationView animationView;
        /**
         * Returns the animation view of the holder passed in, not necessarily this one. Callers
         * pass the same holder they call it on.
         */
        public DoraemonAnimationView getAnimationView(VideoCardHolder holder) {
            return holder.animationView;
        }
        public DoraemonAnimationView setAnimationView(VideoCardHolder holder, DoraemonAnimationView view) {
            holder.animationView = view;
            return view;
        }
        public RelativeLayout videoBar;
        public TextView mainTitle;
        public TextView subTitle;
        public MediaView mediaView;
        public ImageView logoImage;
        public TextView titleText;
        public TangramButton downloadButton;
        public TangramButton ctaButton;
        public NativeAdContainer adContainer;
    }

    /**
     * View cache for a secure row. It is read only by setupSecureCard and its listeners.
     */
    public class SecureCardHolder {
        public WiFiShowLoadingView loadingView;
        public RelativeLayout monitorCompleteLayout;
        public TextView monitorCheckingText;
        public RelativeLayout fishingCompleteLayout;
        public TextView fishingCheckingText;
    }

    /**
     * Four parallel slots whose numbered fields line up with ad list indices 0 to 3.
     */
    public class AppCardHolder {
        public RelativeLayout adTipsLayout;

        public ImageView appIcon1;
        public TextView appName1;
        public TangramButton appDownloadButton1;
        public ImageView appIcon2;
        public TextView appName2;
        public TangramButton appDownloadButton2;
        public ImageView appIcon3;
        public TextView appName3;
        public TangramButton appDownloadButton3;
        public ImageView appIcon4;
        public TextView appName4;
        public TangramButton appDownloadButton4;
        public NativeAdContainer adContainer1;
        public NativeAdContainer adContainer2;
        public NativeAdContainer adContainer3;
        public NativeAdContainer adContainer4;
        public RelativeLayout appLayout1;
        public RelativeLayout appLayout2;
        public RelativeLayout appLayout3;
        public RelativeLayout appLayout4;
    }

    /**
     * Non-app ads leave the button as it is. For app ads, the current status and the ad itself are
     * passed to the button to redraw.
     */
    public void refreshAppButton(TangramButton btn, NativeUnifiedADData mNativeAd) {
        if (!mNativeAd.isAppAd()) {
            return;
        }
        btn.refreshButtonStatus(mNativeAd.getAppStatus(), mNativeAd);
    }
}
