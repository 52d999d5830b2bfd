/*
 * A JCE struct with no fields: it writes nothing, reads nothing from the stream it is handed, and
 * prints nothing, so any nested switch data is skipped.
 */
package galnonia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Switches inside ConchSettings; carries no fields that this client reads.
 */
public final class SwitchConfig extends JceStruct implements Cloneable {
    public SwitchConfig() {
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
