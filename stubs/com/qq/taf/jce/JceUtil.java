// Stand-in for the JCE/TAF runtime (com.qq.taf.jce), written from its callers in this tree.
package com.qq.taf.jce;

/** Field comparisons and hashes that the generated equals, hashCode and compareTo methods call. */
public final class JceUtil {
    private JceUtil() {
    }

    public static boolean equals(boolean a, boolean b) { return a == b; }
    public static boolean equals(byte a, byte b) { return a == b; }
    public static boolean equals(short a, short b) { return a == b; }
    public static boolean equals(int a, int b) { return a == b; }
    public static boolean equals(long a, long b) { return a == b; }
    public static boolean equals(float a, float b) { return Float.compare(a, b) == 0; }
    public static boolean equals(double a, double b) { return Double.compare(a, b) == 0; }

    public static boolean equals(Object a, Object b) {
        if (a instanceof byte[] && b instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a == null ? b == null : a.equals(b);
    }

    public static int hashCode(boolean b) { return b ? 1231 : 1237; }
    public static int hashCode(int n) { return n; }
    public static int hashCode(long n) { return (int) (n ^ (n >>> 32)); }
    public static int hashCode(double d) { return hashCode(Double.doubleToLongBits(d)); }

    public static int hashCode(Object o) {
        if (o instanceof byte[]) {
            return java.util.Arrays.hashCode((byte[]) o);
        }
        return o == null ? 0 : o.hashCode();
    }

    public static int compareTo(boolean a, boolean b) { return Boolean.compare(a, b); }
    public static int compareTo(int a, int b) { return Integer.compare(a, b); }
    public static int compareTo(long a, long b) { return Long.compare(a, b); }
    public static int compareTo(double a, double b) { return Double.compare(a, b); }

    public static <T extends Comparable<T>> int compareTo(T a, T b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
