/*
 * Builds a loading dialog whose content is a vertical column of a spinner, a message line and a
 * tip line, created in code instead of from a layout. setMessage shows only the message and hides
 * the tip, while setTip and setMessageAndTip make the tip visible. setProgress rewrites the
 * message line with a percentage appended to the last message stored. The width of the content
 * comes from createLayoutParams, an override of LoadingDialog.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import uilib.components.QLinearLayout;
import uilib.components.QLoadingView;
import uilib.components.QTextView;

/**
 * 圈圈加载
 */
public class LoadingProgressDialog extends LoadingDialog {

    public static final String TAG = "QLogoCirProgressDialog";
    public QLoadingView loadingView;
    public QTextView messageView;
    public QTextView tipView;
    /**
     * The last text passed to setMessage or setMessageAndTip, without any percentage, so
     * setProgress can rebuild the line from it each time.
     */
    public CharSequence message;

    public LoadingProgressDialog(Context context) {
        super(context);
        loadingView = new QLoadingView(context, 1);

        LinearLayout linearLayout = new QLinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // A 16dp gap between the spinner and the message line.
        lp.bottomMargin = DensityUtils.dpToPx(getContext(), 16f);
        linearLayout.addView(loadingView, lp);

        messageView = new QTextView(context, "F_Pop_Up_Tips");
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textLp.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayout.addView(messageView, textLp);

        tipView = new QTextView(context, "F_Pop_Up_Tips");
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        rlp.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayout.addView(tipView, rlp);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the column fills the width minus 20dp
        // margins on every side and takes its own height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.gravity = Gravity.CENTER;
        params.topMargin = DensityUtils.dpToPx(getContext(), 20f);
        params.bottomMargin = DensityUtils.dpToPx(getContext(), 20f);
        params.leftMargin = DensityUtils.dpToPx(getContext(), 20f);
        params.rightMargin = DensityUtils.dpToPx(getContext(), 20f);
        addContentView(linearLayout, params);
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Content params are 180dp wide, wrap the content's height and are centred.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(context, 180f), LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        return params;
    }

    /**
     * 只显示中间提示
     *
     * @param message message
     */
    public void setMessage(CharSequence message) {
        messageView.setText(message);
        this.message = message;
        // Only the message line stays visible; a tip from an earlier setTip call is hidden, but
        // its text is kept.
        if (tipView.getVisibility() != View.GONE) {
            tipView.setVisibility(View.GONE);
        }
    }


    /**
     * 文案变更
     *
     * @param message message string resource id
     */
    public void setMessageRes(int message) { setMessage(ResourceUtils.getString(getContext(), message)); }

    /**
     * 只显示底部
     *
     * @param tip tip
     */
    public void setTip(CharSequence tip) {
        tipView.setText(tip);
        // Makes the tip visible again after setMessage hid it; the message line is left unchanged.
        if (tipView.getVisibility() != View.VISIBLE) {
            tipView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 文案变更
     *
     * @param tip tip
     */
    public void setTipRes(int tip) { setTip(ResourceUtils.getString(getContext(), tip)); }

    /**
     * 文案变更
     *
     * @param message message
     * @param tip tip
     */

    public void setMessageAndTip(CharSequence message, CharSequence tip) {
        messageView.setText(message);
        // Stored as in setMessage, so a later setProgress appends its percentage to this message.
        this.message = message;

        tipView.setText(tip);
        if (tipView.getVisibility() != View.VISIBLE) {
            tipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进度变更
     *
     * @param progress progress
     */

    public void setProgress(int progress) {
        // Example: with message "Loading" and progress 40 the line reads "Loading(40%)"; 101 or -1
        // leave it unchanged. The stored message is never altered, so successive calls replace the
        // percentage instead of stacking it.
        if (progress >= 0 && progress <= 100) {
            // With no message stored, the progress is not shown at all.
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message + "(" + progress + "%)");
            }
        }

    }

    /**
     * Does nothing; text and visibility are kept.
     */
    public void reset() { }
}
