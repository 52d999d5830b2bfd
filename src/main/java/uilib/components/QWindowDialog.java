/*
 * Shows a notification-style banner as a system overlay window at the top of the screen. The
 * constructor stacks a transparent spacer above an inflated content layout, and the setters store
 * text, icon and listeners. show() hides empty parts, adds the view to the WindowManager and
 * slides it in; once the slide ends, it posts MSG_DISMISS after autoDismissTime. dismiss() cancels
 * that message and runs an exit animation whose end removes the window and shuts down the image
 * loader. A button, close or content click, or an upward swipe past half the content height, also
 * leads to dismiss().
 */
package uilib.components;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.config.ResourceIds;
import app.core2.ResourceUtils;
import app.imageloader.ImageManager;
import app.ui.effect.DensityUtils;

import java.io.File;

public class QWindowDialog extends LinearLayout implements Handler.Callback, View.OnClickListener {

	public static final String TAG = "QBaseModelItemDialog";
	public static final int MSG_DISMISS = 1;
	public static final long ANIMATION_DURATION = 150;
	/**
	 * 29 dp in pixels, taken from the app context once at class load; the status bar height is
	 * subtracted from it for the spacer.
	 */
	public static final int TOP_OFFSET = DensityUtils.dpToPx(ResourceUtils.getAppContext(), 29f);

	public Context context;
	public ImageManager requestManager;
	public QRelativeLayout contentLayout;

	public QImageView iconView;
	public Drawable iconDrawable;
	public int iconSize;
	public String imageFilePath;
	public View.OnClickListener onContentClickListener;
	public QTextView titleView;
	public QTextView summaryView;
	public QTextView timeView;

	public QButton button;
	public View.OnClickListener onButtonClickListener;
	public QImageView closeView;
	public View.OnClickListener onCloseClickListener;

	public WindowManager windowManager;
	public WindowManager.LayoutParams windowLayoutParams;

	public boolean closeButtonShown = false;
	public long autoDismissTime;
	public boolean showing = false;
	public Handler handler;

	public QWindowDialog(Context context, CharSequence title) {
		this(context, null, title);
	}

	public QWindowDialog(Context context, Drawable drawable, CharSequence title) {
		super(context);
		this.context = context;
		requestManager = ImageManager.getInstance(context);

		iconSize = DensityUtils.dpToPx(this.context, 40f);

		// init layout
		if (TextUtils.isEmpty(title)) {
			// An empty or null title is rejected before any view is built.
			throw new RuntimeException("title is null ?");
		}
		this.setOrientation(VERTICAL);

		View top = new View(context);
		int color = ResourceUtils.getColor(context, ResourceIds.ColorRes.tmps_transparent);
		top.setBackgroundColor(color);
		// The spacer pushes the content down; e.g. 87 px of offset less a 72 px status bar leaves
		// 15 px.
		addView(top, LayoutParams.MATCH_PARENT, TOP_OFFSET - getStatusBarHeight(context));

		// Auto-dismiss messages come back through handleMessage on the main thread.
		handler = new Handler(context.getMainLooper(), this);

		contentLayout = (QRelativeLayout) ResourceUtils.inflate(ResourceIds.LayoutRes.tmps_layout_window_dialog, null);
		contentLayout.setOnClickListener(this);

		// 处理滑动隐藏手势
		contentLayout.setOnTouchListener(new View.OnTouchListener() {
			// State for one gesture; it is reset on every ACTION_DOWN.
			private float touchDownY;
			private boolean hasDismiss = false;

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				int eventAction = event.getAction();
				switch (eventAction) {
				case MotionEvent.ACTION_DOWN:
					hasDismiss = false;
					touchDownY = event.getY();
					break;
				case MotionEvent.ACTION_MOVE:
					int moveDistance = (int) (event.getY() - touchDownY);
					// Upward movement is negative, so with a 200 px content height a move past
					// -100 px arms the dismiss.
					if (moveDistance < -contentLayout.getHeight() / 2 && !hasDismiss) {
						hasDismiss = true;
					}
					break;
				case MotionEvent.ACTION_UP:
					if (hasDismiss) {
						dismiss();
					}
					break;
				}

				// Once armed, returning true keeps later events, including the release, from the
				// layout's own touch handling, so a swipe does not also count as a click.
				return hasDismiss;
			}
		});

