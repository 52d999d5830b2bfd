/*
 * Two-button prompt on the base dialog's standard layout: the constructor finds the left and right
 * buttons and binds them to the base listeners, which close the dialog and notify every registered
 * ButtonListener.
 */
package wifi.dialog;

import android.content.Context;
import android.widget.TextView;

import wifi.R2;

/**
 * 提示对话框
 */

public class WifiDialog extends BaseWifiDialog {

    public WifiDialog(Context context) {
        super(context, R2.layout.tmps_wifi_dialog);
        if (contentView != null) {
            leftButton = (TextView) contentView.findViewById(R2.id.tmsdk_wifi_dialog_left_btn);
            leftButton.setOnClickListener(leftClickListener);
            rightButton = (TextView) contentView.findViewById(R2.id.tmsdk_wifi_dialog_right_btn);
            rightButton.setOnClickListener(rightClickListener);
        }
    }
}
