/*
 * Pairs an integer value type with a list of strings as a JCE struct on tags 0 and 1. Both tags
 * are optional on read, writeTo always writes the type and skips a null list, and a static
 * one-string template lets readFrom decode the list as strings. equals and the display methods
 * cover the two fields in tag order.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class ValueTypeAndValue
        extends JceStruct
        implements Cloneable
{

    public ValueTypeAndValue()
    {
    }

    public int getValueType()
    {
        return valueType;
    }

    public ArrayList<String> getVecValue()
    {
        // Returns the stored list itself rather than a copy.
        return vecValue;
    }

    public void setValueType(int i)
    {
        valueType = i;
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
        jcedisplayer.display(valueType, "valueType");
        jcedisplayer.display(vecValue, "vecValue");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(valueType, true);
        // false on the last field means no separator is appended after it.
        jcedisplayer.displaySimple(vecValue, false);
    }

    public void setVecValue(ArrayList<String> arraylist)
    {
        vecValue = arraylist;
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        ValueTypeAndValue valuetypeandvalue = (ValueTypeAndValue)obj;
        boolean flag = false;
        // Both the type code and the whole string list must match for flag to become true.
        if (JceUtil.equals(valueType, valuetypeandvalue.valueType))
        {
            if (JceUtil.equals(vecValue, valuetypeandvalue.vecValue))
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

    public String className()
    {
        return "DC.ValueTypeAndValue";
    }

    public String fullClassName()
    {
        return "com.tmsdk.plugin.recommend.jce.DC.ValueTypeAndValue";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // An absent tag 0 keeps the current valueType, which is 0 on a struct built with the
        // no-argument constructor.
        valueType = jceinputstream.read(valueType, 0, false);
        // valueTemplate only tells the decoder that the elements are strings.
        vecValue = (ArrayList)jceinputstream.read(valueTemplate, 1, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(valueType, 0);
        if (vecValue != null)
        {
            // Written only when non-null, which the optional read on tag 1 allows.
            jceoutputstream.write(vecValue, 1);
        }
    }

    public ValueTypeAndValue(int i, ArrayList<String> arraylist)
    {
        valueType = i;
        vecValue = arraylist;
    }

    public int valueType;
    public ArrayList<String> vecValue;
    public static ArrayList<String> valueTemplate;
    public static int defaultCount;

    static 
    {
        defaultCount = 0;
        // Built once for the class and shared by every readFrom call.
        valueTemplate = new ArrayList();
        String s = "";
        valueTemplate.add(s);
    }
}
