/*
 * Title bar for a scrolling detail page that fades from transparent to a solid background as the
 * page scrolls. onScrollChanged feeds the scroll offset to two mappings. One blends the background
 * and swaps the two back-button images over offsets 0 to 23. The other keeps the title text
 * transparent up to 23 and fully opaque from 46. Back and close clicks are forwarded to the bound
 * DetailPageView as showLoading, so bindView must be called first for them to do anything.
 */
package feeds.market.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.R;

import callback.DetailPageView;

import app.ui.effect.DensityUtils;

public class WiFiSoftWareScollChangedTitleView extends RelativeLayout implements View.OnClickListener {

    public static final String TAG = WiFiSoftWareScollChangedTitleView.class.getSimpleName();

    public ImageView backButton = null;
    public TextView titleTextView = null;
    public ImageView whiteBackButton = null;
    public ImageView closeButton = null;

    public static final int TITLE_START_CHANGE_INTERVAL = 23;
    public static final int TITLE_END_CHANGE_INTERVAL = 46;
    public static final int COLOR_END_CHANGE_INTERVAL = 23;
    public static final int COLOR_START_CHANGE_INTERVAL = 0;

    public int whiteColor;
    public int blackColor;

    public DetailPageView callback;

    public WiFiSoftWareScollChangedTitleView(Context context) {
        super(context);
        initView(context);
    }

    public WiFiSoftWareScollChangedTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The title text starts at alpha 0 and updateBackground sets the offset-0 state, so the bar
     * looks right before the first scroll event.
     */
    private void initView(Context context) {
        PluginResUtil.getInstance().inflate(context, R.layout.tmps_layout_software_detail_title_view_for_wifi, this);
        titleTextView = (TextView) PluginResUtil.findView(this, R.id.title_tv);
        backButton = (ImageView) PluginResUtil.findView(this, R.id.ret_bt);
        whiteBackButton = (ImageView) PluginResUtil.findView(this, R.id.ret_bt_for_white);
        closeButton = (ImageView) PluginResUtil.findView(this, R.id.close_bt);
        backButton.setOnClickListener(this);
        titleTextView.setOnClickListener(this);
        whiteBackButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        whiteColor = PluginResUtil.getInstance().getPluginColor(R.color.tmps_feeds_white);
        blackColor = PluginResUtil.getInstance().getPluginColor(R.color.tmps_wifi_software_view_title_black);
        updateBackground();
        titleTextView.setTextColor(Color.argb(0, Color.red(blackColor), Color.green(blackColor), Color.blue(blackColor)));
    }

    private void updateBackground() {
        // A 1x1 bitmap filled with the plugin white color becomes a solid background whose alpha
        // can then be changed.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(whiteColor);
        Drawable drawable = DensityUtils.toDrawable(bitmap);
        setBackgroundDrawable(drawable);
        getBackground().setAlpha(0);
        backButton.getDrawable().setAlpha(255);
        whiteBackButton.getDrawable().setAlpha(0);
    }


    public void bindView(DetailPageView callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on the title text also reach here but match none of these ids, so they do
        // nothing.
        if (id == R.id.ret_bt || id == R.id.ret_bt_for_white || id == R.id.close_bt) {
            onBackClicked();
        }
    }

    public void onScrollChanged(int y) {
        Log.v(TAG, "onScrollChanged deltaY=" + y);
        updateAlphaOnScroll(y);
        updateTitleColor(y);
    }

    public void setShowConfigByHasVideo() {
        titleTextView.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        whiteBackButton.setVisibility(VISIBLE);
        closeButton.setVisibility(GONE);
    }

    private void updateTitleColor(int y) {
        float alpha = 1f;
        // Alpha is 0 for any y up to 23 and 1 for any y of 46 or more.
        if (y < TITLE_END_CHANGE_INTERVAL) {  //小于开始变化的2倍
            if (y > COLOR_END_CHANGE_INTERVAL) {  //大于切换临界值
                alpha = 1.0f * y / COLOR_END_CHANGE_INTERVAL;
            } else {
                alpha = 0.0f;
            }
        }
        titleTextView.setTextColor(Color.argb((int) (alpha * 255), Color.red(blackColor), Color.green(blackColor), Color.blue(blackColor)));
    }

    /**
     * Without a bound callback the click is ignored.
     */
    private void onBackClicked() {
        if (callback != null) {
            callback.showLoading();
        }
    }

    private void updateAlphaOnScroll(int y) {
        float alpha = 1f;
        // Example: y = 10 gives alpha 10/23 ≈ 0.435, so the background and whiteBackButton get
        // alpha 110 and backButton gets 144. Any y of 23 or more makes the background opaque and
        // hides backButton.
        if (y < (TITLE_START_CHANGE_INTERVAL)) {  //小于开始变化
            if (y > COLOR_START_CHANGE_INTERVAL) {  //大于切换临界值
                alpha = 1.0f * y / TITLE_START_CHANGE_INTERVAL; //设置背景透明度
            } else {
                alpha = 0.0f;
            }
        }
        getBackground().setAlpha((int) (alpha * 255));
        backButton.getDrawable().setAlpha((int) ((1.0 - alpha) * 255.0));
        whiteBackButton.getDrawable().setAlpha((int) (alpha * 255));
    }


    public void setTitleText(String title) {
        titleTextView.setText(title);
    }

}
