/*
 * Builds a page with no title bar: content goes straight into its own PageView, which createView
 * returns. When the status bar is transparent, onViewCreated can place a banner of status-bar
 * height above the content, and it always lays a translucent strip over the top edge. Whether the
 * banner is built depends on bannerVisible at the moment onViewCreated runs. The remaining methods
 * recolor, show or hide those two views once they exist.
 */
package app.ui.page;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.core2.ResourceUtils;
import app.core2.TitleBar;
import uilib.components.QView;
import uilib.templates.PageView;

public class PlainPage extends TitleBar {
	public PageView pageView3;
	public Context context3;
	public QView bannerView;
	public View statusBarPadding;
	public int bannerColor;

	public boolean bannerVisible = true;

	/**
	 * 没有标题栏的页面，内容直接放在 {@link PageView} 中。
	 *
	 * @param ctx
	 */
	public PlainPage(Context ctx) {
		super(ctx);
		context3 = ctx;
		type = 3;
		this.pageView3 = new PageView(ctx);
		// Attached with 0, where TitleBarPage passes its title height.
		attach(pageView3, 0);
	}

	@Override
	public void onViewCreated(View contentView) {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
		if (ResourceUtils.transparentStatusBar && bannerVisible) {
			bannerView = new QView(context3);
			// The fixed id lets the content's BELOW rule refer to the banner.
			bannerView.setId(4321);
			RelativeLayout.LayoutParams bannerLayout = new RelativeLayout.LayoutParams(-1, ResourceUtils.getStatusBarHeight());
			pageView3.addView(bannerView,bannerLayout);
			lp.addRule(RelativeLayout.BELOW, bannerView.getId());
			setHeight(ResourceUtils.getStatusBarHeight());
		}

		pageView3.addView(contentView, lp);
		// The strip is added after the content, so it is drawn over the content's upper edge.
		// 0x3f000000 is black at about 25 percent alpha (63 of 255).
		if (ResourceUtils.transparentStatusBar) {
			statusBarPadding = new View(context3);
			statusBarPadding.setBackgroundColor(0x3f000000);
			RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					ResourceUtils.getStatusBarHeight());
			rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			pageView3.addView(statusBarPadding, rl);
		}
	}

	/**
	 * 替换颜色
	 *
	 * @param color
	 */
	public void setBannerColor(int color) {
		this.bannerColor = color;
		if (null != bannerView) {
			bannerView.setBackgroundColor(bannerColor);
		}
	}

	/**
	 * 替换颜色
	 *
	 * @param color
	 */
	public void setStatusBarPaddingColor(int color) {
		if (ResourceUtils.transparentStatusBar && null != statusBarPadding) {
			statusBarPadding.setBackgroundColor(color);
			// Recoloring also re-shows a strip that hideStatusBarPadding set to GONE.
			if (statusBarPadding.getVisibility() != View.VISIBLE) {
				statusBarPadding.setVisibility(View.VISIBLE);
			}
		}
	}

	public void hideStatusBarPadding() {
		if (ResourceUtils.transparentStatusBar && null != statusBarPadding) {
			if (statusBarPadding.getVisibility() != View.GONE) {
				statusBarPadding.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 动态显示StatusBar
	 */
	public void showStatusBarPadding() {
		if (ResourceUtils.transparentStatusBar && null != statusBarPadding) {
			if (statusBarPadding.getVisibility() != View.VISIBLE) {
				statusBarPadding.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		if (null != pageView) {
			pageView3.setDrawCallBackListener(pageView);
		}
	}

	@Override
	public View createView() {
		return pageView3;
	}

	public void setBannerVisible(boolean v){
		this.bannerVisible = v;
		// Before onViewCreated this only decides whether a banner gets built. Afterwards it
		// switches the existing banner between VISIBLE and GONE.
		if (null!= bannerView){
			if (bannerVisible){
				bannerView.setVisibility(View.VISIBLE);
			}else{
				bannerView.setVisibility(View.GONE);
			}
		}
	}
}
