/*
 * Builds a dialog-style view by inflating a fixed layout, looking up its title, icon, content,
 * message and button children, and adding it to itself in one of two modes: a full-size overlay
 * with side margins, or a centered block nearly as wide as the screen. Callers fill it through
 * setters. Each setter that changes title, message or button text (other than the text-only button
 * setters) calls refreshTitleAndButtons, which hides an empty title bar and empty buttons and
 * shows the gap between buttons only when both have text. Closing goes through the host activity:
 * the close button finishes it, and so does a tap on the outer layout when autoDismiss is set.
 */
package uilib.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import base.config.res.R;

import java.util.List;

public class QDesktopDialogView extends DesktopBaseView implements View.OnClickListener {
    /**
     * Level values read by setCurrentLevel; LEVEL_TRANSPARENT has no case there, so it keeps the
     * current background and only switches the icon and text to the white styles.
     */
    public static final int LEVEL_TRANSPARENT = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_DANGER = 1;
    public static final int LEVEL_NORMAL = 0;
    public QRelativeLayout mDialogLayout;
    public View mRealContent;
    public QLinearLayout mTitleLayout;
    public QImageView mTitleIcon;
    public QTextView mTtitleText;
    public QLinearLayout mContentViewLayout;
    public QLinearLayout mMainContentLayout;
    public QLinearLayout mContentLineViewLayout;
    public QTextView mMessageView;
    public QLinearLayout mButtonLayout;
    public QLinearLayout buttonLayoutVertical;
    public QDeskTopButton mButtonOne;
    public QDeskTopButton mButtonTwo;
    public View mContentButtonLine;
    public Context mContext;
    /**
     * Style name used when the message view is first created; setCurrentLevel replaces it with a
     * white style so a message created afterwards also uses white text.
     */
    public String mMessageViewStyle = "e_gray";
    /**
     * Starts at -1 so that the first setCurrentLevel call runs for any of the level constants,
     * while repeating the current level returns early.
     */
    public int currentLevel = -1;
    public QImageView closeButton;
    public QView buttonGap;
    /**
     * Only read in initLayout, and only in overlay mode, to decide whether the outer layout and
     * the content get this class as their click listener.
     */
    public boolean clickListenersEnabled = true;

    /**
     * When true, a tap on the outer layout finishes the activity; taps on mRealContent reach
     * onClick with that view instead and are ignored here.
     */
    public boolean autoDismiss = false;

    public QDesktopDialogView(Context context) {
        super(context);
        mContext = context;
        // A plain context gives the overlay layout with click listeners enabled.
        initLayout(false, true);
    }

    public QDesktopDialogView(Bundle bundle, Activity activity) {
        // Defaults to overlay mode (isMainContent false) with click listeners enabled.
        this(bundle, activity, false);
    }

    public QDesktopDialogView(Bundle bundle, Activity activity, boolean isMainContent) {
        super(bundle, activity);
        mContext = activity;
        initLayout(isMainContent, true);
    }

    public QDesktopDialogView(Bundle bundle, Activity activity, boolean isMainContent, boolean clickListenersEnabled) {
        super(bundle, activity);
        mContext = activity;
        initLayout(isMainContent, clickListenersEnabled);
    }

    private void onBeforeInit() {
    }

