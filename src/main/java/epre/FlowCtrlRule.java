/*
 * Holds flow-control limits as a JCE struct with three numeric fields: an overall limit, a
 * time-window multiplier and a per-window limit. writeTo emits them under tags 0, 1 and 2, and
 * readFrom reads the same tags back, so the two methods must keep matching tags and types. Every
 * field is optional on read, so a peer that omits a tag leaves that field at its current value,
 * normally its default.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

//流量控制规则
public final class FlowCtrlRule extends JceStruct implements Cloneable {

	//整个时间维度的限制条数
	public long allTimeLimit = 10000000000L;
	
	//时间窗乘数
	public int timeWindowMultiplier = 1;
	//时间窗内限制条数
	public long timeWindowBasedLimit = 10000000000L;
	
	/**
	 * The no-argument constructor keeps the field defaults. Both limits start at 10000000000,
	 * which is above Integer.MAX_VALUE (2147483647) and is why they are long. The multiplier
	 * starts at 1.
	 */
	public FlowCtrlRule()
	{
	}
	
	public void setTimeWindowMultiplier(int m) {
		this.timeWindowMultiplier = m;	
	}
	
	public int getTimeWindowMultiplier() {
		return this.timeWindowMultiplier;	
	}
	
	public long getTimeWindowBasedLimit() {
		return this.timeWindowBasedLimit;
	}
	
	public long getAllTimeLimit() {
		return this.allTimeLimit;
	}
	
	public String className()
	{
		return "DDS.FlowCtrlRule";
	}
	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDS.FlowCtrlRule";
	}
	/**
	 * Returns the copy made by super.clone. The class implements Cloneable, so the catch branch is
	 * not expected to run and o is returned non-null.
	 */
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
		_ds.display(allTimeLimit, "allTimeLimit");
		_ds.display(timeWindowMultiplier, "timeWindowMultiplier");
		_ds.display(timeWindowBasedLimit, "timeWindowBasedLimit");
	}
	/**
	 * Writes values only, without field names. The boolean is true for every field but the last
	 * one, which ends the row.
	 */
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(allTimeLimit, true);
		_ds.displaySimple(timeWindowMultiplier, true);
		_ds.displaySimple(timeWindowBasedLimit, false);
	}
	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		}
		FlowCtrlRule t = (FlowCtrlRule)_o;
		return (JceUtil.equals(allTimeLimit, t.allTimeLimit))
		&& (JceUtil.equals(timeWindowMultiplier, t.timeWindowMultiplier))
		&& (JceUtil.equals(timeWindowBasedLimit, t.timeWindowBasedLimit));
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
	public void setAllTimeLimit(long _allTimeLimit)
	{
		this.allTimeLimit = _allTimeLimit;
	}
	
	public void setTimeWindowBasedLimit(long _timeWindowBasedLimit)
	{
		this.timeWindowBasedLimit = _timeWindowBasedLimit;
	}
	
	public void readFrom(JceInputStream _is)
	{
		// Each read passes the current field value as its fallback, so a missing optional tag
		// leaves that value unchanged.
		this.allTimeLimit = (long) _is.read(this.allTimeLimit, 0, false);
		this.timeWindowMultiplier = (int) _is.read(this.timeWindowMultiplier, 1, false);
		this.timeWindowBasedLimit = (long) _is.read(this.timeWindowBasedLimit, 2, false);
	}
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.allTimeLimit, 0);
		_os.write(this.timeWindowMultiplier, 1);
		_os.write(this.timeWindowBasedLimit, 2);
	}
	public FlowCtrlRule(long _allTimeLimit, int _timeWindowMultiplier, long _timeWindowBasedLimit)
	{
		this.allTimeLimit = _allTimeLimit;
		this.timeWindowMultiplier = _timeWindowMultiplier;
		this.timeWindowBasedLimit = _timeWindowBasedLimit;
	}
}
