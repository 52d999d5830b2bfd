/*
 * Converts between bytes and Base64 text without line breaks, so the text stays on one line; null
 * passes through in both directions.
 */
package lib.core.common.util;

import android.util.Base64;

/**
 * Marshalled parcel bytes as text that fits a preference value, and back.
 */
public class ParcelCodec {
    public static String encode(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        // Text that is not valid Base64 makes decode throw.
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }
}
