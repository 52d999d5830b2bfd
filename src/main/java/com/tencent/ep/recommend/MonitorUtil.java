/*
 * Forwards this module's telemetry to whatever IEpMonitor ServiceCenter returns at call time; each
 * method looks the service up anew and silently does nothing when none is registered. Every report
 * is tagged with BuildConfig.ModuleName, and monitorRegister also sends the "epre" tag and the
 * version name.
 */
package com.tencent.ep.recommend;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IEpMonitor;

public class MonitorUtil {
    /**
     * Keys for monitorOnEvent; RCMDSdk passes the matching literals "event" and "cid".
     */
    public static final String KEY_EVENT = "event";
    public static final String KEY_CID = "cid";
    public static final String KEY_GET_COST = "get_cost";
    public static final String KEY_GET_RET = "get_ret";
    public static final String KEY_REPORT_COST = "report_cost";
    public static final String KEY_REPORT_RET = "report_ret";


    public static void monitorRegister() {
        IEpMonitor ienService = ServiceCenter.get(IEpMonitor.class);
        if (ienService != null) {
            ienService.monitorComponent(BuildConfig.ModuleName, "epre", BuildConfig.VERSION_NAME);
        }
    }

    public static void monitorOnCall(String moduleName) {

        IEpMonitor ienService = ServiceCenter.get(IEpMonitor.class);
        if (ienService != null) {
            ienService.onCall(BuildConfig.ModuleName, moduleName);
        }
    }

    public static void monitorOnFeatureTotal(long costTime) {
        IEpMonitor ienService = ServiceCenter.get(IEpMonitor.class);
        if (ienService != null) {
            ienService.onTotal(BuildConfig.ModuleName, "feature", "cost", costTime);
        }
    }

    public static void monitorOnSharkTotal(String sharkCmd, int ret, long costTime) {

        IEpMonitor ienService = ServiceCenter.get(IEpMonitor.class);
        if (ienService != null) {
            String sharkRet;
            // Turns the numeric result into a label, e.g. -4 becomes "RET_TIME_OUT"; any code
            // without a case, such as 5 or -6, is reported as "RET_UNKNOWN".
            switch (ret) {

                case 0:
                    sharkRet = "RET_SUCCESS";
                    break;
                case -1:
                    sharkRet = "RET_NO_NETWORK";
                    break;
                case -2:
                    sharkRet = "RET_NET_CHANNEL_ERROR";
                    break;
                case -3:
                    sharkRet = "RET_SERVICE_ERROR";
                    break;
                case -4:
                    sharkRet = "RET_TIME_OUT";
                    break;
                default:
                    sharkRet = "RET_UNKNOWN";


            }
            // The command string fills the slot that monitorOnFeatureTotal fills with "feature",
            // and the label the one it fills with "cost".
            ienService.onTotal(BuildConfig.ModuleName, sharkCmd, sharkRet, costTime);
        }

    }

    public static void monitorOnEvent(String key, String val) {

        IEpMonitor ienService = ServiceCenter.get(IEpMonitor.class);
        if (ienService != null) {
            ienService.onEvent(BuildConfig.ModuleName, key, val);
        }

    }

}
