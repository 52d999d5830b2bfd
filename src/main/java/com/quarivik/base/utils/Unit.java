package com.quarivik.base.utils;

import java.util.Locale;

/**
 * Byte counts as short display strings: B, KB, MB, GB.
 */
public class Unit {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * 1536 gives "1.5KB" with one decimal, "2KB" without; values under 1 KB are whole bytes.
     */
    public static String transformShortType(long bytes, boolean oneDecimal) {
        if (bytes < 1024) {
            return Math.max(0, bytes) + UNITS[0];
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, oneDecimal ? "%.1f%s" : "%.0f%s", value, UNITS[unit]);
    }
}
