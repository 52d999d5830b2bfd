/*
 * Static entry point that wires up the SDK's shared services and exposes them through getters.
 * init runs once under the class lock: it stores the application context and a main-thread
 * handler, builds the base service proxies and hands them to WifiCoreContext through a bridge. It
 * then touches the free Wi-Fi config manager and starts an asynchronous channel report and cloud
 * command pull. Most getters just return static fields, so they yield null before init has run,
 * and those that dereference a field throw instead. A resume counter tracks how many activities
 * are currently resumed.
 */
package com.tencent.wifisdk.inner;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ep.featurereport.api.FeatureUtil;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IConfigManagerService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.ICrashUploadService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IMessageService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IPhoneInfoService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IPreferenceService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IThreadPoolService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.appinfoservice.AppInfo;
import com.tencent.qqpimsecure.wificore.api.proxy.service.appinfoservice.IAppInfoService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.lbs.ILocatorService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.net.INetService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.report.IReportService;
import com.tencent.qqpimsecure.wificore.api.proxy.util.log.ColorLg;
import com.tencent.qqpimsecure.wificore.api.proxy.util.log.ILoggerBridge;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.common.cloudcmd.IWifiCloudCmdDataManager;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.inner.wificonfig.FreeWiFiConfigManager;
import com.tencent.wifisdk.proxy.CloudProxy;
import com.tencent.wifisdk.proxy.LogProxy;
import com.tencent.wifisdk.proxy.MessageProxy;
import com.tencent.wifisdk.proxy.PhoneInfoProxy;
import com.tencent.wifisdk.proxy.PreferenceProxy;
import com.tencent.wifisdk.proxy.ReportProxy;
import com.tencent.wifisdk.proxy.SharkNetProxy;
import com.tencent.wifisdk.proxy.ThreadPoolProxy;
import com.tencent.wifisdk.proxy.WifiCoreExtendProxy;
import com.tencent.wifisdk.services.cloudcmd.CloudCmdService;
import com.tencent.wifisdk.services.common.NetworkUtil;
import com.tencent.raltara.services.common.ServiceContext;
import com.tencent.wifisdk.services.common.api.ISpService;
import com.tencent.wifisdk.services.message.MessageService;
import com.tencent.wifisdk.services.report.ReportService;
import com.tencent.wifisdk.services.storage.DefaultPreferenceManager;
import com.tencent.wifisdk.services.storage.StoreService;
import com.tencent.wifisdk.services.threadpool.ThreadPoolService;
import com.tencent.wifisdk.utils.ReceiverUtil;

import java.util.ArrayList;

/**
 * wifisdk上下文
 *
 */
public class RaltaRaContext {
	public static final String TAG = "RaltaRaContext";

	/**
	 * Handler on the main looper, created in init.
	 */
	public static Handler sMainHandler;
	/**
	 * Set only at the end of a successful init. A null context leaves it false, so init can be
	 * called again.
	 */
	public static boolean sInitialized = false;

	/**
	 * Dot-separated version; ConchReportManager parses its first three parts into the report's
	 * version fields.
	 */
	public static final String SDK_VERSION = "8.0.0";
	public static final int SDK_BUILD_NO = 8000;
	public static final String SDK_CHANNEL = "320004";
	public static final int SDK_PRODUCT_ID = 109;
	public static final String SDK_LC = "YOUR_SDK_LC";

	public static boolean isInitialized() {
		return sInitialized;
	}
	public static LogProxy sLogProxy;
	public static PreferenceProxy sSpProxy;
	public static ISpService sCommonSp;
	public static INetService mNetService;
	public static SharkNetProxy sNetServiceProxy;
	public static ReportProxy sReportServiceProxy;
	public static MessageProxy sMsgServiceProxy;
	public static ThreadPoolProxy sThreadPoolProxy;
	public static CloudProxy sCloudCmdProxy;

	public static Context sApplication;

	/**
	 * Returns true at once if already initialized, and false if context is null. The order of
	 * steps matters. sApplication must be set before initBaseServices, which reads it through
	 * getApplicaionContext. Base services must exist before initWificore, whose bridge hands out
	 * those proxies. The thread pool must exist before initAsync queues its task.
	 */
	public static synchronized boolean init(final Context context) {
		if (isInitialized()) {
			return true;
		}

		Log.i(TAG, "TMSDK init context begin. info: " + SDK_VERSION + "|" + SDK_BUILD_NO + "|" + SDK_CHANNEL + "|" + SDK_LC + " context: " + context);
		if (context == null) {
			return false;
		}

		sApplication = context.getApplicationContext();
		sMainHandler = new Handler(Looper.getMainLooper());

		initBaseServices(context);

		initWificore();

		FreeWiFiConfigManager.getInstance();

		initAsync(context);

		sInitialized = true;
		Log.i(TAG, "TMSDK init context end");
		return true;
	}

