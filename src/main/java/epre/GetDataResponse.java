/*
 * Holds one response: an integer result code at tag 0 and an optional map from DataTypeAndId to
 * DataWrapper at tag 1, encoded and decoded through the JCE streams. writeTo and readFrom use the
 * same tag numbers, so they must change together; mapTemplate supplies readFrom with a sample key
 * and value so the decoder can build entries of the right types. Instances also appear as elements
 * of GetDataBatchResponse lists.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//Get data response.
public final class GetDataResponse extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public static int version = 0;
    /**
     * Filled once in the static block with one default key and one default value, and used by
     * readFrom only as a type sample.
     */
    public static java.util.Map<epre.DataTypeAndId, DataWrapper> mapTemplate = new java.util.HashMap<DataTypeAndId, DataWrapper>();

    static
    {
        DataTypeAndId _dtai = new DataTypeAndId();
        DataWrapper _dw = new DataWrapper();
        mapTemplate.put(_dtai, _dw);
    }

    public int retCode;
    public java.util.Map<DataTypeAndId, DataWrapper> mapDataTypeAndIdToDataWrapper;


    public GetDataResponse () {
        this.retCode = 0;
        this.mapDataTypeAndIdToDataWrapper = null;
    }


    public String className() {
        return "DC.SCGetData";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DC.SCGetData";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The result code is written unconditionally, while the map is written only when non-null.
        _os.write(this.retCode, 0);

        if (this.mapDataTypeAndIdToDataWrapper != null) {
            _os.write(this.mapDataTypeAndIdToDataWrapper, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current retCode is passed as the default for a missing tag 0; for a freshly
        // constructed instance that is 0.
        this.retCode = _is.read(this.retCode, 0, false);
        this.mapDataTypeAndIdToDataWrapper = (java.util.Map<epre.DataTypeAndId, DataWrapper>) _is.read(mapTemplate, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(retCode, "retCode");
        _ds.display(mapDataTypeAndIdToDataWrapper, "mapDataTypeAndIdToDataWrapper");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.retCode, true);
        _ds.displaySimple(this.mapDataTypeAndIdToDataWrapper, false);
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        GetDataResponse _t = (GetDataResponse) _o;
        // Both fields must match via JceUtil; a null argument gives false.
        return true && com.qq.taf.jce.JceUtil.equals(this.retCode, _t.retCode) && com.qq.taf.jce.JceUtil.equals(this.mapDataTypeAndIdToDataWrapper, _t.mapDataTypeAndIdToDataWrapper);
    }

    @Override
    public int hashCode() {
        // Every call logs a stack trace and returns 0.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object) super.clone();
        } catch (CloneNotSupportedException ex) {
            assert (false); // impossible
        }
        return o;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
    public int getRetCode() {
        return this.retCode;
    }

    public void setMapDataTypeAndIdToDataWrapper(java.util.Map<DataTypeAndId, DataWrapper> mapDataTypeAndIdToDataWrapper) {
        this.mapDataTypeAndIdToDataWrapper = mapDataTypeAndIdToDataWrapper;
    }
    public java.util.Map<DataTypeAndId, DataWrapper> getMapDataTypeAndIdToDataWrapper() {
        return this.mapDataTypeAndIdToDataWrapper;
    }

    /**
     * Stores both arguments as given, including a null map, which writeTo then omits.
     */
    public GetDataResponse (int retCode, java.util.Map<DataTypeAndId, DataWrapper> mapDataTypeAndIdToDataWrapper) {
        this.retCode = retCode;
        this.mapDataTypeAndIdToDataWrapper = mapDataTypeAndIdToDataWrapper;
    }
}
