// Stand-in for the JCE/TAF runtime (com.qq.taf.jce), written from its callers in this tree.
package com.qq.taf.jce;

import java.io.Serializable;

/**
 * Base of every data class that the tag-length-value codec reads and writes. A subclass writes
 * its fields with {@link JceOutputStream#write} and reads them back by the same tags.
 */
public abstract class JceStruct implements Serializable {

    public abstract void writeTo(JceOutputStream out);

    public abstract void readFrom(JceInputStream in);

    public void display(StringBuilder sb, int level) {
    }

    public void displaySimple(StringBuilder sb, int level) {
    }

    /** A fresh, empty instance of the same class; the reader fills it when it decodes a nested struct. */
    public JceStruct newInit() {
        try {
            java.lang.reflect.Constructor<? extends JceStruct> c = getClass().getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JceDecodeException("cannot create " + getClass().getName() + ": " + e);
        }
    }

    public byte[] toByteArray() {
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        return out.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