		iconView = (QImageView) contentLayout.findViewById(ResourceIds.IdRes.window_dialog_icon);
		if (drawable != null) {
			iconView.setImageDrawable(drawable);
		}
		titleView = (QTextView) contentLayout.findViewById(ResourceIds.IdRes.window_dialog_title);
		titleView.setTextStyleByName("e_gray");
		titleView.setText(title);
		timeView = (QTextView) contentLayout.findViewById(ResourceIds.IdRes.window_dialog_time);
		timeView.setTextStyleByName("e_gray");
		summaryView = (QTextView) contentLayout.findViewById(ResourceIds.IdRes.window_dialog_summary);
		summaryView.setTextStyleByName("d_black");
		button = (QButton) contentLayout.findViewById(ResourceIds.IdRes.window_dialog_button);
		closeView = (QImageView) contentLayout.findViewById(ResourceIds.IdRes.window_dialog_close);

		addView(contentLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		windowManager = (WindowManager) this.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	}

	public static int getStatusBarHeight(Context c) {
		int height = 0;
		try {
			// Reads the status bar dimension through reflection on the platform's internal
			// resource class; any failure is logged and yields 0.
			Class localClass = Class.forName("com.android.internal.R$dimen");
			Object localObject = localClass.newInstance();
			int i = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
			height = c.getResources().getDimensionPixelSize(i);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return height;
	}

	private WindowManager.LayoutParams getWindowLayoutParams() {
		WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
		localLayoutParams.format = PixelFormat.RGBA_8888;
		// Overlay windows use TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE before that.
		localLayoutParams.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
				WindowManager.LayoutParams.TYPE_PHONE;
		// Not touch-modal and not focusable, so touches outside the banner reach what is behind it
		// and it never takes key focus.
		localLayoutParams.flags |=
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		localLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

		return localLayoutParams;
	}

	public void dismiss() {
		if (showing) {
			// Clearing showing at once makes repeat calls do nothing while the exit animation
			// runs.
			handler.removeMessages(MSG_DISMISS);
			animateOut();
			showing = false;
		}
	}

	@Override
	public boolean handleMessage(Message message) {
		switch (message.what) {
		case MSG_DISMISS:
			dismiss();
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onClick(View view) {
		// The button and close icon dismiss first and then call their listener.
		if (view == button) {
			dismiss();
			if (onButtonClickListener != null) {
				onButtonClickListener.onClick(button);
			}
		} else if (view == closeView) {
			dismiss();
			if (onCloseClickListener != null) {
				onCloseClickListener.onClick(closeView);
			}
		} else if (view == contentLayout) {
			// A content tap dismisses only when a content listener is set; otherwise it does
			// nothing.
			if (onContentClickListener != null) {
				dismiss();
				onContentClickListener.onClick(contentLayout);
			}
		}
	}

	public void setAutoDismissTime(long time) {
		autoDismissTime = time;
	}

	public void setButtonText(CharSequence text, View.OnClickListener onClickListener) {
		button.setText(text);
		onButtonClickListener = onClickListener;
	}

	public void setButtonType(int type) {
		button.setButtonByType(type);
	}

	public void setCloseButtonShow(boolean show, View.OnClickListener onClickListener) {
		closeButtonShown = show;
		// Hiding the close icon also drops its listener.
		onCloseClickListener = show ? onClickListener : null;
	}

	public void setContentViewOnClickListener(View.OnClickListener onClickListener) {
		onContentClickListener = onClickListener;
	}

	public void setIconDrawable(Drawable drawable) {
		this.iconDrawable = drawable;
	}

	public void setImageFilePath(String path) {
		imageFilePath = path;
	}

	public void setSummary(CharSequence text) {
		summaryView.setText(text);
	}

	public void setSummaryStyleByName(String style) {
		summaryView.setTextStyleByName(style);
	}

	public void setTime(CharSequence text) {
		timeView.setText(text);
	}

	public void setTimeStyleByName(String style) {
		timeView.setTextStyleByName(style);
	}

	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	public void setTitleStyleByName(String style) {
		titleView.setTextStyleByName(style);
	}

	public void setWindowLayoutParams(WindowManager.LayoutParams params) {
		windowLayoutParams = params;
	}

	public void show() {
		// 若有图片路径则加载该图片，否则显示图标
		if (!TextUtils.isEmpty(imageFilePath)) {
			// A file path wins over iconDrawable; any earlier load into the icon is cancelled, and
			// the new one is sized to 40 dp square.
			requestManager.cancelRequest(iconView);
			requestManager.load(Uri.fromFile(new File(imageFilePath))).resize(iconSize, iconSize).intoView(iconView);
		} else if (iconDrawable != null) {
			iconView.setImageDrawable(iconDrawable);
		}

		// Without a summary, the title gets a 21 dp bottom margin in place of the hidden text.
		if (TextUtils.isEmpty(summaryView.getText())) {
			summaryView.setVisibility(View.GONE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
			params.bottomMargin = DensityUtils.dpToPx(context, 21f);
		} else {
			summaryView.setVisibility(View.VISIBLE);
		}

		// Button visibility and its click wiring follow whether button text is set at show time.
		if (TextUtils.isEmpty(button.getText())) {
			button.setVisibility(View.GONE);
			button.setOnClickListener(null);
		} else {
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(this);
		}

		if (TextUtils.isEmpty(timeView.getText())) {
			timeView.setVisibility(View.GONE);
		} else {
			timeView.setVisibility(View.VISIBLE);
		}

		if (closeButtonShown) {
			closeView.setVisibility(View.VISIBLE);
			closeView.setOnClickListener(this);
		} else {
			closeView.setVisibility(View.GONE);
			closeView.setOnClickListener(null);
		}

		// Clears any pending auto-dismiss; when already showing, only the timer restarts.
		handler.removeMessages(MSG_DISMISS);

		// The first show adds the window and animates in; the auto-dismiss timer starts at the end
		// of that animation.
		if (!showing) {
			try {
				windowManager.addView(this, windowLayoutParams != null ? windowLayoutParams : getWindowLayoutParams());
				showing = true;
				animateIn();
			} catch (Exception e) {
				// If addView fails, showing stays false, so a later show() tries again.
				Log.e(TAG, "exception: " + e.getMessage());
			}
		} else if (autoDismissTime > 0) {
			handler.sendEmptyMessageDelayed(MSG_DISMISS, autoDismissTime);
		}
	}

	/**
	 * Rises 20 dp while fading out over 150 ms, speeding up as it goes.
	 */
	private void animateOut() {
		AnimationSet localAnimationSet = new AnimationSet(true);

		TranslateAnimation translateAnimation =
				new TranslateAnimation(0, 0, 0, -DensityUtils.dpToPx(context, 20f));
		translateAnimation.setDuration(ANIMATION_DURATION);
		localAnimationSet.addAnimation(translateAnimation);

		AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
		alphaAnimation.setDuration(ANIMATION_DURATION);
		localAnimationSet.addAnimation(alphaAnimation);

		localAnimationSet.setInterpolator(new AccelerateInterpolator());
		localAnimationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// The window is removed only after the animation ends, and the image loader is
				// shut down with it.
				try {
					requestManager.shutdown();
					contentLayout.clearAnimation();
					windowManager.removeView(QWindowDialog.this);
				} catch (Exception e) {
					Log.e(TAG, "removeView exception: " + e.getMessage());
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationStart(Animation animation) {
				Log.d(TAG, "onAnimationStart()");
			}
		});
		contentLayout.startAnimation(localAnimationSet);
	}

	/**
	 * Drops in from 20 dp above over 150 ms, slowing down as it lands.
	 */
	private void animateIn() {
		TranslateAnimation animation =
				new TranslateAnimation(0, 0, -DensityUtils.dpToPx(context, 20f), 0);
		animation.setDuration(ANIMATION_DURATION);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// Starting the countdown here means the visible time does not include the entry
				// animation.
				if (autoDismissTime > 0) {
					handler.sendEmptyMessageDelayed(MSG_DISMISS, autoDismissTime);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationStart(Animation animation) {

			}
		});
		contentLayout.startAnimation(animation);
	}
}
