/*
 * An empty JCE structure: writeTo emits no tags, readFrom reads none, and display appends nothing,
 * so an instance carries no settings.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Push settings inside SCSharkConf; carries no fields that this client reads.
 */
public final class CloudPushInfo extends JceStruct implements Cloneable {
    public CloudPushInfo() {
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
