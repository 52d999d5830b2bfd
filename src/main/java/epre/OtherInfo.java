/*
 * Holds five identifying values, two ints and three strings, and converts them to and from the Jce
 * tagged binary format, binding each field to a fixed tag from 0 to 4. writeTo and readFrom must
 * use the same tag for each field, or data written by one side decodes into the wrong field on the
 * other. display and displaySimple render the same fields as text.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class OtherInfo extends JceStruct implements Cloneable
{
	/**
	 * Tag 0, the only field that readFrom reads as required.
	 */
	public int productId = 0;

	public String lcCode = "";

	public int buildNo = 0;

	public String channelId = "";

	public String version = "";

	public OtherInfo()
	{
	}


	public OtherInfo(int productId, String lcCode, int buildNo, String channelId, String version)
	{
		this.productId = productId;
		this.lcCode = lcCode;
		this.buildNo = buildNo;
		this.channelId = channelId;
		this.version = version;
	}

	public String className()
	{
		return "Feature.OtherInfo";
	}

	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.Feature.OtherInfo";
	}

	public void setProductId(int productId)
	{
		this.productId = productId;
	}

	public int getProductId()
	{
		return productId;
	}

	public void setLcCode(String lcCode)
	{
		this.lcCode = lcCode;
	}

	public String getLcCode()
	{
		return lcCode;
	}

	public void setBuildNo(int buildNo)
	{
		this.buildNo = buildNo;
	}

	public int getBuildNo()
	{
		return buildNo;
	}

	public void setChannelId(String channelId)
	{
		this.channelId = channelId;
	}

	public String getChannelId()
	{
		return channelId;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public String getVersion()
	{
		return version;
	}


	public boolean equals(Object o)
	{
		if(null == o) return false;
		OtherInfo t = (OtherInfo) o;
		return (JceUtil.equals(productId, t.productId) && JceUtil.equals(lcCode, t.lcCode) && JceUtil.equals(buildNo, t.buildNo) && JceUtil.equals(channelId, t.channelId) && JceUtil.equals(version, t.version));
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
		// Ints are always written, but a null string is skipped, so its tag is absent and the
		// reader falls back to its missing-tag result.
		_os.write(productId, 0);
		if(null != lcCode)
		{
			_os.write(lcCode, 1);
		}
		_os.write(buildNo, 2);
		if(null != channelId)
		{
			_os.write(channelId, 3);
		}
		if(null != version)
		{
			_os.write(version, 4);
		}
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		// These labels differ from the field names, for example "lc" for lcCode, so text output
		// does not match the Java names one to one.
		_ds.display(productId, "productID");
		_ds.display(lcCode, "lc");
		_ds.display(buildNo, "buildno");
		_ds.display(channelId, "channelid");
		_ds.display(version, "version");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		// Passing true appends a separator after the value, so only the last field passes false.
		_ds.displaySimple(productId, true);
		_ds.displaySimple(lcCode, true);
		_ds.displaySimple(buildNo, true);
		_ds.displaySimple(channelId, true);
		_ds.displaySimple(version, false);
	}

	public void readFrom(JceInputStream _is)
	{
		// With the required flag, a stream that lacks tag 0 fails to decode, while the other ints
		// fall back to the current value passed in.
		this.productId = _is.read(productId, 0, true);
		this.lcCode = _is.readString(1, false);
		this.buildNo = _is.read(buildNo, 2, false);
		this.channelId = _is.readString(3, false);
		this.version = _is.readString(4, false);
	}


}
