/*
 * Encodes and decodes a task in the JCE tagged format. taskId and taskSeqno, under tags 0 and 1,
 * are always written, and conchList, under tag 2, only when non-null. readFrom reads all three as
 * optional and decodes each list element as a Conch through the static one-element template.
 */
package Protocol.MConch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * A task of cloud commands, as pulled (cmd 11) or pushed (cmd 10010).
 */
public class ConchTask extends JceStruct implements Cloneable {
    /**
     * This list is static and shared by every read. Only its element type matters, so it must not
     * be changed.
     */
    static ArrayList<Conch> cache_conchList = new ArrayList<Conch>();

    static {
        cache_conchList.add(new Conch());
    }

    public long taskId = 0L;
    public long taskSeqno = 0L;
    public ArrayList<Conch> conchList = null;

    public ConchTask() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.taskId, 0);
        _os.write(this.taskSeqno, 1);
        if (null != this.conchList) {
            _os.write(this.conchList, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.taskId = _is.read(this.taskId, 0, false);
        this.taskSeqno = _is.read(this.taskSeqno, 1, false);
        this.conchList = (ArrayList<Conch>) _is.read(cache_conchList, 2, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.taskId, "taskId");
        _ds.display(this.taskSeqno, "taskSeqno");
        _ds.display(this.conchList, "conchList");
    }
}
