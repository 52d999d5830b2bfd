/*
 * Seven software state flags, each a distinct one-bit mask from 0x01 to 0x40 paired with a text
 * label. Every constructor call stores its instance in the shared values array at the given index,
 * which fromValue and fromLabel then scan linearly. The lookups are complete only once all seven
 * constants have been initialized.
 */
package epre;

import java.io.Serializable;

public final class SwStateFlag implements Serializable {
	public static final int MASK_UPDATE = 0x01;
	public static final int MASK_FROZEN = 0x02;
	public static final int MASK_ADVERTISEMENT = 0x04;
	public static final int MASK_VIRUS = 0x08;
	public static final int MASK_NON_OFFICIAL = 0x10;
	public static final int MASK_NOT_UPLOADED = 0x20;
	public static final int MASK_UPLOADING = 0x40;

	public int code;
	public String label = new String();
	/**
	 * Declared ahead of the constants so it exists when their constructors fill it. Its length of
	 * seven matches indices 0 to 6, and any new constant needs a larger array or its constructor
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static SwStateFlag[] values = new SwStateFlag[7];

	public static final SwStateFlag UPDATE = new SwStateFlag(0, MASK_UPDATE, "SW_STATE_MASK_UPDATE");
	public static final SwStateFlag FROZEN = new SwStateFlag(1, MASK_FROZEN, "SW_STATE_MASK_FROZEN");
	public static final SwStateFlag ADVERTISEMENT = new SwStateFlag(2, MASK_ADVERTISEMENT, "SW_STATE_MASK_ADVERTISEMENT");
	public static final SwStateFlag VIRUS = new SwStateFlag(3, MASK_VIRUS, "SW_STATE_MASK_VIRUS");
	public static final SwStateFlag NON_OFFICIAL = new SwStateFlag(4, MASK_NON_OFFICIAL, "SW_STATE_MASK_NON_OFFICIAL");
	public static final SwStateFlag NOT_UPLOADED = new SwStateFlag(5, MASK_NOT_UPLOADED, "SW_STATE_MASK_NOT_UPLOADED");
	public static final SwStateFlag UPLOADING = new SwStateFlag(6, MASK_UPLOADING, "SW_STATE_MASK_UPLOADING");

	public SwStateFlag(int index, int code, String label) {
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
	 * Matches a single mask exactly. A combined value such as 0x48 (VIRUS plus UPLOADING) finds no
	 * entry, so the assertion fires when assertions are enabled and null is returned otherwise.
	 */
	public static SwStateFlag fromValue(int code) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].value() == code) {
				return values[i];
			}
		}
		assert (false);
		return null;
	}

	/**
	 * Label matching is exact and case-sensitive. A null label throws NullPointerException at the
	 * first comparison.
	 */
	public static SwStateFlag fromLabel(String label) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].toString().equals(label)) {
				return values[i];
			}
		}
		assert (false);
		return null;
	}
}
