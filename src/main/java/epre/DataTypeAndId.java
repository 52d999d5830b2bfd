/*
 * A two-int key of data type and data id that DataAnalyzeResult and DataWrapper embed to name a
 * data item. equals, hashCode and the ordering are all built from the same two fields, so it can
 * serve as a map key or be sorted. It writes tags 0 and 1 and treats both as optional on read.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class DataTypeAndId extends JceStruct implements Cloneable, Comparable {

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int dataType = 0;
    public int dataId = 0;

    public DataTypeAndId() {

    }
    public DataTypeAndId(int dataType, int dataId) {
        this.dataType = dataType;
        this.dataId = dataId;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        DataTypeAndId t = (DataTypeAndId) o;
        return (JceUtil.equals(this.dataType, t.dataType) && JceUtil.equals(this.dataId, t.dataId));
    }

    /**
     * Combines the two field hashes with Arrays.hashCode, so it agrees with equals and equal keys
     * always hash the same.
     */
    public int hashCode() {
        int __result[] = new int[2];
        __result[0] = JceUtil.hashCode(dataType);
        __result[1] = JceUtil.hashCode(dataId);
        return java.util.Arrays.hashCode(__result);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false; // impossible
        }

        return o;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.dataType, 0);
        _os.write(this.dataId, 1);

    }


    static public int defaultInt = 0;

    /**
     * Both tags are read as optional with the current field as the default; a buffer that lacks
     * tag 1, for instance, leaves dataId unchanged.
     */
    public void readFrom(JceInputStream _is) {
        dataType = _is.read(dataType, 0, false);
        dataId = _is.read(dataId, 1, false);

    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.dataType, "dataType");
        _ds.display(this.dataId, "dataId");

    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.dataType, true);
        _ds.displaySimple(this.dataId, false);
    }


    /**
     * Orders by dataType first and uses dataId only to break ties. Comparing (1, 9) with (2, 0)
     * gives a negative result from dataType alone, while (2, 3) against (2, 5) falls through to
     * dataId.
     */
    public int compareWith(DataTypeAndId _o) {
        int[] result = new int[2];
        result[0] = JceUtil.compareTo(this.dataType, _o.dataType);
        result[1] = JceUtil.compareTo(this.dataId, _o.dataId);
        for(int i = 0; i < 2; i++)
        {
            if (result[i] != 0)
            {
                return result[i];
            }
        }
        return 0;
    }

    /**
     * Casts its argument to DataTypeAndId and hands it to compareWith.
     */
    public int compareTo(Object _o) {
        return compareWith((DataTypeAndId) _o);
    }

    public String className() {
        return "DC.DataTypeAndId";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DC.DataTypeAndId";
    }


}
