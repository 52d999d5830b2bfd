/*
 * Empty JCE struct: writeTo, readFrom and display all do nothing, so it encodes to no fields and
 * reading leaves the object unchanged.
 */
package Protocol.MConch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Reply to CSConchPushResult; carries no fields that this client reads.
 */
public class SCConchPushResult extends JceStruct implements Cloneable {
    public SCConchPushResult() {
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
