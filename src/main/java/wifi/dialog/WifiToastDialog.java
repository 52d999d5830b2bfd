/*
 * Toast-like form of the base dialog that closes itself. show schedules a message 3 seconds ahead
 * on a main-thread Handler, handleMessage dismisses on that message, and dismiss clears any
 * pending message. Tapping anywhere on the content runs the base right-click listener.
 */
package wifi.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import wifi.R2;

/**
 * 悬浮窗样式提示对话框
 */

public class WifiToastDialog extends BaseWifiDialog implements Handler.Callback {

    /**
     * 自动消失消息
     */
    public static final int MSG_AUTO_DISMISS = 1;
    /**
     * 默认3s后消失
     */
    public static final long AUTO_DISMISS_DELAY_MS = 3 * 1000;
    public Handler handler;

    public WifiToastDialog(Context context, boolean landScape) {
        super(context, R2.layout.tmps_wifi_dialog_toast);
        if (null != contentView) {
            contentView.setBackgroundDrawable(context.getResources().getDrawable(
                    landScape ? R2.drawable.tmps_wifi_dialog_toast_selector_land : R2.drawable.tmps_wifi_dialog_toast_selector));
            rightButton = (TextView) contentView.findViewById(R2.id.tmsdk_wifi_dialog_right_btn);
            contentView.setOnClickListener(rightClickListener);
            // handler stays null when inflation failed, so neither the timer nor its cleanup runs
            // then.
            handler = new Handler(Looper.getMainLooper(), this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null) {
            // Clears every pending message: after a tap at 1 s, the 3 s timer no longer fires.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (MSG_AUTO_DISMISS == msg.what) {
            // 延迟到自动消失
            dismiss();
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_AUTO_DISMISS, AUTO_DISMISS_DELAY_MS);
        }
    }
}
