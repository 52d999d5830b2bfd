/*
 * Same layout as DataWrapper up to tag 3, but with no timestamp and with each value held as a raw
 * byte array instead of a string: return code, key, byte-array list and value type code. Writing
 * skips the key and the list when they are null, and reading treats all four tags as optional, so
 * either side may leave those two fields out.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class DataWrapperVecByte extends JceStruct implements Cloneable {

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public DataTypeAndId getDataTypeAndId() {
        return dataTypeAndId;
    }

    public void setDataTypeAndId(DataTypeAndId dataTypeAndId) {
        this.dataTypeAndId = dataTypeAndId;
    }

    public ArrayList<byte[]> getVecValue() {
        return vecValue;
    }

    public void setVecValue(ArrayList<byte[]> vecValue) {
        this.vecValue = vecValue;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public int retCode = 0;
    public DataTypeAndId dataTypeAndId = null;
    public ArrayList<byte[]> vecValue = null;
    public int valueType = 0;

    public DataWrapperVecByte() {

    }
    public DataWrapperVecByte(int retCode, DataTypeAndId dataTypeAndId, ArrayList<byte[]> vecValue, int valueType) {
        this.retCode = retCode;
        this.dataTypeAndId = dataTypeAndId;
        this.vecValue = vecValue;
        this.valueType = valueType;
    }

    /**
     * Requires all four fields to match, with the key and the list both compared through JceUtil.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        DataWrapperVecByte t = (DataWrapperVecByte) o;
        return (JceUtil.equals(this.retCode, t.retCode) && JceUtil.equals(this.dataTypeAndId, t.dataTypeAndId) && JceUtil.equals(this.vecValue, t.vecValue) && JceUtil.equals(this.valueType, t.valueType));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Object.clone makes a shallow copy, so the key, the list and the byte arrays inside it stay
     * shared, and editing a byte through either copy changes both.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false; // impossible
        }

        return o;
    }

    /**
     * Tags 0 and 3 are always written, and tags 1 and 2 only when non-null, which matches the
     * optional reads in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.retCode, 0);
        if (null != this.dataTypeAndId) {
            _os.write(this.dataTypeAndId, 1);
        }
        if (null != this.vecValue) {
            _os.write(this.vecValue, 2);
        }
        _os.write(this.valueType, 3);

    }


    static public int defaultInt = 0;
    static public DataTypeAndId defaultDataTypeAndId = new DataTypeAndId();
    static public ArrayList<byte[]> defaultVecValue = new ArrayList<byte[]>();

    static {
        // A one-element list whose byte array serves only as a type template, telling the decoder
        // to read tag 2 as a list of byte arrays.
        defaultVecValue.add(new byte[]{0});
    }

    static public int defaultTag = 0;

    /**
     * Tags 0 to 3 are read in order as optional, and each primitive falls back to its current
     * field value when its tag is missing.
     */
    public void readFrom(JceInputStream _is) {
        retCode = _is.read(retCode, 0, false);
        dataTypeAndId = (DataTypeAndId) _is.read(defaultDataTypeAndId, 1, false);
        vecValue = (ArrayList<byte[]>) _is.read(defaultVecValue, 2, false);
        valueType = _is.read(valueType, 3, false);

    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.retCode, "retCode");
        _ds.display(this.dataTypeAndId, "dataTypeAndId");
        _ds.display(this.vecValue, "vecValue");
        _ds.display(this.valueType, "valueType");

    }

    /**
     * Renders the four fields on one line, with a separator after all but valueType.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.retCode, true);
        _ds.displaySimple(this.dataTypeAndId, true);
        _ds.displaySimple(this.vecValue, true);
        _ds.displaySimple(this.valueType, false);
    }


    public String className() {
        return "DC.DataWrapperVecByte";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DC.DataWrapperVecByte";
    }


}
