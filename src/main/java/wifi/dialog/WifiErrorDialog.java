/*
 * Error prompt for three cases chosen by the type argument: missing location permission, wifi
 * switched off, and GPS off. Each case inflates its own content layout and sets its own title. Its
 * OK handler tries to resolve the problem, sends a WifiReporter setting report with entrance 0,
 * records a per-case action id through ReportHelper and closes the dialog. Every case gets the
 * same cancel button.
 */
package wifi.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.wifisdk.services.common.WifiUtil;
import com.tencent.raltara.utils.ReportHelper;

import app.dialog.CommonDialog;
import pub.devrel.easypermissions.EasyPermissions;
import uilib.components.QTextView;
import wifi.R2;
import wifi.tools.WifiReporter;
import app.util.CommonUtils;

public class WifiErrorDialog extends CommonDialog {
    /**
     * 缺少权限
     */
    public static final int TYPE_NO_PERMISSION = 1;
    /**
     * wifi开关关闭
     */
    public static final int TYPE_SWITCH_DISABLED = 2;
    /**
     * 未开启GPS
     */
    public static final int TYPE_NO_GPS = 3;
    public QTextView descText;

    public Context hostContext;

    public WifiErrorDialog(Context context, int type) {
        super(context);
        hostContext = context;
        View contentView;
        LinearLayout.LayoutParams contentViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentViewParams.gravity = Gravity.CENTER;
        String okStr = PluginResUtil.getInstance().getPluginString(R2.string.tmps_dialog_btn_ok);
        // A type other than the three constants sets no content, title or OK button; only the
        // cancel button is added.
        if (type == TYPE_NO_PERMISSION) {
            contentView = PluginResUtil.getInstance().inflate(hostContext, R2.layout.tmps_wifi_view_no_permission, null);
            setContent(contentView, contentViewParams);
            // descText is assigned only in this case and stays null for the other types.
            descText = (QTextView) contentView.findViewById(R2.id.tmsdk_dialog_forget_wifi);
            setTitle(R2.string.tmps_wifi_no_permission_title);
            setSecondButtonText(okStr, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String[] needPerms = new String[1];
                    needPerms[0] = Manifest.permission.ACCESS_FINE_LOCATION;

                    // The permission is requested only when the context is an Activity and it is
                    // not yet granted; either way the click is reported and the dialog closed. The
                    // Activity receives the outcome under request code 16.
                    if (hostContext instanceof Activity &&
                            !EasyPermissions.hasPermissions(hostContext, needPerms)) {
                        EasyPermissions.requestPermissions((Activity) hostContext, hostContext.getString(R2.string.tmps_perm_toast_wifi_need_location),
                                16, needPerms);
                    }
                    // The setting slot gets "1" here, "3" in the switch case and "2" in the GPS
                    // case, so reports tell the three dialogs apart.
                    WifiReporter.reportSettingClick(0, WifiReporter.DOWNLOAD_STARTED);
                    ReportHelper.saveActionData(398606);
                    dismiss();
                }
            });
        } else if (type == TYPE_SWITCH_DISABLED) {
            contentView = PluginResUtil.getInstance().inflate(hostContext, R2.layout.tmps_wifi_view_wifi_switch_disable, null);
            setContent(contentView, contentViewParams);
            // 设置位标题
            setTitle(R2.string.tmps_wifi_wifi_switch_disable_title);
            setSecondButtonText(okStr, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The wifi settings page opens only if turning wifi on through WifiUtil
                    // returns false.
                    if (!WifiUtil.setWifiEnabled(true)) {
                        CommonUtils.openWifiSettings(hostContext);
                    }
                    WifiReporter.reportSettingClick(0, WifiReporter.SETTING_NEEDED);
                    ReportHelper.saveActionData(398607);
                    dismiss();
                }
            });
        } else if (type == TYPE_NO_GPS) {
            contentView = PluginResUtil.getInstance().inflate(hostContext, R2.layout.tmps_wifi_view_no_gps, null);
            setContent(contentView, contentViewParams);
            // 设置位标题
            setTitle(R2.string.tmps_wifi_no_gps_title);
            setSecondButtonText(okStr, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the general system settings, and only from an Activity context,
                    // because the intent carries no new-task flag.
                    if (hostContext instanceof Activity) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        hostContext.startActivity(intent);
                    }
                    WifiReporter.reportSettingClick(0, WifiReporter.SETTING_UNKNOWN);
                    ReportHelper.saveActionData(398608);
                    dismiss();
                }
            });
        }
        setFirstButtonText(PluginResUtil.getInstance().getPluginString(R2.string.tmps_dialog_btn_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The back key also closes it, without sending a report.
        setCancelable(true);
    }
}
