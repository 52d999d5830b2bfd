/*
 * JCE struct with one string at tag 0; writeTo skips it when null, so an instance whose field was
 * set to null encodes to no fields.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Android details of an app: its signature.
 */
public final class AndroidSimpleInfoExpand extends JceStruct implements Cloneable {
    public String sign = "";

    public AndroidSimpleInfoExpand() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.sign) {
            _os.write(this.sign, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Overwrites sign with whatever the reader returns for tag 0, replacing the initial value.
        this.sign = _is.readString(0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.sign, "sign");
    }
}
