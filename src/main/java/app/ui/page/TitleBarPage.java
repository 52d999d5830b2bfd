/*
 * Base for pages that put a QTitleView at the top of a PageView and hold one tracked content view
 * beneath it. The constructor builds and attaches the page view and adds the title; under a
 * transparent status bar it also pads the page and overlays a translucent strip. onAttach then
 * installs a back handler that finishes the activity, unless setLeftBackListener ran first.
 * onContentAdded and setCenteredContentView each remove the previous content, so contentView
 * always names the only one. The left and right image setters wrap plain drawables in a
 * pressed/focused state list.
 */
package app.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.config.ResourceIds;
import app.core2.ResourceUtils;
import app.core2.TitleBar;
import uilib.components.QTipsInfoView;
import uilib.components.title.QTitleView;
import uilib.templates.PageView;

/**
 * 带标题栏的页面基类，内容放在 {@link PageView} 中。
 */
@Deprecated
public abstract class TitleBarPage extends TitleBar {
	public PageView pageView2;
	public QTitleView titleView;
	public View contentView;
	public View statusBarPadding;

	/**
	 * Both are pixel heights kept by isLayoutHeightStable. A value of 0 in initialHeight means no
	 * baseline has been recorded yet.
	 */
	public int initialHeight=0;
	public int currentHeight=0;

	public static final int ALIGN_LEFT = 0;

	public static final int ALIGN_CENTER = 1;

	public static final float PADDING_DP = 4f;

	public QTipsInfoView tipsView;

	/**
	 * Set by setLeftBackListener. When it is true, onAttach leaves the caller's back handler in
	 * place.
	 */
	public boolean leftBackSet;
	public static final float ICON_SIZE_DP = 20;

	public TitleBarPage(Context ctx, String titleText){
		this(ctx,titleText,null,null);
	}

	/**
	 * 设置界面左上角返回按钮的图标属性。
	 */
	public void setLeftImageEnabled(boolean enabled){
		if (!enabled){
			getTitleView().setLeftImageDrawable(null);
		}
	}

	/**
	 * 设置界面左上角返回按钮的图标属性。
	 *
	 * @param right
	 */
	public void setLeftImage(Drawable right){
		// A StateListDrawable is used as-is. Any other drawable becomes the default state, and a
		// copy layered over the title-bar background shape is shown while pressed or focused.
		if ((right instanceof StateListDrawable) && (right instanceof StateListDrawable)){
			getTitleView().setLeftImageDrawable(right);
		}else{
			Drawable bgShape = ResourceUtils.loadDrawable(context, ResourceIds.DrawableRes2.tmps_titlebar_bg_shape);
			LayerDrawable focsedLayer = new LayerDrawable(new Drawable[]{bgShape,right});
            StateListDrawable bgDrawable = createStateDrawable(right,focsedLayer,focsedLayer);
			getTitleView().setLeftImageDrawable(bgDrawable);
		}
	}

	/**
	 * 设置界面左上角返回按钮的图标属性。
	 *
	 * @param resId
	 */
	public void setLeftImageResource(int resId){
		setLeftImage(ResourceUtils.getDrawable(context, resId));
	}

	/**
	 * 设置标题中的文字颜色样式。
	 * @param styleName
	 */
	@Deprecated
	public void setTitleStyle2(String styleName){
		getTitleView ().setTitleStyle(styleName);
	}

	/**
	 * @param resId
	 */
	public void setRightImageResource(int resId){
		setRightImage(ResourceUtils.getDrawable(context, resId));
	}

	@Deprecated
	public void onNavigationChanged(int navigationResId, String navigationText){

	}

	public int getTitleHeight(){
		Resources res = ResourceUtils.getResources (context);
		// Pixel height of the title bar, read from resources. The constructor passes it to attach.
		return res.getDimensionPixelSize (ResourceIds.DimenRes.tmps_uilib_template_title_height);
	}

	public QTitleView getTitleView(){
		return titleView;
	}

	public void hideStatusBarPadding(){
		if (ResourceUtils.transparentStatusBar && null!=statusBarPadding){
			if (statusBarPadding.getVisibility()!=View.GONE){
				statusBarPadding.setVisibility(View.GONE);
			}
		}
	}

	public boolean isLayoutHeightStable() {
		//by default, if the height is unchanged, we consider
		//it as the layout size is not change.
		currentHeight = pageView2.getHeight();
		// The first call that sees a non-zero height records the baseline. For example, heights
		// 1200 then 1200 return true, and a later 800 returns false. A zero height on the first
		// call leaves the baseline unset, so the next call records again.
		if (0==initialHeight){
			initialHeight = pageView2.getHeight();
		}
		return currentHeight==initialHeight;
	}

	public void pausePageInit(){
		pageView2.setPageInitDone(false);
	}

	public void resumePageInit(){
		pageView2.setPageInitDone(true);
	}

	@Deprecated
	public void onTitleChanged(String titleText){
	}

	/**
	 * 动态显示StatusBar
	 */
	public void showStatusBarPadding(){
		if (ResourceUtils.transparentStatusBar && null!=statusBarPadding){
			if (statusBarPadding.getVisibility()!=View.VISIBLE){
				statusBarPadding.setVisibility(View.VISIBLE);
			}
		}
	}

