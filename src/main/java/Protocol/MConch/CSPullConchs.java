/*
 * Encodes a single int, cmdId, under JCE tag 0. It is always written and read as optional, so an
 * absent tag leaves cmdId unchanged.
 */
package Protocol.MConch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Pull request for cloud commands (cmd 11); cmdId -1 asks for all.
 */
public class CSPullConchs extends JceStruct implements Cloneable {
    /**
     * cmdId starts at 0, not -1, so a request sent without setting it carries cmdId 0.
     */
    public int cmdId = 0;

    public CSPullConchs() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.cmdId, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.cmdId = _is.read(this.cmdId, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.cmdId, "cmdId");
    }
}
