/*
 * Carries a list of GetDataResponse records in the JCE wire format: writeTo puts the list at tag
 * 0, readFrom rebuilds it from tag 0 using vecTemplate to learn the element type, and the display
 * methods print it for debugging. The list is held by reference through the field, setter, getter
 * and constructor, and stays null until one of them assigns it.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//Get data response batch.
public final class GetDataBatchResponse extends com.qq.taf.jce.JceStruct implements Cloneable
{

    /**
     * Sample list with one empty GetDataResponse, built once in the static block below; readFrom
     * passes it so the decoder knows which element type to create.
     */
    public static java.util.ArrayList<GetDataResponse> vecTemplate = new java.util.ArrayList<GetDataResponse>();

    static
    {
        GetDataResponse _v = new GetDataResponse();
        vecTemplate.add(_v);
    }

    public java.util.ArrayList<GetDataResponse> vecSCGetData;


    public GetDataBatchResponse () {
        this.vecSCGetData = null;
    }


    public String className() {
        return "DC.SCGetDataBatch";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DC.SCGetDataBatch";
    }

    @Override
    public void writeTo(JceOutputStream _os) {

        // A null list is skipped entirely, so the encoded struct then has no tag 0.
        if (this.vecSCGetData != null) {
            _os.write(this.vecSCGetData, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The false flag makes tag 0 optional, so the stream does not fail when it is missing.
        this.vecSCGetData = (java.util.ArrayList<GetDataResponse>) _is.read(vecTemplate, 0, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(vecSCGetData, "vecSCGetData");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.vecSCGetData, false);
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        GetDataBatchResponse _t = (GetDataBatchResponse) _o;
        // Null gives false; otherwise equality depends only on the list, compared through JceUtil.
        return true && com.qq.taf.jce.JceUtil.equals(this.vecSCGetData, _t.vecSCGetData);
    }

    @Override
    public int hashCode() {
        // Prints a stack trace on every call and returns 0, so all instances share one hash value.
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

    public void setVecSCGetData(java.util.ArrayList<GetDataResponse> vecSCGetData) {
        this.vecSCGetData = vecSCGetData;
    }
    public java.util.ArrayList<GetDataResponse> getVecSCGetData() {
        return this.vecSCGetData;
    }

    public GetDataBatchResponse (java.util.ArrayList<GetDataResponse> vecSCGetData) {
        this.vecSCGetData = vecSCGetData;
    }
}
