/*
 * JCE struct with a single int at tag 0, always written, and read back with its current value as
 * the fallback for an absent tag.
 */
package Protocol.MConch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Until when a cloud command is valid.
 */
public final class TimeCtrl extends JceStruct implements Cloneable {
    /**
     * Zero until it is set or decoded; the code here attaches no unit to the number.
     */
    public int validEndTime = 0;

    public TimeCtrl() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.validEndTime, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.validEndTime = _is.read(this.validEndTime, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.validEndTime, "validEndTime");
    }
}
