/*
 * Models a fixed set of statistics event kinds as an enum-like class. Each constant stores its
 * name and code, and registers itself in VALUES at its id when the class initializes. fromCode and
 * fromName look constants up by linear search over VALUES.
 */
package epre;

import java.io.Serializable;

public final class CmsStatisTriggeredEvent implements Serializable {

    public static final int NOT_SPECIFIED_ID = 0;

    public static final int FREEZE_PARTNER_PKG_ID = 1;

    public static final int SEND_EMAIL_ID = 2;

    /**
     * It must be declared before the constants, because static fields initialize in source order
     * and each constructor writes into this array.
     */
    public static CmsStatisTriggeredEvent[] VALUES = new CmsStatisTriggeredEvent[3];

    public static final CmsStatisTriggeredEvent NOT_SPECIFIED =
            new CmsStatisTriggeredEvent(NOT_SPECIFIED_ID, 0, "CMS_STATIS_TRIGGERED_EVENT_NOT_SPECIFIED");

    public static final CmsStatisTriggeredEvent FREEZE_PARTNER_PKG =
            new CmsStatisTriggeredEvent(FREEZE_PARTNER_PKG_ID, 1, "CMS_STATIS_TRIGGERED_EVENT_FREEZE_PARTNER_PKG");

    public static final CmsStatisTriggeredEvent SEND_EMAIL =
            new CmsStatisTriggeredEvent(SEND_EMAIL_ID, 2, "CMS_STATIS_TRIGGERED_EVENT_SEND_EMAIL");

    public String name = new String();

    public int code;

    public CmsStatisTriggeredEvent(int id, int code, String name) {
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
     * Returns the first constant whose code matches. For an unknown code it throws AssertionError
     * when assertions are enabled, and otherwise returns null.
     */
    public static CmsStatisTriggeredEvent fromCode(int code) {
        for (int i = 0; i < VALUES.length; ++i) {
            if (VALUES[i].value() == code) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

    public static CmsStatisTriggeredEvent fromName(String name) {
        for (int i = 0; i < VALUES.length; ++i) {
            if (VALUES[i].toString().equals(name)) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

}
