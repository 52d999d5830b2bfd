/*
 * Holds the result of an A/B test lookup as a JCE struct: a return code, a list of RecommendItem
 * entries, a string-to-string context map and two long timestamps, on wire tags 0 through 4.
 * writeTo and readFrom must give each field the same tag, and readFrom relies on the static
 * templates to learn the element types of the list and the map. display and displaySimple render
 * the same fields in tag order for logging, and equals compares them one by one through
 * JceUtil.equals.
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

public final class ABTestData
        extends JceStruct
        implements Cloneable
{

    public ABTestData()
    {
    }

    public int getRetCode()
    {
        // Returns the int field directly; readFrom only guarantees it was set when decoding,
        // because tag 0 is the one required tag.
        return retCode;
    }

    public ArrayList<RecommendItem> getVecItem()
    {
        // Returns the list held by this struct, not a copy, so edits made through it are what the
        // next writeTo sends.
        return vecItem;
    }

    public Map<String, String> getDataContext()
    {
        return dataContext;
    }

    public long getStartTimestamp()
    {
        return startTimestamp;
    }

    public long getEndTimestamp()
    {
        return endTimestamp;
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

    public void setStartTimestamp(long l)
    {
        startTimestamp = l;
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(retCode, "retCode");
        jcedisplayer.display(vecItem, "vecItem");
        jcedisplayer.display(dataContext, "dataContext");
        jcedisplayer.display(startTimestamp, "startTimestamp");
        jcedisplayer.display(endTimestamp, "endTimestamp");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(retCode, true);
        jcedisplayer.displaySimple(vecItem, true);
        jcedisplayer.displaySimple(dataContext, true);
        jcedisplayer.displaySimple(startTimestamp, true);
        // Only the last field passes false, so the displayer adds no separator after it; a field
        // added after endTimestamp would have to take over the false and this call switch to true.
        jcedisplayer.displaySimple(endTimestamp, false);
    }

    public void setEndTimestamp(long l)
    {
        endTimestamp = l;
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        ABTestData abtestdata = (ABTestData)obj;
        boolean flag = false;
        // Each nested test runs only if the previous one matched, so flag becomes true only when
        // all five fields are equal under JceUtil.equals.
        if (JceUtil.equals(retCode, abtestdata.retCode))
        {
            if (JceUtil.equals(vecItem, abtestdata.vecItem))
            {
                if (JceUtil.equals(dataContext, abtestdata.dataContext))
                {
                    if (JceUtil.equals(startTimestamp, abtestdata.startTimestamp))
                    {
                        if (JceUtil.equals(endTimestamp, abtestdata.endTimestamp))
                        {
                            flag = true;
                        }
                    }
                }
            }
        }
        return flag;
    }

    public void setVecItem(ArrayList<RecommendItem> arraylist)
    {
        vecItem = arraylist;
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

    public void setDataContext(Map<String, String> map)
    {
        dataContext = map;
    }

    public void setRetCode(int i)
    {
        retCode = i;
    }

    public String className()
    {
        return "DDS.ABTestData";
    }

    public String fullClassName()
    {
        return "com.tmsdk.plugin.recommend.jce.DDS.ABTestData";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Tag 0 is read as required, while tags 1 to 4 are optional; for the primitive reads the
        // current value is passed as the default, so an absent tag leaves that field unchanged.
        retCode = jceinputstream.read(retCode, 0, true);
        // The template list serves as a type sample telling the decoder to build RecommendItem
        // elements.
        vecItem = (ArrayList)jceinputstream.read(vecItemTemplate, 1, false);
        dataContext = (Map)jceinputstream.read(dataContextTemplate, 2, false);
        startTimestamp = jceinputstream.read(startTimestamp, 3, false);
        endTimestamp = jceinputstream.read(endTimestamp, 4, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(retCode, 0);
        // Null collections are left out of the stream entirely, which readFrom tolerates because
        // tags 1 and 2 are optional there; the primitive fields are always written.
        if (vecItem != null)
        {
            jceoutputstream.write(vecItem, 1);
        }
        if (dataContext != null)
        {
            jceoutputstream.write(dataContext, 2);
        }
        jceoutputstream.write(startTimestamp, 3);
        jceoutputstream.write(endTimestamp, 4);
    }

    /**
     * Arguments follow tag order: return code, item list, context map, start and end timestamps;
     * the collections are stored by reference.
     */
    public ABTestData(int i, ArrayList<RecommendItem> arraylist, Map<String, String> map, long l, long l1)
    {
        retCode = i;
        vecItem = arraylist;
        dataContext = map;
        startTimestamp = l;
        endTimestamp = l1;
    }

    public int retCode;
    public ArrayList<RecommendItem> vecItem;
    public Map<String, String> dataContext;
    public long startTimestamp;
    public long endTimestamp;
    /**
     * Static templates shared by every instance and every readFrom call, built once in the static
     * block below.
     */
    public static ArrayList<RecommendItem> vecItemTemplate;
    public static Map<String, String> dataContextTemplate;
    public static int defaultCount;

    static 
    {
        defaultCount = 0;
        // Each template holds one sample element so the decoder can tell the element type; the
        // strings put into the map only mark its key and value as strings.
        vecItemTemplate = new ArrayList();
        RecommendItem recommenditem = new RecommendItem();
        vecItemTemplate.add(recommenditem);
        dataContextTemplate = new HashMap();
        String s = "";
        String s1 = "";
        dataContextTemplate.put(s, s1);
    }
}
