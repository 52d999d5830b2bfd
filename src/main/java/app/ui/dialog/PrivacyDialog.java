/*
 * Shows a dialog asking the user to accept the privacy statement; its text carries two tappable
 * link ranges. Agreeing stores the choice through PrivacySettings and closes the dialog. Declining
 * closes the dialog and finishes the activity that opened it, so the user leaves that screen
 * without a stored agreement.
 */
package app.ui.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.settings.PrivacySettings;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.wifiexplore.R;
import com.tencent.wifiexplore.ui.URLSpanNoUnderline;

import uilib.components.QTextView;

import app.dialog.CommonDialog;

public class PrivacyDialog extends CommonDialog {

    public Activity activity;
    public QTextView statementText;
    public PrivacyDialog(Activity context) {
        super(context);
        this.activity = context;
        View privacyView = PluginResUtil.getInstance().inflate(context, R.layout.dlg_layout_wifi_privacy_agreement, null);
        LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutParams.gravity = Gravity.CENTER;
        setContent(privacyView,LayoutParams);
        setTitle(R.string.privacy_agree_statement_title);
        statementText = privacyView.findViewById(R.id.tx_dialog_privacy_agree_statement);
        SpannableString ss = new SpannableString(PluginResUtil.getInstance().getPluginString(R.string.privacy_agree_statement_content));
        // Span offsets are character positions in the content string, with the end excluded.
        // Characters 18 to 28 link to the agreement and 29 to 36 link to the statement, so these
        // numbers must change whenever that string's wording changes.
        ss.setSpan(new URLSpanNoUnderline("https://legal.example/api/public/mifi-exchange/agreement"), 18, 29,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new URLSpanNoUnderline("https://legal.example/api/public/mifi-exchange/privstat"), 29, 37,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        statementText.setText(ss);
        // LinkMovementMethod makes the URL spans react to taps; without it the links would display
        // but not respond.
        statementText.setMovementMethod(LinkMovementMethod.getInstance());
        setSecondButtonText(PluginResUtil.getInstance().getPluginString(R.string.agree), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacySettings.getInstance().setAgreed(true);
                dismiss();
            }
        });
        setSecondButtonType(4099);
        setFirstButtonText(PluginResUtil.getInstance().getPluginString(R.string.not_for_the_moment), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The activity was stored by the constructor, so this finishes the screen that
                // created the dialog.
                getActivity(PrivacyDialog.this).finish();
            }
        });
        // Cancel is disabled, so the back key does not dismiss the dialog and the user has to
        // choose one of the buttons.
        setCancelable(false);

    }

    public static Activity getActivity(PrivacyDialog privacyDialog) {
        return privacyDialog.activity;
    }

}
