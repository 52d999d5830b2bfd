/*
 * Lists the kinds of full-screen ad picture as an enum-like class, with one instance for each
 * kind. Each instance registers itself in VALUES at its id, and fromCode and fromName search that
 * array linearly.
 */
package epre;

import java.io.Serializable;

public final class FullScreenAdType implements Serializable {

    public static final int DEFAULT_ID = 0;

    public static final int HIGH_QUALITY_PIC_ID = 1;

    public static final int LOW_QUALITY_PIC_ID = 2;

    /**
     * It must stay declared before the constants, which fill it from their constructors during
     * static initialization.
     */
    public static FullScreenAdType[] VALUES = new FullScreenAdType[3];

    public static final FullScreenAdType DEFAULT =
            new FullScreenAdType(DEFAULT_ID, 0, "FULL_SCREEN_AD_TYPE_DEFAULT");

    public static final FullScreenAdType HIGH_QUALITY_PIC =
            new FullScreenAdType(HIGH_QUALITY_PIC_ID, 1, "FULL_SCREEN_AD_TYPE_HIGH_QUALITY_PIC");

    public static final FullScreenAdType LOW_QUALITY_PIC =
            new FullScreenAdType(LOW_QUALITY_PIC_ID, 2, "FULL_SCREEN_AD_TYPE_LOW_QUALITY_PIC");

    public String name = new String();

    public int code;

    public FullScreenAdType(int id, int code, String name) {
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
     * Linear search by code; for example, fromCode(2) returns LOW_QUALITY_PIC. An unknown code
     * returns null, or throws AssertionError when assertions are enabled.
     */
    public static FullScreenAdType fromCode(int code) {
        for (int i = 0; i < VALUES.length; ++i) {
            if (VALUES[i].value() == code) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

    public static FullScreenAdType fromName(String name) {
        for (int i = 0; i < VALUES.length; ++i) {
            if (VALUES[i].toString().equals(name)) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

}
