/*
 * A JCE struct that holds a list of ReportEventRequestEntry at tag 0. writeTo leaves the field out
 * when the list is null, and readFrom reads the list as required, then replaces entries with the
 * decoded list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Batch of item event reports (cmd 6004); the reply is SCReportEventBatch, one entry per report in
 * the same order. Tag 0 is required on read.
 */
public final class ReportEventBatch extends JceStruct implements Cloneable {
    /**
     * This is a prototype list for decoding: JceInputStream.read takes the element type from its
     * single entry, so the list must keep that one element.
     */
    static ArrayList<ReportEventRequestEntry> cache_entries = new ArrayList<ReportEventRequestEntry>();

    static {
        cache_entries.add(new ReportEventRequestEntry());
    }

    public ArrayList<ReportEventRequestEntry> entries = null;

    public ReportEventBatch() {
    }

    public String className() {
        return "DDS.CSReportEventBatch";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, so the encoded struct then has no tag 0 at all.
        if (null != this.entries) {
            _os.write(this.entries, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.entries = (ArrayList<ReportEventRequestEntry>) _is.read(cache_entries, 0, true);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.entries, "entries");
    }
}
