/*
 * A tab item that inflates a layout holding a container, an icon and a title, and loads the icon
 * from a URL in the background. setIcon first makes sure a live image manager exists, then
 * requests a 14dp square bitmap that arrives through iconCallback. The callback saves the bitmap
 * in iconBitmap and shows it in iconIv, or clears both when loading fails. The icon is visible
 * only when the index passed to setIcon equals the index the tab was built with.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ResourceIds;
import app.imageloader.ImageLoadCallback;
import app.imageloader.ImageManager;
import app.imageloader.RequestCounter;

import app.ui.effect.DensityUtils;

public class SlidingTabSubView extends RelativeLayout {
	
	public static final String TAG = "SlidingTabSubView";
	public QRelativeLayout containerView;
	public QImageView iconIv;
	public TextView titleTv;
	/**
	 * Fixed by the constructor; setIcon compares its index argument against this value.
	 */
	public int selectedIndex = -1;
	
	public ImageManager requestManager;
	/**
	 * Holds the last bitmap the callback delivered, or null after a failed load; an empty URL does
	 * not reset it.
	 */
	public Bitmap iconBitmap = null;
	
	public SlidingTabSubView(Context context, int index) {
		super(context);
		selectedIndex = index;
		initViews();
	}

	private void initViews() {
		View.inflate(getContext(), ResourceIds.LayoutRes.tmps_feeds_tab_item_layout, this);
		containerView = (QRelativeLayout) findViewById(ResourceIds.IdRes.tv_tab_container);
		iconIv = (QImageView) findViewById(ResourceIds.IdRes.tv_tab_icon);
		titleTv = (TextView) findViewById(ResourceIds.IdRes.tv_tab_title);
	}
	
	public QRelativeLayout getContainerView() {
		return containerView;
	}
	
	public Bitmap getIconBitmap() {
		return iconBitmap;
	}
	
	public QImageView getIconIv() {
		return iconIv;
	}
	
	public TextView getTitleTv() {
		return titleTv;
	}
	
	/**
	 * The bitmap is requested even when the icon is hidden, so a tab built with index 2 and given
	 * setIcon(url, 0) still fills iconBitmap while iconIv stays gone.
	 */
	public void setIcon(String url, int index) {
		ensureLoader();
		try {
			if (!TextUtils.isEmpty(url)) {
				// The icon is only shown on the tab created for the given index
				if (this.selectedIndex == index) {
					iconIv.setVisibility(View.VISIBLE);
				} else {
					iconIv.setVisibility(View.GONE);
				}
				// The memory cache is skipped and failed loads are retried; any exception from
				// parsing or loading is only logged below.
				requestManager.load(Uri.parse(url))
							  .resize(DensityUtils.dp2px(getContext(), 14.0F), DensityUtils.dp2px(getContext(), 14.0F)).setFit()
							  .setNoFade(true).disableMemoryCache().setRetryOnFailure(true)
							  .into(iconCallback);
			} else {
				// Hides and blanks the view, but keeps any earlier bitmap in iconBitmap.
				iconIv.setVisibility(View.GONE);
				iconIv.setImageBitmap(null);
			}
		} catch (Exception e) {
			Log.e(TAG, "setIcon exception!");
		}
	}
	
	public void setTitleText(String text) {
		if (titleTv != null && text != null) {
			titleTv.setText(text);
		}
		
	}
	
	/**
	 * One callback instance serves every load, so a later result overwrites an earlier one; both
	 * failure callbacks clear the saved bitmap and the view the same way.
	 */
	public ImageLoadCallback iconCallback = new ImageLoadCallback() {

		@Override
		public void onBitmapFailed(Drawable drawable) {
			iconBitmap = null;
			if (iconIv != null) {
				iconIv.setImageBitmap(null);
			}
		}

		@Override
		public void onBitmapLoaded(Bitmap bitmap) {
			iconBitmap = bitmap;
			if (iconIv != null) {
				iconIv.setImageBitmap(bitmap);
			}
		}

		@Override
		public void onLoadFailed(Drawable drawable, int code) {
			iconBitmap = null;
			if (iconIv != null) {
				iconIv.setImageBitmap(null);
			}
		}

		@Override
		public void onPrepareLoad(Drawable drawable) {
		}
		
	};
	
	// Obtains a new loader when there is none yet or the current one was shut down
	private void ensureLoader(){
		ImageManager manager = requestManager;
		if (manager == null || manager.isShutdown) {
			requestManager = RequestCounter.getInstance().retain(0, getContext());
		}
	}
}
