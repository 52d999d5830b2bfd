/*
 * Holds one integer range, begin and end, as a JCE struct written and read under tags 0 and 1.
 * FlowFilterRule carries a list of these ranges.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class FlowFilterValueRange extends JceStruct implements Cloneable {

	public int begin = 0;
	public int end = 10000;
	
	/**
	 * Keeps the defaults of begin 0 and end 10000, so a decoded range missing either tag keeps
	 * that bound.
	 */
	public FlowFilterValueRange()
	{
	}
	public String className()
	{
		return "DDS.FlowFilterValueRange";
	}
	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDS.FlowFilterValueRange";
	}
	public Object clone()
	{
		Object o = null;
		try
		{
			o = (Object)super.clone();
		}
		catch(CloneNotSupportedException e)
		{
			assert false;
		}
		return o;
	}
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(begin, "begin");
		_ds.display(end, "end");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(begin, true);
		_ds.displaySimple(end, false);
	}
	/**
	 * Compares begin and end through JceUtil.equals, so two ranges are equal when both bounds
	 * match.
	 */
	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		}
		FlowFilterValueRange t = (FlowFilterValueRange)_o;
		return (JceUtil.equals(begin, t.begin))
		&& (JceUtil.equals(end, t.end));
	}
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
	
	public void setBegin(int _begin)
	{
		this.begin = _begin;
	}
	
	public void setEnd(int _end)
	{
		this.end = _end;
	}
	
	/**
	 * Both tags are optional and the current fields are passed as fallbacks, so the default
	 * constructor's bounds fill in for an absent tag.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.begin = (int) _is.read(this.begin, 0, false);
		this.end = (int) _is.read(this.end, 1, false);
	}
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.begin, 0);
		_os.write(this.end, 1);
	}
	public FlowFilterValueRange(int _begin, int _end)
	{
		this.begin = _begin;
		this.end = _end;
	}

	public int getBegin() {
		return begin;
	}
	public int getEnd() {
		return end;
	}

}
