/*
 * An empty JCE struct: writeTo emits no bytes, readFrom consumes nothing, and display adds no
 * text, so any reply body decodes into it without error.
 */
package galnonia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Reply to ReportBatch; carries no fields that this client reads.
 */
public final class ReportConchRsp extends JceStruct implements Cloneable {
    public ReportConchRsp() {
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
