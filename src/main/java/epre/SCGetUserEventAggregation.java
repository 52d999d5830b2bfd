/*
 * Pairs an int result code at tag 0 with one nested UserEventAggregation at tag 1 and serializes
 * both as a Jce struct. writeTo emits the nested struct only when it is non-null, and readFrom
 * decodes it through a shared static template. Both tags are optional when reading.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SCGetUserEventAggregation extends JceStruct implements Cloneable
{
	public int retCode = 0;

	public UserEventAggregation aggregation = null;

	public SCGetUserEventAggregation()
	{
	}


	public SCGetUserEventAggregation(int retCode, UserEventAggregation aggregation)
	{
		this.retCode = retCode;
		this.aggregation = aggregation;
	}

	public String className()
	{
		return "DDSRT.SCGetUserEventAggregation";
	}

	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDSRT.SCGetUserEventAggregation";
	}

	public void setRetCode(int retCode)
	{
		this.retCode = retCode;
	}

	public int getRetCode()
	{
		return retCode;
	}

	public void setAggregation(UserEventAggregation aggregation)
	{
		this.aggregation = aggregation;
	}

	public UserEventAggregation getAggregation()
	{
		return aggregation;
	}

	/**
	 * Sample instance that tells the stream reader which struct type to decode at tag 1; it is
	 * static and shared by every readFrom call, so changing it affects all of them.
	 */
	public static UserEventAggregation aggregationTemplate = new UserEventAggregation();


	public boolean equals(Object o)
	{
		if(null == o) return false;
		SCGetUserEventAggregation t = (SCGetUserEventAggregation) o;
		return (JceUtil.equals(retCode, t.retCode) && JceUtil.equals(aggregation, t.aggregation));
	}

	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
			assert false; // impossible
		}
		return o;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(retCode, 0);
		// A null aggregation leaves tag 1 absent rather than writing an empty struct.
		if(null != aggregation)
		{
			_os.write(aggregation, 1);
		}
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(retCode, "retCode");
		_ds.display(aggregation, "aggregation");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(retCode, true);
		_ds.displaySimple(aggregation, false);
	}

	public void readFrom(JceInputStream _is)
	{
		// The result code is optional here, unlike in SCFeature: a missing tag 0 keeps the current
		// value, which is 0 on a fresh instance.
		this.retCode = _is.read(retCode, 0, false);
		this.aggregation = (UserEventAggregation) _is.read(aggregationTemplate, 1, false);
	}


}
