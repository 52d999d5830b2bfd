/*
 * Builds a dialog of fixed width from one inflated layout. The layout holds a header image, a
 * header background, an overlay image, an action button, an optional row of weighted icons,
 * optional content text and a frame for a caller's view. The constructor inflates the layout and
 * looks up each child view, so Builder.build can configure them before the dialog is shown.
 * onCreate, which runs when the dialog is first shown, attaches the root with its width. A click
 * on the close image dismisses the dialog and then notifies the CloseListener that build copies
 * from the Builder.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import app.config.ResourceIds;
import uilib.components.QFrameLayout;
import uilib.components.QImageView;
import uilib.components.QLinearLayout;
import uilib.components.QTextView;

public class HeaderDialog extends BaseDialog {

    /**
     * Each view field is looked up once in the constructor from rootLayout and later changed
     * directly by Builder.build, so all of them belong to this one inflated tree.
     */
    public QImageView headerImage;
    public QFrameLayout headerBackground;
    public QImageView headerBgWording;
    public QLinearLayout todoButton;
    public QFrameLayout variantFrame;
    public QImageView todoIcon;
    public QTextView todoText;
    public QLinearLayout rootLayout;
    public QImageView closeButton;
    public LinearLayout iconContainer;
    public TextView contentText;
    /**
     * Set through setListener only when the Builder has one; the close click checks it for null,
     * so without it the close image just dismisses.
     */
    public CloseListener listener;

    public HeaderDialog(Context context) {
        super(context);
        // Outside touches do not cancel by default here; Builder.build always overwrites this with
        // its own cancelable flag.
        setCanceledOnTouchOutside(false);

        // Inflated with a null parent, so the root has no layout params of its own; onCreate
        // supplies them when it attaches the root.
        rootLayout = (QLinearLayout) LayoutInflater.from(context)
                .inflate(ResourceIds.LayoutRes.usual_pic_dlg, null);
        headerImage = (QImageView) rootLayout.findViewById(ResourceIds.IdRes.up_qiv_dlg_header);
        headerBackground = (QFrameLayout) rootLayout.findViewById(ResourceIds.IdRes.up_qfl_dlg_header_bg);
        headerBgWording = (QImageView) rootLayout.findViewById(ResourceIds.IdRes.up_qiv_dlg_header_bg_wording);
        todoButton = (QLinearLayout) rootLayout.findViewById(ResourceIds.IdRes.up_qll_btn_todo);
        variantFrame = (QFrameLayout) rootLayout.findViewById(ResourceIds.IdRes.up_qfl_var);
        todoIcon = (QImageView) rootLayout.findViewById(ResourceIds.IdRes.up_qiv_btn_todo_icon);
        todoText = (QTextView) rootLayout.findViewById(ResourceIds.IdRes.up_qtv_btn_todo_text);
        closeButton = (QImageView) rootLayout.findViewById(ResourceIds.IdRes.up_qiv_close);
        iconContainer = (LinearLayout) rootLayout.findViewById(ResourceIds.IdRes.content_icon_container);
        contentText = (TextView) rootLayout.findViewById(ResourceIds.IdRes.mBottomContentTextView);
        // The dialog is dismissed before the callback runs, so the listener sees an already
        // dismissed dialog and receives the close image as its view.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeaderDialog.this.dismiss();
                if (listener != null) {
                    listener.onClose(v);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is whatever DensityUtils.dp2px returns for 280 on this context, while the
        // height wraps the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtils.dp2px(getContext(), 280.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(rootLayout, params);
    }

    /**
     * Private, so only Builder.build calls it, and build calls it only when a close listener was
     * supplied.
     */
    private void setListener(CloseListener listener) {
        this.listener = listener;
    }

    public interface CloseListener {
        void onClose(View closeView);
    }

    /**
     * Handlers receive the dialog itself rather than the clicked view, so a button or icon handler
     * can act on the dialog.
     */
    public interface ItemClickListener {
        void onItemClick(HeaderDialog dialog);
    }

    /**
     * Collects options in public fields that build reads only when it runs; every build call
     * creates a new HeaderDialog.
     */
    public static class Builder {
        public Context context;
        /**
         * -1 means not set; build leaves the layout's own drawable in place for any of these three
         * still at -1.
         */
        public int headerImageRes = -1;
        public int headerBgRes = -1;
        public int wordingRes = -1;
        public boolean cancelable;
        public CloseListener closeListener;
        /**
         * By default the action button and its icon are shown and the layout's button text is
         * kept, because build skips an empty buttonText.
         */
        public boolean showButton = true;
        public CharSequence buttonText = "";
        public String contentText;
        public ItemClickListener buttonListener = null;
        public boolean showTodoIcon = true;
        /**
         * Both lists are created lazily and grow together in addIconWithListener, so index i of
         * one matches index i of the other as long as they are filled only that way.
         */
        public List<Integer> iconResIds;
        public List<ItemClickListener> iconListeners;
        public View customView = null;

        public Builder(Context context) {
            this.context = context;

            closeListener = null;
        }

        public Builder setImages(@DrawableRes int headerImage, @DrawableRes int headerBg, @DrawableRes int wording) {
            headerImageRes = headerImage;
            headerBgRes = headerBg;
            wordingRes = wording;
            return this;
        }

        /**
         * Builds a new dialog and shows it straight away; the dialog's onCreate runs during this
         * show.
         */
        public HeaderDialog show() {
            HeaderDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowTodoIcon(boolean showTodoIcon) {
            this.showTodoIcon = showTodoIcon;
            return this;
        }

        public Builder addIcon(@DrawableRes int iconResId) {
            return addIconWithListener(iconResId, null);
        }

        /**
         * A null clickListener is stored as well, which keeps both lists the same length; build
         * relies on this when it reads iconListeners by icon index.
         */
        public Builder addIconWithListener(@DrawableRes int iconResId, ItemClickListener clickListener) {
            if (iconResIds == null) {
                iconResIds = new ArrayList<>();
            }
            iconResIds.add(iconResId);
            if (iconListeners == null) {
                iconListeners = new ArrayList<>();
            }
            iconListeners.add(clickListener);
            return this;
        }

        /**
         * A null listener leaves the button without a click handler from build, though it is still
         * shown while showButton is true.
         */
        public Builder setButton(CharSequence buttonText, ItemClickListener listener) {
            this.buttonText = buttonText;
            this.buttonListener = listener;
            return this;
        }

        public Builder setCloseListener(CloseListener listener) {
            this.closeListener = listener;
            return this;
        }

        public Builder setContentText(String text) {
            contentText = text;
            return this;
        }

        public Builder setShowButton(boolean showButton) {
            this.showButton = showButton;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public HeaderDialog build() {
            final HeaderDialog dialog = new HeaderDialog(context);
            // Each image is applied only when its resource id was changed from the -1 default.
            if (headerImageRes != -1) {
                dialog.headerImage.setImageDrawable(ResourceUtils.getDrawable(context, headerImageRes));
            }
            if (headerBgRes != -1) {
                dialog.headerBackground.setBackgroundDrawable(ResourceUtils.getDrawable(context, headerBgRes));
            }
            if (wordingRes != -1) {
                dialog.headerBgWording.setImageDrawable(ResourceUtils.getDrawable(context, wordingRes));
            }
            if (closeListener != null) {
                dialog.setListener(closeListener);
            }
            // Always applied, replacing the constructor's false; the Builder default of false
            // keeps outside touches from cancelling.
            dialog.setCanceledOnTouchOutside(cancelable);
            if (showButton) {
                // The anonymous listener reads the Builder's buttonListener field at click time,
                // so changing that field after build changes what this dialog calls.
                if (buttonListener != null) {
                    dialog.todoButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buttonListener.onItemClick(dialog);
                        }
                    });
                }
                dialog.todoButton.setVisibility(View.VISIBLE);
            } else {
                dialog.todoButton.setVisibility(View.GONE);
            }
            // This only hides the icon; no branch makes it visible, so while showTodoIcon is true
            // the layout's own visibility applies.
            if (!showTodoIcon) {
                dialog.todoIcon.setVisibility(View.GONE);
            }
            // An empty or null buttonText keeps whatever text the layout already gives the button.
            if (!TextUtils.isEmpty(buttonText)) {
                dialog.todoText.setText(buttonText);
            }
            // Content is shown only when it is non-empty; otherwise its visibility is left as the
            // layout set it.
            if (!TextUtils.isEmpty(contentText)) {
                dialog.contentText.setVisibility(View.VISIBLE);
                dialog.contentText.setText(contentText);
            }
            if (iconResIds != null && !iconResIds.isEmpty()) {
                for (int i = 0; i < iconResIds.size(); i++) {
                    ImageView imageView = new ImageView(context);
                    imageView.setImageResource(iconResIds.get(i));
                    // Copied into a final local on each pass, so each icon calls its own listener;
                    // a null entry leaves that icon without a click handler.
                    final ItemClickListener listener = iconListeners.get(i);
                    if (listener != null) {
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemClick(dialog);
                            }
                        });
                    }
                    // Width 0 with weight 1 splits the container's width equally, so with four
                    // icons each one gets a quarter.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    imageView.setLayoutParams(params);
                    dialog.iconContainer.addView(imageView);
                }
                // The container is made visible only when at least one icon was added.
                dialog.iconContainer.setVisibility(View.VISIBLE);
            }
            if (customView != null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The caller's view fills the frame's width and wraps its height.
                dialog.variantFrame.addView(customView, params);
            }
            return dialog;
        }
    }
}
