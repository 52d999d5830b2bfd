/*
 * Builds analytics events for the wifi screens and hands them to the report listener configured on
 * TMSDKWifiManager; when no listener is configured, the report is dropped. Most helpers fill the
 * eight fixed slots of a click event through reportWifiClick and supply constants for the slots
 * they don't use. The cleanup report uses its own inner-click event name, and the exposure report
 * sends a separate exposure event. Codes are strings, and the same string means different things
 * in different slots.
 */
package wifi.tools;

import com.tencent.wifisdk.TMSDKCustomConfig;
import com.tencent.wifisdk.TMSDKWifiManager;

/**
 * Wifi上报
 */

public class WifiReporter {
    public static final String SWITCH_OFF = "0";
    public static final String SWITCH_ON = "1";
    /**
     * 表示开关不可用
     */
    public static final String SWITCH_UNAVAILABLE = "3";
    /**
     * 结果失败
     */
    public static final String RESULT_FAILED = "0";
    /**
     * 结果成功
     */
    public static final String RESULT_SUCCESS = "1";
    /**
     * 结果取消
     */
    public static final String RESULT_CANCELLED = "2";
    /**
     * 统计内部事件
     */
    public static final String INNER_CLICK_EVENT = "dl_tms_sdk_inner_click";
    /**
     * 清理点击字段
     */
    public static final String CLEANUP_CLICK_EVENT = "cleanup_click";
    /**
     * 上报点击字段
     */
    public static final String REPORT_CLICK_EVENT = "report_click";
    /**
     * 启动清理字段
     */
    public static final String LAUNCH_CLEANUP_EVENT = "launch_cleanup";

    /**
     * wifi统计事件名称
     */
    public static final String WIFI_SDK_CLICK_EVENT = "raltaRa_click";
    /**
     * wifi曝光事件名称
     */
    public static final String WIFI_SDK_EXPOSE_EVENT = "raltaRa_expose";
    /**
     * 什么都不做
     */
    public static final String ACTION_NONE = "0";
    /**
     * 连接
     */
    public static final String ACTION_CONNECT = "1";
    /**
     * 断开连接
     */
    public static final String ACTION_DISCONNECT = "2";
    /**
     * 无信号
     */
    public static final String LEVEL_NONE = "0";
    /**
     * 弱信号
     */
    public static final String LEVEL_WEAK = "1";
    /**
     * 中信号
     */
    public static final String LEVEL_FAIR = "2";
    /**
     * 良好信号
     */
    public static final String LEVEL_GOOD = "3";
    /**
     * 极好信号
     */
    public static final String LEVEL_EXCELLENT = "4";
    /**
     * 未检测到网放连接
     */
    public static final String SETTING_OFF = "0";
    /**
     * 网络连接，点击连接按钮设置
     */
    public static final String SETTING_ON = "1";
    /**
     * 未知网络状态
     */
    public static final String SETTING_UNKNOWN = "2";
    /**
     * 需要验证网络
     */
    public static final String SETTING_NEEDED = "3";
    /**
     * 未点击下载
     */
    public static final String DOWNLOAD_NONE = "0";
    /**
     * 下载开始
     */
    public static final String DOWNLOAD_STARTED = "1";
    /**
     * 下载完成
     */
    public static final String DOWNLOAD_DONE = "2";
    /**
     * 下载取消或失败
     */
    public static final String DOWNLOAD_FAILED = "3";
    /**
     * 什么都没有做
     */
    public static final String START_NONE = "0";
    /**
     * 安装
     */
    public static final String START_YES = "1";
    /**
     * 跳过安装
     */
    public static final String START_NO = "2";
    public static final String START_PENDING = "3";
    /**
     * 开放式
     */
    public static final String TYPE_OPEN = "0";
    /**
     * WEP 加密
     */
    public static final String TYPE_WEP = "1";
    /**
     * WPA或者WPA2加密
     */
    public static final String TYPE_WPA = "2";
    /**
     * 其他加密方式
     */
    public static final String TYPE_OTHER = "3";
    /**
     * 未曝光
     */
    public static final String EXPOSE_NO = "0";
    /**
     * 曝光
     */
    public static final String EXPOSE_YES = "1";

    /**
     * 下载上报
     */
    public static void reportDownloadClick(int entrance, String download) {
        // Sends action "1" and the given download code, with "0" in every other slot after
        // entrance.
        reportWifiClick(String.valueOf(entrance), ACTION_NONE, LEVEL_WEAK, LEVEL_NONE, SETTING_OFF,
                download, START_NONE, TYPE_OPEN);
    }

