/*
 * Enumerates the five jump targets as an enum-like class. Each constant's id matches its code, and
 * its constructor places it at VALUES[id]. Lookup by code or by name is a linear scan over VALUES.
 */
package epre;

import java.io.Serializable;

public final class JumpType implements Serializable {

    public static final int NOT_SPECIFIED_ID = 0;

    public static final int SW_INFO_ID = 1;

    public static final int SW_COLLECTION_CATEGORY_ID_ID = 2;

    public static final int URL_ID = 3;

    public static final int GAME_RESERVATION_ID = 4;

    /**
     * Sized to hold exactly five constants; it must be initialized before them, since each
     * constructor stores into it.
     */
    public static JumpType[] VALUES = new JumpType[5];

    public static final JumpType NOT_SPECIFIED =
            new JumpType(NOT_SPECIFIED_ID, 0, "JUMP_TYPE_NOT_SPECIFIED");

    public static final JumpType SW_INFO =
            new JumpType(SW_INFO_ID, 1, "JUMP_TYPE_SW_INFO");

    public static final JumpType SW_COLLECTION_CATEGORY_ID =
            new JumpType(SW_COLLECTION_CATEGORY_ID_ID, 2, "JUMP_TYPE_SW_COLLECTION_CATEGORY_ID");

    public static final JumpType URL =
            new JumpType(URL_ID, 3, "JUMP_TYPE_URL");

    public static final JumpType GAME_RESERVATION =
            new JumpType(GAME_RESERVATION_ID, 4, "JUMP_TYPE_GAME_RESERVATION");

    public String name = new String();

    public int code;

    public JumpType(int id, int code, String name) {
        this.name = name;
        this.code = code;
        VALUES[id] = this;
    }

    public String toString() {
        return this.name;
    }

    public int value() {
        return this.code;
    }

    /**
     * For example, fromCode(3) returns URL. With no match, it returns null, unless assertions are
     * enabled, in which case it throws AssertionError.
     */
    public static JumpType fromCode(int code) {
        for (int i = 0; i < VALUES.length; ++i) {
            if (VALUES[i].value() == code) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

    /**
     * Matches against toString, which returns the full name such as JUMP_TYPE_URL, and is
     * case-sensitive.
     */
    public static JumpType fromName(String name) {
        for (int i = 0; i < VALUES.length; ++i) {
            if (VALUES[i].toString().equals(name)) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

}
