/*
 * Wraps a list of GetDataReqEntry structs as a JCE struct on wire tag 0. The list is optional in
 * both directions: writeTo leaves it out when null, and readFrom reads it without requiring it,
 * using a static one-element template to learn the element type. equals, display and displaySimple
 * each look only at this list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class CsGetDataBatch
        extends JceStruct
        implements Cloneable
{

    public CsGetDataBatch()
    {
    }

    public ArrayList<GetDataReqEntry> getVecGetDataReqEntry()
    {
        // Returns the stored list itself, so changes to it affect what writeTo sends next.
        return vecGetDataReqEntry;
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
        (new JceDisplayer(stringbuilder, i)).display(vecGetDataReqEntry, "vecGetDataReqEntry");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        (new JceDisplayer(stringbuilder, i)).displaySimple(vecGetDataReqEntry, false);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        CsGetDataBatch csgetdatabatch = (CsGetDataBatch)obj;
        boolean flag = false;
        // Equality depends solely on the list, compared through JceUtil.equals.
        if (JceUtil.equals(vecGetDataReqEntry, csgetdatabatch.vecGetDataReqEntry))
        {
            flag = true;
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

    public void setVecGetDataReqEntry(ArrayList<GetDataReqEntry> arraylist)
    {
        vecGetDataReqEntry = arraylist;
    }

    public String className()
    {
        return "DDS.CSGetDataBatch";
    }

    public String fullClassName()
    {
        return "com.tmsdk.plugin.recommend.jce.DDS.CSGetDataBatch";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Tag 0 is optional here; the template tells the decoder to build GetDataReqEntry
        // elements.
        vecGetDataReqEntry = (ArrayList)jceinputstream.read(vecGetDataReqEntryTemplate, 0, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null list writes nothing, producing an empty struct that readFrom accepts.
        if (vecGetDataReqEntry != null)
        {
            jceoutputstream.write(vecGetDataReqEntry, 0);
        }
    }

    public CsGetDataBatch(ArrayList<GetDataReqEntry> arraylist)
    {
        vecGetDataReqEntry = arraylist;
    }

    public ArrayList<GetDataReqEntry> vecGetDataReqEntry;
    public static ArrayList<GetDataReqEntry> vecGetDataReqEntryTemplate;

    static 
    {
        // Built once for the whole class; the single default GetDataReqEntry is only a type sample
        // for decoding.
        vecGetDataReqEntryTemplate = new ArrayList();
        GetDataReqEntry getdatareqentry = new GetDataReqEntry();
        vecGetDataReqEntryTemplate.add(getdatareqentry);
    }
}
