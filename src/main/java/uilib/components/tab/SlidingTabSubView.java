/*
 * A tab item that inflates a layout with container, icon and title, and loads a remote icon into
 * it. setIcon gets an image manager from a shared counter when none exists or it is shut down,
 * shows the icon only when the given index equals this tab's index, and starts a 14 dp load into a
 * callback. The callback stores the loaded bitmap and sets it on the icon view, clearing both on
 * failure or clear. An empty URL hides the icon and clears its image.
 */
package uilib.components.tab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.effect.DensityUtils;
import app.imageloader.ImageLoadCallback;
import app.imageloader.ImageManager;
import app.imageloader.RequestCounter;
import app.config.ResourceIds;

import uilib.components.QImageView;
import uilib.components.QLinearLayout;

public class SlidingTabSubView extends RelativeLayout {
    public static final String TAG = "SlidingTabSubView";

    // 标签icon
    public QImageView iconView;
    // icon 相关的图片加载器 
    public ImageManager imageLoader;
    // 标签文字
    public TextView titleView;
    // tab容器
    public QLinearLayout containerView;

    /**
     * -1 until set by the constructor; setIcon compares it with the index it is given.
     */
    public int tabIndex = -1;

    public Bitmap iconBitmap = null;

    /**
     * One callback per view, so every load started by setIcon writes iconBitmap and the icon view.
     */
    public ImageLoadCallback iconCallback = new ImageLoadCallback() {
        @Override
        public void onLoadCleared(Drawable drawable, int index) {
            iconBitmap = null;

            if (getIconIv() != null) {
                getIconIv().setImageBitmap(null);
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            iconBitmap = bitmap;

            if (getIconIv() != null) {
                getIconIv().setImageBitmap(bitmap);
            }

        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            iconBitmap = null;

            if (getIconIv() != null) {
                getIconIv().setImageBitmap(null);
            }

        }
    };

    public SlidingTabSubView(Context context, int tabIndex) {
        super(context);
        this.tabIndex = tabIndex;
        // tabIndex is set before initViews so it is valid before any icon call.
        initViews();
    }

    /**
     * 创建子view
     */
    private void initViews() {
        inflate(getContext(), ResourceIds.LayoutRes.tmps_feeds_tab_item_layout1, this);
        containerView = (QLinearLayout) this.findViewById(ResourceIds.IdRes.tv_tab_container);
        iconView = (QImageView) this.findViewById(ResourceIds.IdRes.tv_tab_icon);
        titleView = (TextView) this.findViewById(ResourceIds.IdRes.tv_tab_title);
    }

    public QLinearLayout getContainerView() {
        return containerView;
    }

    public Bitmap getIconBitmap() {
        return this.iconBitmap;
    }

    public QImageView getIconIv() {
        return iconView;
    }

    public TextView getTitleTv() {
        return titleView;
    }

    private void ensureImageLoader() {
        // The manager is re-obtained when missing or when its isShutdown flag is set.
        if (imageLoader == null || imageLoader.isShutdown) {
            imageLoader = RequestCounter.getInstance().retain(0, getContext());
        }
    }

    /**
     * 设置标签的icon
     */
    public void setIcon(String iconUrl, int _tabIndex) {
        ensureImageLoader();

        try {
            if (!TextUtils.isEmpty(iconUrl)) {

                // Only visibility depends on the index; the image loads either way, so
                // getIconBitmap fills even for a hidden icon.
                if (tabIndex == _tabIndex) {
                    iconView.setVisibility(VISIBLE);
                } else {
                    iconView.setVisibility(GONE);
                }

                // The bitmap is resized to a 14 dp square, converted per screen density.
                imageLoader.load(Uri.parse(iconUrl))
                        .resize(DensityUtils.dpToPx(getContext(), 14f),
                                DensityUtils.dpToPx(getContext(), 14f)).setFit()
                        .setNoFade(true).disableMemoryCache().into(iconCallback);
            } else {
                // The view's image is cleared here, but iconBitmap keeps whatever the callback
                // last stored.
                iconView.setVisibility(GONE);
                iconView.setImageBitmap(null);
            }
        } catch (Exception e) {
            // Any exception is logged without its stack trace, leaving the visibility set so far.
            Log.e(TAG, "setIcon exception!");
        }
    }

    public void setTitleText(String titleText) {
        // A null title is ignored, so the previous text remains.
        if (titleView != null && titleText != null) {
            titleView.setText(titleText);
        }
    }

}
