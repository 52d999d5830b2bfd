/*
 * An empty JCE structure: writeTo emits no tags, readFrom reads none, and display appends nothing,
 * so an instance carries no header values.
 */
package Protocol.MCommon;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Common header of a ClientShark packet; carries no fields that this client sets or reads.
 */
public final class Sharkfin extends JceStruct implements Cloneable {
    public Sharkfin() {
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
