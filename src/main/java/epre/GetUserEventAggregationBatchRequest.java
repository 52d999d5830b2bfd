/*
 * Wraps a list of GetUserEventAggregationRequest structs at JCE tag 0 so many user requests travel
 * in one message. readFrom decodes the list with the static template, whose one sample element
 * tells the stream the element type, and writeTo encodes it only when the list is non-null. Each
 * element then reads and writes itself through its own readFrom and writeTo.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class GetUserEventAggregationBatchRequest extends JceStruct implements Cloneable {

    /**
     * Shared list template holding one default request, added in the static block; the sample
     * element gives the stream the element type.
     */
    public static ArrayList<GetUserEventAggregationRequest> userEventAggregationTemplate = new ArrayList<GetUserEventAggregationRequest>();

    static {
        GetUserEventAggregationRequest userEventAggregationTemplate1 = new GetUserEventAggregationRequest();
        userEventAggregationTemplate.add(userEventAggregationTemplate1);
    }
    
    /**
     * Null until set; a null list is not written by writeTo.
     */
    public ArrayList<GetUserEventAggregationRequest> userEventAggregations = null;

    public GetUserEventAggregationBatchRequest() {}

    public ArrayList<GetUserEventAggregationRequest> getUserEventAggregations() {
        return userEventAggregations;
    }

    /**
     * Shallow copy that shares the same list and its element objects with this object.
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
        // The display label differs from the field name; only the text output uses it.
        _os.display(userEventAggregations, "vecCSGetUserEventAggregation");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(userEventAggregations, false);
    }


    /**
     * Compares the two lists with JceUtil.equals; a null argument gives false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetUserEventAggregationBatchRequest t = (GetUserEventAggregationBatchRequest) o;
        return (JceUtil.equals(this.userEventAggregations, t.userEventAggregations));
    }

    /**
     * Prints the stack trace of a locally thrown exception on every call and always returns 0.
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
     * Tag 0 is optional, matching writeTo, which may leave it out.
     */
    public void readFrom(JceInputStream _is) {
        this.userEventAggregations = (ArrayList<GetUserEventAggregationRequest>) _is.read(userEventAggregationTemplate, 0, false);
    }

    public void writeTo(JceOutputStream _os) {
        if(null != this.userEventAggregations){
            _os.write((ArrayList<GetUserEventAggregationRequest>) this.userEventAggregations, 0);
        }
    }

    public void setUserEventAggregations(ArrayList<GetUserEventAggregationRequest> userEventAggregations){
        this.userEventAggregations = userEventAggregations;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public GetUserEventAggregationBatchRequest(ArrayList<GetUserEventAggregationRequest> userEventAggregations) {
        this.userEventAggregations = userEventAggregations;
    }

    public String className() {
        return "DDSRT.CSGetUserEventAggregationBatch";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDSRT.CSGetUserEventAggregationBatch";
    }
}
