/*
 * Build-wide flags, identifiers and version numbers, all held as public static final constants,
 * with no methods and no state that changes at run time. Every boolean, int and String literal
 * here is a compile-time constant, so javac copies its value into each class that reads it.
 * Editing one therefore means rebuilding those callers, and code guarded by a false flag can be
 * dropped from them.
 */
package app.config;

public final class AppConfig {
    public static final boolean experimentalFeatures = false;
    public static final boolean strictMode = false;
    public static final boolean analyticsEnabled = true;
    public static final boolean crashReportingEnabled = true;
    public static final boolean cacheEnabled = true;
    public static final boolean networkLogging = true;

    public static final boolean autoUpdateEnabled = true;
    public static final boolean testMode = false;
    public static final boolean offlineMode = false;
    public static final boolean adsEnabled = false;
    public static final boolean debugPanel = false;

    public static final boolean mockData = false;

    public static final boolean betaChannel = false;
    public static final boolean forceUpdate = false;
    public static final String buildInfo = "1.1.0-SNAPSHOT@androidx(f1e65f4) 2021-04-07 15:31:43";
    public static final boolean skipLogin = false;
    public static final boolean enableLegacy = false;
    public static final String packageName = "com.tencent.uilib";
    /**
     * Holds the same string as packageName; the annotation makes each use of it draw a compiler
     * warning.
     */
    @Deprecated
    public static final String legacyPackageName = "com.tencent.uilib";
    public static final String buildType = "release";
    public static final String buildFlavor = "production";
    public static final int schemaVersion = 1;
    public static final String versionName = "1.1.0";

    public static final String clientIdA = "YOUR_APP_ID";

    public static final String clientIdB = "YOUR_CLIENT_ID_B";

    public static final String clientIdC = "YOUR_CLIENT_ID_C";
    public static final String clientIdD = "YOUR_CLIENT_ID_D";
    public static final String clientIdE = "YOUR_CLIENT_ID_E";

    public static final String clientIdF = "YOUR_CLIENT_ID_F";
    /**
     * Kept as a String rather than an int, so compare it with equals, not ==.
     */
    public static final String channelCode = "320004";
    public static final int versionCode = 58300001;
    /**
     * Given in milliseconds: 8000 ms is eight seconds.
     */
    public static final int networkTimeoutMs = 8000;
    public static final String signatureKey = "YOUR_SIGNATURE_KEY";
    public static final int buildNumber = 109;
    public static final String sdkVersion = "8.0.0";
    public static final boolean pushEnabled = true;
    public static final boolean locationEnabled = true;
    public static final boolean statsEnabled = true;
    public static final boolean internalBuild = false;
    public static final boolean shareEnabled = true;
    public static final boolean notificationsEnabled = true;
    public static final boolean darkModeSupported = false;
}
