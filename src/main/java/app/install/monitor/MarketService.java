/*
 * Declares the shared vocabulary and callback hooks of a market service: integer request codes,
 * string key constants, result codes in ResultCode, and three callback interfaces. The class is
 * abstract, but every method has an empty body, so a subclass overrides only the onResult or
 * onError overloads it needs. Calling one it did not override does nothing and never invokes the
 * callback passed in. AbstractIntentCallback adds a per-callback Bundle and a flag that callers
 * can fill in around onReceive and clear with reset.
 */
package app.install.monitor;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * 市场服务接口类
 */

public abstract class MarketService {

	/**
	 * Request codes are not contiguous (1005 and 1016, among others, are absent), so code that
	 * switches on them has to list each value rather than test a range.
	 */
	public static final int CODE_1001 = 1001;
	public static final int CODE_1002 = 1002;
	public static final int CODE_1003 = 1003;
	public static final int CODE_1004 = 1004;
	public static final int CODE_1006 = 1006;
	public static final int CODE_1007 = 1007;
	public static final int CODE_1008 = 1008;
	public static final int CODE_1009 = 1009;
	public static final int CODE_1010 = 1010;
	public static final int CODE_1011 = 1011;
	public static final int CODE_1012 = 1012;
	public static final int CODE_1013 = 1013;
	public static final int CODE_1014 = 1014;
	public static final int CODE_1015 = 1015;
	public static final int CODE_1017 = 1017;
	public static final int CODE_1018 = 1018;
	public static final int CODE_1019 = 1019;
	public static final int CODE_1020 = 1020;
	public static final int CODE_1021 = 1021;
	public static final int CODE_1022 = 1022;
	public static final int CODE_1023 = 1023;
	/**
	 * A deprecated constant still compiles and keeps its value, so existing users get a warning,
	 * not an error.
	 */
	@Deprecated public static final int CODE_1024 = 1024;
	public static final int CODE_1025 = 1025;
	public static final int CODE_1026 = 1026;
	public static final int CODE_1027 = 1027;
	public static final int CODE_1028 = 1028;
	@Deprecated public static final int CODE_1029 = 1029;
	public static final int CODE_1030 = 1030;
	public static final int CODE_1031 = 1031;
	public static final int CODE_1032 = 1032;
	public static final int CODE_1033 = 1033;
	public static final int CODE_1034 = 1034;
	public static final int CODE_1035 = 1035;
	public static final int CODE_1036 = 1036;
	public static final int CODE_1042 = 1042;
	public static final int CODE_1043 = 1043;
	/**
	 * No method in this class reads these string keys; they are constants shared with callers.
	 */
	public static final String APP_INFO_KEY = "appinf";
	public static final int CODE_1044 = 1044;
	public static final String INFO_LIST_KEY = "inflst";
	public static final int CODE_1045 = 1045;
	public static final String MESSAGE_ID_KEY = "msgid";
	public static final int CODE_1046 = 1046;
	public static final String PID_LIST_KEY = "pidlt";
	public static final int CODE_1049 = 1049;
	public static final String NETWORK_CONFIG_KEY = "nwcfg";
	public static final int CODE_1050 = 1050;
	public static final String PACKAGE_NAME_KEY = "pkgnm";
	public static final int CODE_1051 = 1051;
	public static final String CALLER_TYPE_KEY = "clltp";
	public static final int CODE_1052 = 1052;
	public static final String CALLER_NAME_KEY = "cllnm";

	public static final int CODE_1053 = 1053;
	public static final String CALLER_TRAIT_KEY = "clltrit";
	public static final int CODE_1054 = 1054;
	public static final String ROOT_STATE_KEY = "rtstt";
	public static final int CODE_1056 = 1056;
	public static final String INJECT_STATE_KEY = "ijstt";
	public static final int CODE_1057 = 1057;
	public static final String INJECT_ERROR_KEY = "ijerr";
	public static final int CODE_1058 = 1058;
	public static final String DESKTOP_KEY = "dsktp";

