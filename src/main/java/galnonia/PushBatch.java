/*
 * Encodes a list of ConchPushResult2 entries under tag 0, decodes it back, and prints it through
 * JceDisplayer; writeTo and readFrom use the same tag, so a written batch reads back into the same
 * field.
 */
package galnonia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Results of handled commands (cmd 13).
 */
public final class PushBatch extends JceStruct implements Cloneable {
    /**
     * A sample list with one element; readFrom passes it to the stream as the pattern for decoding
     * tag 0, so it must hold an instance of the element type.
     */
    static ArrayList<ConchPushResult2> cache_results = new ArrayList<ConchPushResult2>();

    static {
        cache_results.add(new ConchPushResult2());
    }

    public ArrayList<ConchPushResult2> results = null;

    public PushBatch() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is not written at all; readFrom reads tag 0 as optional, so its absence is
        // not an error.
        if (null != this.results) {
            _os.write(this.results, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.results = (ArrayList<ConchPushResult2>) _is.read(cache_results, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.results, "results");
    }
}