    /**
     * Every setter reads the children found here, so this must finish before any setter is called.
     * The cast of mRealContent's params to RelativeLayout.LayoutParams depends on real_content
     * sitting in a RelativeLayout in the inflated layout.
     */
    private void initLayout(boolean isMainContent, boolean clickListenersEnabled) {
        this.clickListenersEnabled = clickListenersEnabled;
        mDialogLayout = (QRelativeLayout) ResourceUtils.inflate(
                R.layout.tmps_layout_desktop_dialog, null);
        mRealContent = mDialogLayout.findViewById(R.id.real_content);
        mTitleLayout = (QLinearLayout) mDialogLayout.findViewById(R.id.dialog_title_layout);
        mTitleIcon = (QImageView) mDialogLayout.findViewById(R.id.dialog_title_icon);
        mTtitleText = (QTextView) mDialogLayout.findViewById(R.id.dialog_title_text);
        closeButton = (QImageView) mDialogLayout.findViewById(R.id.close_btn);
        // Finishes the host activity only when one is attached; otherwise the close button does
        // nothing.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });
        mContentButtonLine = (View) mDialogLayout.findViewById(R.id.content_button_line);
        mMainContentLayout = (QLinearLayout) mDialogLayout.findViewById(R.id.dialog_main_content_layout);
        mContentLineViewLayout = (QLinearLayout) mDialogLayout.findViewById(R.id.dialog_line);
        mContentViewLayout = (QLinearLayout) mDialogLayout.findViewById(R.id.dialog_content_layout);
        mButtonOne = (QDeskTopButton) mDialogLayout.findViewById(R.id.dialog_button_one);
        mButtonTwo = (QDeskTopButton) mDialogLayout.findViewById(R.id.dialog_button_two);
        mButtonLayout = (QLinearLayout) mDialogLayout.findViewById(R.id.dialog_button_layout);
        buttonLayoutVertical = (QLinearLayout) mDialogLayout.findViewById(R.id.dialog_button_layout_v);
        buttonGap = (QView) mDialogLayout.findViewById(R.id.dialog_button_gap);
        // 判断是不是主界面内容
        if (!isMainContent) {
            // Overlay mode: the inflated layout fills this view and the content gets 34dp side
            // margins. Both views get click listeners so that onClick can tell a tap beside the
            // content from a tap on it.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRealContent
                    .getLayoutParams();
            params.leftMargin = DensityUtils.dipToPx(mContext, 34);
            params.rightMargin = DensityUtils.dipToPx(mContext, 34);
            LinearLayout.LayoutParams mainContentParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(mDialogLayout, mainContentParams);
            if (clickListenersEnabled) {
                mRealContent.setOnClickListener(this);
                mDialogLayout.setOnClickListener(this);
            }
        } else {
            onBeforeInit();
            // Main-content mode: the width is the screen width minus 30dp and is centered. For
            // example, at a density of 3 the 30dp is 90px, so a 1080px screen gives a 990px-wide
            // dialog.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ResourceUtils.screenWidth - DensityUtils.dipToPx(mContext, 30),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addView(mDialogLayout, params);
            // In this mode the content is left-aligned and vertically centered instead of using
            // the inflated gravity.
            mContentViewLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        onBeforeInit();
    }

    public static QDesktopDialogView getContentView(Context context) {
        return new QDesktopDialogView(context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mDialogLayout && autoDismiss) { // 点击空白区域关闭
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * Hides the horizontal two-button row and shows the vertical column instead. Each button is
     * added as a full-width row 46.67dp tall, below a 1px divider. Rows are appended, so a second
     * call adds to the buttons already there. The refresh at the end can make the horizontal row
     * visible again if button one or two has text.
     */
    public void setButtons(List<QButton> buttons) {
        mButtonLayout.setVisibility(View.GONE);
        buttonLayoutVertical.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(mContext, 46.67f));
        params.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams line_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        for (QButton b : buttons) {
            QView q = new QView(mContext);
            q.setBackgroundColor(0xffeaeaea);
            buttonLayoutVertical.addView(q, line_params);
            buttonLayoutVertical.addView(b, params);
        }
        refreshTitleAndButtons();
    }

    /**
     * Derives visibility from the current text only. For example, with an empty title, a message
     * and only a positive button: the title bar is hidden, the message gets full width, 17dp side
     * margins and a 6dp top margin, the count is 1, so the row is shown and the gap is hidden.
     */
    private void refreshTitleAndButtons() {
        if (mTtitleText.getText() == null || mTtitleText.getText().equals("")) {
            mTitleLayout.setVisibility(View.GONE);
            if (mMessageView != null && !TextUtils.isEmpty(mMessageView.getText())) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                params.leftMargin = DensityUtils.dipToPx(mContext, 17);
                params.rightMargin = DensityUtils.dipToPx(mContext, 17);
                params.topMargin = DensityUtils.dipToPx(mContext, 6);
                mMessageView.setLayoutParams(params);
            }
        } else {
            mTitleLayout.setVisibility(View.VISIBLE);
        }

        int realButtonCount = 0;

        if (mButtonOne.getText() == null || mButtonOne.getText().equals("")) {
            mButtonOne.setVisibility(View.GONE);
        } else {
            mButtonOne.setVisibility(View.VISIBLE);
            realButtonCount++;
        }

        if (mButtonTwo.getText() == null || mButtonTwo.getText().equals("")) {
            mButtonTwo.setVisibility(View.GONE);
            // Button one is restyled with type 3 whenever button two has no text, including when
            // button one is hidden as well.
            mButtonOne.setButtonByType(3);
        } else {
            mButtonTwo.setVisibility(View.VISIBLE);
            realButtonCount++;
        }

        // The count can only be 0, 1 or 2, so one of these cases always applies.
        switch (realButtonCount) {
            case 0:
                mButtonLayout.setVisibility(View.GONE);
                break;
            case 1:
                mButtonLayout.setVisibility(View.VISIBLE);
                buttonGap.setVisibility(View.GONE);
                break;

            case 2:
                mButtonLayout.setVisibility(View.VISIBLE);
                buttonGap.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A null or empty title hides the whole title bar on refresh.
     */
    public void setTitle(CharSequence title) {
        mTtitleText.setText(title);
        refreshTitleAndButtons();
    }

    public void setTitle(int resourceId) {
        setTitle(ResourceUtils.getString(mContext, resourceId));
    }

    /**
     * Zero or a negative id hides the icon; icon visibility is independent of the title refresh.
     */
    public void setIcon(int resourceId) {
        if (resourceId <= 0) {
            mTitleIcon.setVisibility(View.GONE);
            return;
        } else {
            mTitleIcon.setVisibility(View.VISIBLE);
            mTitleIcon.setImageDrawable(ResourceUtils.getDrawable(mContext, resourceId));
        }
    }

    public void setIcon(Drawable icon) {
        if (icon == null) {
            mTitleIcon.setVisibility(View.GONE);
            return;
        } else {
            mTitleIcon.setVisibility(View.VISIBLE);
            mTitleIcon.setImageDrawable(icon);
        }
    }

    /**
     * Removing the view first keeps a repeated call with the same view from adding it to this
     * layout twice. Different views accumulate alongside each other and alongside any message
     * view. ListViews get no margins; all other views get 17dp on every side.
     */
    public void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        mContentViewLayout.removeView(contentView);
        //特殊处理
        if (contentView instanceof ListView) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mContentViewLayout.addView(contentView, params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = DensityUtils.dipToPx(mContext, 17);
            params.rightMargin = DensityUtils.dipToPx(mContext, 17);
            params.topMargin = DensityUtils.dipToPx(mContext, 17);
            params.bottomMargin = DensityUtils.dipToPx(mContext, 17);
            mContentViewLayout.addView(contentView, params);//自定义视图左右间距为17dp
        }
    }

    /**
     * Same remove-then-add as above, but the caller controls the margins.
     */
    public void setContentView(View view, LinearLayout.LayoutParams params) {
        if (view == null) {
            return;
        }
        mContentViewLayout.removeView(view);
        mContentViewLayout.addView(view, params);
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setContentButtonLineVisible(int visible) {
        if (mContentButtonLine != null) {
            mContentButtonLine.setVisibility(visible);
        }
    }

    public void setMessage(int resourceId) {
        setMessage(ResourceUtils.getString(mContext, resourceId));
    }

    public void setMessage(CharSequence message) {
        setMessage(message, mMessageViewStyle);
    }

    /**
     * The message view is created on the first call with the given style and reused afterwards, so
     * the style argument only counts the first time. It gets 6dp top and 17dp bottom padding, and
     * the refresh may later replace its layout params when the title is empty.
     */
    public void setMessage(CharSequence message, String style) {
        if (mMessageView == null) {
            mMessageView = new QTextView(mContext, style);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.leftMargin = DensityUtils.dipToPx(mContext, 17);
            params.rightMargin = DensityUtils.dipToPx(mContext, 17);
            mMessageView.setPadding(0, DensityUtils.dipToPx(mContext, 6), 0,
                    DensityUtils.dipToPx(mContext, 17));
            mContentViewLayout.addView(mMessageView, params);
        }
        mMessageView.setText(message);
        refreshTitleAndButtons();
    }

    /**
     * Does nothing until setMessage has created the message view, so call it after setMessage.
     */
    public void setMessageGravity(int gravity) {
        if (mMessageView != null) {
            mMessageView.setGravity(gravity);
        }
    }

    /**
     * Centers the title text and gives it a 17dp left margin; any failure, such as params of
     * another type, is swallowed and leaves the title unchanged.
     */
    public void setTitleViewGravity() {
        if (mTtitleText != null) {
            try {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mTtitleText.getLayoutParams();
                params1.gravity = Gravity.CENTER;
                params1.leftMargin = DensityUtils.dipToPx(mContext, 17);
                mTtitleText.setLayoutParams(params1);
            } catch (Throwable throwable) {
            }
        }

    }

    /**
     * Like the gravity setter, this only works after setMessage.
     */
    public void setMessageViewLineSpace(float add, float mult) {
        if (mMessageView != null) {
            mMessageView.setLineSpacing(add, mult);
        }
    }

    /**
     * Sets the text without a refresh, so visibility stays as it was until the next refreshing
     * setter runs.
     */
    public void setPositiveButtonText(CharSequence text) {
        mButtonOne.setText(text);
    }

    /**
     * The positive button is button one and the negative button is button two; both replace any
     * earlier listener and refresh the layout.
     */
    public void setPositiveButton(CharSequence text, OnClickListener listener) {
        mButtonOne.setText(text);
        mButtonOne.setOnClickListener(listener);
        refreshTitleAndButtons();
    }

    public void setPositiveButton(int resourceId, OnClickListener listener) {
        setPositiveButton(ResourceUtils.getString(mContext, resourceId), listener);
    }

    public void setNegativeButtonText(CharSequence text) {
        mButtonTwo.setText(text);
    }

    public void setNegativeButton(CharSequence text, OnClickListener listener) {
        mButtonTwo.setText(text);
        mButtonTwo.setOnClickListener(listener);
        refreshTitleAndButtons();
    }

    public void setNegativeButton(int resourceId, OnClickListener listener) {
        setNegativeButton(ResourceUtils.getString(mContext, resourceId), listener);
    }

    /**
     * The neutral variants map onto the negative button, so they share button two with it.
     */
    @Deprecated
    public void setNeutralButtonText(CharSequence text) {
        setNegativeButtonText(text);
    }

    @Deprecated
    public void setNeutralButton(CharSequence text, OnClickListener listener) {
        setNegativeButton(text, listener);
    }

    @Deprecated
    public void setNeutralButton(int text, OnClickListener listener) {
        setNegativeButton(text, listener);
    }

    /**
     * Zero or a negative id hides the close button; otherwise the drawable becomes its background,
     * not its image.
     */
    public void setCloseViewResource(int resourceId) {
        if (resourceId <= 0) {
            closeButton.setVisibility(View.GONE);
            return;
        }
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setBackgroundDrawable(ResourceUtils.getDrawable(mContext, resourceId));
        }
    }

    public void setCloseViewDrawable(Drawable drawable) {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setBackgroundDrawable(drawable);
        }
    }

    public static final int DEFAULT_GRAVITY = Gravity.CENTER;

    public static final int SMALL_MARGIN_DP = 6;

    /**
     * Edits the existing params objects in place: the outer layout's, which are LinearLayout
     * params because initLayout added it with those, and the same dp values on the content's
     * RelativeLayout params.
     */
    public void setDialogMargin(int leftDpI, int rightDpI,
                                int topDpI, int bottomDpI) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mDialogLayout.getLayoutParams();
        params.leftMargin = DensityUtils.dipToPx(mContext, leftDpI);
        params.rightMargin = DensityUtils.dipToPx(mContext, rightDpI);
        params.topMargin = DensityUtils.dipToPx(mContext, topDpI);
        params.bottomMargin = DensityUtils.dipToPx(mContext, bottomDpI);
        RelativeLayout.LayoutParams mainContentParams = (RelativeLayout.LayoutParams) mRealContent.getLayoutParams();
        mainContentParams.leftMargin = DensityUtils.dipToPx(mContext, leftDpI);
        mainContentParams.rightMargin = DensityUtils.dipToPx(mContext, rightDpI);
        mainContentParams.topMargin = DensityUtils.dipToPx(mContext, topDpI);
        mainContentParams.bottomMargin = DensityUtils.dipToPx(mContext, bottomDpI);
    }