	public static final int CODE_1061 = 1061;
	public static final String UPDATE_TYPE_KEY = "upttp";
	public static final String PACKAGE_OFFICIAL_TYPE_KEY = "pkg.offical.type";
	public static final String NEED_SCAN_KEY = "need.scan";
	public static final int CODE_1070 = 1070;
	public static final int CODE_1071 = 1071;
	public static final int CODE_1072 = 1072;
	public static final int CODE_1073 = 1073;
	public static final int CODE_1074 = 1074;
	public static final int CODE_1075 = 1075;
	public static final int CODE_1076 = 1076;
	public static final int CODE_1077 = 1077;
	public static final int CODE_1900 = 1900;
	public static final int CODE_1901 = 1901;

	/**
	 * 结果码
	 */
	public final class ResultCode {
		/**
		 * The constants are static, so callers write MarketService.ResultCode.RESULT_0 without an
		 * instance, even though ResultCode is a non-static inner class.
		 */
		public final static int RESULT_0 = 0;

		public final static int RESULT_1000 = 1000;

		public final static int RESULT_4 = 4;
		public final static int RESULT_5 = 5;
		public final static int RESULT_6 = 6;
		public final static int RESULT_7 = 7;
		public final static int RESULT_10 = 10;
		public final static int RESULT_11 = 11;
		public final static int RESULT_12 = 12;
		public final static int RESULT_13 = 13;
		public final static int RESULT_14 = 14;

		public final static int RESULT_15 = 15;
		public final static int RESULT_16 = 16;
		public final static int RESULT_17 = 17;
		public final static int RESULT_18 = 18;
		public final static int RESULT_21 = 21;
		public final static int RESULT_22 = 22;
		public final static int RESULT_23 = 23;
		/** 与 RESULT_23 取值相同 */
		public final static int RESULT_23_B = 23;
		public final static int RESULT_24 = 24;
		public final static int RESULT_25 = 25;

		public final static int RESULT_27 = 27;

		public final static int RESULT_999 = 999;

		public final static int RESULT_1999 = 1999;
	}

	/**
	 * Has a single method, so a lambda can implement it; the int code is not checked against the
	 * constants above.
	 */
	public interface IntentCallback {
		/**
		 * 返回结果
		 * @param code  结果码
		 * @param intent  结果
		 */
		void onReceive(int code, Intent intent);
	}

	/**
	 * Subclasses still supply onReceive. The data and flagged fields are public as well as having
	 * accessors, so writing them directly skips setData and markFlagged.
	 */
	public static abstract class AbstractIntentCallback implements IntentCallback {
		public Bundle data;
		public boolean flagged;

		/**
		 * Keeps the reference as given, so later changes the caller makes to that Bundle show up
		 * here; null is accepted.
		 */
		public final void setData(Bundle data) {
			this.data = data;
		}

		/**
		 * One-way flag: only reset turns it back to false.
		 */
		public final void markFlagged() {
			this.flagged = true;
		}

		public final boolean isFlagged() {
			return this.flagged;
		}

		/**
		 * After this, getOrCreateData(false) returns null and isFlagged returns false, as on a new
		 * instance.
		 */
		public final void reset() {
			this.data = null;
			this.flagged = false;
		}

		/**
		 * With create false this is a plain getter and may return null. With create true a missing
		 * Bundle is made once and kept, so repeated calls return the same instance.
		 */
		public final Bundle getOrCreateData(boolean create) {
			if (!create)
				return this.data;
			if (this.data == null) {
				this.data = new Bundle();
			}
			return this.data;
		}
	}

	/**
	 * Default no-op overloads. None of them calls another, so overriding one leaves the rest doing
	 * nothing.
	 */
	public void onResult(int resCode, IntentCallback callback) {}
	public void onResult(int reqCode, int resCode, IntentCallback callback) {}

	public void onResult(IntentCallback callback) {}

	public interface BundleCallback {
		/**
		 * 返回结果
		 * @param requestCode  请求码
		 * @param resultCode  结果码
		 * @param data  结果
		 */
		void onResult(int requestCode, int resultCode, Bundle data);
	}

	public void onResult(int reqCode, int resCode, BundleCallback callback) {}
	public void onResult(int reqCode, int resCode, Bundle data) {};

	/**
	 * An IntentCallback that also hands the service two string lists; it can be passed wherever an
	 * IntentCallback is accepted.
	 */
	public interface AppListCallback extends IntentCallback {
		List<String> getAppList();
		List<String> getAppNames();
	}

	/**
	 * Same no-op default and parameters as the BundleCallback overload of onResult.
	 */
	public void onError(int reqCode, int resCode, BundleCallback callback) {}
}
