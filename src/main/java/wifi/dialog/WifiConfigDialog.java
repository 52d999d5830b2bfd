/*
 * Password prompt for one network: the title is the ssid, and OK passes the network record and the
 * typed password to WiFiConnectActivity through an explicit intent. OK starts disabled, and a text
 * watcher enables it only while the password has at least 8 characters. An eye icon switches the
 * field between hidden and visible input. A null record or ssid makes the constructor dismiss and
 * return before any view is built.
 */
package wifi.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;
import com.raltara.ui.page.WiFiConnectActivity;

import app.dialog.CommonDialog;
import uilib.components.QButton;
import uilib.components.QEditText;
import wifi.R2;

/**
 * 连接密码输入对话框
 */

public class WifiConfigDialog extends CommonDialog {

    public static final String TAG = "WifiConfigDialog";


    public TMSDKFreeWifiInfo wifiInfo;

    public Context hostContext;
    /**
     * 是否可见密码
     */
    public boolean passwordVisible = false;

    public QEditText passwordInput;

    public QButton confirmButton;

    /**
     * Runs on every edit: with 7 characters OK is disabled, typing the 8th enables it, and
     * deleting back to 7 disables it again.
     */
    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (passwordInput.getText().length() >= 8) {
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    public WifiConfigDialog(Context context, TMSDKFreeWifiInfo info) {
        super(context);
        hostContext = context;
        wifiInfo = info;
        // Returning here leaves passwordInput and confirmButton null and sets no content.
        if (null == wifiInfo || null == wifiInfo.ssid) {
            dismiss();
            return;
        }

        View contentView = PluginResUtil.getInstance().
                inflate(hostContext, R2.layout.tmps_layout_wifi_config_dlg, null);
        LinearLayout.LayoutParams contentViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        contentViewParams.gravity = Gravity.CENTER;
        setContent(contentView, contentViewParams);

        passwordInput = (QEditText) PluginResUtil.findView(contentView, R2.id.wifi_psw);
        // Starts hidden, matching passwordVisible being false.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.addTextChangedListener(passwordWatcher);

        setTitle(wifiInfo.ssid);

        final ImageView visibilityButton = (ImageView) PluginResUtil.findView(contentView, R2.id.psk_visibility);
        visibilityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag, the icon and the input type change together so they stay in step.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    visibilityButton.setImageDrawable(PluginResUtil.getInstance()
                            .getPluginDrawable(R2.drawable.tmps_quick_link_icon_eye_off));
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    visibilityButton.setImageDrawable(PluginResUtil.getInstance()
                            .getPluginDrawable(R2.drawable.tmps_quick_link_icon_eye_on));
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // 防止输入光标跑到最前面，需重新获取
                Editable editable = passwordInput.getText();
                if (editable != null) {
                    int length = editable.length();
                    // Only non-empty Spannable text takes a selection; the cursor goes after the
                    // last character.
                    if (length > 0 && editable instanceof Spannable) {
                        Selection.setSelection(editable, editable.length());
                    }
                }
            }
        });
        setSecondButtonText(PluginResUtil.getInstance().getPluginString(R2.string.tmps_dialog_btn_ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password is sent exactly as typed, without trimming.
                final String pwd = passwordInput.getText().toString();
                WifiConfigDialog.this.startConnectActivity(wifiInfo, pwd);
                dismiss();
            }
        });
        setFirstButtonText(PluginResUtil.getInstance().getPluginString(R2.string.tmps_dialog_btn_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setCancelable(true);

        // Disabled after both buttons are set up, so the dialog opens with OK off until the
        // watcher counts 8 characters.
        confirmButton = getSecondButton();
        confirmButton.setEnabled(false);
    }

    /**
     * The explicit component fixes the target activity, and the action string goes along with it.
     * The record travels under "click_wifi_name" and the password under "click_wifi_pwd", so the
     * receiving page must read the same keys. The putExtra overload used requires
     * TMSDKFreeWifiInfo to be Parcelable or Serializable.
     */
    private void startConnectActivity(TMSDKFreeWifiInfo wifi, String pwd) {
        Intent intent = new Intent();
        intent.setAction("wifisdkui.action.connect.page");
        intent.setComponent(new ComponentName(hostContext, WiFiConnectActivity.class));
        intent.putExtra("click_wifi_name", wifi);
        intent.putExtra("click_wifi_pwd", pwd);
        hostContext.startActivity(intent);
    }
}
