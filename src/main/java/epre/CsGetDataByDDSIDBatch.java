/*
 * Wraps a list of GetDataByDDSIDReqEntry structs as a JCE struct on wire tag 0. Unlike the other
 * batch structs here, the list is required: readFrom reads it with the required flag set, and
 * writeTo writes it with no null check, so callers must set the list before encoding. A static
 * one-element template supplies the element type for decoding, and equals and the display methods
 * look only at this list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class CsGetDataByDDSIDBatch
        extends JceStruct
        implements Cloneable
{

    public CsGetDataByDDSIDBatch()
    {
    }

    public ArrayList<GetDataByDDSIDReqEntry> getVecGetDataByDDSIDReqEntry()
    {
        return vecGetDataByDDSIDReqEntry;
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
        (new JceDisplayer(stringbuilder, i)).display(vecGetDataByDDSIDReqEntry, "vecGetDataByDDSIDReqEntry");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        (new JceDisplayer(stringbuilder, i)).displaySimple(vecGetDataByDDSIDReqEntry, false);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        CsGetDataByDDSIDBatch csgetdatabyddsidbatch = (CsGetDataByDDSIDBatch)obj;
        boolean flag = false;
        // Two batches are equal when their lists match under JceUtil.equals.
        if (JceUtil.equals(vecGetDataByDDSIDReqEntry, csgetdatabyddsidbatch.vecGetDataByDDSIDReqEntry))
        {
            flag = true;
        }
        return flag;
    }

    public void setVecGetDataByDDSIDReqEntry(ArrayList<GetDataByDDSIDReqEntry> arraylist)
    {
        vecGetDataByDDSIDReqEntry = arraylist;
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

    public String className()
    {
        return "DDS.CSGetDataByDDSIDBatch";
    }

    public String fullClassName()
    {
        return "com.tmsdk.plugin.recommend.jce.DDS.CSGetDataByDDSIDBatch";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Required read; the template's single default entry tells the decoder which struct type
        // to build for each element.
        vecGetDataByDDSIDReqEntry = (ArrayList)jceinputstream.read(vecGetDataByDDSIDReqEntryTemplate, 0, true);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // No null guard, matching the required read on the other side.
        jceoutputstream.write(vecGetDataByDDSIDReqEntry, 0);
    }

    public CsGetDataByDDSIDBatch(ArrayList<GetDataByDDSIDReqEntry> arraylist)
    {
        // Stores the caller's list by reference.
        vecGetDataByDDSIDReqEntry = arraylist;
    }

    public ArrayList<GetDataByDDSIDReqEntry> vecGetDataByDDSIDReqEntry;
    public static ArrayList<GetDataByDDSIDReqEntry> vecGetDataByDDSIDReqEntryTemplate;

    static 
    {
        // Initialized once when the class loads and shared by every readFrom call.
        vecGetDataByDDSIDReqEntryTemplate = new ArrayList();
        GetDataByDDSIDReqEntry getdatabyddsidreqentry = new GetDataByDDSIDReqEntry();
        vecGetDataByDDSIDReqEntryTemplate.add(getdatabyddsidreqentry);
    }
}
