/*
 * Application id strings for the SDK's parts: the main SDK, the connect page, the list page, the
 * settings page, the plugin download and one-tap cleanup.
 */
package wifi.tools;

public class SdkAppIds {
    /**
     * Tms的ApplicationId
     */
    public static final String PRIMARY_APP_ID = "YOUR_PRIMARY_APP_ID";
    /**
     * 连接界面的ApplicationId
     */
    public static final String CONNECT_APP_ID = "YOUR_CONNECT_APP_ID";
    /**
     * 列表页的ApplicationId
     */
    public static final String LIST_APP_ID = "YOUR_LIST_APP_ID";
    /**
     * 设置界面的ApplicationId
     */
    public static final String SETTING_APP_ID = "YOUR_SETTING_APP_ID";
    /**
     * tms插件的ApplicationId
     */
    public static final String DOWNLOAD_APP_ID = "YOUR_DOWNLOAD_APP_ID";
    /**
     * 一键清理的ApplicationId
     */
    public static final String CLEANUP_APP_ID = "YOUR_CLEANUP_APP_ID";

}
