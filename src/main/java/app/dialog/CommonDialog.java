/*
 * Builds a card-style dialog from an inflated template that holds a title, a replaceable content
 * area, up to two horizontal buttons or a vertical button list, a close icon and an optional
 * header image. Setters only store text, drawables and modes in fields or views. onBeforeShow then
 * reads that state to decide visibility, padding, background shapes, window gravity and animation.
 * onCreate installs the inflated root as the real window content and picks the soft-input mode, so
 * setAdjustPan must come before the window is created, and content, titles and buttons should be
 * set before onBeforeShow runs.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import java.util.List;

import app.config.ResourceIds;
import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import uilib.components.QButton;
import uilib.components.QImageView;
import uilib.components.QLinearLayout;
import uilib.components.QRelativeLayout;
import uilib.components.QTextView;
import uilib.components.QView;

public class CommonDialog extends BaseDialog {
    /**
     * Header modes read by onBeforeShow. HEADER_ICON and HEADER_IMAGE take effect only when a
     * header drawable is also set, and only HEADER_NONE gets the coloured style backgrounds.
     */
    public static final int HEADER_NONE = 0;
    public static final int HEADER_ICON = 1;
    public static final int HEADER_IMAGE = 2;

    /**
     * onBeforeShow treats any value other than POSITION_CENTER as a bottom-anchored dialog.
     */
    public static final int POSITION_BOTTOM = 0;
    public static final int POSITION_CENTER = 1;

    /**
     * Read only when headerMode is HEADER_NONE; any value other than RED or YELLOW falls into the
     * white branch.
     */
    public static final int STYLE_WHITE = 0;
    public static final int STYLE_RED = 1;
    public static final int STYLE_YELLOW = 2;

    /**
     * A non-null closeDrawable is the only thing that makes onBeforeShow show the close button,
     * and that button cancels the dialog.
     */
    public Drawable closeDrawable;
    public Drawable headerDrawable;
    public QLinearLayout buttonLayout;
    public QRelativeLayout contentRootView;
    public QView buttonGap;
    public QImageView closeButton;
    public QLinearLayout containerLayout;
    public QImageView headerImage;
    public QLinearLayout contentLayout;
    public QView titleDivider;
    public QButton firstButton;
    public QLinearLayout verticalButtonLayout;
    public QTextView messageView;
    public QTextView titleView;
    public int headerMode;
    /**
     * Read only in onCreate, so changing it after the window has been created does not change the
     * soft-input mode.
     */
    public boolean adjustPan;
    public int position;

    /**
     * Made visible only for bottom positioning and hidden for the centered layout.
     */
    public QView tempView;

    public QRelativeLayout dialogLayout;

    /**
     * -1 means the template's own bottom margin has not been captured yet; once recorded, every
     * bottom-positioned show adds the extra margin to that original value instead of to an already
     * enlarged one.
     */
    private int baseBottomMargin = -1;

    public QRelativeLayout rootLayout;


    /**
     * Recomputed from the current view texts on every onBeforeShow call.
     */
    public boolean hasButtons;
    public boolean hasTitle;
    public QButton secondButton;
    public int style;

    /**
     * These mirror the values passed to the overrides below so that the root touch listener can
     * read them through the static accessors.
     */
    public boolean canceledOnTouchOutside;
    public boolean cancelable;

    /**
     * Defaults are cancelable, not cancelled by outside touch, centered and white; init then
     * inflates the template and looks up every child view.
     */
    public CommonDialog(Context context) {
        super(context);
        cancelable = true;
        this.adjustPan = false;
        this.canceledOnTouchOutside = false;
        this.position = POSITION_CENTER;
        this.style = STYLE_WHITE;
        init(context);
    }

    public CommonDialog(Context context, @StyleRes int theme) {
        super(context, theme);
        cancelable = true;
        this.adjustPan = false;
        this.canceledOnTouchOutside = false;
        this.position = POSITION_CENTER;
        this.style = STYLE_WHITE;
        init(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * The new style is only applied at the next onBeforeShow.
     */
    public void setStyle(int style) {
        if (this.style == style) {
            return;
        }
        this.style = style;
    }

    @Deprecated
    public void setLegacyValue(int value) {
    }

    public void prepareShow() {
    }

    public void prepareDismiss() {
    }

    private void init(Context context) {
        headerMode = HEADER_NONE;
        // Inflated without a parent; its layout params are supplied later when onCreate installs
        // it.
        rootLayout = (QRelativeLayout) ResourceUtils.inflate(ResourceIds.LayoutRes.tmps_layout_dialog, null);
        // Goes through the override so that the mirrored field and the platform flag both start
        // false.
        setCanceledOnTouchOutside(false);
        // Touches that reach the root layout itself cancel the dialog only when both mirrored
        // flags are true; otherwise returning false leaves the event unhandled.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isCancelable(CommonDialog.this) && isCanceledOnTouchOutside(CommonDialog.this)) {
                    cancel();
                    return true;
                }
                return false;
            }
        });
        // Each id must exist in the template, and the casts assume the template uses these
        // component types.
        tempView = rootLayout.findViewById(ResourceIds.IdRes.temp_view);
        contentRootView = rootLayout.findViewById(ResourceIds.IdRes.dialog_content_root_view);
        dialogLayout = rootLayout.findViewById(ResourceIds.IdRes.dialog_layout);
        containerLayout = rootLayout.findViewById(ResourceIds.IdRes.dialog_container_layout);
        titleView = (QTextView) rootLayout.findViewById(ResourceIds.IdRes.dialog_title_text);
        contentLayout = rootLayout.findViewById(ResourceIds.IdRes.dialog_content_layout);
        closeButton = (QImageView) rootLayout.findViewById(ResourceIds.IdRes.close_btn);
        headerImage = (QImageView) rootLayout.findViewById(ResourceIds.IdRes.dialog_header_image_view);
        firstButton = (QButton) rootLayout.findViewById(ResourceIds.IdRes.dialog_button_one);
        secondButton = (QButton) rootLayout.findViewById(ResourceIds.IdRes.dialog_button_two);
        buttonLayout = (QLinearLayout) rootLayout.findViewById(ResourceIds.IdRes.dialog_button_layout);
        verticalButtonLayout = (QLinearLayout) rootLayout.findViewById(ResourceIds.IdRes.dialog_button_layout_v);
        buttonGap = rootLayout.findViewById(ResourceIds.IdRes.dialog_button_gap);
        titleDivider = rootLayout.findViewById(ResourceIds.IdRes.dialog_title_divider);
    }

    @Override
    public View findViewById(int id) {
        return rootLayout.findViewById(id);
    }

    @Override
    public void onBeforeShow() {
        if (titleView.getText() == null || titleView.getText().equals("")) {
            titleView.setVisibility(View.GONE);
            hasTitle = false;
        } else {
            titleView.setVisibility(View.VISIBLE);
            hasTitle = true;
        }
        // Counts the buttons that have text. For example, text on only the second button gives a
        // count of 1: the row is shown and the gap between buttons is hidden.
        int buttonCount = 0;
        if (firstButton.getText() == null || firstButton.getText().equals("")) {
            firstButton.setVisibility(View.GONE);
        } else {
            firstButton.setVisibility(View.VISIBLE);
            buttonCount += 1;
        }
        if (secondButton.getText() == null || secondButton.getText().equals("")) {
            secondButton.setVisibility(View.GONE);
        } else {
            secondButton.setVisibility(View.VISIBLE);
            buttonCount += 1;
        }
        if (buttonCount == 0) {
            buttonLayout.setVisibility(View.GONE);
            hasButtons = false;
        } else if (buttonCount == 1) {
            hasButtons = true;
            buttonLayout.setVisibility(View.VISIBLE);
            buttonGap.setVisibility(View.GONE);
        } else if (buttonCount == 2) {
            hasButtons = true;
            buttonLayout.setVisibility(View.VISIBLE);
            buttonGap.setVisibility(View.VISIBLE);
        }
        // The divider follows whether any button is present, not whether a title is present.
        setTitleDividerVisible(hasButtons);
        if (closeDrawable != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setImageDrawable(this.closeDrawable);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog.this.cancel();
                }
            });
        } else {
            closeButton.setVisibility(View.GONE);
            closeButton.setImageDrawable(null);
            closeButton.setOnClickListener(null);
        }
        // The header image is shown only when both a drawable and a non-NONE mode are set.
        if (headerDrawable == null || headerMode == HEADER_NONE) {
            headerImage.setVisibility(View.GONE);
        } else {
            Resources resources;
            headerImage.setVisibility(View.VISIBLE);
            headerImage.setImageDrawable(headerDrawable);
            switch (headerMode) {
                // Icon header: the image gets fixed dimensions, the container gets a top margin,
                // and the title's top padding is reused as the content's top padding when there is
                // no title, so the content starts at the offset the title would have taken.
                case HEADER_ICON:
                    containerLayout.setBackgroundDrawable(ResourceUtils.getDrawableCompat(getContext(), ResourceIds.DrawableRes2.tmps_common_cards_bg_old));
                    resources = ResourceUtils.getResources(getContext());
                    RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
                    headerLayoutParams.width = (int) resources.getDimension(ResourceIds.DimenRes.tmps_icon_header_image_view_width);
                    headerLayoutParams.height = (int) resources.getDimension(ResourceIds.DimenRes.tmps_icon_header_image_view_height);
                    if (closeDrawable != null) {
                        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                        closeParams.topMargin = (int) resources.getDimension(ResourceIds.DimenRes.tmps_icon_header_close_view_margin_top);
                    }
                    RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
                    containerParams.topMargin = (int) resources.getDimension(ResourceIds.DimenRes.tmps_icon_dialog_layout_margin_top);
                    int defaultMarginTop = (int) resources.getDimension(ResourceIds.DimenRes.tmps_icon_title_view_padding_top);
                    if (hasTitle) {
                        int titlePaddingBottom = (int) resources.getDimension(ResourceIds.DimenRes.tmps_icon_title_view_padding_bottom);
                        titleView.setPadding(0, defaultMarginTop, 0, titlePaddingBottom);
                        titleView.setGravity(17);
                    }
                    int contentViewBottom = (int) resources.getDimension(ResourceIds.DimenRes.tmps_icon_content_view_padding_bottom);
                    int contentViewLeft = (int) resources.getDimension(ResourceIds.DimenRes.tmps_icon_content_view_padding_left);
                    int contentViewRight = (int) resources.getDimension(ResourceIds.DimenRes.tmps_icon_content_view_padding_right);
                    // With a title, the content keeps its existing top padding.
                    int paddingTop = contentLayout.getPaddingTop();
                    if (!hasTitle) {
                        paddingTop = defaultMarginTop;
                    }
                    contentLayout.setPadding(contentViewLeft, paddingTop, contentViewRight, contentViewBottom);
                    if (messageView != null) {
                        messageView.setGravity(17);
                        break;
                    }
                    break;
                // Image header: the image spans the full width at its natural height (-1 and -2
                // are MATCH_PARENT and WRAP_CONTENT), and the container is laid out below it
                // through the BELOW rule.
                case HEADER_IMAGE:
                    Resources resources2 = ResourceUtils.getResources(getContext());
                    dialogLayout.setBackgroundDrawable(ResourceUtils.getDrawableCompat(getContext(), ResourceIds.DrawableRes2.tmps_common_cards_bg_old));
                    if (closeDrawable != null) {
                        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                        closeParams.topMargin = (int) resources2.getDimension(ResourceIds.DimenRes.tmps_image_header_close_view_margin);
                        // The close button gets the same inset from the top and from the right.
                        closeParams.rightMargin = closeParams.topMargin;
                    }
                    RelativeLayout.LayoutParams headerLayoutParams2 = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
                    headerLayoutParams2.width = -1;
                    headerLayoutParams2.height = -2;
                    RelativeLayout.LayoutParams containerParams2 = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
                    containerParams2.width = -1;
                    containerParams2.addRule(RelativeLayout.BELOW, ResourceIds.IdRes.dialog_header_image_view);
                    if (hasTitle) {
                        int titleMarginTop = (int) resources2.getDimension(ResourceIds.DimenRes.tmps_image_title_view_padding_top);
                        int titleMarginBottom = (int) resources2.getDimension(ResourceIds.DimenRes.tmps_image_title_view_padding_bottom);
                        int defaultPadding = (int) resources2.getDimension(ResourceIds.DimenRes.tmps_image_title_view_padding_left);
                        titleView.setPadding(defaultPadding, titleMarginTop, 0, titleMarginBottom);
                    }
                    int contentViewBottom2 = (int) resources2.getDimension(ResourceIds.DimenRes.tmps_image_content_view_padding_bottom);
                    int contentViewPaddingLeft = (int) resources2.getDimension(ResourceIds.DimenRes.tmps_image_content_view_padding_left);
                    int contentViewPaddingRight = (int) resources2.getDimension(ResourceIds.DimenRes.tmps_image_content_view_padding_right);
                    int paddingTop2 = contentLayout.getPaddingTop();
                    if (!hasTitle) {
                        paddingTop2 = (int) resources2.getDimension(ResourceIds.DimenRes.tmps_dialog_content_margin_top_when_no_title);
                    }
                    contentLayout.setPadding(contentViewPaddingLeft, paddingTop2, contentViewPaddingRight, contentViewBottom2);
                    break;
            }
        }
        // Colored styles only apply to dialogs without a header image
        if (headerMode == HEADER_NONE) {
            // With no header, the title and the content get coloured shapes that together form one
            // rounded card.
            containerLayout.setBackgroundDrawable(ResourceUtils.getDrawableCompat(getContext(), ResourceIds.DrawableRes2.tmps_common_cards_bg_old));
            // These text style names are used for red and yellow; the white branch switches to
            // dark style names, and with no title the message takes the title style name.
            String messageStyle = "e_white";
            String titleStyle = "c_white";
            int color;
            switch (style) {
                case STYLE_RED:
                    color = ResourceUtils.getColor(getContext(), ResourceIds.ColorRes.tmps_q_dialog_bg_red);
                    break;
                case STYLE_YELLOW:
                    color = ResourceUtils.getColor(getContext(), ResourceIds.ColorRes.tmps_q_dialog_bg_yellow);
                    break;
                default:
                    if (hasTitle) {
                        messageStyle = "e_black";
                    } else {
                        messageStyle = "dialog_title_black";
                    }
                    color = ResourceUtils.getColor(getContext(), ResourceIds.ColorRes.tmps_q_dialog_bg_white);
                    titleStyle = "dialog_title_black";
                    break;
            }
            int radius = ResourceUtils.getResources(getContext()).getDimensionPixelSize(ResourceIds.DimenRes.tmps_dialog_radius);
            if (hasTitle) {
                titleView.setTextStyleByName(titleStyle);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(color);
                // Corner radii come in x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the top corners are rounded here.
                drawable.setCornerRadii(new float[]{(float) radius, (float) radius, (float) radius, (float) radius, 0.0f, 0.0f, 0.0f, 0.0f});
                titleView.setBackgroundDrawable(drawable);
                contentLayout.setBackgroundColor(color);
                // With no buttons below it, the content is the bottom of the card and gets the
                // bottom-rounded corners instead of a flat colour.
                if (!hasButtons) {
                    GradientDrawable drawable1 = new GradientDrawable();
                    drawable1.setShape(GradientDrawable.RECTANGLE);
                    drawable1.setColor(color);
                    drawable1.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, (float) radius, (float) radius, (float) radius, (float) radius});
                    contentLayout.setBackgroundDrawable(drawable1);
                }
            } else {
                // Without a title, the content gets a fixed top padding and becomes the top of the
                // card: it is top-rounded when buttons follow and rounded on all four corners when
                // it is the whole card.
                int noTitleMarginTop = (int) ResourceUtils.getResources(getContext()).getDimension(ResourceIds.DimenRes.tmps_dialog_content_margin_top_when_no_title);
                contentLayout.setPadding(contentLayout.getPaddingLeft(), noTitleMarginTop, contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());
                if (hasButtons) {
                    GradientDrawable drawable1 = new GradientDrawable();
                    drawable1.setShape(GradientDrawable.RECTANGLE);
                    drawable1.setColor(color);
                    drawable1.setCornerRadii(new float[]{(float) radius, (float) radius, (float) radius, (float) radius, 0.0f, 0.0f, 0.0f, 0.0f});
                    contentLayout.setBackgroundDrawable(drawable1);
                } else {
                    GradientDrawable drawable1 = new GradientDrawable();
                    drawable1.setShape(GradientDrawable.RECTANGLE);
                    drawable1.setColor(color);
                    drawable1.setCornerRadius((float) radius);
                    contentLayout.setBackgroundDrawable(drawable1);
                }
            }
            // messageView stays null when the content was supplied through setContentView or
            // setContent instead of a message setter.
            if (messageView != null) {
                messageView.setTextStyleByName(messageStyle);
            }
        }
        if (position != POSITION_CENTER) {
            try {
                RelativeLayout.LayoutParams dialogLayoutParams = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
                // Example: with a template margin of 10 px and an extra margin of 20 px, every
                // show sets 30 px, not 50 px on the second show.
                if (baseBottomMargin < 0) {
                    baseBottomMargin = dialogLayoutParams.bottomMargin;
                }
                dialogLayoutParams.bottomMargin = baseBottomMargin + (int) ResourceUtils.getResources(getContext()).getDimension(ResourceIds.DimenRes.tmps_dialog_bottom_margin);
                tempView.setVisibility(View.VISIBLE);
                // Anchors the window to the bottom with the bottom animation. Failures such as a
                // cast error are logged and swallowed, which can leave the layout only partly
                // changed.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                getWindow().setAttributes(layoutParams);
                getWindow().setWindowAnimations(ResourceIds.StyleRes.tmps_q_dialog_bottom_anim_style);
            } catch (Exception e) {
                Log.e("QDialog", "onShow  POSITION_BOTTOM or default", e);
            }
        } else {
            try {
                tempView.setVisibility(View.GONE);
                int dialogMargin = (int) ResourceUtils.getResources(getContext()).getDimension(ResourceIds.DimenRes.tmps_dialog_margin);
                RelativeLayout.LayoutParams dialogLayoutParams = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
                // An anchor of 0 removes the rule, so the dialog no longer sticks to the bottom,
                // and the content root is centered vertically with equal side margins.
                dialogLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                RelativeLayout.LayoutParams contentRootViewLayoutParams = (RelativeLayout.LayoutParams) contentRootView.getLayoutParams();
                contentRootViewLayoutParams.leftMargin = dialogMargin;
                contentRootViewLayoutParams.rightMargin = dialogMargin;
                contentRootViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                contentRootViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                getWindow().setAttributes(layoutParams);
                getWindow().setWindowAnimations(ResourceIds.StyleRes.tmps_q_dialog_center_anim_style);
            } catch (Exception e) {
                Log.e("QDialog", "onShow", e);
            }
        }
    }


    @Deprecated
    public void setLegacyDrawable(Drawable drawable) {
    }

    /**
     * Whether the close button is finally shown is decided by onBeforeShow from closeDrawable.
     */
    public void setCloseIconRes(int resId) {
        if (resId <= 0) {
            closeButton.setVisibility(View.GONE);
        }

        closeDrawable = ResourceUtils.getDrawable(getContext(), resId);
    }

    public void setCloseIcon(Drawable drawable) {
        closeDrawable = drawable;
    }

    public void setHeaderIcon(int resId) {
        // A non-positive id leaves headerDrawable unchanged and hides the image now; a valid id
        // shows the image only if a header mode is also set.
        if (resId <= 0) {
            headerImage.setVisibility(View.GONE);
        } else {
            headerDrawable = ResourceUtils.getDrawable(getContext(), resId);
        }
    }

    /**
     * No validation is done. An unknown mode with a drawable shows the image with no layout
     * changes and also skips the coloured style backgrounds.
     */
    public void setHeaderMode(int headMode) {
        headerMode = headMode;
    }

    public void setMessageRes(int resId) {
        setMessage((CharSequence) ResourceUtils.getString(getContext(), resId));
    }

    /**
     * The message view is created once, left-aligned at wrap-content width, and replaces whatever
     * content was there; later calls only change its text.
     */
    public void setMessage(CharSequence message) {
        if (messageView == null) {
            messageView = new QTextView(getContext());
            messageView.setLineSpacing(0, 1.2f);
            ResourceUtils.setTextStyle(getContext(), messageView, ResourceIds.StyleRes.tmps_e_black);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.LEFT;
            setContent(messageView, layoutParams);
        }
        messageView.setText(message);

    }

    /**
     * The gravity and the full-width params are applied only when this call creates the view; if
     * setMessage created it first, only the text changes.
     */
    public void setMessageWithGravity(CharSequence message, int gravity) {
        if (messageView == null) {
            messageView = new QTextView(getContext());
            messageView.setLineSpacing(0, 1.2f);
            messageView.setGravity(gravity);
            ResourceUtils.setTextStyle(getContext(), messageView, ResourceIds.StyleRes.tmps_e_black);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            setContent(messageView, layoutParams);
        }
        messageView.setText(message);
    }

    /**
     * Must be called before the dialog's window is created to take effect.
     */
    public void setAdjustPan() {
        adjustPan = true;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setHeaderDrawable(Drawable drawable) {
        headerDrawable = drawable;
    }

    /**
     * Routes caller content into the inner content area at full width. The real window content is
     * installed by onCreate through super.setContentView.
     */
    @Override
    public void setContentView(View contentView) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContent(contentView, layoutParams);
    }

    public void setContent(View view, LinearLayout.LayoutParams params) {
        setContentWithPadding(view, params, false);
    }

    /**
     * Removes every existing child, so only one content view is kept. Zeroed padding can be set
     * again by onBeforeShow for header modes or when there is no title.
     */
    public void setContentWithPadding(View view, LinearLayout.LayoutParams params, boolean setPadding0) {
        if (setPadding0) {
            contentLayout.setPadding(0, 0, 0, 0);
        }

        contentLayout.removeAllViews();
        contentLayout.addView(view, params);
    }

    /**
     * Hides the horizontal row and appends each button after a separator: a 1 px line for all but
     * the last button and a 5 dp band before the last, each button 46.67 dp tall. For three
     * buttons the order is line, b1, line, b2, band, b3. Existing children are not cleared, and
     * onBeforeShow shows the horizontal row again if the first or second button has text.
     */
    public void setVerticalButtons(List<QButton> buttons) {
        if (buttons == null) {
            return;
        }
        buttonLayout.setVisibility(View.GONE);
        verticalButtonLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 46.67f));
        layoutParams.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 5));

        int size = buttons.size();

        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                QView view = new QView(getContext());
                view.setBackgroundColor(0xfff3f3f3);
                verticalButtonLayout.addView(view, layoutParams2);
                verticalButtonLayout.addView(buttons.get(i), layoutParams);
            } else {
                QView view = new QView(getContext());
                view.setBackgroundColor(0xffeaeaea);
                verticalButtonLayout.addView(view, layoutParams1);
                verticalButtonLayout.addView(buttons.get(i), layoutParams);
            }
        }
    }

    /**
     * Passing true changes nothing. When headerMode is HEADER_NONE, onBeforeShow assigns a content
     * background again, so a call made before showing is overwritten there.
     */
    public void setContentBackgroundVisible(boolean visible) {
        if (!visible) {
            contentLayout.setBackgroundDrawable(null);
            contentLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void setTitle(int resId) {
        titleView.setText(ResourceUtils.getString(getContext(), resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Centered gravities drop the horizontal padding and keep the vertical padding; header modes
     * in onBeforeShow reset the title padding again.
     */
    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
        if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_HORIZONTAL) {
            titleView.setPadding(0, titleView.getPaddingTop(), 0, titleView.getPaddingBottom());
        }
    }

    public void setTitleStyle(String style) {
        titleView.setTextStyleByName(style);
    }

    public TextView getMessageView() {
        return messageView;
    }

    /*------------第一個button相關----------------*/
    public void setFirstButtonType(int type) {
        firstButton.setButtonByType(type);
    }

    public void setFirstButtonRes(int resId, View.OnClickListener listener) {
        String text = ResourceUtils.getString(getContext(), resId);
        setFirstButtonText(text, listener);
    }

    /**
     * The text alone decides visibility at onBeforeShow, so null or empty text hides this button.
     */
    public void setFirstButtonText(String text, View.OnClickListener listener) {
        firstButton.setText(text);
        firstButton.setOnClickListener(listener);
    }



    /*------------第二個button相關----------------*/
    public void setSecondButtonType(int type) {
        secondButton.setButtonByType(type);
    }

    public void setSecondButtonRes(int resId, View.OnClickListener listener) {
        String text = ResourceUtils.getString(getContext(), resId);
        setSecondButtonText(text, listener);
    }

    public void setSecondButtonText(String text, View.OnClickListener listener) {
        secondButton.setText(text);
        secondButton.setOnClickListener(listener);
    }

    /**
     * These single-button helpers fill the second button, not the first.
     */
    public void setButtonRes(int resId, View.OnClickListener listener) {
        String text = ResourceUtils.getString(getContext(), resId);
        setButtonText(text, listener);
    }

    public void setButtonText(String text, View.OnClickListener listener) {
        setSecondButtonText(text, listener);
    }

    public QButton getSecondButton() {
        return secondButton;
    }


    public void setTitleDividerVisible(boolean visible) {
        titleDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (adjustPan) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ResourceUtils.DIALOG_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT);
        super.setContentView(rootLayout, layoutParams);
    }

    /**
     * Static accessors that the root touch listener uses to read the mirrored flags.
     */
    public static boolean isCancelable(CommonDialog dialog) {
        return dialog.cancelable;
    }

    public static boolean isCanceledOnTouchOutside(CommonDialog dialog) {
        return dialog.canceledOnTouchOutside;
    }
}
