/*
 * Defines a fixed set of return codes as objects, each pairing a negative int code with its label,
 * alongside int constants that carry the same codes. The codes come in bands of one million per
 * stage: a base code ending in 000000, then specific codes counting down from it, such as -3000000
 * and -3000002. Each constructor call stores the new object into VALUES at its index. fromCode and
 * fromLabel scan that array to map a code or a label back to its object.
 */
package epre;

import java.io.Serializable;

public final class RetCode2 implements Serializable {
    /**
     * Each int constant repeats the code of its matching object below (NO_ERROR_CODE pairs with
     * RET_CODE_NO_ERROR), so a change to one needs the same change to the other.
     */
    static public final int NO_ERROR_CODE = 0;
    static public final int UNKNOWN_ERROR_CODE = -1;
    static public final int RET_CODE_DATA_DISTRIBUTE_RULE_BASE_CODE = -1000000;
    static public final int RET_CODE_DATA_DISTRIBUTE_RULE_SYSTEM_ERROR_CODE = -1000001;
    static public final int RET_CODE_DATA_DISTRIBUTE_RULE_NO_MATCHED_RULE_CODE = -1000002;
    static public final int RET_CODE_VALID_TIME_CHECK_BASE_CODE = -2000000;
    static public final int RET_CODE_VALID_TIME_CHECK_SYSTEM_ERROR_CODE = -2000001;
    static public final int RET_CODE_VALID_TIME_CHECK_NO_RULE_PASS_CODE = -2000002;
    static public final int RET_CODE_FLOW_CTRL_BASE_CODE = -3000000;
    static public final int RET_CODE_FLOW_CTRL_SYSTEM_ERROR_CODE = -3000001;
    static public final int RET_CODE_FLOW_CTRL_NO_RULE_PASS_CODE = -3000002;
    static public final int RET_CODE_FLOW_FILTER_BASE_CODE = -4000000;
    static public final int RET_CODE_FLOW_FILTER_SYSTEM_ERROR_CODE = -4000001;
    static public final int RET_CODE_FLOW_FILTER_UNKNOWN_FILTER_CODE = -4000002;
    static public final int RET_CODE_FLOW_FILTER_NO_RULE_PASS_CODE = -4000003;
    static public final int RET_CODE_DATA_SOURCE_BASE_CODE = -5000000;
    static public final int RET_CODE_DATA_SOURCE_SYSTEM_ERROR_CODE = -5000001;
    static public final int RET_CODE_DATA_SOURCE_UNKNOWN_SOURCE_CODE = -5000002;
    static public final int RET_CODE_DATA_SOURCE_GET_DATA_FAILED_CODE = -5000003;
    static public final int RET_CODE_DATA_SOURCE_INVALID_REQ_CONTEXT_CODE = -5000004;
    static public final int RET_CODE_DATA_SOURCE_INVALID_SOURCE_TYPE_CODE = -5000005;
    static public final int RET_CODE_DATA_SOURCE_INVALID_SOURCE_ID_CODE = -5000006;
    /**
     * Always replaced by the constructor argument.
     */
    public String label = new String();
    public int code;
    /**
     * Must stay declared above the object constants, because static fields initialise in source
     * order and the constructors would otherwise store into a null array. Length 22 matches the
     * constants at indexes 0 to 21, so the scans never meet an empty slot.
     */
    public static RetCode2[] VALUES = new RetCode2[22];
    static public final RetCode2 RET_CODE_NO_ERROR = new RetCode2(0, 0, "RET_CODE_NO_ERROR");
    static public final RetCode2 RET_CODE_UNKNOWN_ERROR = new RetCode2(1, -1, "RET_CODE_UNKNOWN_ERROR");
    static public final RetCode2 RET_CODE_DATA_DISTRIBUTE_RULE_BASE = new RetCode2(2, -1000000, "RET_CODE_DATA_DISTRIBUTE_RULE_BASE");
    static public final RetCode2 RET_CODE_DATA_DISTRIBUTE_RULE_SYSTEM_ERROR = new RetCode2(3, -1000001, "RET_CODE_DATA_DISTRIBUTE_RULE_SYSTEM_ERROR");
    static public final RetCode2 RET_CODE_DATA_DISTRIBUTE_RULE_NO_MATCHED_RULE = new RetCode2(4, -1000002, "RET_CODE_DATA_DISTRIBUTE_RULE_NO_MATCHED_RULE");
    static public final RetCode2 RET_CODE_VALID_TIME_CHECK_BASE = new RetCode2(5, -2000000, "RET_CODE_VALID_TIME_CHECK_BASE");
    static public final RetCode2 RET_CODE_VALID_TIME_CHECK_SYSTEM_ERROR = new RetCode2(6, -2000001, "RET_CODE_VALID_TIME_CHECK_SYSTEM_ERROR");
    static public final RetCode2 RET_CODE_VALID_TIME_CHECK_NO_RULE_PASS = new RetCode2(7, -2000002, "RET_CODE_VALID_TIME_CHECK_NO_RULE_PASS");
    static public final RetCode2 RET_CODE_FLOW_CTRL_BASE = new RetCode2(8, -3000000, "RET_CODE_FLOW_CTRL_BASE");
    static public final RetCode2 RET_CODE_FLOW_CTRL_SYSTEM_ERROR = new RetCode2(9, -3000001, "RET_CODE_FLOW_CTRL_SYSTEM_ERROR");
    static public final RetCode2 RET_CODE_FLOW_CTRL_NO_RULE_PASS = new RetCode2(10, -3000002, "RET_CODE_FLOW_CTRL_NO_RULE_PASS");
    static public final RetCode2 RET_CODE_FLOW_FILTER_BASE = new RetCode2(11, -4000000, "RET_CODE_FLOW_FILTER_BASE");
    static public final RetCode2 RET_CODE_FLOW_FILTER_SYSTEM_ERROR = new RetCode2(12, -4000001, "RET_CODE_FLOW_FILTER_SYSTEM_ERROR");
    static public final RetCode2 RET_CODE_FLOW_FILTER_UNKNOWN_FILTER = new RetCode2(13, -4000002, "RET_CODE_FLOW_FILTER_UNKNOWN_FILTER");
    static public final RetCode2 RET_CODE_FLOW_FILTER_NO_RULE_PASS = new RetCode2(14, -4000003, "RET_CODE_FLOW_FILTER_NO_RULE_PASS");
    static public final RetCode2 RET_CODE_DATA_SOURCE_BASE = new RetCode2(15, -5000000, "RET_CODE_DATA_SOURCE_BASE");
    static public final RetCode2 RET_CODE_DATA_SOURCE_SYSTEM_ERROR = new RetCode2(16, -5000001, "RET_CODE_DATA_SOURCE_SYSTEM_ERROR");
    static public final RetCode2 RET_CODE_DATA_SOURCE_UNKNOWN_SOURCE = new RetCode2(17, -5000002, "RET_CODE_DATA_SOURCE_UNKNOWN_SOURCE");
    static public final RetCode2 RET_CODE_DATA_SOURCE_GET_DATA_FAILED = new RetCode2(18, -5000003, "RET_CODE_DATA_SOURCE_GET_DATA_FAILED");
    static public final RetCode2 RET_CODE_DATA_SOURCE_INVALID_REQ_CONTEXT = new RetCode2(19, -5000004, "RET_CODE_DATA_SOURCE_INVALID_REQ_CONTEXT");
    static public final RetCode2 RET_CODE_DATA_SOURCE_INVALID_SOURCE_TYPE = new RetCode2(20, -5000005, "RET_CODE_DATA_SOURCE_INVALID_SOURCE_TYPE");
    static public final RetCode2 RET_CODE_DATA_SOURCE_INVALID_SOURCE_ID = new RetCode2(21, -5000006, "RET_CODE_DATA_SOURCE_INVALID_SOURCE_ID");

    public int value() {
        return this.code;
    }

    /**
     * The index picks the VALUES slot. Reusing an index replaces that entry, and an index outside
     * 0 to 21 throws ArrayIndexOutOfBoundsException.
     */
    public RetCode2(int index, int intCode, String strLabel) {
        this.label = strLabel;
        this.code = intCode;
        VALUES[index] = this;
    }

    /**
     * A linear scan by code. An unknown code returns null, and the assert throws only when
     * assertions are enabled. Deserialised objects are new instances and are not in VALUES, so
     * compare them with value() rather than by reference.
     */
    public static RetCode2 fromCode(int code) {
        int i = 0;
        for (;i < VALUES.length; ++i) {
            if (VALUES[i].value() == code) {
                return VALUES[i];
            }
        }
        assert(false);
        return null;
    }

    /**
     * Matches the exact label through toString. An unknown or null label returns null under the
     * same assert rule as fromCode.
     */
    public static RetCode2 fromLabel(String label) {
        int i = 0;
        for (;i < VALUES.length; ++i) {
            if (VALUES[i].toString().equals(label)) {
                return VALUES[i];
            }
        }
        assert(false);
        return null;
    }

    public String toString() {
        return this.label;
    }
}
