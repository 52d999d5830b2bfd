/*
 * A static holder for the host app's identity: setup stores the id, channel and environment flag,
 * and the getters return them or read package facts from the shared application context on each
 * call. Nothing is cached beyond what setup stores. Every package-based method falls back to 0 or
 * "" when there is no context.
 */
package halley;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.ep.commonbase.api.AppContext;

/**
 * The host app as the halley platform sees it: context, package, version, the app id and channel
 * it was set up with (setup), and the environment flags.
 */
public final class AppConfig {

    /** The platform key that settings rules match; "" when none is set. */
    public static String platformKey = "";
    /** Whether device identifiers are hashed before they leave the device. */
    public static boolean hashIdentifiers = true;

    /**
     * These are 0, "" and false until setup runs, so the getters never fail when called before it.
     */
    private static int appId;
    private static String channel = "";
    private static boolean testEnv;

    private AppConfig() {
    }

    /**
     * Each call overwrites all three values.
     */
    public static void setup(int id, String channelId, boolean test) {
        appId = id;
        // A null channel is kept as "", so getChannel never returns null.
        channel = channelId == null ? "" : channelId;
        testEnv = test;
    }

    public static Context getContext() {
        return AppContext.getAppContext();
    }

    public static int getAppId() {
        return appId;
    }

    public static String getChannel() {
        return channel;
    }

    public static boolean isTestEnv() {
        return testEnv;
    }

    public static String getPackageName() {
        Context context = getContext();
        return context == null ? "" : context.getPackageName();
    }

    /** The app runs in its main process, named after its package. */
    public static String getProcessName() {
        return getPackageName();
    }

    public static int getVersionCode() {
        Context context = getContext();
        // With no application context the version reads as 0, the same value as a failed lookup.
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
