/*
 * Wraps a list of CSSetData records so the whole batch can be encoded to and decoded from a Jce
 * stream as one struct, with the list at tag 0. readFrom and writeTo are the two halves of that
 * wire format, and display and displaySimple render the same list as text. Equality compares only
 * the list contents.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 批量设置数据
 */
public final class CSSetDataBatch extends JceStruct implements Cloneable {

    /**
     * Sample list handed to the stream reader so it knows the expected type; its single CSSetData
     * element gives the element type, and the one list is shared by every instance.
     */
    public static ArrayList<CSSetData> __tag_setDataList;

    static {
        __tag_setDataList = new ArrayList<CSSetData>();
        CSSetData tmpObj = new CSSetData();
        __tag_setDataList.add(tmpObj);
    }

    public void setVecCSSetData(ArrayList<CSSetData> vecCSSetData) {
        this.vecCSSetData = vecCSSetData;
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.display(this.vecCSSetData, "vecCSSetData");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.displaySimple(this.vecCSSetData, false);
    }

    /**
     * 判断两个对象中的数据是否相同
     * 相同则返回true，不相同则返回false
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        CSSetDataBatch tmpObj = (CSSetDataBatch) o;
        return (JceUtil.equals(this.vecCSSetData, tmpObj.vecCSSetData));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 is optional here, so a message without it still decodes without error.
        this.vecCSSetData = (ArrayList<CSSetData>) _is.read(__tag_setDataList, 0, false);
    }

    public void writeTo(JceOutputStream _os) {
        // The list is written only when non-null, which matches the optional read.
        if (this.vecCSSetData != null) {
            _os.write(this.vecCSSetData, 0);
        }
    }

    public ArrayList<CSSetData> getVecCSSetData() {
        return vecCSSetData;
    }

    public CSSetDataBatch(ArrayList<CSSetData> vecCSSetData) {
        this.vecCSSetData = vecCSSetData;
    }

    public String className() {
        return "DC.CSSetDataBatch";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DC.CSSetDataBatch";
    }

    //批量设置set数据
    public ArrayList<CSSetData> vecCSSetData = null;

    public CSSetDataBatch() {

    }

}
