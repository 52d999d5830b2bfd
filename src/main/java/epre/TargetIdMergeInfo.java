/*
 * JCE struct holding an optional list of GetDataReqEntry under tag 0. writeTo omits the tag when
 * entries is null. Equality compares the lists through JceUtil, while hashCode returns a constant.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TargetIdMergeInfo extends JceStruct implements Cloneable {
    /**
     * One-element template list passed to the stream read; its element tells the reader what type
     * the list holds. It is shared static state across all instances.
     */
    public static ArrayList<GetDataReqEntry> DEFAULT_ENTRIES = new ArrayList();
    public ArrayList<GetDataReqEntry> entries = null;

    public TargetIdMergeInfo() {
    }

    static {
        DEFAULT_ENTRIES.add(new GetDataReqEntry());
    }

    public ArrayList<GetDataReqEntry> getEntries() {
        return this.entries;
    }

    public Object clone() {
        Object obj = null;
        try {
            // Shallow copy: the clone shares the same entries list object as the original.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int i) {
        new JceDisplayer(stringBuilder, i).display(this.entries, "vecGetDataReqEntry");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        new JceDisplayer(stringBuilder, i).displaySimple(this.entries, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return JceUtil.equals(this.entries, ((TargetIdMergeInfo) obj).entries);
    }

    public int hashCode() {
        try {
            // The exception is thrown and caught at once. The method prints its stack trace and
            // returns 0 for every instance, which still agrees with equals.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setEntries(ArrayList<GetDataReqEntry> arrayList) {
        this.entries = arrayList;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.entries = (ArrayList) jceInputStream.read(DEFAULT_ENTRIES, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped, so the optional tag is simply absent from the output.
        if (this.entries != null) {
            jceOutputStream.write(this.entries, 0);
        }
    }

    public TargetIdMergeInfo(ArrayList<GetDataReqEntry> arrayList) {
        this.entries = arrayList;
    }

    public String className() {
        return "DDS.TargetIdMergeInfo";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.TargetIdMergeInfo";
    }
}