	/**
	 * sSpProxy must be assigned before WifiCoreContext.init because the bridge's
	 * getPreferenceService returns it. Bridge getters that return static fields read the field at
	 * each call; the other getters build a new object on every call.
	 */
	public static void initWificore() {
		Log.i(TAG, "TMSDK init wificore begin");

		sSpProxy = new PreferenceProxy(StoreService.getPreferenceService(getApplicaionContext(), "wificore"));

		WifiCoreContext.getInstance().init(sApplication, new WifiCoreContext.IWifiCoreBridge() {
			@Override
			public ILocatorService getLocatorService() {
				// Location is not provided: every locator call is a no-op and added observers are
				// discarded.
				return new ILocatorService() {
					@Override
					public void addObserver(ILocatorService.ILocatorObserver observer) {
					}

					@Override
					public void startAccurateLocate(double distance) {
					}

					@Override
					public void startNormalLocate() {
					}
				};
			}

			@Override
			public IMessageService getMessageService() {
				return sMsgServiceProxy;
			}

			@Override
			public IPreferenceService getPreferenceService() {
				return sSpProxy;
			}

			@Override
			public IReportService getReportService() {
				return sReportServiceProxy;
			}

			@Override
			public IPhoneInfoService getPhoneInfoService() {
				return new PhoneInfoProxy();
			}

			@Override
			public ILoggerBridge getDebugLoggerBridge() {
				return sLogProxy;
			}

			@Override
			public INetService getSharkNetService() {
				return sNetServiceProxy;
			}

			@Override
			public IConfigManagerService getConfigManagerService() {
				// Reports the build number and version from the SDK constants, for example build
				// "8000" and version "8.0.0".
				return new IConfigManagerService() {
					@Override
					public String getBuild() {
						return String.valueOf(SDK_BUILD_NO);
					}

					@Override
					public String getSoftFakeVersion() {
						return SDK_VERSION;
					}
				};
			}

			@Override
			public ICrashUploadService getCrashUploadService() {
				// Crash and ANR reporting are switched off: exceptions and user data are dropped,
				// and isAnrReportEnable returns false.
				return new ICrashUploadService() {
					@Override
					public void handleCatchException(Thread thread, Throwable ex, String message, byte[] reportInfo) {
					}

					@Override
					public void putUserData(String key, String value) {
					}

					@Override
					public boolean isAnrReportEnable() {
						return false;
					}
				};
			}

			@Override
			public IAppInfoService getAppInfoService() {
				// App info lookups return null for every query, so callers must handle a null
				// result.
				return new IAppInfoService() {
					@Override
					public AppInfo getAppInfo(String packageName, int flags) {
						return null;
					}

					@Override
					public ArrayList<AppInfo> getInstalledApp(int orderFlags, int flags) {
						return null;
					}
				};
			}

			@Override
			public IWifiCloudCmdDataManager getCloudCmdBridge() {
				return sCloudCmdProxy;
			}

			@Override
			public ColorLg.IColorLogBridge getColorLogBridge() {
				// Routes each color-log level to the common Log at the same level; trace messages
				// are dropped.
				return new ColorLg.IColorLogBridge() {
					@Override
					public void d(String tag, String message) {
						Log.d(tag, message);
					}

					@Override
					public void i(String tag, String message) {
						Log.i(tag, message);
					}

					@Override
					public void w(String tag, String message) {
						Log.w(tag, message);
					}

					@Override
					public void e(String tag, String message) {
						Log.e(tag, message);
					}

					@Override
					public void trace(String message) {
					}
				};
			}

			@Override
			public IThreadPoolService getThreadPoolManager() {
				return sThreadPoolProxy;
			}

			@Override
			public WifiCoreContext.IWifiCoreExtender getWifiCoreExtender() {
				return new WifiCoreExtendProxy();
			}

			@Override
			public WifiCoreContext.IWebViewBridge getWebViewBridge() {
				// web views are not supported, all requests are ignored
				return new WifiCoreContext.IWebViewBridge() {
					@Override
					public void openAuthWebView(AccessPoint accessPoint) {
					}

					@Override
					public void openAuthWebView(AccessPoint accessPoint, String url) {
					}

					@Override
					public void openUrlByInnerWebView(String url) {
					}
				};
			}
		});

		Log.i(TAG, "TMSDK init wificore end");
	}

