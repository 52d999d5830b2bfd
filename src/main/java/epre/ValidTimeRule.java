/*
 * JCE struct for a start-time and end-time pair at tags 0 and 1, optional on read and always
 * written. The fields default to start 0 and end 9999999999. readFrom passes the current values as
 * defaults, so a tag missing from the stream keeps the prior value. Equality compares both times,
 * while hashCode is a constant.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ValidTimeRule extends JceStruct implements Cloneable {
    /**
     * Nothing keeps endTime after startTime; the setters and the constructor accept any values.
     */
    public long endTime = 9999999999L;
    public long startTime = 0;

    public ValidTimeRule() {
    }

    public long getEndTime() {
        return this.endTime;
    }

    public Object clone() {
        Object obj = null;
        try {
            // Both fields are primitives, so the copy is fully independent of the original.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.startTime, "startTime");
        jceDisplayer.display(this.endTime, "endTime");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.startTime, true);
        jceDisplayer.displaySimple(this.endTime, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        ValidTimeRule validTimeRule = (ValidTimeRule) obj;
        return JceUtil.equals(this.startTime, validTimeRule.startTime) && JceUtil.equals(this.endTime, validTimeRule.endTime);
    }

    public long getStartTime() {
        return this.startTime;
    }

    public int hashCode() {
        try {
            // Prints a stack trace and returns 0 for every instance, which is consistent with
            // equals.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setEndTime(long j) {
        this.endTime = j;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.startTime = jceInputStream.read(this.startTime, 0, false);
        this.endTime = jceInputStream.read(this.endTime, 1, false);
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Written unconditionally, since primitive longs cannot be null.
        jceOutputStream.write(this.startTime, 0);
        jceOutputStream.write(this.endTime, 1);
    }

    public ValidTimeRule(long j, long j2) {
        this.startTime = j;
        this.endTime = j2;
    }

    public String className() {
        return "DDS.ValidTimeRule";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.ValidTimeRule";
    }
}
