/*
 * Reports the outcome of a set operation as a JCE struct: an overall return code on tag 0 and a
 * map from DataTypeAndId keys to per-entry integer codes on tag 1. Both tags are optional on read,
 * while writeTo always writes the code but skips a null map. The static mapKeyTemplate gives the
 * decoder the map's key and value types, and equals and the display methods cover the two fields
 * in tag order.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class ScSetData
        extends JceStruct
        implements Cloneable
{

    public ScSetData()
    {
    }

    public int getRetCode()
    {
        return retCode;
    }

    public Map<DataTypeAndId, Integer> getMapDataTypeAndIdToRetCode()
    {
        // Returns the map held by this struct, not a copy.
        return mapDataTypeAndIdToRetCode;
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
        jcedisplayer.display(retCode, "retCode");
        jcedisplayer.display(mapDataTypeAndIdToRetCode, "mapDataTypeAndIdToRetCode");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(retCode, true);
        jcedisplayer.displaySimple(mapDataTypeAndIdToRetCode, false);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        ScSetData scsetdata = (ScSetData)obj;
        boolean flag = false;
        // flag is set only when the code and the whole map compare equal.
        if (JceUtil.equals(retCode, scsetdata.retCode))
        {
            if (JceUtil.equals(mapDataTypeAndIdToRetCode, scsetdata.mapDataTypeAndIdToRetCode))
            {
                flag = true;
            }
        }
        return flag;
    }

    public void setMapDataTypeAndIdToRetCode(Map<DataTypeAndId, Integer> map)
    {
        mapDataTypeAndIdToRetCode = map;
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

    public void setRetCode(int i)
    {
        retCode = i;
    }

    public String className()
    {
        return "DC.SCSetData";
    }

    public String fullClassName()
    {
        return "com.tmsdk.plugin.recommend.jce.DC.SCSetData";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Unlike ABTestData, retCode is optional here; if tag 0 is absent the current retCode is
        // kept, which is 0 for a struct made with the no-argument constructor.
        retCode = jceinputstream.read(retCode, 0, false);
        // The template's single entry pairs a default DataTypeAndId with Integer 0 only to mark
        // the key and value types.
        mapDataTypeAndIdToRetCode = (Map)jceinputstream.read(mapKeyTemplate, 1, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(retCode, 0);
        // A null map is left out of the stream; the optional read on tag 1 allows for that.
        if (mapDataTypeAndIdToRetCode != null)
        {
            jceoutputstream.write(mapDataTypeAndIdToRetCode, 1);
        }
    }

    public ScSetData(int i, Map<DataTypeAndId, Integer> map)
    {
        retCode = i;
        mapDataTypeAndIdToRetCode = map;
    }

    public int retCode;
    public Map<DataTypeAndId, Integer> mapDataTypeAndIdToRetCode;
    public static Map<DataTypeAndId, Integer> mapKeyTemplate;
    public static int defaultCount;

    static 
    {
        defaultCount = 0;
        mapKeyTemplate = new HashMap();
        DataTypeAndId datatypeandid = new DataTypeAndId();
        Integer integer = Integer.valueOf(0);
        mapKeyTemplate.put(datatypeandid, integer);
    }
}
