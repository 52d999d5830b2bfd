// Stand-in for the JCE/TAF runtime (com.qq.jce.wup), written from its callers in this tree.
package com.qq.jce.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;

/**
 * A request or reply that carries named values: each put value is encoded on its own (tag 0) and
 * kept under its key; encode writes the key to bytes map at tag 0, decode reads it back, and get
 * decodes one value with the type of the default it is given.
 */
public class UniPacket {
    private static final HashMap<String, byte[]> KEYS_TEMPLATE = new HashMap<String, byte[]>();
    static {
        KEYS_TEMPLATE.put("", new byte[0]);
    }

    private HashMap<String, byte[]> values = new HashMap<String, byte[]>();
    private String encodeName = "UTF-8";

    public UniPacket() {
    }

    /** The flag selected a protocol version in the original runtime; this stand-in has one format. */
    public UniPacket(boolean useVersion3) {
    }

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public <T> void put(String key, T value) {
        if (key == null || value == null) {
            throw new IllegalArgumentException("null key or value");
        }
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(encodeName);
        out.write(value, 0);
        values.put(key, out.toByteArray());
    }

    /** The value under key, decoded as the type of defaultValue (a list or map holds one template element); defaultValue when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        byte[] b = values.get(key);
        if (b == null) {
            return defaultValue;
        }
        JceInputStream in = new JceInputStream(b);
        in.setServerEncoding(encodeName);
        return (T) in.read((Object) defaultValue, 0, true);
    }


    /**
     * Bytes here are the bare key-to-bytes map at tag 0, which decode reads straight back; the JCE
     * runtime's UniPacket instead frames a request packet with a length prefix and servant and
     * function names.
     */
    public byte[] encode() {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(encodeName);
        out.write(values, 0);
        return out.toByteArray();
    }

    public void decode(byte[] data) {
        JceInputStream in = new JceInputStream(data);
        in.setServerEncoding(encodeName);
        values = in.read(KEYS_TEMPLATE, 0, true);
    }
}
