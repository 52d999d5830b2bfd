/*
 * Wraps one nested GetDataFromSourceRespEntry struct and carries it through Jce streams under tag
 * 0, which is optional in both directions. Unlike the list and map wrappers, its template is a
 * single default instance rather than a collection. clone is shallow, so a copy refers to the same
 * nested entry object.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SCGetDataFromSource extends JceStruct implements Cloneable {
    /**
     * Built once in the static block. readFrom hands it to the decoder to show which struct type
     * to read at tag 0, and all instances share it.
     */
    public static GetDataFromSourceRespEntry dataFromSourceTemplate;
    
    static {
        dataFromSourceTemplate = new GetDataFromSourceRespEntry();
    }
    
    public GetDataFromSourceRespEntry getDataRespEntry = null;

    public void setGetDataRespEntry(GetDataFromSourceRespEntry getDataRespEntry) {
        this.getDataRespEntry = getDataRespEntry;
    }

    public GetDataFromSourceRespEntry getGetDataRespEntry() {
        return getDataRespEntry;
    }

    /**
     * Common 获取复制对象
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false; // 不应该出现exception
        }
        return o;
    }

    public void display(java.lang.StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(getDataRespEntry, "getDataRespEntry");
    }

    public void displaySimple(java.lang.StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.displaySimple(getDataRespEntry, false);
    }

    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        SCGetDataFromSource t = (SCGetDataFromSource) o;
        // A null argument gives false; otherwise the nested entries are compared with
        // JceUtil.equals.
        return (JceUtil.equals(getDataRespEntry, t.getDataRespEntry));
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
        // This is an optional read, and the decoded result is cast back to the entry type.
        getDataRespEntry = (GetDataFromSourceRespEntry) _is.read(
                dataFromSourceTemplate, 0, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null entry is left out, which readFrom accepts because the tag is optional.
        if (null != getDataRespEntry) {
            _os.write(getDataRespEntry, 0);
        }
    }

    public SCGetDataFromSource(GetDataFromSourceRespEntry getDataRespEntry) {
        this.getDataRespEntry = getDataRespEntry;
    }

    public SCGetDataFromSource() {
    }

    public String className() {
        return "DDS.SCGetDataFromSource";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.SCGetDataFromSource";
    }
}
