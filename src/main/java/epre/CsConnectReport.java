/*
 * Wraps a single long timestamp as a JCE struct on wire tag 0, with matching writeTo and readFrom,
 * display helpers and a field-wise equals. The tag is read as required, so any encoded form of
 * this struct must carry it.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class CsConnectReport
        extends JceStruct
        implements Cloneable
{

    public CsConnectReport()
    {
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
        (new JceDisplayer(stringbuilder, i)).display(timestamp, "timestamp");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        (new JceDisplayer(stringbuilder, i)).displaySimple(timestamp, false);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        CsConnectReport csconnectreport = (CsConnectReport)obj;
        boolean flag = false;
        // Two reports are equal exactly when their timestamps match; a null argument returns false
        // before the cast.
        if (JceUtil.equals(timestamp, csconnectreport.timestamp))
        {
            flag = true;
        }
        return flag;
    }

    public long getTimestamp()
    {
        return timestamp;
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
        return "DDS.CSConnectReport";
    }

    public String fullClassName()
    {
        return "com.tmsdk.plugin.recommend.jce.DDS.CSConnectReport";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Required tag 0; the current timestamp is passed only as the default value the typed read
        // takes.
        timestamp = jceinputstream.read(timestamp, 0, true);
    }

    public void setTimestamp(long l)
    {
        timestamp = l;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Always written, since a primitive long has no null case to skip.
        jceoutputstream.write(timestamp, 0);
    }

    /**
     * Sets the only field, giving the same state readFrom would produce for that timestamp.
     */
    public CsConnectReport(long l)
    {
        timestamp = l;
    }

    public long timestamp;
}
