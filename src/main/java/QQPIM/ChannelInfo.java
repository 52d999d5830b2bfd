/*
 * JCE struct of a string id at tag 0 and an int product at tag 1; the string is skipped when null
 * and the int is always written.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Channel id and product id.
 */
public final class ChannelInfo extends JceStruct implements Cloneable {
    public String id = "";
    public int product = 0;

    public ChannelInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.id) {
            _os.write(this.id, 0);
        }
        _os.write(this.product, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.id = _is.readString(0, false);
        // An absent tag 1 keeps the current product, which is 0 on a fresh object.
        this.product = _is.read(this.product, 1, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.id, "id");
        _ds.display(this.product, "product");
    }
}
