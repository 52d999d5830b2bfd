/*
 * Wraps a list of ScSetData results as a JCE struct on wire tag 0. The list is optional in both
 * directions. It is decoded through a static one-element template whose default ScSetData fixes
 * the element type. equals, display and displaySimple deal only with this list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class ScSetDataBatch
        extends JceStruct
        implements Cloneable
{

    public ScSetDataBatch()
    {
    }

    public ArrayList<ScSetData> getVecSCSetData()
    {
        // Returns the live list, so edits made through it reach the next writeTo.
        return vecSCSetData;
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
        (new JceDisplayer(stringbuilder, i)).display(vecSCSetData, "vecSCSetData");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        (new JceDisplayer(stringbuilder, i)).displaySimple(vecSCSetData, false);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        ScSetDataBatch scsetdatabatch = (ScSetDataBatch)obj;
        boolean flag = false;
        // Equality rests only on the list, compared through JceUtil.equals.
        if (JceUtil.equals(vecSCSetData, scsetdatabatch.vecSCSetData))
        {
            flag = true;
        }
        return flag;
    }

    public void setVecSCSetData(ArrayList<ScSetData> arraylist)
    {
        vecSCSetData = arraylist;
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
        return "DC.SCSetDataBatch";
    }

    public String fullClassName()
    {
        return "com.tmsdk.plugin.recommend.jce.DC.SCSetDataBatch";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Optional tag 0, decoded into ScSetData elements as the template directs.
        vecSCSetData = (ArrayList)jceinputstream.read(vecSCSetDataTemplate, 0, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Skipped when null, leaving the encoded struct empty; readFrom accepts that because the
        // tag is optional.
        if (vecSCSetData != null)
        {
            jceoutputstream.write(vecSCSetData, 0);
        }
    }

    /**
     * Keeps the caller's list by reference.
     */
    public ScSetDataBatch(ArrayList<ScSetData> arraylist)
    {
        vecSCSetData = arraylist;
    }

    public ArrayList<ScSetData> vecSCSetData;
    public static ArrayList<ScSetData> vecSCSetDataTemplate;

    static 
    {
        // Class-wide template built once; its default ScSetData is only a type sample.
        vecSCSetDataTemplate = new ArrayList();
        ScSetData scsetdata = new ScSetData();
        vecSCSetDataTemplate.add(scsetdata);
    }
}
