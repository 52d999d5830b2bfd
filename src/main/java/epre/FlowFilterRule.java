/*
 * Describes one filter rule as a JCE struct: an integer filter type, a list of
 * FlowFilterValueRange items, an integer actual value and a salt string. writeTo emits tags 0 to 3
 * and readFrom reads the same tags, with the static defaultValueRanges list supplying the element
 * type for decoding tag 1. The list and salt are written only when non-null, while the two ints
 * are always written, so the list and salt can be absent on the wire. Fields declared at the end
 * of the class belong to the same tag layout as those at the top.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class FlowFilterRule extends JceStruct implements Cloneable {

	public int flowFilterType = 0;
	public ArrayList<FlowFilterValueRange> vecMatchedValueRange = null;
	
	public int getFlowFilterType() {
		return this.flowFilterType;
	}
	
	public ArrayList<FlowFilterValueRange> getVecMatchedValueRange() {
		return this.vecMatchedValueRange;
	}
	
	public FlowFilterRule()
	{
	}
	public String className()
	{
		return "DDS.FlowFilterRule";
	}
	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDS.FlowFilterRule";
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
	/**
	 * Lists all four fields by name, including actualValue and salt, which are declared near the
	 * end of the class.
	 */
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(flowFilterType, "flowFilterType");
		_ds.display(vecMatchedValueRange, "vecMatchedValueRange");
		_ds.display(actualValue, "actualValue");
		_ds.display(salt, "salt");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(flowFilterType, true);
		_ds.displaySimple(vecMatchedValueRange, true);
		_ds.displaySimple(actualValue, true);
		_ds.displaySimple(salt, false);
	}
	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		}
		FlowFilterRule t = (FlowFilterRule)_o;
		return (JceUtil.equals(flowFilterType, t.flowFilterType))
		&& (JceUtil.equals(vecMatchedValueRange, t.vecMatchedValueRange))
		&& (JceUtil.equals(actualValue, t.actualValue))
		&& (JceUtil.equals(salt, t.salt));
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
	
	public void setFlowFilterType(int _flowFilterType)
	{
		this.flowFilterType = _flowFilterType;
	}
	
	public void setVecMatchedValueRange(ArrayList<FlowFilterValueRange> _vecMatchedValueRange)
	{
		this.vecMatchedValueRange = _vecMatchedValueRange;
	}
	
	public void readFrom(JceInputStream _is)
	{
		this.flowFilterType = (int) _is.read(this.flowFilterType, 0, false);
		// The static template is passed here, not the current field. Its single range element
		// tells the stream what type each list element decodes to.
		this.vecMatchedValueRange = (ArrayList<FlowFilterValueRange>) _is.read(defaultValueRanges, 1, false);
		this.actualValue = (int) _is.read(this.actualValue, 2, false);
		// Salt is read as a string with no fallback argument, so unlike the other fields its
		// current value is not passed in.
		this.salt = (String) _is.readString(3, false);
	}
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.flowFilterType, 0);
		if (null != this.vecMatchedValueRange)
		{
			_os.write(this.vecMatchedValueRange, 1);
		}
		_os.write(this.actualValue, 2);
		if (null != this.salt)
		{
			_os.write(this.salt, 3);
		}
	}
	public FlowFilterRule(int _flowFilterType, ArrayList<FlowFilterValueRange> _vecMatchedValueRange, int _actualValue, String _salt)
	{
		this.flowFilterType = _flowFilterType;
		this.vecMatchedValueRange = _vecMatchedValueRange;
		this.actualValue = _actualValue;
		this.salt = _salt;
	}
	
	static public int version = 0;
	//反序列化时用作类型模板
	static public ArrayList<FlowFilterValueRange> defaultValueRanges = new ArrayList<FlowFilterValueRange>();
	static {
		// Adds the single default range that serves as the element template for readFrom.
		FlowFilterValueRange range = new FlowFilterValueRange();
		defaultValueRanges.add(range);
	}

	public void setActualValue(int v) {
		this.actualValue = v;
	}
	public int getActualValue() {
		return this.actualValue;
	}
	
	/**
	 * A new rule carries -1 until setActualValue or readFrom changes it.
	 */
	public int actualValue = -1;
	
	public String salt = "";
	
	public void setSalt(String v) {
		this.salt = v;
	}
	
	public String getSalt() {
		return this.salt;
	}
}
