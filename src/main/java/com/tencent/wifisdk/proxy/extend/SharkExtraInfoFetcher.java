/*
 * Feeds device and build identity to an AdConfig consumer. The first IMSI is read through the
 * application context, and the device is reported as single-SIM. Product, build, version, channel
 * and LC values are copied from BuildConfig constants.
 */
package com.tencent.wifisdk.proxy.extend;

import lib.core.common.api.AdConfig;
import lib.core.common.util.ImsiUtil;

import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.wifisdk.services.BuildConfig;

public class SharkExtraInfoFetcher implements AdConfig {

    @Override
    public String getImsi1() {
        return ImsiUtil.getImsi(RaltaRaContext.getApplicaionContext());
    }

    @Override
    public String getImsi2() {
        // The second-slot IMSI is always null, in line with getSimNum returning 1 and getIsDual
        // returning false.
        return null;
    }

    @Override
    public int getSimNum() {
        return 1;
    }

    @Override
    public boolean getIsDual() {
        return false;
    }

    @Override
    public int getProductId() {
        return BuildConfig.APP_PRODUCTID;
    }

    @Override
    public int getBuildno() {
        return BuildConfig.APP_BUILD_NO;
    }

    @Override
    public String getVersionName() {
        return BuildConfig.APP_VERSION;
    }

    @Override
    public String getChannel() {
        return BuildConfig.APP_CHANNEL;
    }

    @Override
    public String getLC() {
        return BuildConfig.APP_LC;
    }
}
