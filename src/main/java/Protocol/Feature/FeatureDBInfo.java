/*
 * Encodes and decodes a feature record in the JCE tagged format, with tags 0 to 6 in field order.
 * The int fields are always written and the two value lists only when non-null. readFrom reads
 * every tag as optional, so an absent int keeps its current value, which is 0 in a fresh instance.
 * Tags 0 to 4 carry the same fields as in FeatureInfo. Here count defaults to 0, and tags 5 and 6
 * hold featureType and reportTime rather than plugin fields, so the two classes cannot be swapped
 * when decoding those tags.
 */
package Protocol.Feature;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * A stored feature record: a FeatureInfo's values plus its feature type and report time.
 */
public final class FeatureDBInfo extends JceStruct implements Cloneable {
    /**
     * These one-element templates fix tag 3 as Integer elements and tag 4 as String elements. They
     * are static and shared, so they must not be changed.
     */
    static ArrayList<Integer> cache_intValues = new ArrayList<Integer>();
    static ArrayList<String> cache_strValues = new ArrayList<String>();

    static {
        cache_intValues.add(0);
        cache_strValues.add("");
    }

    public int featureId = 0;
    public int timestamp = 0;
    public int count = 0;
    public ArrayList<Integer> intValues = null;
    public ArrayList<String> strValues = null;
    public int featureType = 0;
    public int reportTime = 0;

    public FeatureDBInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.featureId, 0);
        _os.write(this.timestamp, 1);
        _os.write(this.count, 2);
        if (null != this.intValues) {
            _os.write(this.intValues, 3);
        }
        if (null != this.strValues) {
            _os.write(this.strValues, 4);
        }
        _os.write(this.featureType, 5);
        _os.write(this.reportTime, 6);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.featureId = _is.read(this.featureId, 0, false);
        this.timestamp = _is.read(this.timestamp, 1, false);
        this.count = _is.read(this.count, 2, false);
        this.intValues = (ArrayList<Integer>) _is.read(cache_intValues, 3, false);
        this.strValues = (ArrayList<String>) _is.read(cache_strValues, 4, false);
        this.featureType = _is.read(this.featureType, 5, false);
        this.reportTime = _is.read(this.reportTime, 6, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.featureId, "featureId");
        _ds.display(this.timestamp, "timestamp");
        _ds.display(this.count, "count");
        _ds.display(this.intValues, "intValues");
        _ds.display(this.strValues, "strValues");
        _ds.display(this.featureType, "featureType");
        _ds.display(this.reportTime, "reportTime");
    }
}
