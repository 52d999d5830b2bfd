/*
 * Shows a dialog with a banner image, a title, content text, a row of buttons and a close control.
 * Chained setters only store values in fields, and onCreate turns them into views when the dialog
 * is first created. Because onCreate reads the fields only then, setters called later have no
 * visible effect. Buttons are ButtonItem entries laid out left to right with equal weight, and
 * each one reports BUTTON_POSITIVE to its listener. The close control dismisses the dialog and
 * reports BUTTON_NEGATIVE.
 */
package app.dialog.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.core2.ResourceUtils;
import app.imageloader.ImageManager;
import app.config.ResourceIds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import uilib.components.QButton;
import uilib.components.QImageView;
import uilib.components.QTextView;

/**
 * An image dialog includes banner image, title, content and more buttons
 */
public class ImageDialog extends Dialog {
    public String title;
    public String content;
    /**
     * A value above 0 takes precedence over imageUri; with neither set, the banner is hidden.
     */
    public int imageRes;
    /**
     * Applied only to the content text, and only when that text is non-empty.
     */
    public int gravity = Gravity.START;
    public final List<ButtonItem> buttons = new ArrayList<>();
    public Uri imageUri;
    public int closeMode = CLOSE_BOTTOM;
    public DialogInterface.OnClickListener closeListener;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CloseMode {
    }

    /**
     * These are the values read by the switch in onCreate; any other value reaches the default
     * branch and behaves like CLOSE_BOTTOM.
     */
    public static final int CLOSE_BOTTOM = 0;
    public static final int CLOSE_NONE = 1;
    public static final int CLOSE_TOP_RIGHT = 2;

    public ImageDialog(Context context) {
        super(context);
    }

    public ImageDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * With a String argument this overload is chosen over the platform's setTitle, so it only
     * stores the text for onCreate to show.
     */
    public ImageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Comes before setContentView, because the platform accepts window features only before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(ResourceUtils.getColorDrawable(getContext(), ResourceIds.ColorRes.tmps_transparent));

        setContentView(ResourceIds.LayoutRes.tmps_dialog_text_image);

        QImageView imageView = (QImageView) findViewById(ResourceIds.IdRes.mBannerImageView);
        // For example, imageRes 0 with a non-null imageUri loads the URI, while a positive
        // imageRes ignores the URI.
        if (imageRes > 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageRes);
        } else if (imageUri != null) {
            imageView.setVisibility(View.VISIBLE);
            ImageManager.getInstance(getContext())
                    .load(imageUri)
                    .resize(-1, -1)
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        TextView titleView = (QTextView) findViewById(ResourceIds.IdRes.mTitleTextView);
        // A null or empty title hides the title view completely.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }


        TextView contentView = (QTextView) findViewById(ResourceIds.IdRes.mContentTextView);
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
            contentView.setGravity(gravity);
        }

        LinearLayout mButtonLayout = (LinearLayout) findViewById(ResourceIds.IdRes.mButtonLayout);
        int count = buttons.size();
        // dp is the pixel size of the tmps_one_dp dimension and the sizes below scale with it:
        // with dp 3.0, buttons are 120 px tall and gaps are 36 px wide.
        float dp = getContext().getResources().getDimension(ResourceIds.DimenRes.tmps_one_dp);
        int minButtonHeight = (int) (40 * dp);
        for (int i = 0; i < count; i++) {
            final ButtonItem buttonItem = buttons.get(i);
            View view = buttonItem.getView();
            // Width 0 with weight 1 gives each button an equal share of the row, at a fixed
            // height.
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    0, minButtonHeight);
            layoutParam.weight = 1;
            if (view == null) {
                QButton textView = new QButton(getContext());
                textView.setText(buttonItem.getText());
                // The last button gets the other color and background pair from the rest; with a
                // single button, that button is the last.
                if (i == count - 1) {
                    textView.setTextColorResource(ResourceIds.ColorRes.tmps_text_white);
                    textView.setBackgroundResource(ResourceIds.DrawableRes2.tmps_bg_green);
                } else {
                    textView.setTextColorResource(ResourceIds.ColorRes.tmps_text_black);
                    textView.setBackgroundResource(ResourceIds.DrawableRes2.tmps_bg_line_gray);
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getContext().getResources().getDimension(ResourceIds.DimenRes.tmps_text_m));

                // The click handler does not dismiss the dialog, so the listener must do that if
                // it is needed.
                final DialogInterface.OnClickListener onClickListener = buttonItem.getListener();
                if (onClickListener != null) {
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickListener.onClick(ImageDialog.this, Dialog.BUTTON_POSITIVE);
                        }
                    });
                }
                mButtonLayout.addView(textView, layoutParam);
            } else {
                // A custom view keeps its own look: none of the text color, background or size set
                // on text buttons is applied to it, but it still gets the weighted params.
                final DialogInterface.OnClickListener onClickListener = buttonItem.getListener();
                if (onClickListener != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickListener.onClick(ImageDialog.this, Dialog.BUTTON_POSITIVE);
                        }
                    });
                }
                mButtonLayout.addView(view, layoutParam);
            }
            // Gaps go only between buttons, so 3 buttons give 5 children: 3 buttons and 2 spaces.
            if (i != count - 1) {// spacing between buttons
                Space space = new Space(getContext());
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        (int) (12 * dp), 0);
                mButtonLayout.addView(space, param);
            }
        }

        View closeView = null;
        // Bottom, top-right and any unknown mode each show one close view; CLOSE_NONE leaves
        // closeView null, so nothing is wired.
        switch (closeMode) {
            case CLOSE_BOTTOM:
            default:
                closeView = findViewById(ResourceIds.IdRes.mCloseButton);
                closeView.setVisibility(View.VISIBLE);
                break;
            case CLOSE_TOP_RIGHT:
                closeView = findViewById(ResourceIds.IdRes.mRightTopCloseButton);
                closeView.setVisibility(View.VISIBLE);
                break;
            case CLOSE_NONE:
                break;
        }
        // Both branches that find a view also make it visible, so this check passes whenever
        // closeView is non-null.
        if (closeView != null && closeView.getVisibility() == View.VISIBLE) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before closeListener runs, and the listener receives
                    // BUTTON_NEGATIVE.
                    ImageDialog.this.dismiss();
                    if (closeListener != null) {
                        closeListener.onClick(ImageDialog.this, Dialog.BUTTON_NEGATIVE);
                    }
                }
            });
        }
    }

    /**
     * Set Image resource id
     */
    public ImageDialog setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public ImageDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Add a text button
     */
    public ImageDialog addTextButton(String text, DialogInterface.OnClickListener listener) {
        ButtonItem button = new ButtonItem(text, listener);
        buttons.add(button);
        return this;
    }

    /**
     * The QButton is stored as-is; onCreate only attaches it with weighted params and a click
     * handler.
     */
    public ImageDialog addViewButton(QButton view, DialogInterface.OnClickListener listener) {
        ButtonItem button = new ButtonItem(view, listener);
        buttons.add(button);
        return this;
    }

    public ImageDialog setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    /**
     * The listener is used only by the close view, so with CLOSE_NONE it is stored but never
     * called.
     */
    public ImageDialog setCloseMode(@CloseMode int closeMode, DialogInterface.OnClickListener listener) {
        this.closeMode = closeMode;
        this.closeListener = listener;
        return this;
    }
}
