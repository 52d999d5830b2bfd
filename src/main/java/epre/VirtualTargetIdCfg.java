/*
 * JCE struct that links one virtual TargetId (tag 0) to a list of TargetIds (tag 1). Both tags are
 * required on read, and both are written without null checks. The two static DEFAULT_ objects
 * serve as type templates for the stream reads. Equality compares both fields through JceUtil,
 * while hashCode is a constant.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class VirtualTargetIdCfg extends JceStruct implements Cloneable {
    /**
     * Template passed to readFrom so that the stream decodes a TargetId struct at tag 0.
     */
    public static TargetId DEFAULT_TARGET_ID = new TargetId();
    /**
     * One-element template list telling the stream that its elements are TargetId structs.
     */
    public static ArrayList<TargetId> DEFAULT_TARGET_IDS = new ArrayList();
    public ArrayList<TargetId> targetIds = null;
    /**
     * Both fields start null, and writeTo hands them to the stream as they are, so they are
     * expected to be set before writing.
     */
    public TargetId virtualTargetId = null;

    public VirtualTargetIdCfg() {
    }

    static {
        DEFAULT_TARGET_IDS.add(new TargetId());
    }

    public TargetId getVirtualTargetId() {
        return this.virtualTargetId;
    }

    public ArrayList<TargetId> getTargetIds() {
        return this.targetIds;
    }

    public void setVirtualTargetId(TargetId targetId) {
        this.virtualTargetId = targetId;
    }

    public Object clone() {
        Object obj = null;
        try {
            // Shallow copy: the clone shares virtualTargetId and the targetIds list with the
            // original.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.virtualTargetId, "virtualTargetId");
        jceDisplayer.display(this.targetIds, "vecTargetId");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.virtualTargetId, true);
        jceDisplayer.displaySimple(this.targetIds, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        VirtualTargetIdCfg virtualTargetIdCfg = (VirtualTargetIdCfg) obj;
        return JceUtil.equals(this.virtualTargetId, virtualTargetIdCfg.virtualTargetId) && JceUtil.equals(this.targetIds, virtualTargetIdCfg.targetIds);
    }

    public int hashCode() {
        try {
            // Prints a stack trace and returns 0 for every instance, so equal configs still hash
            // alike.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both reads are required, so a stream missing either tag fails to decode instead of
        // leaving the field null.
        this.virtualTargetId = (TargetId) jceInputStream.read(DEFAULT_TARGET_ID, 0, true);
        this.targetIds = (ArrayList) jceInputStream.read(DEFAULT_TARGET_IDS, 1, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags must stay 0 and 1 to match readFrom.
        jceOutputStream.write(this.virtualTargetId, 0);
        jceOutputStream.write(this.targetIds, 1);
    }

    public void setTargetIds(ArrayList<TargetId> arrayList) {
        this.targetIds = arrayList;
    }

    public VirtualTargetIdCfg(TargetId targetId, ArrayList<TargetId> arrayList) {
        this.virtualTargetId = targetId;
        this.targetIds = arrayList;
    }

    public String className() {
        return "DDS.VirtualTargetIdCfg";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.VirtualTargetIdCfg";
    }
}
