/*
 * Enumerates target id types as objects pairing a code with a label, mirrored by int constants
 * carrying the same codes. The constructor stores each object into VALUES at its index, so VALUES
 * must be declared before the object constants. fromCode and fromLabel scan it and return null for
 * an unknown code or label unless assertions are enabled.
 */
package epre;

import java.io.Serializable;

public final class TargetIdType implements Serializable {

    static public final int TARGET_ID_TYPE_NOT_SPECIFIED_CODE = 0;
    static public final int TARGET_ID_TYPE_CATEGORY_ID_CODE = 10000001;
    static public final int TARGET_ID_TYPE_AB_TEST_GROUP_ID_CODE = 20000001;

    /**
     * Length 3 matches the three constants at indexes 0 to 2, so the scans never meet an empty
     * slot.
     */
    static public TargetIdType[] VALUES = new TargetIdType[3];
    static public final TargetIdType TARGET_ID_TYPE_NOT_SPECIFIED = new TargetIdType(0, 0, "TARGET_ID_TYPE_NOT_SPECIFIED");
    static public final TargetIdType TARGET_ID_TYPE_CATEGORY_ID = new TargetIdType(1, 10000001, "TARGET_ID_TYPE_CATEGORY_ID");
    static public final TargetIdType TARGET_ID_TYPE_AB_TEST_GROUP_ID = new TargetIdType(2, 20000001, "TARGET_ID_TYPE_AB_TEST_GROUP_ID");

    public String label = new String();
    public int code;

    public int value() {
        return code;
    }

    public TargetIdType(int index, int intCode, String strLabel) {
        label = strLabel;
        code = intCode;
        VALUES[index] = this;
    }

    public static TargetIdType fromCode(int code) {
        int i = 0;
        for (;i < VALUES.length; ++i) {
            if (VALUES[i].value() == code) {
                return VALUES[i];
            }
        }
        assert(false);
        return null;
    }

    public static TargetIdType fromLabel(String label) {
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
        return label;
    }
}
