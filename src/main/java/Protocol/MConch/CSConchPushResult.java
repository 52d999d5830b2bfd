/*
 * Wraps a list of ConchPushResult entries under JCE tag 0. writeTo leaves the tag out when the
 * list is null. readFrom reads it as optional, decoding each element as a ConchPushResult through
 * the one-element static template.
 */
package Protocol.MConch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Results of handled commands (cmd 13).
 */
public final class CSConchPushResult extends JceStruct implements Cloneable {
    /**
     * This list is static and shared by every read. Only its element type matters, so it must not
     * be changed.
     */
    static ArrayList<ConchPushResult> cache_conchResultList = new ArrayList<ConchPushResult>();

    static {
        cache_conchResultList.add(new ConchPushResult());
    }

    public ArrayList<ConchPushResult> conchResultList = null;

    public CSConchPushResult() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.conchResultList) {
            _os.write(this.conchResultList, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.conchResultList = (ArrayList<ConchPushResult>) _is.read(cache_conchResultList, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.conchResultList, "conchResultList");
    }
}
