/*
 * JCE struct of two strings and four ints on tags 0 to 5, written and read in tag order. Strings
 * are written only when non-null, while the ints are always written, so a default 0 still appears
 * on the wire.
 */
package Protocol.MConch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A notice that a cloud command asks the client to show.
 */
public final class TipsInfo extends JceStruct implements Cloneable {
    public String title = "";
    public String msg = "";
    public int type = 0;
    public int askType = 0;
    public int iconType = 0;
    public int bgColor = 0;

    public TipsInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null title or msg leaves its tag out instead of failing the write.
        if (null != this.title) {
            _os.write(this.title, 0);
        }
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
        _os.write(this.type, 2);
        _os.write(this.askType, 3);
        _os.write(this.iconType, 4);
        _os.write(this.bgColor, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.title = _is.readString(0, false);
        this.msg = _is.readString(1, false);
        // Each int read passes the field's current value, so an absent tag keeps what the field
        // held, which is 0 on a fresh object.
        this.type = _is.read(this.type, 2, false);
        this.askType = _is.read(this.askType, 3, false);
        this.iconType = _is.read(this.iconType, 4, false);
        this.bgColor = _is.read(this.bgColor, 5, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.title, "title");
        _ds.display(this.msg, "msg");
        _ds.display(this.type, "type");
        _ds.display(this.askType, "askType");
        _ds.display(this.iconType, "iconType");
        _ds.display(this.bgColor, "bgColor");
    }
}
