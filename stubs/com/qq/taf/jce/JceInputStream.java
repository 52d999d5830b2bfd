// Stand-in for the JCE/TAF runtime (com.qq.taf.jce), written from its callers in this tree.
package com.qq.taf.jce;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.qq.taf.jce.JceOutputStream.*;

/**
 * Reader of the format that {@link JceOutputStream} writes. A read looks its tag up among the
 * fields of the struct being read, in any order; a tag that isn't there returns the given default,
 * or throws {@link JceDecodeException} when the read is required. Lists, maps and nested structs
 * take their element types from the template value passed in (its first element or entry), and
 * come back as new objects: the template is never filled.
 */
public class JceInputStream {
    private final byte[] data;
    private int pos;
    private int scopeStart;
    private int scopeEnd;
    private Charset charset = StandardCharsets.UTF_8;

    public JceInputStream(byte[] data) {
        this.data = data == null ? new byte[0] : data;
        this.scopeEnd = this.data.length;
    }

    public int setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
        return 0;
    }

    // ---- field lookup -------------------------------------------------------------------------

    private int u8(int p) {
        if (p >= data.length) {
            throw new JceDecodeException("buffer ends at " + p);
        }
        return data[p] & 0xff;
    }

    /** Puts pos on the head of the field with this tag and returns true, or leaves pos and returns false. */
    private boolean seek(int tag, boolean required) {
        int save = pos;
        // Searching on from pos to the end of the current struct, then from its start up to pos,
        // lets fields be read in any tag order; the library's reader only skips forward and stops
        // at the first higher tag, so its callers must read fields in rising tag order.
        if (scan(save, scopeEnd, tag) || scan(scopeStart, save, tag)) {
            return true;
        }
        pos = save;
        if (required) {
            throw new JceDecodeException("required tag " + tag + " not found");
        }
        return false;
    }

    private boolean scan(int from, int to, int tag) {
        pos = from;
        while (pos < to) {
            if (u8(pos) == tag) {
                return true;
            }
            skipField();
        }
        return false;
    }

    /** Reads the head at pos, which must carry this tag, and returns its type. */
    private int head(int tag) {
        // The head read here is two whole bytes, the tag and then the type, matching
        // JceOutputStream in this tree; the library's reader takes the tag from the high four bits
        // and the type from the low four bits of a single byte, with an extra tag byte only for
        // tags of 15 and up, so bytes encoded by the library do not decode here.
        int t = u8(pos);
        int type = u8(pos + 1);
        if (t != tag) {
            throw new JceDecodeException("expected tag " + tag + " at " + pos + ", found " + t);
        }
        pos += 2;
        return type;
    }

    private long raw(int bytes) {
        if (pos + bytes > data.length) {
            throw new JceDecodeException("buffer ends inside a field at " + pos);
        }
        long v = data[pos];                      // sign of the first byte
        for (int i = 1; i < bytes; i++) {
            v = (v << 8) | (data[pos + i] & 0xff);
        }
        pos += bytes;
        return v;
    }

    private void skipField() {
        skipBody(head(u8(pos)));
    }

    private void skipBody(int type) {
        switch (type) {
            case ZERO: case STRUCT_END: break;
            case INT1: pos += 1; break;
            case INT2: pos += 2; break;
            case INT4: case FLOAT: pos += 4; break;
            case INT8: case DOUBLE: pos += 8; break;
            case STRING: case BYTES: {
                int n = length();   // read before pos is added to: length() moves pos
                pos += n;
                break;
            }
            case MAP: case LIST: {
                int n = count() * (type == MAP ? 2 : 1);
                for (int i = 0; i < n; i++) {
                    skipField();
                }
                break;
            }
            case STRUCT_BEGIN:
                while (u8(pos + 1) != STRUCT_END) {
                    skipField();
                }
                pos += 2;
                break;
            default:
                throw new JceDecodeException("unknown type " + type + " at " + (pos - 2));
        }
        if (pos > data.length) {
            throw new JceDecodeException("buffer ends inside a field");
        }
    }

    private int length() {
        long n = raw(4);
        if (n < 0 || pos + n > data.length) {
            throw new JceDecodeException("bad length " + n + " at " + (pos - 4));
        }
        return (int) n;
    }

    private int count() {
        long n = number(head(0));
        if (n < 0 || n > data.length - pos) {
            throw new JceDecodeException("bad element count " + n);
        }
        return (int) n;
    }

    // ---- bodies --------------------------------------------------------------------------------

    private long number(int type) {
        switch (type) {
            case ZERO: return 0;
            case INT1: return raw(1);
            case INT2: return raw(2);
            case INT4: return raw(4);
            case INT8: return raw(8);
            default: throw new JceDecodeException("type " + type + " is not an integer");
        }
    }

    private long number(int type, long min, long max) {
        long v = number(type);
        if (v < min || v > max) {
            throw new JceDecodeException("value " + v + " out of range");
        }
        return v;
    }

    private double real(int type) {
        switch (type) {
            case ZERO: return 0;
            case FLOAT: return Float.intBitsToFloat((int) raw(4));
            case DOUBLE: return Double.longBitsToDouble(raw(8));
            default: throw new JceDecodeException("type " + type + " is not a float or double");
        }
    }

    private byte[] bytes(int type) {
        if (type != STRING && type != BYTES) {
            throw new JceDecodeException("type " + type + " is not a string or byte array");
        }
        int n = length();
        byte[] b = new byte[n];
        System.arraycopy(data, pos, b, 0, n);
        pos += n;
        return b;
    }

    private <K, V> HashMap<K, V> map(int type, Map<K, V> template) {
        if (type != MAP) {
            throw new JceDecodeException("type " + type + " is not a map");
        }
        Object kt = null, vt = null;
        if (template != null && !template.isEmpty()) {
            Map.Entry<K, V> e = template.entrySet().iterator().next();
            kt = e.getKey();
            vt = e.getValue();
        }
        int n = count();
        HashMap<K, V> m = new HashMap<K, V>();
        for (int i = 0; i < n; i++) {
            @SuppressWarnings("unchecked") K k = (K) element(kt, head(0));
            @SuppressWarnings("unchecked") V v = (V) element(vt, head(1));
            m.put(k, v);
        }
        return m;
    }

    private <T> ArrayList<T> list(int type, List<T> template) {
        if (type != LIST) {
            throw new JceDecodeException("type " + type + " is not a list");
        }
        Object et = template == null || template.isEmpty() ? null : template.get(0);
        int n = count();
        ArrayList<T> l = new ArrayList<T>(n);
        for (int i = 0; i < n; i++) {
            @SuppressWarnings("unchecked") T t = (T) element(et, head(0));
            l.add(t);
        }
        return l;
    }

    private JceStruct struct(int type, JceStruct template) {
        if (type != STRUCT_BEGIN) {
            throw new JceDecodeException("type " + type + " is not a struct");
        }
        int start = pos;
        skipBody(STRUCT_BEGIN);
        int end = pos - 2;
        int outerStart = scopeStart, outerEnd = scopeEnd;
        JceStruct s = template.newInit();
        scopeStart = start;
        scopeEnd = end;
        pos = start;
        try {
            s.readFrom(this);
        } finally {
            scopeStart = outerStart;
            scopeEnd = outerEnd;
        }
        pos = end + 2;
        return s;
    }

    /** One body of the template's type; without a template, of the type found on the wire. */
    private Object element(Object t, int type) {
        if (t == null) {
            switch (type) {
                case ZERO: case INT1: case INT2: case INT4: case INT8: return number(type);
                case FLOAT: case DOUBLE: return real(type);
                case STRING: return new String(bytes(type), charset);
                case BYTES: return bytes(type);
                case MAP: return map(type, null);
                case LIST: return list(type, null);
                default: throw new JceDecodeException("no template for a struct element");
            }
        }
        if (t instanceof Boolean) return number(type) != 0;
        if (t instanceof Byte) return (byte) number(type, Byte.MIN_VALUE, Byte.MAX_VALUE);
        if (t instanceof Short) return (short) number(type, Short.MIN_VALUE, Short.MAX_VALUE);
        if (t instanceof Integer) return (int) number(type, Integer.MIN_VALUE, Integer.MAX_VALUE);
        if (t instanceof Long) return number(type);
        if (t instanceof Float) return (float) real(type);
        if (t instanceof Double) return real(type);
        if (t instanceof String) return new String(bytes(type), charset);
        if (t instanceof byte[]) return bytes(type);
        if (t instanceof Map) return map(type, (Map<?, ?>) t);
        if (t instanceof List) return list(type, (List<?>) t);
        if (t instanceof JceStruct) return struct(type, (JceStruct) t);
        throw new JceDecodeException("cannot read " + t.getClass().getName());
    }

    // ---- reads by tag --------------------------------------------------------------------------

    public boolean read(boolean b, int tag, boolean required) {
        return seek(tag, required) ? number(head(tag)) != 0 : b;
    }

    public byte read(byte b, int tag, boolean required) {
        return seek(tag, required) ? (byte) number(head(tag), Byte.MIN_VALUE, Byte.MAX_VALUE) : b;
    }

    public short read(short s, int tag, boolean required) {
        return seek(tag, required) ? (short) number(head(tag), Short.MIN_VALUE, Short.MAX_VALUE) : s;
    }

    public int read(int n, int tag, boolean required) {
        return seek(tag, required) ? (int) number(head(tag), Integer.MIN_VALUE, Integer.MAX_VALUE) : n;
    }

    public long read(long n, int tag, boolean required) {
        return seek(tag, required) ? number(head(tag)) : n;
    }

    public float read(float f, int tag, boolean required) {
        return seek(tag, required) ? (float) real(head(tag)) : f;
    }

    public double read(double d, int tag, boolean required) {
        return seek(tag, required) ? real(head(tag)) : d;
    }

    public String readString(int tag, boolean required) {
        return seek(tag, required) ? new String(bytes(head(tag)), charset) : null;
    }

    public String read(String s, int tag, boolean required) {
        return seek(tag, required) ? new String(bytes(head(tag)), charset) : s;
    }

    public byte[] read(byte[] b, int tag, boolean required) {
        return seek(tag, required) ? bytes(head(tag)) : b;
    }

    /** Returns a new map, or null when an optional tag is absent. */
    public <K, V> HashMap<K, V> read(Map<K, V> template, int tag, boolean required) {
        return seek(tag, required) ? map(head(tag), template) : null;
    }

    /** Returns a new list, or null when an optional tag is absent. */
    public <T> ArrayList<T> read(List<T> template, int tag, boolean required) {
        return seek(tag, required) ? list(head(tag), template) : null;
    }

    /** Returns a new struct of the template's class, or null when an optional tag is absent. */
    public JceStruct read(JceStruct template, int tag, boolean required) {
        return seek(tag, required) ? struct(head(tag), template) : null;
    }

    /** Reads by the template's run-time type; returns the template itself when an optional tag is absent. */
    public Object read(Object template, int tag, boolean required) {
        return seek(tag, required) ? element(template, head(tag)) : template;
    }
}
