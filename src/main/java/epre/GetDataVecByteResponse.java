/*
 * Same layout as GetDataResponse, but the map values are DataWrapperVecByte: result code at tag 0,
 * optional map at tag 1, written by writeTo and rebuilt by readFrom from the same tags.
 * mapTemplate gives the decoder one sample key and value so it can create entries of those types,
 * and the display methods print both fields for debugging. The map is shared by reference through
 * the setter, getter and constructor.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//Get data response.
public final class GetDataVecByteResponse extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public static int version = 0;
    /**
     * Built once in the static block and passed to every readFrom call purely as a type sample.
     */
    public static java.util.Map<epre.DataTypeAndId, DataWrapperVecByte> mapTemplate = new java.util.HashMap<DataTypeAndId, DataWrapperVecByte>();

    static
    {
        DataTypeAndId _dtai = new DataTypeAndId();
        DataWrapperVecByte _dw = new DataWrapperVecByte();
        mapTemplate.put(_dtai, _dw);
    }

    public int retCode;
    public java.util.Map<DataTypeAndId, DataWrapperVecByte> mapDataTypeAndIdToDataVecByte;


    public GetDataVecByteResponse () {
        this.retCode = 0;
        this.mapDataTypeAndIdToDataVecByte = null;
    }


    public String className() {
        return "DC.SCGetDataVecByte";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DC.SCGetDataVecByte";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.retCode, 0);

        // A null map is left out of the encoding, so a reader sees tag 1 as absent.
        if (this.mapDataTypeAndIdToDataVecByte != null) {
            _os.write(this.mapDataTypeAndIdToDataVecByte, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag numbers here must match writeTo; retCode's current value serves as the default for a
        // missing tag 0.
        this.retCode = _is.read(this.retCode, 0, false);
        this.mapDataTypeAndIdToDataVecByte = (java.util.Map<epre.DataTypeAndId, DataWrapperVecByte>) _is.read(mapTemplate, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(retCode, "retCode");
        _ds.display(mapDataTypeAndIdToDataVecByte, "mapDataTypeAndIdToDataWrapper");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.retCode, true);
        _ds.displaySimple(this.mapDataTypeAndIdToDataVecByte, false);
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        GetDataVecByteResponse _t = (GetDataVecByteResponse) _o;
        // A null argument gives false; otherwise both the code and the map must match under
        // JceUtil.
        return true && com.qq.taf.jce.JceUtil.equals(this.retCode, _t.retCode) && com.qq.taf.jce.JceUtil.equals(this.mapDataTypeAndIdToDataVecByte, _t.mapDataTypeAndIdToDataVecByte);
    }

    @Override
    public int hashCode() {
        // Prints a stack trace and returns 0 on every call, giving all instances the same hash.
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
            // The copy comes from super.clone(); if that throws, the assert fires when assertions
            // are on and null is returned otherwise.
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

    public void setMapDataTypeAndIdToDataVecByte(java.util.Map<DataTypeAndId, DataWrapperVecByte> mapDataTypeAndIdToDataVecByte) {
        this.mapDataTypeAndIdToDataVecByte = mapDataTypeAndIdToDataVecByte;
    }
    public java.util.Map<DataTypeAndId, DataWrapperVecByte> getMapDataTypeAndIdToDataVecByte() {
        return this.mapDataTypeAndIdToDataVecByte;
    }

    public GetDataVecByteResponse (int retCode, java.util.Map<DataTypeAndId, DataWrapperVecByte> mapDataTypeAndIdToDataVecByte) {
        this.retCode = retCode;
        this.mapDataTypeAndIdToDataVecByte = mapDataTypeAndIdToDataVecByte;
    }
}
