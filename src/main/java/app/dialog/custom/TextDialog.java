/*
 * Shows a dialog with an optional title, optional content and a row of text or view buttons of
 * equal width. Chained setters only store values in fields, and onCreate turns them into views
 * when the dialog is first created. Unlike ImageDialog there is no image, no close control, no gap
 * between buttons and no content gravity. Each button reports BUTTON_POSITIVE to its listener.
 */
package app.dialog.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core2.ResourceUtils;
import app.config.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import uilib.components.QTextView;

public class TextDialog extends Dialog {
    public String title;
    public String content;
    public final List<ButtonItem> buttons = new ArrayList<>();

    public TextDialog(Context context) {
        super(context);
    }

    public TextDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * With a String argument this overload is chosen over the platform's setTitle, so it only
     * stores the text for onCreate.
     */
    public TextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Comes before setContentView, because window features must be requested before content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(ResourceUtils.getColorDrawable(getContext(), ResourceIds.ColorRes.tmps_transparent));

        setContentView(ResourceIds.LayoutRes.tmps_dialog_text);

        TextView titleView = (QTextView) findViewById(ResourceIds.IdRes.mTitleTextView);
        // A null or empty title or content hides that view completely.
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
        }

        LinearLayout mButtonLayout = (LinearLayout) findViewById(ResourceIds.IdRes.mButtonLayout);
        int count = buttons.size();
        for (int i = 0; i < count; i++) {
            final ButtonItem buttonItem = buttons.get(i);
            View view = buttonItem.getView();
            // Width 0 with weight 1 and the row's full height, so two buttons each take half the
            // row.
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParam.weight = 1;
            if (view == null) {
                QTextView textView = new QTextView(getContext());
                textView.setText(buttonItem.getText());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getContext().getResources().getDimension(ResourceIds.DimenRes.tmps_text_s));
                // Only the last button gets the separate color resource; the others share one
                // color.
                if (i == count - 1) {
                    textView.setTextColorResource(ResourceIds.ColorRes.tmps_text_green);
                } else {
                    textView.setTextColorResource(ResourceIds.ColorRes.tmps_text_black);
                }
                // The handler passes BUTTON_POSITIVE for every button and does not dismiss the
                // dialog, so the listener decides whether to close it.
                final DialogInterface.OnClickListener onClickListener = buttonItem.getListener();
                if (onClickListener != null) {
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickListener.onClick(TextDialog.this, Dialog.BUTTON_POSITIVE);
                        }
                    });
                }
                mButtonLayout.addView(textView, layoutParam);
            } else {
                // A custom view keeps its own styling but still gets the weighted params and the
                // click handler.
                final DialogInterface.OnClickListener onClickListener = buttonItem.getListener();
                if (onClickListener != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickListener.onClick(TextDialog.this, Dialog.BUTTON_POSITIVE);
                        }
                    });
                }
                mButtonLayout.addView(view, layoutParam);
            }
        }
    }

    /**
     * Buttons appear left to right in the order they are added, and the last one added gets the
     * separate color.
     */
    public TextDialog addTextButton(String text, DialogInterface.OnClickListener listener) {
        buttons.add(new ButtonItem(text, listener));
        return this;
    }

    public TextDialog addViewButton(QTextView view, DialogInterface.OnClickListener listener) {
        // Centering is set on the caller's view when the button is added, before onCreate runs,
        // because onCreate applies no styling to view buttons.
        view.setGravity(Gravity.CENTER);
        buttons.add(new ButtonItem(view, listener));
        return this;
    }
}
