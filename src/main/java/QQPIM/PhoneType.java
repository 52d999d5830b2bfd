/*
 * JCE struct of two ints at tags 0 and 1, both always written and read back in the same order.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Platform and sub-platform of the phone.
 */
public final class PhoneType extends JceStruct implements Cloneable {
    public int phonetype = 0;
    public int subplatform = 0;

    public PhoneType() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.phonetype, 0);
        _os.write(this.subplatform, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Absent tags keep the current values, so decoding into a reused object can leave earlier
        // numbers in place.
        this.phonetype = _is.read(this.phonetype, 0, false);
        this.subplatform = _is.read(this.subplatform, 1, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.phonetype, "phonetype");
        _ds.display(this.subplatform, "subplatform");
    }
}
