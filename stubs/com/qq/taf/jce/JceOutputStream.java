// Stand-in for the JCE/TAF runtime (com.qq.taf.jce), written from its callers in this tree.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writer of the tag-length-value format. Each field is a head (tag byte, type byte) and a body:
 * integers in the fewest of 1, 2, 4 or 8 big-endian bytes (0 has no body), floats and doubles in
 * IEEE form, strings and byte arrays as a 4-byte length and the bytes, lists and maps as a count
 * (an int field, tag 0) and their elements (list: tag 0; map: key tag 0, value tag 1), structs as
 * their fields between a begin and an end head.
 */
public class JceOutputStream {
    static final int INT1 = 0, INT2 = 1, INT4 = 2, INT8 = 3, FLOAT = 4, DOUBLE = 5, STRING = 6,
            BYTES = 7, MAP = 8, LIST = 9, STRUCT_BEGIN = 10, STRUCT_END = 11, ZERO = 12;

    private final ByteArrayOutputStream buf = new ByteArrayOutputStream(128);
    private Charset charset = StandardCharsets.UTF_8;

    public JceOutputStream() {
    }

    public int setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
        return 0;
    }

    public byte[] toByteArray() {
        return buf.toByteArray();
    }

    /**
     * Tag and type each take a whole byte here; the library packs both into one byte, with the tag
     * in the high four bits, and adds a second byte only for tags of 15 or more, so the library's
     * readers cannot parse this output.
     */
    private void head(int tag, int type) {
        if (tag < 0 || tag > 255) {
            throw new IllegalArgumentException("tag out of range: " + tag);
        }
        buf.write(tag);
        buf.write(type);
    }

    private void raw(long v, int bytes) {
        for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) {
            buf.write((int) (v >>> shift));
        }
    }

    public void write(boolean b, int tag) {
        write(b ? 1L : 0L, tag);
    }

    public void write(byte b, int tag) {
        write((long) b, tag);
    }

    public void write(short s, int tag) {
        write((long) s, tag);
    }

    public void write(int n, int tag) {
        write((long) n, tag);
    }

    public void write(long n, int tag) {
        if (n == 0) {
            head(tag, ZERO);
        } else if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            head(tag, INT1);
            raw(n, 1);
        } else if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            head(tag, INT2);
            raw(n, 2);
        } else if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            head(tag, INT4);
            raw(n, 4);
        } else {
            head(tag, INT8);
            raw(n, 8);
        }
    }

    public void write(float f, int tag) {
        head(tag, FLOAT);
        raw(Float.floatToIntBits(f), 4);
    }

    public void write(double d, int tag) {
        head(tag, DOUBLE);
        raw(Double.doubleToLongBits(d), 8);
    }

    /**
     * Every string and byte array gets a 4-byte length in this stub; the library gives strings
     * shorter than 256 bytes a 1-byte length and writes byte arrays as a nested simple-list field.
     */
    private void sized(int tag, int type, byte[] b) {
        head(tag, type);
        raw(b.length, 4);
        buf.write(b, 0, b.length);
    }

    /** A null string is written as the empty string. */
    public void write(String s, int tag) {
        sized(tag, STRING, (s == null ? "" : s).getBytes(charset));
    }

    /** Null collections, maps, arrays and structs are not written: a reader sees the tag as absent. */
    public void write(byte[] b, int tag) {
        if (b != null) {
            sized(tag, BYTES, b);
        }
    }

    public <K, V> void write(Map<K, V> map, int tag) {
        if (map == null) {
            return;
        }
        head(tag, MAP);
        write(map.size(), 0);
        for (Map.Entry<K, V> e : map.entrySet()) {
            write(e.getKey(), 0);
            write(e.getValue(), 1);
        }
    }

    public <T> void write(Collection<T> list, int tag) {
        if (list == null) {
            return;
        }
        head(tag, LIST);
        write(list.size(), 0);
        for (T t : list) {
            write(t, 0);
        }
    }

    public void write(JceStruct s, int tag) {
        if (s == null) {
            return;
        }
        head(tag, STRUCT_BEGIN);
        s.writeTo(this);
        head(0, STRUCT_END);
    }

    /** Writes by the value's run-time type; used for list elements and map entries. */
    public void write(Object o, int tag) {
        if (o == null) {
            throw new IllegalArgumentException("null element at tag " + tag);
        } else if (o instanceof Boolean) {
            write(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Byte || o instanceof Short || o instanceof Integer || o instanceof Long) {
            write(((Number) o).longValue(), tag);
        } else if (o instanceof Float) {
            write(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            write(((Double) o).doubleValue(), tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else {
            throw new IllegalArgumentException("cannot write " + o.getClass().getName() + " at tag " + tag);
        }
    }
}
