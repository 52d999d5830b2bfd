/*
 * Wraps an int result code and a list of SCGetUserEventAggregation responses, with each list
 * element written as a nested Jce struct at tag 1. A null list is omitted by writeTo. readFrom
 * relies on a one-entry static template list so the stream knows which element type to build.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SCGetUserEventAggregationBatch extends JceStruct implements Cloneable
{
	public int retCode = 0;

	public ArrayList<SCGetUserEventAggregation> aggregations = null;

	public SCGetUserEventAggregationBatch()
	{
	}


	public SCGetUserEventAggregationBatch(int retCode, ArrayList<SCGetUserEventAggregation> aggregations)
	{
		this.retCode = retCode;
		this.aggregations = aggregations;
	}

	public String className()
	{
		return "DDSRT.SCGetUserEventAggregationBatch";
	}

	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDSRT.SCGetUserEventAggregationBatch";
	}

	public void setRetCode(int retCode)
	{
		this.retCode = retCode;
	}

	public int getRetCode()
	{
		return retCode;
	}

	public void setAggregations(ArrayList<SCGetUserEventAggregation> aggregations)
	{
		this.aggregations = aggregations;
	}

	public ArrayList<SCGetUserEventAggregation> getAggregations()
	{
		return aggregations;
	}

	/**
	 * The template's single entry supplies the element type the reader builds for each decoded
	 * item; the list is static and shared by all readers.
	 */
	public static ArrayList<SCGetUserEventAggregation> aggregationTemplates = new ArrayList<SCGetUserEventAggregation>();

	static {
		SCGetUserEventAggregation template = new SCGetUserEventAggregation();
		aggregationTemplates.add(template);
	}


	public boolean equals(Object o)
	{
		if(null == o) return false;
		SCGetUserEventAggregationBatch t = (SCGetUserEventAggregationBatch) o;
		return (JceUtil.equals(retCode, t.retCode) && JceUtil.equals(aggregations, t.aggregations));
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
		if(null != aggregations)
		{
			_os.write(aggregations, 1);
		}
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(retCode, "retCode");
		// The display label differs from the field name aggregations.
		_ds.display(aggregations, "vecSCGetUserEventAggregation");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(retCode, true);
		_ds.displaySimple(aggregations, false);
	}

	public void readFrom(JceInputStream _is)
	{
		this.retCode = _is.read(retCode, 0, false);
		// The unchecked cast relies on the stream returning a list of the template's element type;
		// a missing tag 1 yields the reader's missing-tag result instead of a decoded list.
		this.aggregations = (ArrayList<SCGetUserEventAggregation>) _is.read(aggregationTemplates, 1, false);
	}


}
