/*
 * Turns a string into a fixed-length lowercase hex MD5 digest.
 */
package app.device.info;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes identifiers before they leave the device. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The MD5 of the UTF-8 bytes, as 32 lowercase hex digits. */
    public static String hash(String value) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // The mask after shifting drops the sign bits Java extends from negative bytes; byte
            // 0xA3 gives 'a' then '3', high nibble first.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
