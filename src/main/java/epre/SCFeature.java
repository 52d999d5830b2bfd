/*
 * Carries a single int result code as a Jce struct, written and read under tag 0 so that it
 * round-trips with a peer using the same tag.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SCFeature extends JceStruct implements Cloneable
{
	public int retCode = 0;

	public SCFeature()
	{
	}


	public SCFeature(int retCode)
	{
		this.retCode = retCode;
	}

	public String className()
	{
		return "Feature.SCFeature";
	}

	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.Feature.SCFeature";
	}

	public void setRetCode(int retCode)
	{
		this.retCode = retCode;
	}

	public int getRetCode()
	{
		return retCode;
	}


	public boolean equals(Object o)
	{
		if(null == o) return false;
		SCFeature t = (SCFeature) o;
		return (JceUtil.equals(retCode, t.retCode));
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
		// Tag 0 is always written and readFrom reads it as required, so both directions agree.
		_os.write(retCode, 0);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(retCode, "retCode");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(retCode, false);
	}

	public void readFrom(JceInputStream _is)
	{
		// The current value is passed as a default, but with the required flag a missing tag fails
		// the read instead of falling back.
		this.retCode = _is.read(retCode, 0, true);
	}


}
