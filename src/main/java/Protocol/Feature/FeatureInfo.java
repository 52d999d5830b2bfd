/*
 * Holds one feature record and converts it to and from the JCE tagged format, with a getter and a
 * setter for each field. writeTo and readFrom use the same tag for each field. readFrom fills
 * intValues and strValues through the static Integer and String templates. CSFeature decodes each
 * element of its tag 0 list as a FeatureInfo. Because readFrom requires tags 0 and 1, writeTo
 * always emits featureId and timestamp, so its output can always be read back.
 */
package Protocol.Feature;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * One feature record, with tags 0 to 6 in declaration order. featureId and timestamp are required
 * on read; the rest are optional.
 */
public final class FeatureInfo extends JceStruct implements Cloneable
{
	public int featureId = 0;

	public int timestamp = 0;

	/**
	 * Defaults to 1, not 0. A fresh instance that decodes a stream without tag 2 keeps count = 1.
	 */
	public int count = 1;

	public ArrayList<Integer> intValues = null;

	public ArrayList<String> strValues = null;

	public int pluginId = 0;

	public int pluginVer = 0;

	public FeatureInfo()
	{
	}


	/**
	 * The lists are stored as given, without copying, so later changes the caller makes to them
	 * show through this instance.
	 */
	public FeatureInfo(int featureId, int timestamp, int count, ArrayList<Integer> intValues, ArrayList<String> strValues, int pluginId, int pluginVer)
	{
		this.featureId = featureId;
		this.timestamp = timestamp;
		this.count = count;
		this.intValues = intValues;
		this.strValues = strValues;
		this.pluginId = pluginId;
		this.pluginVer = pluginVer;
	}

	/**
	 * Returns a fixed string, not one taken from the runtime class, so moving or renaming this
	 * class leaves it unchanged.
	 */
	public String className()
	{
		return "Feature.FeatureInfo";
	}

	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.Feature.FeatureInfo";
	}

	public void setFeatureId(int featureId)
	{
		this.featureId = featureId;
	}

	public int getFeatureId()
	{
		return featureId;
	}

	public void setTimestamp(int timestamp)
	{
		this.timestamp = timestamp;
	}

	public int getTimestamp()
	{
		return timestamp;
	}

	/**
	 * Any int is accepted here; nothing keeps count at or above its default of 1.
	 */
	public void setCount(int count)
	{
		this.count = count;
	}

	public int getCount()
	{
		return count;
	}

	public void setIntValues(ArrayList<Integer> intValues)
	{
		this.intValues = intValues;
	}

	public ArrayList<Integer> getIntValues()
	{
		return intValues;
	}

	public void setStrValues(ArrayList<String> strValues)
	{
		this.strValues = strValues;
	}

	public ArrayList<String> getStrValues()
	{
		return strValues;
	}

	public void setPluginId(int pluginId)
	{
		this.pluginId = pluginId;
	}

	public int getPluginId()
	{
		return pluginId;
	}

	public void setPluginVer(int pluginVer)
	{
		this.pluginVer = pluginVer;
	}

	public int getPluginVer()
	{
		return pluginVer;
	}

	/**
	 * This one-element list only marks the element type of tag 3 as Integer. It is static and
	 * shared, so it must not be changed.
	 */
	public static ArrayList<Integer> intValuesTemplate = new ArrayList<Integer>();

	static {
		Integer template = (Integer)0;
		intValuesTemplate.add(template);
	}
	/**
	 * This one-element list only marks the element type of tag 4 as String. It is static and
	 * shared, so it must not be changed.
	 */
	public static ArrayList<String> strValuesTemplate = new ArrayList<String>();

	static {
		strValuesTemplate.add("");
	}


	public boolean equals(Object o)
	{
		if(null == o) return false;
		FeatureInfo t = (FeatureInfo) o;
		// All seven fields are compared, including count and the plugin fields, so two records
		// that differ only in count are not equal.
		return (JceUtil.equals(featureId, t.featureId) && JceUtil.equals(timestamp, t.timestamp) && JceUtil.equals(count, t.count) && JceUtil.equals(intValues, t.intValues) && JceUtil.equals(strValues, t.strValues) && JceUtil.equals(pluginId, t.pluginId) && JceUtil.equals(pluginVer, t.pluginVer));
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
		_os.write(featureId, 0);
		_os.write(timestamp, 1);
		_os.write(count, 2);
		// Null lists leave their tags out of the stream, while the int fields are always written.
		if(null != intValues)
		{
			_os.write(intValues, 3);
		}
		if(null != strValues)
		{
			_os.write(strValues, 4);
		}
		// pluginId and pluginVer are always written, so reading this output sets them even when
		// they are 0.
		_os.write(pluginId, 5);
		_os.write(pluginVer, 6);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(featureId, "featureId");
		_ds.display(timestamp, "timestamp");
		_ds.display(count, "count");
		_ds.display(intValues, "intValues");
		_ds.display(strValues, "strValues");
		_ds.display(pluginId, "pluginId");
		_ds.display(pluginVer, "pluginVer");
	}
	/**
	 * The flag is true for every field except the last one.
	 */
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(featureId, true);
		_ds.displaySimple(timestamp, true);
		_ds.displaySimple(count, true);
		_ds.displaySimple(intValues, true);
		_ds.displaySimple(strValues, true);
		_ds.displaySimple(pluginId, true);
		_ds.displaySimple(pluginVer, false);
	}

	public void readFrom(JceInputStream _is)
	{
		// Tags 0 and 1 must be present in the stream. Each optional int keeps its current value
		// when its tag is absent.
		this.featureId = _is.read(featureId, 0, true);
		this.timestamp = _is.read(timestamp, 1, true);
		// When tag 2 is absent, a fresh instance keeps count at 1. For example, a stream with only
		// tags 0 and 1 decodes to count 1, pluginId 0 and pluginVer 0, with both lists left
		// unread.
		this.count = _is.read(count, 2, false);
		// The cast is unchecked, so each template's element type must match its field's.
		this.intValues = (ArrayList<Integer>) _is.read(intValuesTemplate, 3, false);
		this.strValues = (ArrayList<String>) _is.read(strValuesTemplate, 4, false);
		this.pluginId = _is.read(pluginId, 5, false);
		this.pluginVer = _is.read(pluginVer, 6, false);
	}


}
