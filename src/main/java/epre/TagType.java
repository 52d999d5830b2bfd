/*
 * Enumerates tag types as objects pairing a code with a label, mirrored by int constants with the
 * same codes. The constructor stores each object into VALUES at its index, so VALUES must come
 * before the object constants. fromCode and fromLabel scan it and return null for an unknown input
 * unless assertions are enabled.
 */
package epre;

import java.io.Serializable;

public final class TagType implements Serializable {

    static public final int TAG_TYPE_NOT_SPECIFIED_CODE = 0;
    static public final int TAG_TYPE_APP_OR_GAME_CODE = 10000000;
    static public final int TAG_TYPE_MYAPP_CATEGORY_CODE = 20000000;

    /**
     * Three slots for the three constants at indexes 0 to 2; an index outside that range throws in
     * the constructor.
     */
    static public TagType[] VALUES = new TagType[3];
    static public final TagType TAG_TYPE_NOT_SPECIFIED = new TagType(0, 0, "TAG_TYPE_NOT_SPECIFIED");
    static public final TagType TAG_TYPE_APP_OR_GAME = new TagType(1, 10000000, "TAG_TYPE_APP_OR_GAME");
    static public final TagType TAG_TYPE_MYAPP_CATEGORY = new TagType(2, 20000000, "TAG_TYPE_MYAPP_CATEGORY");

    public String label = new String();
    public int code;

    public int value() {
        return code;
    }

    public TagType(int index, int intCode, String strLabel) {
        label = strLabel;
        code = intCode;
        VALUES[index] = this;
    }

    public static TagType fromCode(int code) {
        int i = 0;
        for (;i < VALUES.length; ++i) {
            if (VALUES[i].value() == code) {
                return VALUES[i];
            }
        }
        assert(false);
        return null;
    }

    public static TagType fromLabel(String label) {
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
