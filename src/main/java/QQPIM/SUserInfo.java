/*
 * Empty JCE struct with no-op writeTo, readFrom and display, so it encodes and decodes to nothing.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Carries no fields that this client reads or writes.
 */
public final class SUserInfo extends JceStruct implements Cloneable {
    public SUserInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }
}
