/*
 * JCE struct of three ints on tags 1, 2 and 3, with tag 0 unused; writeTo always writes all three.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Product version triple on tags 1 to 3, all required, as in galnonia.ProductVersion2 (the same
 * struct, whose fields carry other names).
 */
public final class ProductVersion extends JceStruct implements Cloneable {
    public int pversion = 0;
    public int cversion = 0;
    public int hotfix = 0;

    public ProductVersion() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags start at 1 to match readFrom; writing at 0 would make every required read fail.
        _os.write(this.pversion, 1);
        _os.write(this.cversion, 2);
        _os.write(this.hotfix, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The true flag makes each tag required: when the input lacks one, the reader throws
        // instead of keeping the current value, unlike the optional reads in the other structs.
        this.pversion = _is.read(this.pversion, 1, true);
        this.cversion = _is.read(this.cversion, 2, true);
        this.hotfix = _is.read(this.hotfix, 3, true);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.pversion, "pversion");
        _ds.display(this.cversion, "cversion");
        _ds.display(this.hotfix, "hotfix");
    }
}
