/*
 * Maps the integer data-type codes to shared DataType instances, each holding its code and label,
 * and lets callers look one up by code or by label. Each constructor call stores the new instance
 * in ALL at the given index, so the static fields below fill the array while the class
 * initializes; ofValue and ofName then scan ALL in index order.
 */
package epre;

/**
 * 数据类型
 */
public final class DataType implements java.io.Serializable
{
	public static final int DATA_TYPE_MMGR_TAG_VALUE = 2001;
	public static final int DATA_TYPE_FUZZY_RCMD_LEGACY_DATA_VALUE = 3001;
	public static final int DATA_TYPE_DSP_DATA_VALUE = 4001;
	public static final int DATA_TYPE_INTERFACE_DATA_VALUE = 5001;
	public static final int DATA_TYPE_INTERFACE_NEWS_DATA_2_VALUE = 5002;
	public static final int DATA_TYPE_EXTERNAL_RECOMMEND_DATA_VALUE = 6001;
	public static final int DATA_TYPE_SECPLAT_CHEATSCORE_VALUE = 6101;
	public static final int DATA_TYPE_NEWS_USERPROFILE_DATA_VALUE = 7001;
	public static final int DATA_TYPE_LOOPBACK_TEST_VALUE = 9001;
	public static final int DATA_TYPE_MAX_VALUE = 65535;

	/**
	 * Must stay declared above the instances: static fields initialize in source order, and a
	 * constructor running before this line would find ALL null and fail. Its length must equal the
	 * number of instances, since a lookup that reaches an empty slot throws NullPointerException.
	 */
	public static DataType[] ALL = new DataType[10];
	public static final DataType DATA_TYPE_MMGR_TAG = new DataType(0, DATA_TYPE_MMGR_TAG_VALUE, "DATA_TYPE_MMGR_TAG");
	public static final DataType DATA_TYPE_FUZZY_RCMD_LEGACY_DATA = new DataType(1, DATA_TYPE_FUZZY_RCMD_LEGACY_DATA_VALUE, "DATA_TYPE_FUZZY_RCMD_LEGACY_DATA");
	public static final DataType DATA_TYPE_DSP_DATA = new DataType(2, DATA_TYPE_DSP_DATA_VALUE, "DATA_TYPE_DSP_DATA");
	public static final DataType DATA_TYPE_INTERFACE_DATA = new DataType(3, DATA_TYPE_INTERFACE_DATA_VALUE, "DATA_TYPE_INTERFACE_DATA");
	public static final DataType DATA_TYPE_INTERFACE_NEWS_DATA_2 = new DataType(4, DATA_TYPE_INTERFACE_NEWS_DATA_2_VALUE, "DATA_TYPE_INTERFACE_NEWS_DATA_2");
	public static final DataType DATA_TYPE_EXTERNAL_RECOMMEND_DATA = new DataType(5, DATA_TYPE_EXTERNAL_RECOMMEND_DATA_VALUE, "DATA_TYPE_EXTERNAL_RECOMMEND_DATA");
	public static final DataType DATA_TYPE_SECPLAT_CHEATSCORE = new DataType(6, DATA_TYPE_SECPLAT_CHEATSCORE_VALUE, "DATA_TYPE_SECPLAT_CHEATSCORE");
	public static final DataType DATA_TYPE_NEWS_USERPROFILE_DATA = new DataType(7, DATA_TYPE_NEWS_USERPROFILE_DATA_VALUE, "DATA_TYPE_NEWS_USERPROFILE_DATA");
	public static final DataType DATA_TYPE_LOOPBACK_TEST = new DataType(8, DATA_TYPE_LOOPBACK_TEST_VALUE, "DATA_TYPE_LOOPBACK_TEST");
	public static final DataType DATA_TYPE_MAX = new DataType(9, DATA_TYPE_MAX_VALUE, "DATA_TYPE_MAX");

	public int __value;
	public String __label = new String();

	public int value() {
		return __value;
	}

	public String toString() {
		return __label;
	}

	/**
	 * Linear scan over ALL comparing codes, e.g. ofValue(5002) stops at index 4 and returns
	 * DATA_TYPE_INTERFACE_NEWS_DATA_2; an unknown code throws AssertionError when assertions are
	 * enabled and returns null otherwise.
	 */
	public static DataType ofValue(int value) {
		for (int i = 0; i < ALL.length; ++i) {
			if (ALL[i].value() == value) {
				return ALL[i];
			}
		}

		// to debug when meet this assert
		assert(false);

		return null;
	}

	/**
	 * Exact, case-sensitive match on the label, which here equals the constant's field name such
	 * as "DATA_TYPE_DSP_DATA"; a null or unknown name ends like an unknown code in ofValue.
	 */
	public static DataType ofName(String name) {
		for (int i = 0; i < ALL.length; ++i) {
			if (ALL[i].toString().equals(name)) {
				return ALL[i];
			}
		}

		// to debug when meet this assert
		assert(false);

		return null;
	}

	public DataType(int index, int newValue, String name) {
		this.__label = name;
		this.__value = newValue;
		DataType.ALL[index] = this;
	}
}
