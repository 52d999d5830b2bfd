/*
 * Holds a feature report request and converts it to and from the JCE tagged format. writeTo emits
 * the FeatureInfo list under tag 0 and the OtherInfo under tag 1, and readFrom decodes both
 * through the static templates. equals compares the two fields through JceUtil, and clone copies
 * through super.clone.
 */
package Protocol.Feature;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import epre.OtherInfo;

import java.util.ArrayList;

/**
 * Request with a required feature list (tag 0) and optional product info (tag 1). className
 * reports "Feature.CSFeature".
 */
public final class CSFeature extends JceStruct implements Cloneable
{
	public ArrayList<FeatureInfo> vecFeature = null;

	public OtherInfo secondProduct = null;

	public CSFeature()
	{
	}


	/**
	 * Both references are stored as given, without copying. vecFeature must be non-null before
	 * writeTo is called.
	 */
	public CSFeature(ArrayList<FeatureInfo> vecFeature, OtherInfo secondProduct)
	{
		this.vecFeature = vecFeature;
		this.secondProduct = secondProduct;
	}

	/**
	 * className and fullClassName return fixed strings, not values taken from the runtime class,
	 * so renaming or moving this class does not change them.
	 */
	public String className()
	{
		return "Feature.CSFeature";
	}

	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.Feature.CSFeature";
	}

	public void setFeatures(ArrayList<FeatureInfo> vecFeature)
	{
		this.vecFeature = vecFeature;
	}

	public ArrayList<FeatureInfo> getFeatures()
	{
		return vecFeature;
	}

	public void setSecondProduct(OtherInfo secondProduct)
	{
		this.secondProduct = secondProduct;
	}

	public OtherInfo getSecondProduct()
	{
		return secondProduct;
	}

	/**
	 * This one-element list only gives readFrom the element type of tag 0. It is static and shared
	 * by every read, so it must not be changed.
	 */
	public static ArrayList<FeatureInfo> featureTemplates = new ArrayList<FeatureInfo>();

	static {
		FeatureInfo template = new FeatureInfo();
		featureTemplates.add(template);
	}
	/**
	 * This template instance only marks tag 1 as an OtherInfo. It is static and shared by every
	 * read, so it must not be changed.
	 */
	public static OtherInfo secondProductTemplate = new OtherInfo();


	public boolean equals(Object o)
	{
		if(null == o) return false;
		CSFeature t = (CSFeature) o;
		return (JceUtil.equals(vecFeature, t.vecFeature) && JceUtil.equals(secondProduct, t.secondProduct));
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
		// Unlike tag 1, this field is written without a null check. readFrom requires tag 0, so
		// vecFeature must be set before writing.
		_os.write(vecFeature, 0);
		if(null != secondProduct)
		{
			_os.write(secondProduct, 1);
		}
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(vecFeature, "vecFeature");
		_ds.display(secondProduct, "secondProduct");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		// The flag is true for the first field and false for the last.
		_ds.displaySimple(vecFeature, true);
		_ds.displaySimple(secondProduct, false);
	}

	public void readFrom(JceInputStream _is)
	{
		// Tag 0 is required, so a stream without it fails to decode. Tag 1 may be absent.
		this.vecFeature = (ArrayList<FeatureInfo>) _is.read(featureTemplates, 0, true);
		this.secondProduct = (OtherInfo) _is.read(secondProductTemplate, 1, false);
	}


}
