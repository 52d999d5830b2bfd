/*
 * Shows a tip bar inflated from a layout (icon, title, arrow, background) that slides down into
 * view, optionally waits, then slides back up and removes itself from its parent. The int state
 * drives dispatchDraw: 0 draws nothing, 1 and 3 translate the children over 300 ms, and 2 draws
 * them in place. startShowAnimation starts the sequence; the end of the slide-in calls
 * scheduleAutoDismiss, and the end of the slide-out calls removeFromParent. A click on the
 * background runs the caller's listener and then removes the bar at once, without the slide-out.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.config.ResourceIds;

import app.core2.ResourceUtils;

public class QTipsInfoView extends QRelativeLayout {
	public static final int TYPE_YELLOW = 1;
	public static final int TYPE_YELLOW_JUMP = 2;
	public static final int TYPE_GREEN = 0;
	public static final String ATTR_INFO_TYPE = "info_type";
	public static final String ATTR_INFO_TITLE = "info_title";
	public static final int TYPE_RESERVED = 3;
	/**
	 * Time a green or yellow bar stays shown before it slides out.
	 */
	public static final int AUTO_DISMISS_DELAY_MS = 3000;
	public static final int ANIM_DURATION_MS = 300;
	/**
	 * These share values with the TYPE_ constants above; scheduleAutoDismiss uses them to pick
	 * which types close by themselves.
	 */
	public static final int TYPE_YELLOW_AUTO_DISMISS = 1;
	public static final int TYPE_GREEN_AUTO_DISMISS = 0;
	public static final int TYPE_YELLOW_CLICK_JUMP = 2;
	public QImageView iconView;
	public QTextView titleView;
	public QImageView arrowView;
	public QView backgroundView;
	public int infoType;
	/**
	 * 0 means not yet timed; dispatchDraw stamps the first frame of each slide.
	 */
	public long animStartTime;
	// 0 idle, 1 sliding in, 2 shown, 3 sliding out
	public int state = 0;

	public QTipsInfoView(Context context, int paramInt, String paramString,
			OnClickListener paramOnClickListener) {
		super(context);
		setupViews(paramInt, paramString);
		setClickListener(paramOnClickListener);
	}

	public QTipsInfoView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// Reads info_type (default TYPE_GREEN) and info_title from the app's custom attribute
		// namespace; this path attaches no click listener.
		int j = attributeSet.getAttributeIntValue(
				"com.tencent.qqpimsecure", ATTR_INFO_TYPE, TYPE_GREEN);
		String str = attributeSet.getAttributeValue(
				"com.tencent.qqpimsecure", ATTR_INFO_TITLE);

		setupViews(j, str);
	}

	/**
	 * Removes the given bar immediately, skipping the slide-out.
	 */
	public static void dismissFromView(QTipsInfoView paramQTipsInfoView) {
		paramQTipsInfoView.removeFromParent();
	}

	/**
	 * Inflates into this view, then styles by type: 0 and 1 set a solid color and an icon, and 2
	 * uses a selector background, the warning icon and a visible arrow. Any other value keeps the
	 * layout's defaults.
	 */
	private void setupViews(int infoTypePara, String title) {
		View tipsInfoViewView = ResourceUtils.inflate(
				ResourceIds.LayoutRes.tmps_layout_tips_info_view, this, true);
		this.iconView = ((QImageView) tipsInfoViewView
				.findViewById(ResourceIds.IdRes.icon));
		this.titleView = ((QTextView) tipsInfoViewView
				.findViewById(ResourceIds.IdRes.title));
		this.titleView.setText(title);
		this.arrowView = ((QImageView) tipsInfoViewView
				.findViewById(ResourceIds.IdRes.arrow_btn));
		this.backgroundView = ((QView) tipsInfoViewView
				.findViewById(ResourceIds.IdRes.bg_view));

		this.infoType = infoTypePara;
		switch (infoType) {
		case TYPE_GREEN:
			this.backgroundView.setBackgroundColor(ResourceUtils.getColor(this.mContext,
					ResourceIds.ColorRes.tmps_tips_info_bar_green_default));
			this.iconView.setImageResource(ResourceIds.DrawableRes2.tmps_common_tips_icon_complete);
			break;
		case TYPE_YELLOW:
			this.backgroundView.setBackgroundColor(ResourceUtils.getColor(this.mContext,
					ResourceIds.ColorRes.tmps_tips_info_bar_yellow_default));
			this.iconView.setImageResource(ResourceIds.DrawableRes2.tmps_common_tips_icon_warning);
			break;
		case TYPE_YELLOW_JUMP:
			this.backgroundView.setBackgroundDrawable(ResourceUtils.getDrawable(this.mContext,
					ResourceIds.DrawableRes2.tmps_tips_info_bar_selector));
			iconView.setImageResource(ResourceIds.DrawableRes2.tmps_common_tips_icon_warning);
			arrowView.setVisibility(View.VISIBLE);
			break;
		default:
		}

	}

	private void scheduleAutoDismiss() {
		// Only types 0 and 1 post the slide-out after 3000 ms; type 2 stays shown until it is
		// clicked or dismissed.
		if ((this.infoType == TYPE_GREEN_AUTO_DISMISS) || (this.infoType == TYPE_YELLOW_AUTO_DISMISS)) {
			postDelayed(new Runnable() {
				@Override
				public void run() {
					state = 3;
					invalidate();
				}
			}, AUTO_DISMISS_DELAY_MS);
		}
		state = 2;
		// Clearing the start time lets the later slide-out time itself from its own first frame.
		this.animStartTime = 0L;
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		int i = state;
		if ((i == 1) || (i == 3)) {
			if (animStartTime == 0L) {
				animStartTime = System.currentTimeMillis();
			}

			Canvas localCanvas = canvas;
			localCanvas.save();
			// Progress is elapsed time over 300 ms, capped at 1. For example, 150 ms in on a
			// 120px-tall bar gives 0.5, so both the slide-in and the slide-out are offset by -60px
			// at that point.
			float f1 = 1.0F * (System.currentTimeMillis() - animStartTime)
					/ ANIM_DURATION_MS;
			float f2 = f1;
			if (f1 > 1.0F) {
				f2 = 1.0F;
			}
			int j = state;
			int f3 = 0;
			if (j == 1) {
				f3 = (int) (-getHeight() * (1.0F - f2));
			} else if (j == 3) {
				f3 = (int) (-getHeight() * f2);
			}
			canvas.translate(0.0F, f3);
			super.dispatchDraw(canvas);
			localCanvas.restore();
			// At full progress the next phase starts; before that, invalidate requests another
			// frame.
			if (f2 == 1.0F) {
				j = state;
				if (j == 1)
					scheduleAutoDismiss();
				else if (j == 3) {
					removeFromParent();
				}
			} else {
				invalidate();
			}
		} else if (i == 2) {
			super.dispatchDraw(canvas);
		}
	}

	@Override
	public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2,
			int paramInt3, int paramInt4) {
		super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
	}

	public void setClickListener(OnClickListener onClickListener) {
		// A null listener is ignored and any earlier wrapper stays attached; clicks are taken on
		// backgroundView, not on this view.
		if (onClickListener != null) {
			View.OnClickListener clickListener = new OnClickListener() {
				@Override
				public void onClick(View view) {
					onClickListener.onClick(view);
					dismissFromView(QTipsInfoView.this);
				}
			};
			this.backgroundView.setOnClickListener(clickListener);
		}
	}

	public void setIcon(Drawable iconPara) {
		// Null is ignored and the current icon kept.
		if (iconPara != null)
			this.iconView.setImageDrawable(iconPara);
	}

	public void setTitle(CharSequence title) {
		// Null is ignored and the current title kept.
		if (title != null)
			this.titleView.setText(title);
	}

	public void startShowAnimation() {
		// Only starts from state 0; calls during a slide or while the bar is shown are ignored.
		if (this.state == 0) {
			state = 1;
			invalidate();
		}
	}
	
	private void removeFromParent() {
		// Resets to state 0 at once, so nothing is drawn from the next frame. The removal itself
		// is posted to run after the current draw or click handling; a parent that is not a
		// ViewGroup is left alone, and any exception is printed.
		this.state = 0;
		this.animStartTime = 0L;
		post(new Runnable() {
			@Override
			public void run() {
				try {
					ViewParent viewParent = getParent();
					if ((viewParent instanceof ViewGroup)) {
						ViewGroup viewGroup = (ViewGroup) viewParent;
						viewGroup.removeView(QTipsInfoView.this);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
