/*
 * Enumerates source id types as objects pairing a code with a label, mirrored by int constants
 * with the same codes. The constructor stores each object into VALUES at its index, which is why
 * VALUES is declared above the object constants. fromCode and fromLabel scan that array and return
 * null for an unknown input, or fail the assert when assertions are enabled.
 */
package epre;

import java.io.Serializable;

public final class SourceIdType implements Serializable {

    static public final int SOURCE_ID_TYPE_NOT_SPECIFIED_CODE = 0;
    static public final int SOURCE_ID_TYPE_RCMD_DATA_ID_CODE = 20000001;
    static public final int SOURCE_ID_TYPE_SEARCH_RCMD_DATA_ID_CODE = 21000001;
    static public final int SOURCE_ID_TYPE_APP_TO_APP_RCMD_DATA_ID_CODE = 22000001;

    /**
     * Length 4 matches the four constants at indexes 0 to 3, so every slot is filled before any
     * lookup.
     */
    static public SourceIdType[] VALUES = new SourceIdType[4];
    static public final SourceIdType SOURCE_ID_TYPE_NOT_SPECIFIED = new SourceIdType(0, 0, "SOURCE_ID_TYPE_NOT_SPECIFIED");
    static public final SourceIdType SOURCE_ID_TYPE_RCMD_DATA_ID = new SourceIdType(1, 20000001, "SOURCE_ID_TYPE_RCMD_DATA_ID");
    static public final SourceIdType SOURCE_ID_TYPE_SEARCH_RCMD_DATA_ID = new SourceIdType(2, 21000001, "SOURCE_ID_TYPE_SEARCH_RCMD_DATA_ID");
    static public final SourceIdType SOURCE_ID_TYPE_APP_TO_APP_RCMD_DATA_ID = new SourceIdType(3, 22000001, "SOURCE_ID_TYPE_APP_TO_APP_RCMD_DATA_ID");

    public String label = new String();
    public int code;

    public int value() {
        return code;
    }

    public SourceIdType(int index, int intCode, String strLabel) {
        label = strLabel;
        code = intCode;
        VALUES[index] = this;
    }

    public static SourceIdType fromCode(int code) {
        int i = 0;
        for (;i < VALUES.length; ++i) {
            if (VALUES[i].value() == code) {
                return VALUES[i];
            }
        }
        assert(false);
        return null;
    }

    public static SourceIdType fromLabel(String label) {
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
