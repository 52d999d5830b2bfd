/*
 * Forwards user action events and their key-value maps to ReportManager, logging each map entry at
 * verbose level first.
 */
package halley.util;

import java.util.Map;

import app.device.info.Logger;
import app.telemetry.report.ReportManager;
import halley.util.user.UserReporter;
import halley.util.user.UserReporterImpl;

/**
 * User Action Reporter
 */
public class UserActionReporter {
	public static final boolean ENABLED = true;

	public static final String LOG_TAG = "UserActionWrapper";

	public static String appId;

	/**
	 * A new UserReporterImpl is created on every call.
	 */
	public synchronized static UserReporter getReporter() {
			return new UserReporterImpl();
	}

	public static void setAppId(String appId) {
		UserActionReporter.appId = appId;
	}

	public static void recordEvent(String event, String label, String value,
			boolean print, int dimension) {
		// no-op
	}

	/**
	 * Reports with immediate false and isEncrypt true.
	 */
	public static boolean onUserAction(String eventName, boolean succ,
			Map<String, String> map) {
		return onUserActionChecked(eventName, succ, map, false, true);
	}

	/**
	 * Returns false only if dispatchUserAction throws; that method itself catches and prints any
	 * Throwable from ReportManager.
	 */
	public static boolean onUserActionChecked(String eventName, boolean succ,
			Map<String, String> map, boolean immediate, boolean isEncrypt) {

		// A null map is passed on without being logged.
		if (null != map) {
			Logger.verbose(LOG_TAG, "onUserAction...eventName:" + eventName
					+ " ,map:");
			for (String key : map.keySet()) {
				Logger.verbose(LOG_TAG, key + ":" + map.get(key));
			}
		}

		try {
			dispatchUserAction(eventName, succ, map, immediate, isEncrypt);
		} catch (Throwable tr) {
			return false;
		}

		return true;
	}

	public static void dispatchUserAction(String eventName, boolean succ,
			Map<String, String> map, boolean immediate, boolean isEncrypt) {
		try {
			ReportManager.getInstance().report(eventName, succ, map, immediate,
					isEncrypt);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static String getAppId() {
		return appId;
	}
}
