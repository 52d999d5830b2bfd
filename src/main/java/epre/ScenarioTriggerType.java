/*
 * Models a fixed set of three trigger kinds as shared constant objects, each with an int value of
 * 1, 2 or 3 and its constant name. Each constructor call stores the new instance in the static
 * __values array at the given index. fromInt and fromString then scan that array by value or by
 * name.
 */
package epre;

import java.io.Serializable;

public final class ScenarioTriggerType
implements Serializable {
    public static final int _CMS_STATIS_TRIGGERED_EVENT_SCENARIO_COMPLETE = 1;
    /**
     * Must be declared before the three constants, because their constructors write into it during
     * class initialization.
     */
    public static ScenarioTriggerType[] __values = new ScenarioTriggerType[3];
    public static final ScenarioTriggerType CMS_STATIS_TRIGGERED_EVENT_SCENARIO_COMPLETE = new ScenarioTriggerType(0, 1, "CMS_STATIS_TRIGGERED_EVENT_SCENARIO_COMPLETE");
    public static final int _CMS_STATIS_TRIGGERED_EVENT_SCENARIO_TIME_WINDOW_START = 2;
    public static final ScenarioTriggerType CMS_STATIS_TRIGGERED_EVENT_SCENARIO_TIME_WINDOW_START = new ScenarioTriggerType(1, 2, "CMS_STATIS_TRIGGERED_EVENT_SCENARIO_TIME_WINDOW_START");
    public static final int _CMS_STATIS_TRIGGERED_EVENT_SCENARIO_TIME_WINDOW_END = 3;
    public static final ScenarioTriggerType CMS_STATIS_TRIGGERED_EVENT_SCENARIO_TIME_WINDOW_END = new ScenarioTriggerType(2, 3, "CMS_STATIS_TRIGGERED_EVENT_SCENARIO_TIME_WINDOW_END");
    public int __value;
    public String __name = new String();

    public ScenarioTriggerType(int n2, int n3, String string) {
        this.__name = string;
        this.__value = n3;
        ScenarioTriggerType.__values[n2] = this;
    }

    /**
     * Returns the instance whose value equals n; for example fromInt(2) yields TIME_WINDOW_START,
     * stored at index 1. An unknown value returns null after an assert that fails only when
     * assertions are enabled.
     */
    public static ScenarioTriggerType fromInt(int n) {
        for (int i2 = 0; i2 < __values.length; ++i2) {
            if (__values[i2].value() != n) continue;
            return __values[i2];
        }
        assert (false);
        return null;
    }

    public static ScenarioTriggerType fromString(String string) {
        int i2 = 0;
        while (i2 < __values.length) {
            if (__values[i2].toString().equals(string)) {
                return __values[i2];
            }
            ++i2;
        }
        assert (false);
        return null;
    }

    public String toString() {
        return this.__name;
    }

    public int value() {
        return this.__value;
    }
}
