/*
 * Converts JCE structs to bytes and back, always with UTF-8 strings so that the two directions
 * match.
 */
package com.tencent.ep.commonbase.utils;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Converts JCE structs to and from bytes, with strings in UTF-8.
 */
public final class JceStructUtil {
    private static final String ENCODING = "UTF-8";

    private JceStructUtil() {
    }

    /**
     * Reads data into struct (into a fresh instance of its class when newInstance is set) and
     * returns it; null when data is empty or doesn't decode.
     */
    public static <T extends JceStruct> T getJceStruct(byte[] data, T struct, boolean newInstance) {
        // Null or empty data and a null struct return null before any decoding.
        if (data == null || data.length == 0 || struct == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            T target = newInstance ? (T) struct.newInit() : struct;
            JceInputStream in = new JceInputStream(data);
            in.setServerEncoding(ENCODING);
            target.readFrom(in);
            return target;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * No null check: a null struct throws NullPointerException at writeTo.
     */
    public static byte[] jceStructToUTF8ByteArray(JceStruct struct) {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(ENCODING);
        struct.writeTo(out);
        return out.toByteArray();
    }
}
