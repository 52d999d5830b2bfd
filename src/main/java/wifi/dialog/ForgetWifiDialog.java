/*
 * Dialog for one network built on CommonDialog with a content view from the plugin resources. Its
 * text and OK action depend on the SDK version: below 23 the title is the ssid and OK disables
 * that network's connection through WifiUtil; from 23 on a generic title and message are shown and
 * OK opens the wifi settings page instead. Both buttons close the dialog.
 */
package wifi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.commonbase.utils.SDKUtil;
import com.tencent.wifisdk.services.common.WifiUtil;

import app.dialog.CommonDialog;
import uilib.components.QTextView;
import wifi.R2;
import app.util.CommonUtils;

public class ForgetWifiDialog extends CommonDialog {

    public QTextView descText;

    public Context hostContext;

    public ForgetWifiDialog(Context context, String ssid) {
        super(context);
        hostContext = context;
        View contentView = PluginResUtil.getInstance().inflate(hostContext, R2.layout.tmps_layout_dialog_forget_wifi_dlg, null);
        LinearLayout.LayoutParams contentViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentViewParams.gravity = Gravity.CENTER;
        setContent(contentView, contentViewParams);
        descText = (QTextView) contentView.findViewById(R2.id.tmsdk_dialog_forget_wifi);
        // The same version check is repeated in the OK handler, so the text shown and the action
        // taken always match.
        if (SDKUtil.getSDKVersion() < 23) {
            setTitle(ssid);
            descText.setText(R2.string.tmps_forget_wifi_desc);
        } else {
            setTitle(R2.string.tmps_forget_dialog_title);
            descText.setText(R2.string.tmps_disconnect_failed_dialog_content);
        }
        setSecondButtonText(PluginResUtil.getInstance().getPluginString(R2.string.tmps_dialog_btn_ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SDKUtil.getSDKVersion() < 23) {
                    WifiUtil.disableWifiConnect(ssid);
                } else {
                    CommonUtils.openWifiSettings(hostContext);
                }
                dismiss();
            }
        });
        setFirstButtonText(PluginResUtil.getInstance().getPluginString(R2.string.tmps_dialog_btn_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The back key can also close it, without running either button handler.
        setCancelable(true);
    }
}
