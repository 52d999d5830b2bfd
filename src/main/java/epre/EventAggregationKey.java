/*
 * Key made of an integer key type and a string key value, serialized as JCE tags 0 and 1; readFrom
 * and writeTo must keep the same tag numbers, and equals compares both fields through JceUtil.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 事件聚合键
 */
public final class EventAggregationKey extends JceStruct implements Cloneable
{

    public EventAggregationKey() {
    }

    /**
     * With these initializers, a no-arg instance writes keyType 0 and also writes tag 1, because
     * keyValue starts non-null.
     */
    public int keyType = 0;
    public String keyValue = "";
    /**
     * 设置 键类型
     */
    public void setKeyType(int keyType)
    {
        this.keyType = keyType;
    }

    /**
     * 获取 键值
     */
    public String getKeyValue()
    {
        return this.keyValue;
    }


    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            assert false;
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.keyType, "keyType");
        _ds.display(this.keyValue, "k");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.keyType, true);
        _ds.displaySimple(this.keyValue, false);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        EventAggregationKey t = (EventAggregationKey) o;
        return (JceUtil.equals(this.keyType, t.keyType)) && (JceUtil.equals(this.keyValue, t.keyValue));
    }

    @Override
    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Both tags are optional; passing the current keyType makes it the value kept when tag 0
        // is missing.
        this.keyType = _is.read(this.keyType, 0, false);
        this.keyValue = _is.readString(1, false);
    }

    /**
     * 获取 键类型
     */
    public int getKeyType()
    {
        return this.keyType;
    }

    /**
     * 设置 键值
     */
    public void setKeyValue(String keyValue)
    {
        this.keyValue = keyValue;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Tag 1 is written only when keyValue is non-null, so setting it to null through
        // setKeyValue drops it from the output.
        _os.write(this.keyType, 0);
        if (this.keyValue != null)
        {
            _os.write(this.keyValue, 1);
        }
    }

    /**
     * Overrides the field initializers, so a null keyValue stays null here instead of defaulting.
     */
    public EventAggregationKey(int keyType, String keyValue) {
        this.keyType = keyType;
        this.keyValue = keyValue;
    }

    public String className() {
        return "DDSRT.EventAggregationKey";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDSRT.EventAggregationKey";
    }

}