    /**
     * 修改连接设置上报
     */
    public static void reportSettingClick(int entrance, String setting) {
        // Sends action "2" and the given setting code, with "0" in the remaining slots.
        reportWifiClick(String.valueOf(entrance), ACTION_NONE, LEVEL_FAIR, LEVEL_NONE, setting,
                START_NONE, TYPE_OPEN, TYPE_OPEN);
    }

    /**
     * wifi加密方式上报
     */
    public static void reportWifiTypeClick(int entrance, String wifiType) {
        // Sends action "0" and the given encryption code as wifiType, with "0" elsewhere.
        reportWifiClick(String.valueOf(entrance), ACTION_NONE, LEVEL_NONE, LEVEL_NONE, SETTING_OFF,
                DOWNLOAD_NONE, START_NONE, wifiType);
    }

    /**
     * 连接上报
     */
    public static void reportConnectAction(int entrance, boolean reConnect, int wifiLevel, String wifiType) {
        // Example: reConnect false and level 4 give firstConnect "1", wifiLevel "2" and action
        // "4"; reConnect true gives firstConnect "2" instead.
        String firstConnect = reConnect ? ACTION_DISCONNECT : ACTION_CONNECT;
        // wifiLevelCode turns the numeric level into the string code sent as wifiLevel.
        String wifiLevelStr = wifiLevelCode(wifiLevel);
        reportWifiClick(String.valueOf(entrance), firstConnect, LEVEL_EXCELLENT, wifiLevelStr, SETTING_OFF,
                START_NONE, TYPE_OPEN, wifiType);
    }

    /**
     * wifi操作上报
     */
    public static void reportWifiAction(int entrance) {
        // Sends action "3", and every slot except entrance and action is "0". Across these helpers
        // the action slot alone tells them apart: 0 type, 1 download, 2 setting, 3 wifi action, 4
        // connect.
        reportWifiClick(String.valueOf(entrance), ACTION_NONE, LEVEL_GOOD, LEVEL_NONE, SETTING_OFF,
                START_NONE, TYPE_OPEN, START_NONE);
    }

    /**
     * 上报垃圾清理一键清理事件
     */
    public static void reportCleanupClick(String cleanup, String report, String launch) {
        // Looked up on each call, so a listener configured later is used by later reports.
        TMSDKCustomConfig.IReportEventListener eventReporter = TMSDKWifiManager.getCustomConfig()
                .getReportEventListener();
        if (eventReporter != null) {
            // After the event name, keys and values alternate.
            eventReporter.reportEvent(INNER_CLICK_EVENT,
                    CLEANUP_CLICK_EVENT, cleanup,
                    REPORT_CLICK_EVENT, report,
                    LAUNCH_CLEANUP_EVENT, launch);
        }
    }

    public static void reportWifiClick(String entranceValue, String firstConnectValue, String actionValue, String levelValue,
                                       String settingValue, String donwloadValue, String startValue, String typeValue) {
        // reportEvent receives the event name, then key/value pairs in this fixed order: entrance,
        // firstConnect, action, wifiLevel, setting, download, startDownload, wifiType. Parameters
        // map to keys by position, so a caller that swaps two arguments reports each under the
        // other's key.
        TMSDKCustomConfig.IReportEventListener eventReporter = TMSDKWifiManager.getCustomConfig()
                .getReportEventListener();
        if (eventReporter != null) {
            eventReporter.reportEvent(WIFI_SDK_CLICK_EVENT,
                    "entrance", entranceValue,
                    "firstConnect", firstConnectValue,
                    "action", actionValue,
                    "wifiLevel", levelValue,
                    "setting", settingValue,
                    "download", donwloadValue,
                    "startDownload", startValue,
                    "wifiType", typeValue);
        }
    }

    /**
     * Sent as a separate exposure event rather than a click event.
     */
    public static void reportWifiExpose(String wifiName, String imgName) {
        TMSDKCustomConfig.IReportEventListener eventReporter = TMSDKWifiManager.getCustomConfig()
                .getReportEventListener();
        if (eventReporter != null) {
            // wifiName goes under "wifiList" and imgName under "noList".
            eventReporter.reportEvent(WIFI_SDK_EXPOSE_EVENT, "wifiList", wifiName, "noList", imgName);
        }
    }

    /**
     * 获取信号强度
     */
    public static String wifiLevelCode(int wifiLevel) {
        // Maps 5 to "1", 4 to "2", 1 through 3 to "3", and anything else, including 0, negatives
        // and values above 5, to "0"; for example, level 2 yields "3".
        return wifiLevel == 5 ?
                "1" : (wifiLevel == 4 ?
                "2" : (wifiLevel <= 3 && wifiLevel >= 1 ?
                "3" : "0"));
    }

}
