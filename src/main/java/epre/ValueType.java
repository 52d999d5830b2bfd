/*
 * Maps integer value-type codes to ten shared ValueType instances with labels, found by code or by
 * label. Codes from bool to map step by 100 starting at 1000001, while 0 marks not specified and
 * -1 customized. Each constructor places its instance in ALL at the given index during class
 * initialization, and ofValue and ofName scan ALL in order.
 */
package epre;

/**
 * key-value 中 value 可能的类型
 *
 */
public final class ValueType implements java.io.Serializable
{
	public static final int VALUE_TYPE_NOT_SPECIFIED_VALUE = 0;
	public static final int VALUE_TYPE_BOOL_VALUE = 1000001;
	public static final int VALUE_TYPE_INTEGER_VALUE = 1000101;
	public static final int VALUE_TYPE_FLOAT_VALUE = 1000201;
	public static final int VALUE_TYPE_STRING_VALUE = 1000301;
	public static final int VALUE_TYPE_ENUM_VALUE = 1000401;
	public static final int VALUE_TYPE_MULTI_ENUM_VALUE = 1000501;
	public static final int VALUE_TYPE_VECTOR_VALUE = 1000601;
	public static final int VALUE_TYPE_MAP_VALUE = 1000701;
	public static final int VALUE_TYPE_CUSTOMIZED_VALUE = -1;

	/**
	 * Must stay above the instances so their constructors find it; ten slots for indexes 0 to 9,
	 * each of which must be filled or lookups throw NullPointerException.
	 */
	public static ValueType[] ALL = new ValueType[10];
	public static final ValueType VALUE_TYPE_NOT_SPECIFIED = new ValueType(0, VALUE_TYPE_NOT_SPECIFIED_VALUE, "VALUE_TYPE_NOT_SPECIFIED");
	public static final ValueType VALUE_TYPE_BOOL = new ValueType(1, VALUE_TYPE_BOOL_VALUE, "VALUE_TYPE_BOOL");
	public static final ValueType VALUE_TYPE_INTEGER = new ValueType(2, VALUE_TYPE_INTEGER_VALUE, "VALUE_TYPE_INTEGER");
	public static final ValueType VALUE_TYPE_FLOAT = new ValueType(3, VALUE_TYPE_FLOAT_VALUE, "VALUE_TYPE_FLOAT");
	public static final ValueType VALUE_TYPE_STRING = new ValueType(4, VALUE_TYPE_STRING_VALUE, "VALUE_TYPE_STRING");
	public static final ValueType VALUE_TYPE_ENUM = new ValueType(5, VALUE_TYPE_ENUM_VALUE, "VALUE_TYPE_ENUM");
	public static final ValueType VALUE_TYPE_MULTI_ENUM = new ValueType(6, VALUE_TYPE_MULTI_ENUM_VALUE, "VALUE_TYPE_MULTI_ENUM");
	public static final ValueType VALUE_TYPE_VECTOR = new ValueType(7, VALUE_TYPE_VECTOR_VALUE, "VALUE_TYPE_VECTOR");
	public static final ValueType VALUE_TYPE_MAP = new ValueType(8, VALUE_TYPE_MAP_VALUE, "VALUE_TYPE_MAP");
	public static final ValueType VALUE_TYPE_CUSTOMIZED = new ValueType(9, VALUE_TYPE_CUSTOMIZED_VALUE, "VALUE_TYPE_CUSTOMIZED");

	public int __value;
	public String __label = new String();

	public int value() {
		return __value;
	}

	public String toString() {
		return __label;
	}

	/**
	 * Linear scan by code, e.g. ofValue(1000601) returns VALUE_TYPE_VECTOR at index 7; ofValue(-1)
	 * returns VALUE_TYPE_CUSTOMIZED rather than signalling a miss.
	 */
	public static ValueType ofValue(int value) {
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
	 * Case-sensitive label match; a miss asserts with assertions on and returns null otherwise.
	 */
	public static ValueType ofName(String name) {
		for (int i = 0; i < ALL.length; ++i) {
			if (ALL[i].toString().equals(name)) {
				return ALL[i];
			}
		}

		// to debug when meet this assert
		assert(false);

		return null;
	}

	public ValueType(int index, int newValue, String name) {
		this.__label = name;
		this.__value = newValue;
		ValueType.ALL[index] = this;
	}
}
