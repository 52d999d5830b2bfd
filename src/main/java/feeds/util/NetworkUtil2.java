/*
 * Reports the device's current connectivity and sends simple HTTP requests, optionally over a
 * chosen network. Status queries read the active NetworkInfo from ConnectivityManager, and mobile
 * links are narrowed by mapNetworkType to the TYPE_2G/3G/4G codes that getActiveNetworkCategory,
 * getSimplifiedNetworkType and getNetworkTypeName build on. requestMobileNetwork obtains a
 * cellular Network when Wi-Fi is active. The Network it passes to its callback can be handed to
 * httpGet, httpGetResult or httpPost to route the request over it, and null means the default
 * route. The only mutable shared state is the cached targetSdk; most lookups go through the global
 * AppContext, and caught failures become default return values.
 */
package feeds.util;

import QQPIM.ConnectType;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.api.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkUtil2
{
  public static final String TAG = "NetworkUtil";
  /**
   * Zero until isOldSdkEnvironment first reads the app's targetSdkVersion; after that it holds the
   * cached value.
   */
  public static int targetSdk;
  public static final String ENCODING = "utf-8";
  /**
   * Milliseconds, applied with setConnectTimeout by all three HTTP methods; READ_TIMEOUT is
   * applied with setReadTimeout in the same way.
   */
  public static final int CONNECT_TIMEOUT = 15000;
  public static final int READ_TIMEOUT = 15000;
  /**
   * Codes returned by mapNetworkType and getActiveNetworkCategory, and named by
   * getNetworkTypeName; TYPE_NONE is only produced by getActiveNetworkCategory's early return.
   */
  public static final int TYPE_NONE  = -1;
  public static final int TYPE_UNKNOWN = 0;
  public static final int TYPE_WIFI = 1;
  public static final int TYPE_2G 	 = 2;
  public static final int TYPE_3G 	 = 3;
  public static final int TYPE_4G 	 = 4;
  public static final int TYPE_16 = 16;
  public static final int TYPE_17 = 17;
  public static final int TYPE_18 = 18;
  public static final int TYPE_19 = 19;

  /**
   * Returns null instead of throwing when the lookup fails, for example on a null context, so
   * callers must null-check the result.
   */
  public static ConnectivityManager getConnectivityManager(Context paramContext)
  {
    ConnectivityManager obj = null;
    try
    {
      ConnectivityManager localConnectivityManager = (ConnectivityManager) paramContext
        .getApplicationContext().getSystemService("connectivity");
      obj = localConnectivityManager;
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return obj;
  }

  // Loads the config once if needed, then returns its network type id (0..16, anything else is 0).
  public static int getNetworkTypeId(Context context) {
    if(!AdConfig.initialized){
      AdConfig.initialized = false ;
      AdConfig.init( context );
    }
    // Example: a stored networkType of 20 or -3 falls to default and yields 0, while 7 yields 7
    // unchanged.
    switch( AdConfig.networkType )
    {
    case 0 :
     return 0 ;
    case 1  : return 1 ;
    case 2  : return 2 ;
    case 3  : return 3 ;
    case 4  : return 4 ;
    case 5  : return 5 ;
    case 6  : return 6 ;
    case 7  : return 7 ;
    case 8  : return 8 ;
    case 9  : return 9 ;
    case 10 : return 10;
    case 11 : return 11 ;
    case 12 : return 12 ;
    case 13 : return 13 ;
    case 14 : return 14 ;
    case 15 : return 15 ;
    case 16 : return 16 ;
    default : return 0 ;
    }
  }

  /**
   * Returns 0 once the settings activity has been started and -1 if startActivity throws, for
   * example when that component is absent on the device.
   */
  static public int openRoamingSettings(Context context) {
    Intent mIntent = new Intent();
    mIntent.setAction( "android.settings.DATA_ROAMING_SETTINGS" );
		mIntent.setComponent( new ComponentName( "com.android.phone", "com.android.phone.Settings" ) );
		// NEW_TASK is required when the given context is not an Activity, such as the application
		// context.
		mIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
    
    try {
        context.startActivity( mIntent );
        return 0;
    } catch( Exception e ) {
        Log.e( "NetworkUtil", "savePluginIcon, err: " + e.getMessage(), e );
        return -1;
    }
  }

  /**
   * Calls the non-public getMobileDataEnabled through reflection. A missing method, a null manager
   * or a failed invoke all end in the catch and give false, so false can mean either "disabled" or
   * "could not be determined".
   */
  public static boolean isMobileDataEnabled(Context context)
  {
    try
    {
      ConnectivityManager localConnectivityManager = getConnectivityManager(context);
      Method localMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled", new Class[0]);
      localMethod.setAccessible(true);
      return ((Boolean)localMethod.invoke(localConnectivityManager, new Object[0])).booleanValue();
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return false;
  }

  /**
   * Returns the Wi-Fi SSID when the active network is type 1 (Wi-Fi), and otherwise the
   * NetworkInfo extra info. It returns "" when there is no active network, when the manager lookup
   * throws a NullPointerException, or when either source yields null.
   */
  public static String getNetworkName()
  {
    NetworkInfo localNetworkInfo = null;
    try {
      ConnectivityManager localConnectivityManager = (ConnectivityManager)AppContext.getAppContext().getSystemService("connectivity");
      localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    } catch (NullPointerException localNullPointerException){
      Log.w("getActiveNetworkInfo", " getActiveNetworkInfo NullPointerException--- \n" + localNullPointerException.getMessage());
    }
    String str = "";
    if (localNetworkInfo == null){
      return str;
    }
    if (localNetworkInfo.getType() == 1) {
      // The SSID is returned exactly as WifiInfo reports it, including any surrounding quotes.
      str = getWifiSsid();
    } else {
      str = localNetworkInfo.getExtraInfo();
    }
    if (str == null) {
      str = "";
    }
    return str;
  }

  /**
   * The result depends only on the active network. No network gives CT_NONE and Wi-Fi gives
   * CT_WIFI. A mobile network (type 0) gives CT_GPRS_WAP only when a proxy host is non-empty and
   * the proxy port is positive. Every other case, including non-mobile types such as Ethernet,
   * gives CT_GPRS_NET.
   */
  public static ConnectType getConnectType()
  {
    NetworkInfo localNetworkInfo = null;
    try {
      ConnectivityManager localConnectivityManager = (ConnectivityManager)AppContext.getAppContext().getSystemService("connectivity");
      localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    } catch (NullPointerException localNullPointerException) {
      Log.w("getActiveNetworkInfo", " getActiveNetworkInfo NullPointerException--- \n" + localNullPointerException.getMessage());
    }
    if (localNetworkInfo == null)
      return ConnectType.CT_NONE;
    if (localNetworkInfo.getType() == 1)
      return ConnectType.CT_WIFI;
    if (localNetworkInfo.getType() == 0) {
      String str = getProxyHost();
      if ((str != null) && (str.length() > 0) && (getProxyPort() > 0))
        return ConnectType.CT_GPRS_WAP;
      return ConnectType.CT_GPRS_NET;
    }

    return ConnectType.CT_GPRS_NET;
  }

  /**
   * From API 14 on, reads the http.proxyHost system property, which may be null. Older releases
   * use the android.net.Proxy lookup for the app context.
   */
  public static String getProxyHost()
  {
    if (isIcsOrAbove())
      return System.getProperty("http.proxyHost");
    return Proxy.getHost(AppContext.getAppContext());
  }

  public static int getProxyPort()
  {
    int i;
    if (isIcsOrAbove()) {
      try {
        // If the property is unset, parseInt receives null and throws NumberFormatException, so
        // the method returns -1 and getConnectType treats the link as having no proxy.
        i = Integer.parseInt(System.getProperty("http.proxyPort"));
        return i;
      } catch (NumberFormatException localNumberFormatException) {
        return -1;
      }
    }

    i = Proxy.getPort(AppContext.getAppContext());

    return i;
  }

  /**
   * Returns "" when there is no WifiManager or connection info, or when the lookup throws; the
   * exception is logged rather than rethrown.
   */
  public static String getWifiSsid()
  {
    try
    {
      WifiManager localWifiManager = (WifiManager)AppContext.getAppContext().getApplicationContext().getSystemService("wifi");
      if (localWifiManager != null)
      {
        WifiInfo localWifiInfo = localWifiManager.getConnectionInfo();
        if (localWifiInfo != null)
          return localWifiInfo.getSSID();
      }
    } catch (Exception localException) {
      Log.e("NetworkUtil", "getSSID: " + localException);
    }
    return "";
  }

  public static boolean isSlowMobileNetwork()
  {
    NetworkInfo localNetworkInfo = null;
    try {
      ConnectivityManager localConnectivityManager = (ConnectivityManager)AppContext.getAppContext().getSystemService("connectivity");
      localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    } catch (NullPointerException localNullPointerException){
      Log.w("getActiveNetworkInfo", " getActiveNetworkInfo NullPointerException--- \n" + localNullPointerException.getMessage());
    }
    // Only a mobile link (type 0) whose subtype is 1, 2 or 4 counts as slow. All three codes are
    // in the set that mapNetworkType classifies as TYPE_2G.
    return (localNetworkInfo != null) && (localNetworkInfo.getType() == 0) && ((localNetworkInfo.getSubtype() == 1) || (localNetworkInfo.getSubtype() == 4) || (localNetworkInfo.getSubtype() == 2));
  }

  /**
   * API level 14 is the first level on which the proxy getters read system properties instead of
   * android.net.Proxy.
   */
  public static boolean isIcsOrAbove()
  {
    return Build.VERSION.SDK_INT >= 14;
  }

  public static boolean isMobileConnected()
  {
    NetworkInfo localNetworkInfo = null;
    try {
    	ConnectivityManager localConnectivityManager = (ConnectivityManager)AppContext.getAppContext().getSystemService("connectivity");
    	localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    } catch (NullPointerException localNullPointerException) {
      Log.w("getActiveNetworkInfo", " getActiveNetworkInfo NullPointerException--- \n" + localNullPointerException.getMessage());
    }
    // Checks only that the active network is of mobile type; unlike isNetworkConnected, it does
    // not test isConnected().
    return (localNetworkInfo != null) && (localNetworkInfo.getType() == 0);
  }

  /**
   * Scans every network the manager reports, not only the active one, and returns true on the
   * first CONNECTED entry. Any Throwable, including a deprecated or failing getAllNetworkInfo, is
   * logged and gives false.
   */
  public static boolean isAnyNetworkConnected() {
    try {
      ConnectivityManager localConnectivityManager = getConnectivityManager(AppContext.getAppContext());
      if (localConnectivityManager != null) {
        NetworkInfo[] arrayOfNetworkInfo = localConnectivityManager.getAllNetworkInfo();
        if (arrayOfNetworkInfo != null) {
          for (int i = 0; i < arrayOfNetworkInfo.length; i++) {
            if (arrayOfNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED)
              return true;
          }
        }
      }
    } catch (Throwable localThrowable2) {
      Log.e("NetworkUtil", localThrowable2.toString());
    }
    return false;
  }

  public static boolean isNetworkConnected() {
    NetworkInfo localNetworkInfo = getActiveNetworkInfo2();
    if (localNetworkInfo == null)
      return false;
    // Unlike isAnyNetworkConnected, only the active network is considered.
    return localNetworkInfo.isConnected();
  }

  public static boolean isWifiConnected()
  {
    NetworkInfo localNetworkInfo = null;
    try {
      ConnectivityManager localConnectivityManager = (ConnectivityManager)AppContext.getAppContext().getSystemService("connectivity");
      localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    }
    catch (NullPointerException localNullPointerException)
    {
      Log.w("getActiveNetworkInfo", " getActiveNetworkInfo NullPointerException--- \n" + localNullPointerException.getMessage());
    }
    // Only the active network's type is compared against 1 (Wi-Fi); a Wi-Fi link that is not the
    // active one returns false.
    return (localNetworkInfo != null) && (localNetworkInfo.getType() == 1);
  }

  // 5 when there is no usable connection, 2/3/4 for the mobile generations, 1 otherwise.
  public static int getSimplifiedNetworkType()
  {
    int i = 5;
    // Trace: no usable connection (-1) or an unclassified mobile type (0) breaks out with 5. Wi-Fi
    // (1) reaches default and becomes 1. The 2G, 3G and 4G codes pass through unchanged.
    switch (getActiveNetworkCategory()){
      case -1:
      case 0:
        break;
      case 2: return 2;
      case 3: return 3;
      case 4: return 4;
      default: i = 1;
    }
    return i;
  }

  /**
   * Platform versions below 11 return true without touching targetSdk. Otherwise targetSdk is
   * loaded once, while it is still below 1, and the result is whether it is below 10; for example,
   * a targetSdkVersion of 9 gives true.
   */
  public static boolean isOldSdkEnvironment() {
    if( AndroidVersion.getSdkVersion() < 11 )
      return true;

    if( targetSdk < 1 ) {
      Context localContext = AppContext.getAppContext();
      targetSdk = localContext.getApplicationInfo().targetSdkVersion;
    }
    return targetSdk < 10;
  }

  /**
   * Classifies the telephony network type even when the active connection is Wi-Fi or absent. If
   * the lookup throws, i stays 0 and mapNetworkType returns TYPE_UNKNOWN.
   */
  public static int getTelephonyNetworkCategory() {
    int i = 0;
    try
    {
      i = ((TelephonyManager)AppContext.getAppContext().getSystemService("phone")).getNetworkType();
    } catch (Throwable localThrowable){
      Log.e("NetworkUtil", localThrowable.getMessage());
    }

    return mapNetworkType(i);
  }

  /**
   * May return null when there is no active network or when the manager lookup throws a
   * NullPointerException; every caller in this class checks for null.
   */
  public static NetworkInfo getActiveNetworkInfo2()
  {
    NetworkInfo localNetworkInfo = null;
    try {
      ConnectivityManager localConnectivityManager = (ConnectivityManager)AppContext.getAppContext().getSystemService("connectivity");
      localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    }
    catch (NullPointerException localNullPointerException)
    {
      Log.w("getActiveNetworkInfo", " getActiveNetworkInfo NullPointerException--- \n" + localNullPointerException.getMessage());
    }
    return localNetworkInfo;
  }

  /**
   * Returns -1 (TYPE_NONE) only through the early return for a missing, unavailable or
   * disconnected network, and 1 for Wi-Fi. A mobile link is classified from the telephony network
   * type. A non-mobile, non-Wi-Fi type, or an exception after the early checks, leaves i at -1,
   * which mapNetworkType turns into TYPE_UNKNOWN (0).
   */
  public static int getActiveNetworkCategory()
  {
    int i = -1;
    try {
      NetworkInfo localNetworkInfo = getActiveNetworkInfo2();
      if ((localNetworkInfo == null) || (!localNetworkInfo.isAvailable()) || (!localNetworkInfo.isConnected()))
        return -1;
      int j = localNetworkInfo.getType();
      if (j == 1)
        return 1;
      if (j == 0) {
        TelephonyManager localTelephonyManager = (TelephonyManager)AppContext.getAppContext().getSystemService("phone");
        i = localTelephonyManager.getNetworkType();
      }
    } catch (Throwable localThrowable) {
      Log.e("NetworkUtil", localThrowable.getMessage());
    }
    return mapNetworkType(i);
  }

  /**
   * The boolean reports whether a route is usable. The Network is the cellular network granted on
   * request, or null when no request was needed or when it failed.
   */
  public interface AvailableCallback
  {
    void onAvailable(boolean paramBoolean, Network paramNetwork);
  }


  // On Wi-Fi, requests a cellular network and blocks up to 5 seconds for it; otherwise reports at once.
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static void requestMobileNetwork(Context context, final AvailableCallback callback) {
    if (callback == null)
      return;
    final Object lock = new Object();
    // True means no result has been reported yet. Every reporting path checks it and clears it
    // before calling back, so the timeout path and the system callback do not both report.
    final AtomicBoolean done = new AtomicBoolean(true);
    ConnectivityManager cm = null;
    ConnectivityManager.NetworkCallback networkCallback = null;
    try {
      // A request is made only when the active network is Wi-Fi; in every other case the caller is
      // told at once to use the default route.
      if (getActiveNetworkCategory() == 1) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetworkRequest request = builder.build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
          @TargetApi(Build.VERSION_CODES.LOLLIPOP)
          @Override
          public void onAvailable(Network network) {
            // Runs on a system thread. Holding the lock keeps the check-and-clear of done
            // exclusive with the waiting thread's timeout check, and notify wakes that thread
            // early.
            synchronized (lock) {
              if (done.get()) {
                done.set(false);
                callback.onAvailable(true, network);
                lock.notify();
              }
            }
          }
        };
        cm = getConnectivityManager(context);
        if (cm != null)
          cm.requestNetwork(request, networkCallback);
        else if (done.get()) {
          done.set(false);
          callback.onAvailable(false, null);
        }
      } else if (done.get()) {
        done.set(false);
        callback.onAvailable(true, null);
      }
    } catch (Throwable e) {
      Log.e(TAG,"requestMobileNetwork:",e);
      if (done.get()) {
        done.set(false);
        callback.onAvailable(false, null);
      }
    }

    // done is still true only after a request was registered but has not been answered yet. If
    // onAvailable already fired, the wait is skipped entirely.
    if (done.get()) {
      synchronized (lock) {
        try {
          lock.wait(5000);
          // Still unanswered after the wait means a timeout. The request is withdrawn so that a
          // late onAvailable cannot report again, and failure is reported instead.
          if (done.get()) {
            done.set(false);
            if (cm != null && networkCallback != null) {
              try {
                cm.unregisterNetworkCallback(networkCallback);
              } catch (Throwable t) {
                Log.e(TAG, "requestMobileNetwork:", t);
              }
            }
            callback.onAvailable(false, null);
          }
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static HttpResult httpGetResult(String url, Network network) {
    BufferedReader in = null;
    String result = "";

    try {
      String urlNameString = url;
      URL realUrl = new URL(urlNameString);
      // 打开和URL之间的连接
      HttpURLConnection conn = null;
      // A non-null Network opens the socket on that network, for example the cellular one from
      // requestMobileNetwork; null uses the process default route.
      if (network != null)
        conn = (HttpURLConnection) network.openConnection(realUrl);
      else
        conn = (HttpURLConnection) realUrl.openConnection();
      // 设置通用的请求属性
      conn.setRequestProperty("accept", "*/*");
      conn.setRequestProperty("user-agent",
              "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
      conn.setRequestProperty("Content-Type",
              "application/x-www-form-urlencoded");
      // 连接 15s 读取响应 15s
      conn.setConnectTimeout(CONNECT_TIMEOUT);
      conn.setReadTimeout(READ_TIMEOUT);
      conn.setRequestMethod("GET");

      // 建立实际的连接
      in = new BufferedReader(new InputStreamReader(conn.getInputStream(),
              ENCODING));

      int retCode = conn.getResponseCode();

      Log.i(TAG, "doGet| retCode: " + retCode);
      HttpResult httpResult = new HttpResult();

      if (retCode == HttpURLConnection.HTTP_OK) {
        // 如果没请求失败 开始接收网络请求
        String line;
        // readLine strips line terminators, so a multi-line body is returned with its lines joined
        // and no separators between them.
        while ((line = in.readLine()) != null) {
          result += line;
        }

        httpResult.statusCode = HttpURLConnection.HTTP_OK;
        httpResult.body = result;
        return httpResult;
      } else if (retCode == HttpURLConnection.HTTP_MOVED_TEMP) {
        // 如果重定向
        String redirectUrl = conn.getHeaderField("Location");// 重定向地址
        Log.i(TAG, "redirectUrl: " + redirectUrl);
        httpResult = httpGetResult(redirectUrl, network);// 重新请求
        return httpResult;
      }
      httpResult.statusCode = retCode;
      return httpResult;

    } catch (Exception e) {
      e.printStackTrace();
      Log.e(TAG, "doPost| " + e.toString());

      HttpResult httpResult = new HttpResult();
      httpResult.statusCode = -1;
      if (e instanceof SocketTimeoutException)
        httpResult.statusCode = 408;
      return httpResult;
    } finally {
      if (in != null) {
        try {
          in.close();

        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }


  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static String httpGet(String url, Network network) {

    BufferedReader in = null;
    String result = "";

    try {
      String urlNameString = url;
      URL realUrl = new URL(urlNameString);
      // 打开和URL之间的连接
      HttpURLConnection conn = null;
      if (network != null)
        conn = (HttpURLConnection) network.openConnection(realUrl);
      else
        conn = (HttpURLConnection) realUrl.openConnection();
      // 设置通用的请求属性
      conn.setRequestProperty("accept", "*/*");
      conn.setRequestProperty("user-agent",
              "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
      conn.setRequestProperty("Content-Type",
              "application/x-www-form-urlencoded");
      // 连接 15s 读取响应 15s
      conn.setConnectTimeout(CONNECT_TIMEOUT);
      conn.setReadTimeout(READ_TIMEOUT);
      conn.setRequestMethod("GET");

      // 建立实际的连接
      in = new BufferedReader(new InputStreamReader(conn.getInputStream(),
              ENCODING));

      int retCode = conn.getResponseCode();

      Log.i(TAG, "doGet| retCode: " + retCode);
      String line;

      if (retCode == HttpURLConnection.HTTP_OK) {
        // 如果没请求失败 开始接收网络请求
        while ((line = in.readLine()) != null) {
          result += line;
        }
        return result;
      } else if (retCode == HttpURLConnection.HTTP_MOVED_TEMP) {
        // 如果重定向
        String redirectUrl = conn.getHeaderField("Location");// 重定向地址
        Log.i(TAG, "redirectUrl: " + redirectUrl);
        // Follows a 302 recursively, just as httpGetResult does, and returns whatever the nested
        // request yields.
        return httpGet(redirectUrl, network);// 重新请求
      }

    } catch (Exception e) {
      e.printStackTrace();
      Log.e(TAG, "doPost| " + e.toString());

    } finally {
      if (in != null) {
        try {
          in.close();

        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return "";
  }


  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static String httpPost(String url, String parameter, Network network) {


    PrintWriter out = null;
    BufferedReader in = null;
    String result = "";

    try {
      URL realUrl = new URL(url);
      // 打开和URL之间的连接
      HttpURLConnection conn = null;
      if (network != null)
        conn = (HttpURLConnection) network.openConnection(realUrl);
      else
        conn = (HttpURLConnection) realUrl.openConnection();
      // 设置通用的请求属性
      conn.setRequestProperty("accept", "*/*");
      conn.setRequestProperty("connection", "Keep-Alive");
      conn.setRequestProperty("user-agent",
              "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
      conn.setRequestProperty("Content-Type",
              "application/x-www-form-urlencoded");
      conn.setRequestMethod("POST"); // POST方法

      // 发送POST请求必须设置如下两行
      conn.setDoOutput(true);
      conn.setDoInput(true);

      // 连接 15s 读取响应 15s
      conn.setConnectTimeout(CONNECT_TIMEOUT);
      conn.setReadTimeout(READ_TIMEOUT);

      // The connection is opened before the output stream is taken. The body is written through
      // PrintWriter with the platform default charset, while the response is decoded as UTF-8.
      conn.connect();

      // 获取URLConnection对象对应的输出流
      out = new PrintWriter(conn.getOutputStream());
      // 发送请求参数
      out.print(parameter);
      // flush输出流的缓冲
      out.flush();

      // 建立实际的连接
      in = new BufferedReader(new InputStreamReader(conn.getInputStream(),
              ENCODING));

      int retCode = conn.getResponseCode();

      Log.i(TAG, "doPost| retCode: " + retCode);

      String line;
      if (retCode == HttpURLConnection.HTTP_OK) {
        // 如果没请求失败 开始接收网络请求
        while ((line = in.readLine()) != null) {
          result += line;
        }

        return result;

      } else if (retCode == HttpURLConnection.HTTP_MOVED_TEMP) {
        // 如果重定向
        String redirectUrl = conn.getHeaderField("Location");// 重定向地址
        Log.i(TAG, "redirectUrl: " + redirectUrl);

        // The redirect is requested again as a POST with the same parameter, not converted to a
        // GET.
        return httpPost(redirectUrl, parameter, network);// 重新请求
      }

    } catch (Exception e) {
      e.printStackTrace();
      Log.e(TAG, "doPost| " + e.toString());

    } finally {
      // The writer is closed before the reader. PrintWriter.close does not throw IOException, so
      // the catch only covers the reader.
      try {
        if (out != null) {
          out.close();
        }
        if (in != null) {
          in.close();
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }

    return "";
  }


  /**
   * Names the TYPE_ codes from -1 to 4. Any other value, such as the 5 from
   * getSimplifiedNetworkType, gives "Unknown" with a capital letter, which differs from the
   * "unknown" returned for TYPE_UNKNOWN.
   */
  public static String getNetworkTypeName(int type) {
	  switch(type) {
	  case TYPE_NONE:
		  return "none";
	  case TYPE_UNKNOWN:
		  return "unknown";
	  case TYPE_WIFI:
		  return "wifi";
	  case TYPE_2G:
		  return "2g";
	  case TYPE_3G:
		  return "3g";
	  case TYPE_4G:
		  return "4g";
	  }
	  return "Unknown";
  }

  // Maps a TelephonyManager network type to TYPE_2G, TYPE_3G, TYPE_4G or TYPE_UNKNOWN.
  public static int mapNetworkType(int type)
  {
    // The argument is a TelephonyManager network type code. Codes outside the three groups,
    // including 0 and the -1 used by getActiveNetworkCategory, fall through to TYPE_UNKNOWN.
    switch (type)
    {
      case 1:
      case 2:
      case 4:
      case 7:
      case 11:
      case 16:
        return TYPE_2G;
      case 8:
      case 10:
      case 9:
      case 5:
      case 6:
      case 12:
      case 14:
      case 3:
      case 15:
      case 17:
    	  return TYPE_3G;
      case 19:
      case 18:
      case 13:
    	  return TYPE_4G;
    }

    return TYPE_UNKNOWN;
  }

  /**
   * Returned only by httpGetResult. body is set only for a 200 response and stays null in every
   * other case.
   */
  public static class HttpResult{
    public int statusCode ;
    public String body;
  }

}
