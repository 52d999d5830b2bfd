/*
 * Encodes a list of ConchResult entries under tag 0 and decodes it back, with a readable dump
 * through JceDisplayer; both directions use the same tag, so the two stay in step.
 */
package galnonia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Batch of ConchResults (cmd 21).
 */
public final class ReportBatch extends JceStruct implements Cloneable {
    /**
     * A one-element sample that readFrom gives the stream as the pattern for decoding the list, so
     * it must contain a ConchResult.
     */
    static ArrayList<ConchResult> cache_results = new ArrayList<ConchResult>();

    static {
        cache_results.add(new ConchResult());
    }

    public ArrayList<ConchResult> results = null;

    public ReportBatch() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // When results is null nothing is written, and tag 0 is read as optional, so decoding
        // tolerates its absence.
        if (null != this.results) {
            _os.write(this.results, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.results = (ArrayList<ConchResult>) _is.read(cache_results, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.results, "results");
    }
}
