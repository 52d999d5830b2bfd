/*
 * Abstract holder of settings that the constructor fixes, plus abstract identity getters for the
 * shark channel to call. Only onConnectResult has a body, and by default it ignores the report.
 */
package com.tencent.ep.shark.api;

/**
 * The host's identity for the shark channel: product, build, channel, licence code, version and
 * account, sent with the registration that yields the GUID. onConnectResult is told the command
 * id and result code of every finished send.
 */
public abstract class ISharkOutlet {
    /**
     * All five settings are final, so an outlet keeps the values it was constructed with.
     */
    public final String mPkgName;
    public final int mDebugMode;
    public final boolean mInitNetwork;
    public final boolean mNoCacheBack;
    public final boolean mArcherTest;

    public ISharkOutlet(String pkgName, int debugMode, boolean initNetwork, boolean noCacheBack, boolean archerTest) {
        mPkgName = pkgName;
        mDebugMode = debugMode;
        mInitNetwork = initNetwork;
        mNoCacheBack = noCacheBack;
        mArcherTest = archerTest;
    }

    public abstract long onGetAccountId();

    public abstract int onGetBuildNo();

    public abstract String onGetChannel();

    public abstract String onGetLC();

    public abstract int onGetProductId();

    public abstract String onGetVersionName();

    /**
     * Override to observe send results; the default does nothing.
     */
    public void onConnectResult(int cmdId, int retCode) {
    }
}
