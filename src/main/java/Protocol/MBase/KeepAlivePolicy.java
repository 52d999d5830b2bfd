/*
 * An empty JCE structure: writeTo writes no tags, readFrom consumes none, and display appends
 * nothing, so an instance carries no policy values.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Keep-alive policy inside SCSharkConf; carries no fields that this client reads.
 */
public final class KeepAlivePolicy extends JceStruct implements Cloneable {
    public KeepAlivePolicy() {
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