    //---------------------------set styles-------------------------//

    public void setCurrentLevel(int level) {
        // Returning on an unchanged level avoids reloading the drawables and styles.
        if (currentLevel == level) {
            return;
        }
        currentLevel = level;
        switch (level) {
            case LEVEL_NORMAL:
                mRealContent.setBackgroundDrawable(ResourceUtils.loadDrawable(mContext, R.drawable.tmps_dialog_title_green_bg));
                break;
            case LEVEL_DANGER:
                mRealContent.setBackgroundDrawable(ResourceUtils.loadDrawable(mContext, R.drawable.tmps_dialog_title_red_bg));
                break;
            case LEVEL_WARNING:
                mRealContent.setBackgroundDrawable(ResourceUtils.loadDrawable(mContext, R.drawable.tmps_dialog_title_yellow_bg));
                break;
        }
        // Every level value, including ones without a background case, ends up with the white icon
        // and white title and message styles.
        setIcon(ResourceUtils.loadDrawable(mContext, R.drawable.tmps_uilib_guanjia_white));
        mTtitleText.setTextStyleByName("c_white");
        mMessageViewStyle = "e_white";
        if (mMessageView != null) {
            mMessageView.setTextStyleByName(mMessageViewStyle);
        }
    }

    /**
     * Makes the content background transparent.
     */
    public void setDefaultBackground() {
        if (mRealContent != null) {
            mRealContent.setBackgroundColor(ResourceUtils.getColor(mContext, R.color.tmps_transparent));
        }
    }

    public void setContentDefaultBackground() {
        mContentLineViewLayout.setBackgroundColor(ResourceUtils.getColor(mContext, R.color.tmps_dialog_bg_blue));
    }
}
