/*
 * Builds a titled page with a given view pinned to the bottom and the content stretched between
 * the title bar and that view. The footer is added in the deprecated constructor, which the short
 * one delegates to. So it is already in pageView2 when onViewCreated sets the content's ABOVE rule
 * against the footer's id.
 */
package app.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 底部固定一个 View 的标题页面，内容位于标题栏和底部 View 之间。
 */
public class FooterPage extends StyledTitlePage {
	public static final int FOOTER_VIEW_ID = 1;
	public View footerView;

	public FooterPage(Context ctx, String titleText, View footerView) {
		// Passes null right text and listener, which hides the right title image.
		this(ctx, titleText, null, null, footerView);
	}

	@Override
	public void onViewCreated(View contentView) {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
		lp.addRule(RelativeLayout.BELOW, getTitleView().getId());
		if (null != footerView) {
			lp.addRule(RelativeLayout.ABOVE, this.footerView.getId());
		}
		pageView2.addView(contentView, lp);
	}

	public View getFooterView() {
		return footerView;
	}

	@Deprecated
	public FooterPage(Context ctx, String titleText, String rightText, View.OnClickListener rightClick, View footerView) {
		super(ctx, titleText, rightText, rightClick);
		this.footerView = footerView;
		// footerView must not be null here, since getId is called on it. An id-less footer gets
		// the fixed id 1 because a RelativeLayout ABOVE rule can only refer to a view that has an
		// id.
		if (footerView.getId() == View.NO_ID) {
			this.footerView.setId(FOOTER_VIEW_ID);
		}
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		pageView2.addView(this.footerView, lp);
	}
}
