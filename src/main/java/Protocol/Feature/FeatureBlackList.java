/*
 * Wraps a list of integer ids under JCE tag 0. writeTo skips the tag when idValues is null, and
 * readFrom reads it as optional, decoding the elements as Integer through the static template.
 */
package Protocol.Feature;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Feature ids that are not reported.
 */
public final class FeatureBlackList extends JceStruct implements Cloneable {
    /**
     * This list is shared by every read and must not be changed. Its single 0 only fixes the
     * element type.
     */
    static ArrayList<Integer> cache_idValues = new ArrayList<Integer>();

    static {
        cache_idValues.add(0);
    }

    public ArrayList<Integer> idValues = null;

    public FeatureBlackList() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.idValues) {
            _os.write(this.idValues, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.idValues = (ArrayList<Integer>) _is.read(cache_idValues, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.idValues, "idValues");
    }
}
