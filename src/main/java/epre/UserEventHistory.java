/*
 * JCE struct pairing a user id string (tag 0) with a list of EventTuple records (tag 1), both
 * optional. writeTo skips whichever field is null. readFrom fills both fields from the stream,
 * reading the list against a one-element template. Equality compares both fields, while hashCode
 * returns a constant.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class UserEventHistory extends JceStruct implements Cloneable {
    /**
     * Template list whose single EventTuple tells the stream what element type to decode; it is
     * shared across instances.
     */
    public static ArrayList<EventTuple> DEFAULT_EVENTS = new ArrayList();
    public ArrayList<EventTuple> eventTuples = null;
    /**
     * Starts as an empty string, but the two-argument constructor and setUserId accept null.
     */
    public String userId = "";

    public UserEventHistory() {
    }

    static {
        DEFAULT_EVENTS.add(new EventTuple());
    }

    public String getUserId() {
        return this.userId;
    }

    public ArrayList<EventTuple> getEventTuples() {
        return this.eventTuples;
    }

    public Object clone() {
        Object obj = null;
        try {
            // Shallow copy: the clone and the original share the eventTuples list.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.userId, "userId");
        jceDisplayer.display(this.eventTuples, "vecEventTuple");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.userId, true);
        jceDisplayer.displaySimple(this.eventTuples, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        UserEventHistory userEventHistory = (UserEventHistory) obj;
        return JceUtil.equals(this.userId, userEventHistory.userId) && JceUtil.equals(this.eventTuples, userEventHistory.eventTuples);
    }

    public int hashCode() {
        try {
            // Prints a stack trace and returns 0 for every instance, so equal instances still hash
            // alike.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional and are read in tag order, 0 then 1.
        this.userId = jceInputStream.readString(0, false);
        this.eventTuples = (ArrayList) jceInputStream.read(DEFAULT_EVENTS, 1, false);
    }

    public void setEventTuples(ArrayList<EventTuple> arrayList) {
        this.eventTuples = arrayList;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are left out of the output rather than written.
        if (this.userId != null) {
            jceOutputStream.write(this.userId, 0);
        }
        if (this.eventTuples != null) {
            jceOutputStream.write(this.eventTuples, 1);
        }
    }

    public UserEventHistory(String str, ArrayList<EventTuple> arrayList) {
        this.userId = str;
        this.eventTuples = arrayList;
    }

    public String className() {
        return "DDS.UserEventHistory";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.UserEventHistory";
    }
}
