/*
 * Holds one aggregation result for the JCE wire format: a key struct at tag 0 and a map from
 * integer to lists of ItemEventTuple at tag 1. readFrom decodes with the static templates, and
 * writeTo encodes the same two tags. Both fields are optional on the wire; a null field is simply
 * not written. The static templates are shared by every instance and must not be filled with real
 * data.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class EventAggregation extends JceStruct implements Cloneable {

    /**
     * Prototype struct handed to the input stream in readFrom so it knows which struct type to
     * decode for tag 0.
     */
    public static EventAggregationKey keyTemplate = new EventAggregationKey();
    /**
     * Type template for tag 1, shared by all instances; the static block gives it one sample entry
     * so the stream can infer key, list and element types.
     */
    public static Map<Integer,ArrayList<ItemEventTuple>> containerTemplate = new HashMap<Integer, ArrayList<ItemEventTuple>>();

    static {
        // Sample entry is key 0 mapped to a one-element list holding a default ItemEventTuple; an
        // empty map or list here would carry no element type for decoding.
        ArrayList<ItemEventTuple> containerTemplate1 = new ArrayList<ItemEventTuple>();
        containerTemplate1.add(new ItemEventTuple());
        containerTemplate.put((Integer)0, (ArrayList<ItemEventTuple>)containerTemplate1);

    }

    /**
     * Both fields start null, and writeTo leaves out any field that is still null.
     */
    public EventAggregationKey eventAggregationKey = null;
    public Map<Integer, ArrayList<ItemEventTuple>> eventContainer = null;

    public EventAggregation() {}

    public void setEventAggregationKey(EventAggregationKey eventAggregationKey){
        this.eventAggregationKey = eventAggregationKey;
    }

    public EventAggregationKey getEventAggregationKey() {
        return eventAggregationKey;
    }

    public Map<Integer, ArrayList<ItemEventTuple>> getEventContainer() {
        return eventContainer;
    }

    /**
     * Shallow copy via Object.clone: the copy shares the same key object and the same map
     * instance, so changing one changes the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e)  {
            assert false;
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(eventAggregationKey, "eventAggregationKey");
        _os.display(eventContainer, "eventContainer");
    }

    /**
     * The flag is true for the first field and false for the last, so a separator follows only the
     * key.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(eventAggregationKey, true);
        _os.displaySimple(eventContainer, false);
    }


    /**
     * Compares both fields with JceUtil.equals, so two instances with null fields in the same
     * places are equal; a null argument gives false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        EventAggregation t = (EventAggregation) o;
        return (JceUtil.equals(this.eventAggregationKey, t.eventAggregationKey))
            && JceUtil.equals(this.eventContainer, t.eventContainer);
    }

    /**
     * Prints the stack trace of a locally thrown exception on every call, then returns 0, so all
     * instances share one hash value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Tag numbers must match writeTo (0 for the key, 1 for the map); the false flag makes each tag
     * optional.
     */
    public void readFrom(JceInputStream _is) {
        this.eventAggregationKey = (EventAggregationKey) _is.read(keyTemplate, 0, false);
        this.eventContainer = (Map<Integer, ArrayList<ItemEventTuple>>) _is.read(containerTemplate, 1, false);
    }
    public void setEventContainer(Map<Integer,ArrayList<ItemEventTuple>> eventContainer){
        this.eventContainer = eventContainer;
    }

    /**
     * Each field is written only when non-null, so the encoded form may contain neither, one or
     * both tags.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.eventAggregationKey){
            _os.write((EventAggregationKey) this.eventAggregationKey, 0);
        }
        if(null != this.eventContainer){
            _os.write((Map<Integer, ArrayList<ItemEventTuple>>) this.eventContainer, 1);
        }
    }

    /**
     * Stores the given references as they are; later changes to the caller's map show up in this
     * object.
     */
    public EventAggregation(EventAggregationKey eventAggregationKey, Map<Integer, ArrayList<ItemEventTuple>> eventContainer) {
        this.eventAggregationKey = eventAggregationKey;
        this.eventContainer = eventContainer;
    }

    public String className() {
        return "DDSRT.EventAggregation";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDSRT.EventAggregation";
    }
}
