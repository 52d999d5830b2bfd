/*
 * Names the data-source types as an enum-like class whose codes are large numbers such as 1000001.
 * Each constant is stored at the VALUES index passed to its constructor. fromCode and fromName
 * find a constant by linear search.
 */
package epre;

import java.io.Serializable;

public final class SourceType implements Serializable {

    public static final int NOT_SPECIFIED_ID = 0;

    public static final int RCMD_DATA_SVR_ID = 1000001;

    public static final int ITEM_EVALUATION_SVR_ID = 2000001;

    public static final int TOPIC_RCMD_SVR_ID = 3000001;

    /**
     * Holds four entries, filled at indexes 0 to 3 by the constructors; it must be initialized
     * before the constants.
     */
    public static SourceType[] VALUES = new SourceType[4];

    public static final SourceType NOT_SPECIFIED =
            new SourceType(NOT_SPECIFIED_ID, 0, "SOURCE_NOT_SPECIFIED");

    public static final SourceType RCMD_DATA_SVR =
            new SourceType(1, 1000001, "SOURCE_RCMD_DATA_SVR");

    public static final SourceType ITEM_EVALUATION_SVR =
            new SourceType(2, 2000001, "SOURCE_ITEM_EVALUATION_SVR");

    public static final SourceType TOPIC_RCMD_SVR =
            new SourceType(3, 3000001, "SOURCE_TOPIC_RCMD_SVR");

    public String name = new String();

    public int code;

    public SourceType(int id, int code, String name) {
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
     * Compares against the codes, not the array indexes; for example, fromCode(2000001) returns
     * ITEM_EVALUATION_SVR, while fromCode(2) finds nothing.
     */
    public static SourceType fromCode(int code) {
        for (int i = 0; i < VALUES.length; ++i) {
            if (VALUES[i].value() == code) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

    public static SourceType fromName(String name) {
        for (int i = 0; i < VALUES.length; ++i) {
            if (VALUES[i].toString().equals(name)) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

}
