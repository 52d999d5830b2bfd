/*
 * Carries one data item's reply: a return code, the DataTypeAndId key, the values as a list of
 * strings, a value type code and an update timestamp, encoded under JCE tags 0 to 4. Unlike
 * DataAnalyzeResult, every tag is optional on read and the two reference fields are skipped on
 * write when null, so a wrapper with only a return code still encodes. The static defaults serve
 * as decode templates for readFrom.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class DataWrapper extends JceStruct implements Cloneable {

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

    public ArrayList<String> getVecValue() {
        return vecValue;
    }

    public void setVecValue(ArrayList<String> vecValue) {
        this.vecValue = vecValue;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public int retCode = 0;
    public DataTypeAndId dataTypeAndId = null;
    public ArrayList<String> vecValue = null;
    public int valueType = 0;
    /**
     * A long, so Java overload resolution picks the long write and read at tag 4.
     */
    public long updateTimestamp = 0;

    public DataWrapper() {

    }
    public DataWrapper(int retCode, DataTypeAndId dataTypeAndId, ArrayList<String> vecValue, int valueType, long updateTimestamp) {
        this.retCode = retCode;
        this.dataTypeAndId = dataTypeAndId;
        this.vecValue = vecValue;
        this.valueType = valueType;
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * All five fields must match, and vecValue is compared as a whole list through JceUtil.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        DataWrapper t = (DataWrapper) o;
        return (JceUtil.equals(this.retCode, t.retCode) && JceUtil.equals(this.dataTypeAndId, t.dataTypeAndId) && JceUtil.equals(this.vecValue, t.vecValue) && JceUtil.equals(this.valueType, t.valueType) && JceUtil.equals(this.updateTimestamp, t.updateTimestamp));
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
     * Object.clone copies field by field, so the clone shares the key object and the vecValue list
     * with the original.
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
     * retCode, valueType and updateTimestamp are always written. Tags 1 and 2 appear in the output
     * only when their field is set, so a reader must not count on them.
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
        _os.write(this.updateTimestamp, 4);

    }


    static public int defaultInt = 0;
    static public DataTypeAndId defaultDataTypeAndId = new DataTypeAndId();
    /**
     * Its one string element only gives the decoder the element type, so tag 2 is read back as a
     * list of strings.
     */
    static public ArrayList<String> defaultVecValue = new ArrayList<String>();

    static {
        defaultVecValue.add("");
    }

    static public int defaultTag = 0;

    /**
     * Each read passes required as false, so a buffer with fewer tags still decodes, and each
     * primitive defaults to the field's current value.
     */
    public void readFrom(JceInputStream _is) {
        retCode = _is.read(retCode, 0, false);
        dataTypeAndId = (DataTypeAndId) _is.read(defaultDataTypeAndId, 1, false);
        vecValue = (ArrayList<String>) _is.read(defaultVecValue, 2, false);
        valueType = _is.read(valueType, 3, false);
        updateTimestamp = _is.read(updateTimestamp, 4, false);

    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.retCode, "retCode");
        _ds.display(this.dataTypeAndId, "dataTypeAndId");
        _ds.display(this.vecValue, "vecValue");
        _ds.display(this.valueType, "valueType");
        _ds.display(this.updateTimestamp, "updateTimestamp");

    }

    /**
     * Prints all five values on one line, and the true flag adds a separator after every field but
     * updateTimestamp.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.retCode, true);
        _ds.displaySimple(this.dataTypeAndId, true);
        _ds.displaySimple(this.vecValue, true);
        _ds.displaySimple(this.valueType, true);
        _ds.displaySimple(this.updateTimestamp, false);
    }


    public String className() {
        return "DC.DataWrapper";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DC.DataWrapper";
    }


}
