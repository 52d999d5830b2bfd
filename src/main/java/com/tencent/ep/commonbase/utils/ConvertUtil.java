/*
 * Parses decimal text to int, returning 0 instead of throwing.
 */
package com.tencent.ep.commonbase.utils;

/**
 * Lenient conversions: text that is not a number converts to 0.
 */
public class ConvertUtil {
    public static int stringToInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // trim lets " 42 " parse as 42; text out of int range, such as "99999999999", throws
            // NumberFormatException and so gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
