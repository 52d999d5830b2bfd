// Stand-in for the JCE/TAF runtime (com.qq.taf.jce), written from its callers in this tree.
package com.qq.taf.jce;

import java.util.Collection;
import java.util.Map;

/**
 * Prints struct fields into a StringBuilder. display writes one "name: value" line per field,
 * indented by level; nested lists, maps and structs go one level deeper. displaySimple writes the
 * values alone, separated by "|" where the caller asks for a separator.
 */
public class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer(StringBuilder sb) {
        this(sb, 0);
    }

    private void line(String name) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (name != null) {
            sb.append(name).append(": ");
        }
    }

    private JceDisplayer value(Object o, String name) {
        line(name);
        if (o == null) {
            sb.append("null\n");
        } else if (o instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) o).display(sb, level + 1);
            line(null);
            sb.append("}\n");
        } else if (o instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) o;
            sb.append(m.size()).append(", {\n");
            for (Map.Entry<?, ?> e : m.entrySet()) {
                JceDisplayer inner = new JceDisplayer(sb, level + 1);
                inner.value(e.getKey(), "key");
                inner.value(e.getValue(), "value");
            }
            line(null);
            sb.append("}\n");
        } else if (o instanceof Collection) {
            Collection<?> c = (Collection<?>) o;
            sb.append(c.size()).append(", [\n");
            for (Object e : c) {
                new JceDisplayer(sb, level + 1).value(e, null);
            }
            line(null);
            sb.append("]\n");
        } else if (o instanceof byte[]) {
            sb.append(hex((byte[]) o)).append('\n');
        } else {
            sb.append(o).append('\n');
        }
        return this;
    }

    private JceDisplayer simple(Object o, boolean separator) {
        if (o instanceof JceStruct) {
            sb.append('{');
            ((JceStruct) o).displaySimple(sb, level + 1);
            sb.append('}');
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                simple(e.getKey(), false);
                sb.append(':');
                simple(e.getValue(), false);
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object e : (Collection<?>) o) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                simple(e, false);
            }
            sb.append(']');
        } else if (o instanceof byte[]) {
            sb.append(hex((byte[]) o));
        } else {
            sb.append(o);
        }
        if (separator) {
            sb.append('|');
        }
        return this;
    }

    private static String hex(byte[] b) {
        StringBuilder h = new StringBuilder(b.length * 2);
        for (byte x : b) {
            h.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
        }
        return h.toString();
    }

    public JceDisplayer display(boolean b, String name) { return value(b, name); }
    public JceDisplayer display(byte b, String name) { return value(b, name); }
    public JceDisplayer display(short s, String name) { return value(s, name); }
    public JceDisplayer display(int n, String name) { return value(n, name); }
    public JceDisplayer display(long n, String name) { return value(n, name); }
    public JceDisplayer display(float f, String name) { return value(f, name); }
    public JceDisplayer display(double d, String name) { return value(d, name); }
    public JceDisplayer display(String s, String name) { return value(s, name); }
    public JceDisplayer display(byte[] b, String name) { return value(b, name); }
    public <K, V> JceDisplayer display(Map<K, V> m, String name) { return value(m, name); }
    public <T> JceDisplayer display(Collection<T> c, String name) { return value(c, name); }
    public JceDisplayer display(JceStruct s, String name) { return value(s, name); }

    public JceDisplayer displaySimple(boolean b, boolean sep) { return simple(b, sep); }
    public JceDisplayer displaySimple(byte b, boolean sep) { return simple(b, sep); }
    public JceDisplayer displaySimple(short s, boolean sep) { return simple(s, sep); }
    public JceDisplayer displaySimple(int n, boolean sep) { return simple(n, sep); }
    public JceDisplayer displaySimple(long n, boolean sep) { return simple(n, sep); }
    public JceDisplayer displaySimple(float f, boolean sep) { return simple(f, sep); }
    public JceDisplayer displaySimple(double d, boolean sep) { return simple(d, sep); }
    public JceDisplayer displaySimple(String s, boolean sep) { return simple(s, sep); }
    public JceDisplayer displaySimple(byte[] b, boolean sep) { return simple(b, sep); }
    public <K, V> JceDisplayer displaySimple(Map<K, V> m, boolean sep) { return simple(m, sep); }
    public <T> JceDisplayer displaySimple(Collection<T> c, boolean sep) { return simple(c, sep); }
    public JceDisplayer displaySimple(JceStruct s, boolean sep) { return simple(s, sep); }
}
