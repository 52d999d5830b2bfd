/*
 * JCE struct nesting a SoftKey at tag 0, followed by three strings at tags 1 to 3; each is written
 * only when non-null and read back in the same order.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Short description of an app.
 */
public final class SoftSimpleInfo extends JceStruct implements Cloneable {
    /**
     * Static prototype that lets the reader build a SoftKey for tag 0; it is separate from
     * SoftInfo's own prototype and shared by all instances.
     */
    static SoftKey cache_softkey = new SoftKey();

    /**
     * Null by default, so tag 0 is left out until a key is assigned or decoded.
     */
    public SoftKey softkey = null;
    public String nick_name = "";
    public String softTitle = "";
    public String subSoftTitle = "";

    public SoftSimpleInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.softkey) {
            _os.write(this.softkey, 0);
        }
        if (null != this.nick_name) {
            _os.write(this.nick_name, 1);
        }
        if (null != this.softTitle) {
            _os.write(this.softTitle, 2);
        }
        if (null != this.subSoftTitle) {
            _os.write(this.subSoftTitle, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.softkey = (SoftKey) _is.read(cache_softkey, 0, false);
        this.nick_name = _is.readString(1, false);
        this.softTitle = _is.readString(2, false);
        this.subSoftTitle = _is.readString(3, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.softkey, "softkey");
        _ds.display(this.nick_name, "nick_name");
        _ds.display(this.softTitle, "softTitle");
        _ds.display(this.subSoftTitle, "subSoftTitle");
    }
}
