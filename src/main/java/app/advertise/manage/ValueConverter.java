/*
 * Holds a long-to-int conversion that saturates at the int limits instead of wrapping, e.g.
 * 3000000000 gives 2147483647.
 */
package app.advertise.manage;

/**
 * Narrowing of stored values.
 */
public final class ValueConverter {

    private ValueConverter() {
    }

    /** The value as an int, clamped to the int range. */
    public static int toInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