	/**
	 * The network is checked when the task runs on the pool, not when it is queued. Without a
	 * connection nothing is reported or pulled, and onNetSuccess is not called. The global
	 * receiver is registered right away on the calling thread.
	 */
	public static void initAsync(final Context context) {
		addTask(new Runnable() {
			@Override
			public void run() {
				if (NetworkUtil.isNetworkAvaliable(context)) {
					Log.i(TAG, "TMSDK init report channel begin");
					ConchReportManager.getInstance().reportChannelInfo();

					Log.i(TAG, "TMSDK init doPull begin");
					ConchReportManager.getInstance().doPull();

					sReportServiceProxy.onNetSuccess();
				}
			}
		}, "init-async");

		ReceiverUtil.registerGlobalReceiver();
	}

	/**
	 * The thread pool proxy is built first because the report, cloud command and message services
	 * all take it. A single SharkNetProxy is shared by the report and cloud command services and
	 * is also stored as mNetService. Each service gets its own named preference store.
	 */
	public static void initBaseServices(Context context) {

		Log.i(TAG, "TMSDK init base services begin");

		sLogProxy = new LogProxy();

		DefaultPreferenceManager defaultPref;
		defaultPref = StoreService.getPreferenceService(context, "wfsdk_common");
		sCommonSp = new PreferenceProxy(defaultPref);

		sThreadPoolProxy = new ThreadPoolProxy(ThreadPoolService.getInstance());

        mNetService = sNetServiceProxy = new SharkNetProxy();
        DefaultPreferenceManager preferenceService = StoreService.getPreferenceService(getApplicaionContext(), "rpt_ac");
        PreferenceProxy reportPrefProxy =
				new PreferenceProxy(preferenceService);
        PreferenceProxy uniPrefProxy =
				new PreferenceProxy(StoreService.getPreferenceService(getApplicaionContext(), "rpt_uni"));
        ReportService service = ReportService.getInstance(sThreadPoolProxy,
                sNetServiceProxy,
                reportPrefProxy, uniPrefProxy);
        sReportServiceProxy = new ReportProxy(service);
        DefaultPreferenceManager preferenceService1 = StoreService.getPreferenceService(getApplicaionContext(), "conch_cache");
        PreferenceProxy conchCacheProxy = new PreferenceProxy(preferenceService1);
        CloudCmdService cloudCmdManager = CloudCmdService.getInstance(sThreadPoolProxy,
                sNetServiceProxy,
                conchCacheProxy);
        sCloudCmdProxy = new CloudProxy(cloudCmdManager);
        sMsgServiceProxy = new MessageProxy(MessageService.getInstance(sThreadPoolProxy));

        // Initialized last; ConchReportManager's report handler reads the app context from
        // ServiceContext.
        ServiceContext.init(context);

        Log.i(TAG, "TMSDK init base services end");
    }

	public static ISpService getCommonSp() {
		return sCommonSp;
	}
	/**
	 * Requires init to have set sApplication; before that this throws NullPointerException.
	 */
	public static Context getApplicaionContext() {
		return sApplication.getApplicationContext();
	}

	public static CloudProxy getCloudCmdProxy() {
		return sCloudCmdProxy;
	}

	public static void setTMSDKLogEnable(boolean val) {
		Log.setLogEnable(val);
	}

	public static MessageProxy getMsgServiceProxy() {
		return sMsgServiceProxy;
	}

	public static ReportProxy getReportProxy() {
		return sReportServiceProxy;
	}

	public static SharkNetProxy getSharkNetService() {
		return sNetServiceProxy;
	}

	public static ThreadPoolProxy getThreadPoolProxy() {
		return sThreadPoolProxy;
	}

	/**
	 * This getter and getSubThreadHandler dereference sThreadPoolProxy, so they work only after
	 * initBaseServices.
	 */
	public static Looper getSubThreadLooper() {
		return sThreadPoolProxy.getSubThreadLooper();
	}

	public static Handler getSubThreadHandler() {
		return sThreadPoolProxy.getSubThreadHandler();
	}

	/**
	 *
	 * add a task to the thread pool
	 *
	 * @param runnable
	 */
	public static void addTask(Runnable runnable, String name) {
		sThreadPoolProxy.addTask(runnable, name);
	}

	public static void addUrgentTask(Runnable runnable, String name) {
		sThreadPoolProxy.addUrgentTask(runnable, name);
	}

	public static Resources getResources() {
		return sApplication.getResources();
	}

	public static Handler getMainHandler() {
		return sMainHandler;
	}

	/**
	 * Number of activities currently resumed, changed only through countingActivityResume.
	 */
	public static int sResumeCount = 0;

	/**
	 * true increments the count; false decrements it and triggers a feature report upload. For
	 * example, two resumes and then one pause leave the count at 1.
	 */
	public static void countingActivityResume(boolean isOnResume) {
		if (isOnResume) {
			sResumeCount++;
		} else {
			sResumeCount--;
			FeatureUtil.featureReport2Server();
		}
	}

	/**
	 * True while at least one resume is unmatched by a pause.
	 */
	public static boolean isActivityResumed() {
		return sResumeCount > 0;
	}
}
