package com.quarivik.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.quarivik.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1.0";
  public static final boolean FEATURE_DOWNLOAD_AFTER_CONNECT = true;
  public static final boolean FEATURE_CONNECT_VIA_WIFI_APP_IF_INSTALLED = true;
  public static final boolean FEATURE_NETWORK_SPEEDUP = true;
  public static final boolean FEATURE_INCLUDE_EXCLUSIVE_WIFI = true;
  public static final String AD_POSID_VIDEO = "YOUR_AD_POSID_VIDEO";
  public static final String AD_APPID = "YOUR_AD_APPID";
  public static final String APP_CHANNEL = "320004";
  public static final boolean WIFI_CORE_AUTO_MODE = false;
  public static final String AD_POSID_REWORDVIDEO = "YOUR_AD_POSID_REWORDVIDEO";
  public static final boolean SERVICE_CONNECTION_MANAGER_ENABLE = true;
  public static final String AD_POSID_APPLIST = "YOUR_AD_POSID_APPLIST";
  public static final boolean SUPPORT_EXCLUSIVE = false;
  public static final int APP_FEED_PID = 58300001;
  public static final String APP_VERSION = "8.0.0";
  public static final String AD_POSID_WIFIRESULT_APPLIST = "YOUR_AD_POSID_WIFIRESULT_APPLIST";
  public static final boolean SUPPORT_CACHE = false;
  public static final int APP_PRODUCTID = 109;
  public static final boolean SERVICE_EVENT_MANAGER_ENABLE = true;
  public static final boolean SUPPORT_PRE_WIFI = false;
  public static final boolean SERVICE_LIST_MANAGER_ENABLE = true;
  public static final boolean FEATURE_NEARBY_WIFI = false;
  public static final boolean SUPPORT_OFFLINE = false;
  public static final boolean MODULE_WIFI_ONLY = true;
  public static final boolean SUPPORT_SCHOOL_WIFI = false;
  public static final String AD_POSID_COUPON = "YOUR_AD_POSID_COUPON";
  public static final boolean SUPPORT_ONE_KEY_CONNECT = false;
  public static final String APP_LC = "YOUR_APP_LC";
  public static final boolean MODULE_INCLUDE_CLEAN = false;
  public static final int APP_BUILD_NO = 8000;
  public static final boolean UI_FORCE_LANDSCAPE = false;
  public static final boolean SERVICE_CLOUD_INFO_MANAGER_ENABLE = true;
  public static final boolean MODULE_ROACH = false;
  public static final boolean MODULE_WIFI_DETECT = false;
}
