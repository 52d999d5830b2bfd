/*
 * Carries a request for A/B test data as a JCE struct: a TargetId struct on tag 0 and an optional
 * string-to-string context map on tag 2. No tag 1 is read or written, and the two methods stay
 * compatible only while both keep these numbers. Static templates give readFrom the types to
 * decode, and display, displaySimple and equals walk the two fields in tag order.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class CsGetABTestData
        extends JceStruct
        implements Cloneable
{

    public CsGetABTestData()
    {
    }

    public TargetId getTargetId()
    {
        return targetId;
    }

    public Map<String, String> getReqContext()
    {
        return reqContext;
    }

    public void setTargetId(TargetId targetid)
    {
        targetId = targetid;
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            Object obj = super.clone();
            o = obj;
        }
        catch (CloneNotSupportedException clonenotsupportedexception)
        {
            assert false;
        }
        return o;
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(targetId, "targetId");
        jcedisplayer.display(reqContext, "reqContext");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(targetId, true);
        // false marks the last field, so no separator follows it.
        jcedisplayer.displaySimple(reqContext, false);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        CsGetABTestData csgetabtestdata = (CsGetABTestData)obj;
        boolean flag = false;
        // Both the target and the context map must match for flag to be set.
        if (JceUtil.equals(targetId, csgetabtestdata.targetId))
        {
            if (JceUtil.equals(reqContext, csgetabtestdata.reqContext))
            {
                flag = true;
            }
        }
        return flag;
    }

    public int hashCode()
    {
        int i = 0;
        try
        {
            throw new Exception("Need define key first!");
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return i;
    }

    public void setReqContext(Map<String, String> map)
    {
        reqContext = map;
    }

    public String className()
    {
        return "DDS.CSGetABTestData";
    }

    public String fullClassName()
    {
        return "com.tmsdk.plugin.recommend.jce.DDS.CSGetABTestData";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // targetId is required and decoded into a TargetId using targetIdTemplate as its type
        // sample; reqContext on tag 2 is optional.
        targetId = (TargetId)jceinputstream.read(targetIdTemplate, 0, true);
        reqContext = (Map)jceinputstream.read(reqContextTemplate, 2, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // targetId is written without a null check, in line with it being required on read, so it
        // must be set before writeTo; reqContext is skipped when null.
        jceoutputstream.write(targetId, 0);
        if (reqContext != null)
        {
            jceoutputstream.write(reqContext, 2);
        }
    }

    public CsGetABTestData(TargetId targetid, Map<String, String> map)
    {
        targetId = targetid;
        reqContext = map;
    }

    public TargetId targetId;
    public Map<String, String> reqContext;
    /**
     * Shared static type samples: a default TargetId for tag 0 and a one-entry map whose strings
     * only mark key and value as strings.
     */
    public static TargetId targetIdTemplate = new TargetId();
    public static Map<String, String> reqContextTemplate;

    static 
    {
        reqContextTemplate = new HashMap();
        String s = "";
        String s1 = "";
        reqContextTemplate.put(s, s1);
    }
}
