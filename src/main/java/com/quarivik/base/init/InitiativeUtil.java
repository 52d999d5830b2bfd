/*
 * Reports active-user statistics by sending two feature actions, each tagged with the product id
 * and build number from BuildConfig.
 */
package com.quarivik.base.init;

import com.quarivik.base.BuildConfig;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.featurereport.api.FeatureUtil;

/**
 * 主动用户统计点
 */
public final class InitiativeUtil {
    public static final String TAG = "InitiativeUtil";

    /**
     * 上报统计点，第三方接入APP（界面）主动用户
     */
    public static final int EMID_WiFiSP_Initiative = 387009;
    public static final int EMID_WiFiSP_Initiative_Realtime = 387107;

    public static void stat() {
        Log.i(TAG, "上报统计点，第三方接入APP（界面）主动用户：" + EMID_WiFiSP_Initiative
                + " | " + EMID_WiFiSP_Initiative_Realtime);

        // The two event ids are sent with different last arguments: 4 for the first event and 1
        // for the realtime event.
        FeatureUtil.reportAction(BuildConfig.APP_PRODUCTID, BuildConfig.APP_BUILD_NO,
                EMID_WiFiSP_Initiative, 4);
        FeatureUtil.reportAction(BuildConfig.APP_PRODUCTID, BuildConfig.APP_BUILD_NO,
                EMID_WiFiSP_Initiative_Realtime, 1);
    }
}
