/*
 * Packs eight numbers describing a command's progress as JCE tags 0 to 7 in field order, always
 * writing all of them, zeros included, since they are primitives.
 */
package galnonia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * How far the client got with one cloud command: result type and the action, phase or return code.
 */
public final class ConchResult extends JceStruct implements Cloneable {
    public long taskId = 0L;
    public long taskSeqno = 0L;
    public int cmdId = 0;
    /**
     * An int here but a long in ConchPushResult2, so a sequence number above Integer.MAX_VALUE
     * fits only there.
     */
    public int conchSeqno = 0;
    public int resultType = 0;
    public int action = 0;
    public int phase = 0;
    public int retCode = 0;

    public ConchResult() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags must stay in step with readFrom; moving one makes the other side fill the wrong
        // field.
        _os.write(this.taskId, 0);
        _os.write(this.taskSeqno, 1);
        _os.write(this.cmdId, 2);
        _os.write(this.conchSeqno, 3);
        _os.write(this.resultType, 4);
        _os.write(this.action, 5);
        _os.write(this.phase, 6);
        _os.write(this.retCode, 7);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Missing tags keep the current value, so reading into a reused struct can leave stale
        // values from an earlier message.
        this.taskId = _is.read(this.taskId, 0, false);
        this.taskSeqno = _is.read(this.taskSeqno, 1, false);
        this.cmdId = _is.read(this.cmdId, 2, false);
        this.conchSeqno = _is.read(this.conchSeqno, 3, false);
        this.resultType = _is.read(this.resultType, 4, false);
        this.action = _is.read(this.action, 5, false);
        this.phase = _is.read(this.phase, 6, false);
        this.retCode = _is.read(this.retCode, 7, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.taskId, "taskId");
        _ds.display(this.taskSeqno, "taskSeqno");
        _ds.display(this.cmdId, "cmdId");
        _ds.display(this.conchSeqno, "conchSeqno");
        _ds.display(this.resultType, "resultType");
        _ds.display(this.action, "action");
        _ds.display(this.phase, "phase");
        _ds.display(this.retCode, "retCode");
    }
}
