/*
 * JCE struct holding one Integer-to-String map at tag 0, left out on write when null and replaced
 * on each read.
 */
package Protocol.MMGRReport;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * One unified report: values keyed by field number.
 */
public final class ReportRecord extends JceStruct implements Cloneable {
    /**
     * A template map with one entry, so the reader learns both the key and the value type; that
     * entry is not part of any record's data.
     */
    static Map<Integer, String> cache_mapRecord = new HashMap<Integer, String>();

    static {
        cache_mapRecord.put(0, "");
    }

    /**
     * Null until it is assigned or decoded.
     */
    public Map<Integer, String> mapRecord = null;

    public ReportRecord() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapRecord) {
            _os.write(this.mapRecord, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.mapRecord = (Map<Integer, String>) _is.read(cache_mapRecord, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.mapRecord, "mapRecord");
    }
}
