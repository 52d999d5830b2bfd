/*
 * Encodes and decodes one command in the JCE tagged format. cmdId and conchSeqno, under tags 0 and
 * 1, are always written. params, time and tips, under tags 2 to 4, are written only when non-null.
 * readFrom reads every tag as optional, using the static templates to decode params as bytes and
 * time and tips as TimeCtrl and TipsInfo. params stays raw bytes here, so the code that handles a
 * given cmdId must decode it.
 */
package Protocol.MConch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One cloud command: its command id, its sequence number, its encoded parameters, its validity
 * and the notice it shows.
 */
public final class Conch extends JceStruct implements Cloneable {
    /**
     * These templates fix the decoded types of tags 2 to 4. They are static and shared, so they
     * must not be changed.
     */
    static byte[] cache_params = new byte[1];
    static TimeCtrl cache_time = new TimeCtrl();
    static TipsInfo cache_tips = new TipsInfo();

    public int cmdId = 0;
    public long conchSeqno = 0L;
    public byte[] params = null;
    public TimeCtrl time = null;
    public TipsInfo tips = null;

    public Conch() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.cmdId, 0);
        _os.write(this.conchSeqno, 1);
        if (null != this.params) {
            _os.write(this.params, 2);
        }
        if (null != this.time) {
            _os.write(this.time, 3);
        }
        if (null != this.tips) {
            _os.write(this.tips, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.cmdId = _is.read(this.cmdId, 0, false);
        this.conchSeqno = _is.read(this.conchSeqno, 1, false);
        this.params = _is.read(cache_params, 2, false);
        this.time = (TimeCtrl) _is.read(cache_time, 3, false);
        this.tips = (TipsInfo) _is.read(cache_tips, 4, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.cmdId, "cmdId");
        _ds.display(this.conchSeqno, "conchSeqno");
        _ds.display(this.params, "params");
        _ds.display(this.time, "time");
        _ds.display(this.tips, "tips");
    }
}
