/*
 * JCE-serializable pair of a target-id type and a numeric id, at tags 0 and 1. Instances order by
 * type first and then by id. equals and hashCode use the same two fields, so instances suit both
 * sorted and hashed collections.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Arrays;

public final class TargetId extends JceStruct implements Cloneable, Comparable {
    public static int defaultValue = 0;
    public long id = 0;
    public int targetIdType = 0;

    public TargetId() {
    }

    public int getTargetIdType() {
        return this.targetIdType;
    }

    public int compareWith(TargetId targetId) {
        int i = 0;
        // Compares the types first and falls back to the ids only when the types match; for
        // example, (1, 500) sorts before (2, 3).
        int[] iArr = {JceUtil.compareTo(this.targetIdType, targetId.targetIdType), JceUtil.compareTo(this.id, targetId.id)};
        while (i < 2) {
            if (iArr[i] != 0) {
                return iArr[i];
            }
            i++;
        }
        return 0;
    }

    public Object clone() {
        Object obj = null;
        try {
            // Object.clone copies the fields one by one. The class implements Cloneable, so the
            // catch is not expected to run.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
        }
        return obj;
    }

    /**
     * The argument must be a TargetId; the cast throws ClassCastException otherwise.
     */
    public int compareTo(Object obj) {
        return compareWith((TargetId) obj);
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.targetIdType, "targetIdType");
        jceDisplayer.display(this.id, "id");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.targetIdType, true);
        jceDisplayer.displaySimple(this.id, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        TargetId targetId = (TargetId) obj;
        return JceUtil.equals(this.targetIdType, targetId.targetIdType) && JceUtil.equals(this.id, targetId.id);
    }

    public long getId() {
        return this.id;
    }

    public int hashCode() {
        // Combines the hashes of the same two fields that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.targetIdType), JceUtil.hashCode(this.id)});
    }

    public void setId(long j) {
        this.id = j;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as required. The current field values tell the stream which type to
        // decode at each tag.
        this.targetIdType = jceInputStream.read(this.targetIdType, 0, true);
        this.id = jceInputStream.read(this.id, 1, true);
    }

    public void setTargetIdType(int i) {
        this.targetIdType = i;
    }

    public TargetId(int i, long j) {
        this.targetIdType = i;
        this.id = j;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag numbers must stay in step with those used in readFrom.
        jceOutputStream.write(this.targetIdType, 0);
        jceOutputStream.write(this.id, 1);
    }

    public String className() {
        return "DDS.TargetId";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.TargetId";
    }
}
