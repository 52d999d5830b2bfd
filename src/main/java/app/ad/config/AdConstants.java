/*
 * Shared constants for the ad code: the two pass-through map keys and the atid value that both
 * loaders put into LoadAdParams. It also holds encrypted byte arrays, of which AdConfig.getAppId()
 * decrypts CIPHERTEXT_1.
 */
package app.ad.config;

public class AdConstants {
    public static final String KEY_PUIN = "puin";
    public static final String KEY_ATID = "atid";

    public static final int ATID_VALUE = 10000;

    /**
     * Stored only in encrypted form; AdConfig passes it to XxteaCryptor.decryptV2 with
     * XxteaCryptor.getKey(), so changing any byte changes the app id that callers receive.
     */
    public static final byte[] CIPHERTEXT_1 = new byte[]{
            (byte) 0x82, (byte) 0xd5, 0x74, (byte) 0xb4, (byte) 0xe9, (byte) 0x9c, 0x52, (byte) 0xd3, (byte) 0x83, 0x51,
            (byte) 0xb1, 0x60, (byte) 0xfb, (byte) 0xcc, (byte) 0xce, 0x18
    };

    public static final String APP_ID = "310004";
    /**
     * These arrays are not final, so the field can be reassigned, and, like any Java array, their
     * contents can be changed in place.
     */
    public static byte[] CIPHERTEXT_2 = new byte[]{
            (byte) 0x00, (byte) 0xb1, (byte) 0xdb, (byte) 0xe5, (byte) 0xe3, 0x4a, 0x0d, (byte) 0xf0, 0x79, (byte) 0xae,
            (byte) 0x8b, 0x62, (byte) 0xb0, (byte) 0xa6, (byte) 0xbe, 0x7b, 0x0e, (byte) 0xf7, 0x15, 0x0d
    };
    public static byte[] CIPHERTEXT_3 = new byte[]{
            (byte) 0x5a, (byte) 0x7d, (byte) 0xd7, 0x07, (byte) 0x8c, (byte) 0xde, (byte) 0xfe, (byte) 0xca, (byte) 0xe5, (byte) 0x1d,
            0x22, (byte) 0xbd, 0x3b, (byte) 0x8c, 0x16, (byte) 0x8e, (byte) 0x99, 0x69, (byte) 0x92, 0x57
    };
    public static byte[] CIPHERTEXT_4 = new byte[]{
            (byte) 0xa6, (byte) 0xa4, (byte) 0xd6, 0x6b, (byte) 0x87, 0x0c, 0x57, (byte) 0xc6, (byte) 0xd2, 0x03, 0x02,
            0x6a, 0x13, (byte) 0x94, (byte) 0x8a, 0x4a, 0x15, (byte) 0x93, (byte) 0x8d, 0x14
    };
}
