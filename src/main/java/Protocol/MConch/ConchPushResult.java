/*
 * Encodes and decodes one handling result in the JCE tagged format. It has five scalar fields
 * under tags 0 to 4, all always written and all read as optional. taskId, taskSeqno, conchSeqno
 * and cmdId have the same names and types as the identifiers in ConchTask and Conch, and result
 * holds the int outcome.
 */
package Protocol.MConch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * How the client handled one command of a task.
 */
public final class ConchPushResult extends JceStruct implements Cloneable {
    public long taskId = 0L;
    public long taskSeqno = 0L;
    public long conchSeqno = 0L;
    public int cmdId = 0;
    public int result = 0;

    public ConchPushResult() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.taskId, 0);
        _os.write(this.taskSeqno, 1);
        _os.write(this.conchSeqno, 2);
        _os.write(this.cmdId, 3);
        _os.write(this.result, 4);
    }

    /**
     * An absent tag leaves its field at its current value, which is 0 in a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.taskId = _is.read(this.taskId, 0, false);
        this.taskSeqno = _is.read(this.taskSeqno, 1, false);
        this.conchSeqno = _is.read(this.conchSeqno, 2, false);
        this.cmdId = _is.read(this.cmdId, 3, false);
        this.result = _is.read(this.result, 4, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.taskId, "taskId");
        _ds.display(this.taskSeqno, "taskSeqno");
        _ds.display(this.conchSeqno, "conchSeqno");
        _ds.display(this.cmdId, "cmdId");
        _ds.display(this.result, "result");
    }
}
