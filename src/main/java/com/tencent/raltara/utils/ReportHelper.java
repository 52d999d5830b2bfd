/*
 * Turns named UI events into numeric report IDs and hands them to the report proxy obtained from
 * RaltaRaContext. Callers either pass an ID straight to one of the two saveActionData overloads,
 * or pass a key name to reportEvent, which looks the name up in REPORT_IDS and forwards it only if
 * the key is known. REPORT_IDS is shared static state. It stays empty until the first reportEvent
 * call with a non-empty key fills it. The int constants hold the same IDs, so callers can also
 * report by number without going through the map.
 */
package com.tencent.raltara.utils;

import android.text.TextUtils;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.inner.RaltaRaContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来处理数据上报辅助类
 */
public final class ReportHelper {

    /**
     * Log tag used by both saveActionData overloads.
     */
    public static final String TAG = "ReportHelper";

    /**
     * IDs meant for saveActionData. Only the Qqlive group further down also has an entry in
     * REPORT_IDS, so the IDs above that group can be reported by number but not by name through
     * reportEvent.
     */
    public static final int EMID_WiFiUISDK_InterfaceTransfer_Freewifi = 398582;
    public static final int EMID_WiFiUISDK_InterfaceTransfer_Pin = 398584;// 统计WiFiPin使用情况
    public static final int EMID_WiFiUISDK_Conntect_With_WifiManager_All = 500108;
    public static final int EMID_WiFiUISDK_Connect_With_WiFiCore = 500109;
    public static final int EMID_WiFiUISDK_Install_WifiManager_Finish = 500146;

    // 静默下载管家日志
    public static final int EMID_WiFiUISDK_Quietly_Start_Download_WifiManager_With_Wifi = 398619; // 静默下载管家启动情况(wifi网络)
    public static final int EMID_WiFiUISDK_Quietly_Download_WifiManager_With_Wifi_Success = 398620; // 静默下载管家下载情况(wifi网络)
    public static final int EMID_WiFiUISDK_Quietly_Start_Download_WifiManager_With_Gprs = 398621; // 静默下载管家启动情况(gprs网络)
    public static final int EMID_WiFiUISDK_Quietly_Download_WifiManager_With_Gprs_Success = 398622; // 静默下载管家下载情况(gprs网络)
    public static final int EMID_WiFiUISDK_Quietly_Download_WifiManager_With_Wifi_Failed = 398625; // wifi下载管家失败情况
    public static final int EMID_WiFiUISDK_Quietly_Download_WifiManager_With_Gprs_Failed = 398626; // gprs下载管家失败情况
    public static final int EMID_WiFiUISDK_Quietly_Download_WifiManager_Auto_Show_Install_Page = 398627; // 是否调起静默下载页面情况

    //后台更新打点
    public static final int EMID_WiFiUISDK_Background_Update = 398561;
    public static final int EMID_WiFiUISDK_Foreground_Update = 398562;   // 前台更新

    //qqlive加速打点
    public static final int EMID_WiFiUISDK_Qqlive_Main_Page_Connect_WiFi_Tips_To_SDK_Show = 500148;
    public static final int EMID_WiFiUISDK_Qqlive_Main_Page_Connect_WiFi_Tips_To_SDK_Click = 500149;
    public static final int EMID_WiFiUISDK_Qqlive_Main_Page_Connect_WiFi_Tips_To_H5_Show = 500150;
    public static final int EMID_WiFiUISDK_Qqlive_Main_Page_Connect_WiFi_Tips_To_H5_Click = 500151;

    public static final int EMID_WiFiUISDK_Qqlive_Main_Page_Network_SpeedUp_Tips_Show = 500132;
    public static final int EMID_WiFiUISDK_Qqlive_Main_Page_Network_SpeedUp_Tips_Click = 500133;

    public static final int EMID_WiFiUISDK_Qqlive_User_Center_Network_SpeedUp_Show = 500152;
    public static final int EMID_WiFiUISDK_Qqlive_User_Center_Network_SpeedUp_Click = 500153;

    public static final int EMID_WiFiUISDK_Qqlive_Player_Page_Network_SpeedUp_First_Time_Show = 500154;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Page_Network_SpeedUp_First_Time_Click = 500155;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Animation_Page_First_Time_Show = 500156;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Animation_Page_First_Time_Click = 500157;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Animation_Page_First_Time_Download_Finish = 500158;

    public static final int EMID_WiFiUISDK_Qqlive_Player_Animation_Page_GoOn_Caton_Show = 500160;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Animation_Page_GoOn_Caton_Click = 500161;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Animation_Page_GoOn_Caton_Download_Finish = 500162;

    public static final int EMID_WiFiUISDK_Qqlive_Player_Page_Network_SpeedUp_Not_First_Time_Show = 500164;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Page_Network_SpeedUp_Not_First_Time_Click = 500165;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Page_Network_SpeedUp_Not_First_Time_Download_Finish = 500166;

