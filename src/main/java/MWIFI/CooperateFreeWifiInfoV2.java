/*
 * An empty JCE structure: writeTo emits no tags, readFrom reads none, and display appends nothing,
 * so an instance holds no data after encoding or decoding.
 */
package MWIFI;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Partner data of a free WiFi; carries no fields that this client reads.
 */
public final class CooperateFreeWifiInfoV2 extends JceStruct implements Cloneable {
    public CooperateFreeWifiInfoV2() {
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
