/*
 * Carries five optional strings under JCE tags 0 to 4 in field order, writing each only when it is
 * not null and reading each as optional.
 */
package galnonia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Up to five string parameters of a cloud command.
 */
public final class ConchParams extends JceStruct implements Cloneable {
    /**
     * Fields start empty, not null, so a fresh struct writes all five tags.
     */
    public String firstParam = "";
    public String secondParam = "";
    public String thirdParam = "";
    public String fourthParam = "";
    public String fifthParam = "";

    public ConchParams() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null fields are left out of the stream; tag numbers must match readFrom's, or values
        // land in the wrong field on the other side.
        if (null != this.firstParam) {
            _os.write(this.firstParam, 0);
        }
        if (null != this.secondParam) {
            _os.write(this.secondParam, 1);
        }
        if (null != this.thirdParam) {
            _os.write(this.thirdParam, 2);
        }
        if (null != this.fourthParam) {
            _os.write(this.fourthParam, 3);
        }
        if (null != this.fifthParam) {
            _os.write(this.fifthParam, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A field whose tag is absent reads back as null rather than its empty default, so callers
        // cannot assume non-null strings after reading.
        this.firstParam = _is.readString(0, false);
        this.secondParam = _is.readString(1, false);
        this.thirdParam = _is.readString(2, false);
        this.fourthParam = _is.readString(3, false);
        this.fifthParam = _is.readString(4, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.firstParam, "firstParam");
        _ds.display(this.secondParam, "secondParam");
        _ds.display(this.thirdParam, "thirdParam");
        _ds.display(this.fourthParam, "fourthParam");
        _ds.display(this.fifthParam, "fifthParam");
    }
}
