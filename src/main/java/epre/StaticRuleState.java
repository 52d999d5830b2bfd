/*
 * Three rule-state flags, each pairing a one-bit mask with a text label, with lookups from a mask
 * or a label back to the instance. Each constructor call records its instance in the shared values
 * array at its index.
 */
package epre;

import java.io.Serializable;

public final class StaticRuleState implements Serializable {
	public static final int MASK_VALID_TIME = 0x01;
	public static final int MASK_PAUSED = 0x02;
	public static final int MASK_COMPLETED = 0x04;

	public int code;
	public String label = new String();
	/**
	 * Must be declared before the constants so the array exists when their constructors store into
	 * it. Its length must match the three indices 0 to 2: a longer array would leave null slots
	 * that the lookups dereference.
	 */
	public static StaticRuleState[] values = new StaticRuleState[3];

	public static final StaticRuleState VALID_TIME = new StaticRuleState(0, MASK_VALID_TIME, "SW_STATIC_RULE_STATE_MASK_VALID_TIME");
	public static final StaticRuleState PAUSED = new StaticRuleState(1, MASK_PAUSED, "SW_STATIC_RULE_STATE_MASK_PAUSED");
	public static final StaticRuleState COMPLETED = new StaticRuleState(2, MASK_COMPLETED, "SW_STATIC_RULE_STATE_MASK_COMPLETED");

	public StaticRuleState(int index, int code, String label) {
		this.label = label;
		this.code = code;
		values[index] = this;
	}

	public int value() {
		return this.code;
	}

	public String toString() {
		return this.label;
	}

	/**
	 * Compares against one mask at a time, so a combined value such as 0x03 (VALID_TIME plus
	 * PAUSED) matches nothing and returns null when assertions are off.
	 */
	public static StaticRuleState fromValue(int code) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].value() == code) {
				return values[i];
			}
		}
		assert (false);
		return null;
	}

	public static StaticRuleState fromLabel(String label) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].toString().equals(label)) {
				return values[i];
			}
		}
		assert (false);
		return null;
	}
}
