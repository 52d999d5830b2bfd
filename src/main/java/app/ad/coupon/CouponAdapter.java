/*
 * Feeds a list of native ad items into an adapter-backed list, one coupon row per ad. getView
 * reuses a row's ViewHolder, fills its title, description and icon, sets the coupon button label,
 * and registers the ad against the row's container with the coupon bar as the clickable view. It
 * then attaches a fresh event listener, which logs events and reports clicks. On status changes,
 * the listener redraws the download button through refreshDownloadButton. The list passed to the
 * constructor is used directly, so count and items always reflect its current contents.
 */
package app.ad.coupon;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivik.base.utils.AdClickReporter;
import com.qq.e.comm.util.AdError;
import com.qq.e.tg.nativ.NativeADEventListener;
import com.qq.e.tg.nativ.NativeUnifiedADData;
import com.qq.e.tg.nativ.widget.NativeAdContainer;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.raltara.ui.view.TangramButton;

import app.ui.effect.DensityUtils;
import app.R2;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter{

    public static final String TAG = CouponAdapter.class.getSimpleName();
    public Context context;
    /**
     * Stored as given and never copied, so adding or removing items changes getCount and getItem
     * right away; the adapter is only redrawn when its owner calls notifyDataSetChanged.
     */
    public List<NativeUnifiedADData> ads;
    public CouponAdapter(Context context,List<NativeUnifiedADData> ads){
        this.context=context;
        this.ads=ads;
    }


    public static String getTag() {
        return TAG;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object getItem(int position) {
        return ads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view with no tag did not come from this method, so a new row and holder are
        // built for it instead of casting a missing tag.
        if(convertView==null||convertView.getTag()==null){
            viewHolder = new ViewHolder();
            // Inflated with a null root, so the layout's root gets no layout params from the
            // parent until the list attaches it.
            convertView=View.inflate(context, R2.layout.tmps_list_item_coupon,null);

            viewHolder.couponBar= (RelativeLayout) convertView.findViewById(R2.id.tmps_coupon_bar);
            viewHolder.title= (TextView) convertView.findViewById(R2.id.title);
            viewHolder.downloadButton= (TangramButton) convertView.findViewById(R2.id.download_btn);
            viewHolder.appDesc= (TextView) convertView.findViewById(R2.id.app_desc_tv);
            viewHolder.downloadCountText= (TextView) convertView.findViewById(R2.id.download_count_tv);
            viewHolder.appIcon= (ImageView) convertView.findViewById(R2.id.app_icon);
            viewHolder.adContainer= (NativeAdContainer) convertView.findViewById(R2.id.native_ad_container);
            viewHolder.appSizeText= (TextView) convertView.findViewById(R2.id.app_size_tv);
            // The holder stays on the view as its tag, so later calls skip all the findViewById
            // lookups for this row.
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        NativeUnifiedADData data=ads.get(position);

        // An empty title or description skips setText, so a recycled row keeps whatever text it
        // already showed.
        if (!TextUtils.isEmpty(data.getTitle())){
            viewHolder.title.setText(data.getTitle());
        }

        if (!TextUtils.isEmpty(data.getDesc())){
            viewHolder.appDesc.setText(data.getDesc());
        }

        // Prefers the icon URL and falls back to the main image URL. For example, an ad with no
        // icon URL but an image URL loads that image into the icon view.
        String imgUrl;
        if(TextUtils.isEmpty(data.getIconUrl())){
            imgUrl=data.getImgUrl();
        }else {
            imgUrl=data.getIconUrl();
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            // The image is fetched through the service registered for IPicasso, sized to a 58 dp
            // square, given 5 dp rounded corners and center-cropped into the icon.
            ServiceCenter.get(IPicasso.class)
                    .load(Uri.parse(imgUrl))
                    .resize(DensityUtils.dpToPx(context, 58.0F), DensityUtils.dpToPx(context, 58.0F))
                    .round(DensityUtils.dpToPx(context, 5.0F))
                    .centerCrop()
                    .into(viewHolder.appIcon);
        }
        //download button
        viewHolder.downloadButton.setBtnText(RaltaRaContext.getResources().getString(R2.string.tmps_btn_coupon_text));
        viewHolder.downloadButton.setBtnTextSize(14.0F);

        // Only the coupon bar goes into the clickable list passed to bindAdToView.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(viewHolder.couponBar);

        data.bindAdToView(context, viewHolder.adContainer, null, clickableViews);


        // Overwritten on every bind, so a listener from an earlier bind can see that this holder
        // now shows a different ad.
        viewHolder.boundData = data;
        // Each call sets a new listener on the ad, so the listener from an earlier bind of the
        // same ad no longer receives its events.
        bindEventListener(viewHolder, data);
        return convertView;
    }

    private void bindEventListener(final ViewHolder holder, final NativeUnifiedADData data) {
        data.setNativeAdEventListener(new NativeADEventListener() {

            @Override
            public void onADExposed() {
                Log.d(getTag(), "Coupon onADExposed: " + data.getTitle());
            }

            @Override
            public void onADClicked() {
                Log.d(getTag(), "Coupon onADClicked: " + data.getTitle());
                AdClickReporter.reportTangramClick("YOUR_AD_POSITION_ID");
            }

            @Override
            public void onADError(AdError error) {
                Log.d(getTag(), "Coupon onADError error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                // Uses the holder captured at bind time, and redraws that row's button only while
                // the row still shows this ad.
                if (holder.boundData == data) {
                    refreshDownloadButton(holder.downloadButton, data);
                }
            }

        });
    }

    /**
     * According to the ad data  to refresh the download button status.
     */
    public void refreshDownloadButton(TangramButton downloadBtn, NativeUnifiedADData mCurrentData) {
        // Ads that are not apps return here, so the button keeps the coupon label set in getView.
        if (!mCurrentData.isAppAd()) {
            return;
        }

        downloadBtn.refreshButtonStatus(mCurrentData.getAppStatus(), mCurrentData);
    }

    /**
     * An inner non-static class, so every holder also keeps a reference to its adapter.
     */
    public class ViewHolder{
        public RelativeLayout couponBar;
        public TextView title;
        public TextView appDesc;
        public TextView downloadCountText;
        public ImageView appIcon;
        public NativeAdContainer adContainer;
        public TextView appSizeText;
        public TangramButton downloadButton;
        public NativeUnifiedADData boundData;
    }
}
