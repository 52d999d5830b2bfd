/*
 * Shows a guide dialog whose icon, main text, sub text, button text and listeners are gathered in
 * a Builder and read back in onCreate. build() creates the dialog and attaches the builder through
 * setBuilder. onCreate then inflates the layout, hides each optional view whose value is absent,
 * and wires the button and close clicks. Showing and dismissing go through BaseDialog, so the
 * close button's dismiss() is posted to the main-thread handler.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ResourceIds;

public class GuideDialog extends BaseDialog {

    /**
     * Callback for the main button and the close button; it receives the dialog so the listener
     * can dismiss it or read its views.
     */
    public interface ActionListener {
        void onAction(GuideDialog dialog);
    }

    /**
     * Must be set before the dialog is first created, because onCreate reads every value through
     * it and has no fallback for a null builder.
     */
    public Builder builder;
    public ImageView iconView;

    public TextView mainTextView;
    public TextView subTextView;
    public TextView buttonView;
    public ImageView closeButtonView;


    /**
     * Holds values only: nothing reaches the views until onCreate runs, so setters called after
     * the dialog was created do not change it.
     */
    public static class Builder {

        public Context context;
        /**
         * Zero, the default, means no icon; onCreate hides the icon view for any value at or below
         * zero.
         */
        public int iconRes = 0;
        public String mainText;
        public String subText;
        public String buttonText;
        public ActionListener closeListener;
        public ActionListener buttonListener;
        public DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconRes(int resId) {
            iconRes = resId;
            return this;
        }

        /**
         * onCreate reads the builder's fields through these static getters.
         */
        public static int getIconRes(Builder builder) {
            return builder.iconRes;
        }

        public static String getMainText(Builder builder) {
            return builder.mainText;
        }

        public static String getSubText(Builder builder) {
            return builder.subText;
        }

        public static String getButtonText(Builder builder) {
            return builder.buttonText;
        }

        public static ActionListener getButtonListener(Builder builder) {
            return builder.buttonListener;
        }

        public static DialogInterface.OnDismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }

        public static ActionListener getCloseListener(Builder builder) {
            return builder.closeListener;
        }

        public Builder setMainText(String maintext) {
            mainText = maintext;
            return this;
        }

        public Builder setSubText(String subtext) {
            subText = subtext;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setCloseListener(ActionListener listener) {
            closeListener = listener;
            return this;
        }

        public Builder setButtonListener(ActionListener listener) {
            buttonListener = listener;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public GuideDialog build() {
            // The Builder's context becomes the dialog's context, which BaseDialog also uses to
            // bind its handler to the main looper.
            GuideDialog guideDialog = new GuideDialog(context);
            GuideDialog.setBuilder(guideDialog, this);
            return guideDialog;
        }

    }

    /**
     * Returns the builder it was given, so calls can chain; the dialog keeps this same object, so
     * setter calls made before onCreate are still seen.
     */
    public static Builder setBuilder(GuideDialog dialog, Builder b) {
        dialog.builder = b;
        return b;
    }

    public GuideDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.tmps_layout_common_guide_dialog);

        iconView = (ImageView) findViewById(ResourceIds.IdRes.mImageView);
        mainTextView = (TextView) findViewById(ResourceIds.IdRes.mMainContentTextView);
        subTextView = (TextView) findViewById(ResourceIds.IdRes.mSubContentTextView);
        buttonView = (TextView) findViewById(ResourceIds.IdRes.mButton);
        closeButtonView = (ImageView) findViewById(ResourceIds.IdRes.mCloseButton);
        // Example: with the default iconRes of 0 the icon view is GONE; with a positive drawable
        // id it is shown with that image.
        if (Builder.getIconRes(this.builder) <= 0) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(Builder.getIconRes(this.builder));
        }

        // TextUtils.isEmpty treats null and "" alike, so an unset main text hides the view instead
        // of showing an empty line.
        if (TextUtils.isEmpty(Builder.getMainText(this.builder))) {
            mainTextView.setVisibility(View.GONE);
        } else {
            mainTextView.setVisibility(View.VISIBLE);
            mainTextView.setText(Builder.getMainText(this.builder));
        }

        if (TextUtils.isEmpty(Builder.getSubText(this.builder))) {
            subTextView.setVisibility(View.GONE);
        } else {
            subTextView.setVisibility(View.VISIBLE);
            subTextView.setText(Builder.getSubText(this.builder));
        }

        // With no button text the layout's own text stays; the button itself is never hidden.
        if (!TextUtils.isEmpty(Builder.getButtonText(this.builder))) {
            buttonView.setText(Builder.getButtonText(this.builder));
        }
        final ActionListener buttonListener = Builder.getButtonListener(this.builder);
        // The button does not dismiss the dialog by itself; the listener must call dismiss() for
        // that.
        if (buttonListener != null) {
            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonListener.onAction(GuideDialog.this);
                }
            });
        }

        DialogInterface.OnDismissListener dismissListener = Builder.getDismissListener(this.builder);
        // Set here and not when the builder is filled, so it takes effect only once the dialog has
        // been created.
        if (dismissListener != null) {
            setOnDismissListener(dismissListener);
        }

        final ActionListener closeListener = Builder.getCloseListener(this.builder);
        // The close button is wired even with no close listener: the listener runs first, then
        // dismiss() posts MSG_DISMISS.
        closeButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onAction(GuideDialog.this);
                }
                dismiss();
            }
        });
        // Only outside touches are disabled here; cancelling with the back key is left at the
        // Dialog default.
        setCanceledOnTouchOutside(false);
    }

}
