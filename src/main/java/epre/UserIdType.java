/*
 * Enumerates user id types as objects pairing a code with a label, mirrored by int constants with
 * the same codes. Each constructor call stores its object into VALUES at its index, so VALUES must
 * come first. fromCode and fromLabel scan it and return null for unknown input unless assertions
 * are enabled.
 */
package epre;

import java.io.Serializable;

public final class UserIdType implements Serializable {

    static public final int USER_ID_TYPE_NOT_SPECIFIED_CODE = 0;
    static public final int USER_ID_TYPE_IMEI_CODE = 1;
    static public final int USER_ID_TYPE_VID_CODE = 2;

    /**
     * Three slots, filled by the three constants at indexes 0 to 2.
     */
    static public UserIdType[] VALUES = new UserIdType[3];
    static public final UserIdType USER_ID_TYPE_NOT_SPECIFIED = new UserIdType(0, 0, "USER_ID_TYPE_NOT_SPECIFIED");
    static public final UserIdType USER_ID_TYPE_IMEI = new UserIdType(1, 1, "USER_ID_TYPE_IMEI");
    static public final UserIdType USER_ID_TYPE_VID = new UserIdType(2, 2, "USER_ID_TYPE_VID");

    public String label = new String();
    public int code;

    public int value() {
        return code;
    }

    public UserIdType(int index, int intCode, String strLabel) {
        label = strLabel;
        code = intCode;
        VALUES[index] = this;
    }

    public static UserIdType fromCode(int code) {
        int i = 0;
        for (;i < VALUES.length; ++i) {
            if (VALUES[i].value() == code) {
                return VALUES[i];
            }
        }
        assert(false);
        return null;
    }

    public static UserIdType fromLabel(String label) {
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
