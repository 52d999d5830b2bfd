/*
 * Maps integer return codes to ten shared RetCode instances with labels, looked up by code or by
 * label. Success is 0 and system error -1; the other codes are negative, -1000xxx for names
 * beginning RET_CODE_PRECHECK and -2000xxx for RET_CODE_ADAPTER. Constructors register each
 * instance in ALL at its index during class initialization, and ofValue and ofName scan that
 * array.
 */
package epre;

public final class RetCode implements java.io.Serializable
{
	public static final int RET_CODE_OK_VALUE = 0;
	public static final int RET_CODE_SYSTEM_ERROR_VALUE = -1;
	public static final int RET_CODE_PRECHECK_INVALID_DATA_TYPE_VALUE = -1000001;
	public static final int RET_CODE_PRECHECK_KEY_TYPE_MISMATCH_VALUE = -1000101;
	public static final int RET_CODE_PRECHECK_INVALID_ADAPTER_TYPE_VALUE = -1000201;
	public static final int RET_CODE_ADAPTER_GET_DATA_FAILED_VALUE = -2000001;
	public static final int RET_CODE_ADAPTER_SET_DATA_FAILED_VALUE = -2000002;
	public static final int RET_CODE_ADAPTER_DATA_TYPE_MISMATCH_VALUE = -2000101;
	public static final int RET_CODE_ADAPTER_KEY_TYPE_NOT_SUPPORTED_VALUE = -2000201;
	public static final int RET_CODE_ADAPTER_ARG_CHECK_FAILED_VALUE = -2000301;

	/**
	 * Declared before the instances so it exists when their constructors write into it; its length
	 * of 10 must match indexes 0 to 9, or lookups hit an empty slot.
	 */
	public static RetCode[] ALL = new RetCode[10];
	public static final RetCode RET_CODE_OK = new RetCode(0, RET_CODE_OK_VALUE, "RET_CODE_OK");
	public static final RetCode RET_CODE_SYSTEM_ERROR = new RetCode(1, RET_CODE_SYSTEM_ERROR_VALUE, "RET_CODE_SYSTEM_ERROR");
	public static final RetCode RET_CODE_PRECHECK_INVALID_DATA_TYPE = new RetCode(2, RET_CODE_PRECHECK_INVALID_DATA_TYPE_VALUE, "RET_CODE_PRECHECK_INVALID_DATA_TYPE");
	public static final RetCode RET_CODE_PRECHECK_KEY_TYPE_MISMATCH = new RetCode(3, RET_CODE_PRECHECK_KEY_TYPE_MISMATCH_VALUE, "RET_CODE_PRECHECK_KEY_TYPE_MISMATCH");
	public static final RetCode RET_CODE_PRECHECK_INVALID_ADAPTER_TYPE = new RetCode(4, RET_CODE_PRECHECK_INVALID_ADAPTER_TYPE_VALUE, "RET_CODE_PRECHECK_INVALID_ADAPTER_TYPE");
	public static final RetCode RET_CODE_ADAPTER_GET_DATA_FAILED = new RetCode(5, RET_CODE_ADAPTER_GET_DATA_FAILED_VALUE, "RET_CODE_ADAPTER_GET_DATA_FAILED");
	public static final RetCode RET_CODE_ADAPTER_SET_DATA_FAILED = new RetCode(6, RET_CODE_ADAPTER_SET_DATA_FAILED_VALUE, "RET_CODE_ADAPTER_SET_DATA_FAILED");
	public static final RetCode RET_CODE_ADAPTER_DATA_TYPE_MISMATCH = new RetCode(7, RET_CODE_ADAPTER_DATA_TYPE_MISMATCH_VALUE, "RET_CODE_ADAPTER_DATA_TYPE_MISMATCH");
	public static final RetCode RET_CODE_ADAPTER_KEY_TYPE_NOT_SUPPORTED = new RetCode(8, RET_CODE_ADAPTER_KEY_TYPE_NOT_SUPPORTED_VALUE, "RET_CODE_ADAPTER_KEY_TYPE_NOT_SUPPORTED");
	public static final RetCode RET_CODE_ADAPTER_ARG_CHECK_FAILED = new RetCode(9, RET_CODE_ADAPTER_ARG_CHECK_FAILED_VALUE, "RET_CODE_ADAPTER_ARG_CHECK_FAILED");

	public int value() {
		return __value;
	}

	public String toString() {
		return __label;
	}

	/**
	 * Returns the first instance whose code equals the argument, e.g. ofValue(-2000101) returns
	 * index 7, RET_CODE_ADAPTER_DATA_TYPE_MISMATCH; an unknown code asserts when assertions are on
	 * and returns null otherwise.
	 */
	public static RetCode ofValue(int value) {
		for (int i = 0; i < ALL.length; ++i) {
			if (ALL[i].value() == value) {
				return ALL[i];
			}
		}

		assert(false);
		return null;
	}

	/**
	 * Exact match on the full label such as "RET_CODE_OK"; misses end as in ofValue.
	 */
	public static RetCode ofName(String name) {
		for (int i = 0; i < ALL.length; ++i) {
			if (ALL[i].toString().equals(name)) {
				return ALL[i];
			}
		}

		assert(false);
		return null;
	}

	public int    __value;
	public String __label = new String();

	public RetCode(int index, int newValue, String name) {
		this.__label = name;
		this.__value = newValue;
		RetCode.ALL[index] = this;
	}
};