	@Deprecated
	public TitleBarPage(Context ctx, String titleText, String rightText, View.OnClickListener rightButtonClickListener){
		super(ctx);
		type = 1;
		this.pageView2 = new PageView(ctx);
		// A null title becomes the empty string, so name and the title text are never null.
		if (null==titleText){
			titleText ="";
		}
		this.name = titleText;
		pageView2.setBackgroundColor(ResourceUtils.getColor(ctx, ResourceIds.ColorRes.tmps_body_bg));
		int titleHeight  = getTitleHeight();
		attach(pageView2, titleHeight);
		this.titleView = new QTitleView(ctx);
		getTitleView().setId(ResourceIds.IdRes.tmps_mTitleView);
		RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams (
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		pageView2.addView(getTitleView(), titleLp);
		if (ResourceUtils.transparentStatusBar){
			getTitleView().fitTransparentStatusBar(true);
			// Under a transparent status bar the title adapts to it, and the page gets top padding
			// equal to the status bar height.
			super.setPadding(0,ResourceUtils.getStatusBarHeight(),0,0);
		}
		getTitleView().setTitleText(titleText);
		getTitleView().setRightImage1OnClickListener(rightButtonClickListener);
		// Only whether rightText is null matters: null clears the right image, any string leaves
		// it, and the text itself is not otherwise used.
		setTitleHasText(rightText);
		if (ResourceUtils.transparentStatusBar){
			statusBarPadding = new View(context);
			statusBarPadding.setBackgroundColor(0x3f000000);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					ResourceUtils.getStatusBarHeight());
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			// Added last in the constructor, so the 0x3f000000 strip lies over the title's top
			// edge. Content added later is appended after it.
			pageView2.addView(statusBarPadding, lp);
		}
	}

	public void setLeftBackListener(View.OnClickListener onClickListener){
		leftBackSet = true;
		getTitleView().setLeftBackOnClickListener(onClickListener);
	}

	@Deprecated
	public void onPageResume(){}

	@Deprecated
	public void onLeftImageChanged(Drawable left){

	}

	@Deprecated
	public void onTitleViewChanged(View view){

	}

	@Deprecated
	public String getPageName(){
		return "";
	}

	public void setContentVisibility(int visibility){
		if (null!=contentView){
			contentView.setVisibility(visibility);
		}
	}

	public void setTitleBarBackground(int color){
		ColorDrawable colorDrawable = new ColorDrawable(color);
		// The color is wrapped in a ColorDrawable and passed to the inherited setBackground.
		setBackground(colorDrawable);
	}

	public void setRightImage(Drawable right){
		if (right instanceof StateListDrawable){
			getTitleView().setRightImage1Drawable(right);
		}else{
			Drawable bgShape = ResourceUtils.loadDrawable(context, ResourceIds.DrawableRes2.tmps_titlebar_bg_shape);
			LayerDrawable focsedLayer = new LayerDrawable(new Drawable[]{bgShape,right});
			StateListDrawable bgDrawable = createStateDrawable(right,focsedLayer,focsedLayer);
			getTitleView().setRightImage1Drawable(bgDrawable);
		}
	}

	@Override
	public void onAttach(Activity activity){
		setDefaultBackClick(activity);

		if (null!= pageView){
			pageView2.setDrawCallBackListener(pageView);
		}
	}
	
	@Override
	public View createView(){
		return pageView2;
	}

	public void onContentAdded(View contentView, RelativeLayout.LayoutParams layoutParams){
		removeContentView();
		this.contentView = contentView;
		// Removing first keeps a single tracked content view. Inserting at the child count draws
		// it above the title and the strip.
		pageView2.addView(contentView, pageView2.getChildCount(), layoutParams);
	}

	@Deprecated
	public void onContentAdded(View contentView, FrameLayout.LayoutParams layoutParams) {

	}

	@Deprecated
	public void setTitleHasText(String right){
		setRightImageEnabled(null!=right);
	}

	public void setRightImageOnClickListener(View.OnClickListener clickListener){
		getTitleView().setRightImage1OnClickListener(clickListener);
	}

	private void setDefaultBackClick(final Activity activity) {
		// The finishing handler is installed only when no listener was set before attach, so an
		// earlier setLeftBackListener call wins. The activity is captured here and checked for
		// null at click time.
		if (!leftBackSet){
			setLeftBackListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null!=activity){
						activity.finish();
					}
				}
			});
		}
	}

	/**
	 * hide right image button.
	 */
	public void setRightImageEnabled(boolean enabled){
		if (!enabled){
			getTitleView().setRightImage1Drawable(null);
		}
	}

	public void setTitleText2(String titleText){
		getTitleView().setTitleText(titleText);
	}

	public void removeContentView(){
		if (null!=contentView){
			pageView2.removeView(contentView);
			contentView=null;
		}
	}

	public void onTitleBarVisibilityChanged(boolean visibility){
	}

	private StateListDrawable createStateDrawable(Drawable imageDefault,Drawable imagePressed,Drawable imageFocused ){
		StateListDrawable bg = new StateListDrawable ();
		// StateListDrawable picks the first state set that matches, so the empty catch-all set
		// must come last or it would match every state.
		bg.addState(new int[]{android.R.attr.state_pressed},imagePressed);
		bg.addState(new int[]{android.R.attr.state_focused},imageFocused);
		bg.addState(new int[]{},imageDefault);
		return bg;
	}

	public void setCenteredContentView(View contentView) {
		removeContentView();
		this.contentView = contentView;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.WRAP_CONTENT,
		RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Unlike onContentAdded, the view wraps its size and is centered in pageView2. It still
		// replaces any previous content.
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		pageView2.addView(contentView, pageView2.getChildCount(), lp);
	}
}
