/*
 * Supplies the network layer with identity and configuration. The account id is fixed, and the LC,
 * channel, product id, build number and version name come from BuildConfig. Fixed release and test
 * flags choose the server address that CommonInit passes to initShark.
 */
package com.quarivik.base.init;

import android.content.Context;

import com.quarivik.base.BuildConfig;
import com.tencent.ep.featurereport.api.FeatureUtil;
import com.tencent.ep.shark.api.ISharkOutlet;

public class SharkOutlet extends ISharkOutlet {

    public final String SERVER_RELEASE_ADDRESS = "mazu.3g.qq.com";
    public final String SERVER_TEST_ADDRESS = "mazutest.3g.qq.com";

    public SharkOutlet(Context context) {
        super(context.getPackageName(), 0, true, false, false);
    }

    @Override
    public long onGetAccountId() {
        return 20191219;
    }

    @Override
    public void onConnectResult(int errorCode, int extCode) {
        super.onConnectResult(errorCode, extCode);
        // Feature reports are flushed only when extCode is 0 and errorCode is neither excluded
        // code: (0, 0) flushes, while (3651, 0) or (0, 5) does not.
        if (errorCode != 3651 && errorCode != 4060 && extCode == 0)
            FeatureUtil.featureReport2Server();
    }

    @Override
    public String onGetLC() {
        return BuildConfig.APP_LC;
    }

    @Override
    public String onGetChannel() {
        return BuildConfig.APP_CHANNEL;
    }

    @Override
    public int onGetProductId() {
        return BuildConfig.APP_PRODUCTID;
    }

    @Override
    public int onGetBuildNo() {
        return BuildConfig.APP_BUILD_NO;
    }

    @Override
    public String onGetVersionName() {
        return BuildConfig.APP_VERSION;
    }

    public boolean isReleaseConfig() {
        return true;
    }

    public boolean isTest() {
        return false;
    }

    public String getServerAdd() {
        // Since isTest always returns false, this always yields the release address.
        if (isTest()) return SERVER_TEST_ADDRESS;
        return SERVER_RELEASE_ADDRESS;
    }
}