    public static final int EMID_WiFiUISDK_Qqlive_Player_Animation_Page_Not_Caton_Show = 500168;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Animation_Page_Not_Caton_Click = 500169;
    public static final int EMID_WiFiUISDK_Qqlive_Player_Animation_Page_Not_Caton_Download_Finish = 500170;

    /**
     * Maps each Qqlive constant's name, with the EMID_WiFiUISDK_ prefix removed, to that
     * constant's ID. It holds nothing until reportEvent runs; reportEvent then puts 22 entries.
     */
    public static final Map<String, Integer> REPORT_IDS = new HashMap<String, Integer>(22);

    /**
     * 根据Key的名字来统计Action的值这个Key必须在初始化的Map定义里面
     */
    public static void reportEvent(String keyName) {
        // A null or empty key is rejected before the map is touched, so such a call neither fills
        // REPORT_IDS nor reports anything.
        if (!TextUtils.isEmpty(keyName)) {
            // The map is filled only while it is empty, so the entries are put once and later
            // calls go straight to the lookup. Any key added here needs a positive ID, or the
            // check below drops it.
            if (REPORT_IDS.isEmpty()) {
                REPORT_IDS.put("Qqlive_Main_Page_Connect_WiFi_Tips_To_SDK_Show", 500148);
                REPORT_IDS.put("Qqlive_Main_Page_Connect_WiFi_Tips_To_SDK_Click", 500149);
                REPORT_IDS.put("Qqlive_Main_Page_Connect_WiFi_Tips_To_H5_Show", 500150);
                REPORT_IDS.put("Qqlive_Main_Page_Connect_WiFi_Tips_To_H5_Click", 500151);
                REPORT_IDS.put("Qqlive_Main_Page_Network_SpeedUp_Tips_Show", 500132);
                REPORT_IDS.put("Qqlive_Main_Page_Network_SpeedUp_Tips_Click", 500133);
                REPORT_IDS.put("Qqlive_User_Center_Network_SpeedUp_Show", 500152);
                REPORT_IDS.put("Qqlive_User_Center_Network_SpeedUp_Click", 500153);
                REPORT_IDS.put("Qqlive_Player_Page_Network_SpeedUp_First_Time_Show", 500154);
                REPORT_IDS.put("Qqlive_Player_Page_Network_SpeedUp_First_Time_Click", 500155);
                REPORT_IDS.put("Qqlive_Player_Animation_Page_First_Time_Show", 500156);
                REPORT_IDS.put("Qqlive_Player_Animation_Page_First_Time_Click", 500157);
                REPORT_IDS.put("Qqlive_Player_Animation_Page_First_Time_Download_Finish", 500158);
                REPORT_IDS.put("Qqlive_Player_Animation_Page_GoOn_Caton_Show", 500160);
                REPORT_IDS.put("Qqlive_Player_Animation_Page_GoOn_Caton_Click", 500161);
                REPORT_IDS.put("Qqlive_Player_Animation_Page_GoOn_Caton_Download_Finish", 500162);
                REPORT_IDS.put("Qqlive_Player_Page_Network_SpeedUp_Not_First_Time_Show", 500164);
                REPORT_IDS.put("Qqlive_Player_Page_Network_SpeedUp_Not_First_Time_Click", 500165);
                REPORT_IDS.put("Qqlive_Player_Page_Network_SpeedUp_Not_First_Time_Download_Finish", 500166);
                REPORT_IDS.put("Qqlive_Player_Animation_Page_Not_Caton_Show", 500168);
                REPORT_IDS.put("Qqlive_Player_Animation_Page_Not_Caton_Click", 500169);
                REPORT_IDS.put("Qqlive_Player_Animation_Page_Not_Caton_Download_Finish", 500170);
            }

            // The lookup is exact and case-sensitive. For example,
            // "Qqlive_User_Center_Network_SpeedUp_Show" yields 500152 and is saved. A misspelled
            // or lower-case key yields null and is dropped without any log line.
            Integer reportId = REPORT_IDS.get(keyName);
            if (reportId != null && reportId.intValue() > 0) { // 防止不在Map定义里面的Key
                saveActionData(reportId.intValue());
            }
        }
    }

    /**
     * 存储一次Action上报
     */
    public static void saveActionData(int value) {
        // The ID is logged before it goes to the proxy, so each call leaves one log line under
        // TAG.
        Log.i(TAG, "reportID=" + value);
        // Records one occurrence of the action. Unlike the two-argument overload, no value is
        // attached.
        RaltaRaContext.getReportProxy().saveAction(value);
    }

    /**
     * 存储一次带数值的上报
     */
    public static void saveActionData(int mReportId, int value) {
        // Attaches a number to the report ID. For example, saveActionData(id, 3) passes 3 to
        // saveInt for that ID instead of calling saveAction.
        Log.i(TAG, "reportID=" + mReportId + ",value=" + value);
        RaltaRaContext.getReportProxy().saveInt(mReportId, value);
    }
}
