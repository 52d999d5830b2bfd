package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * Request with a required feature list (tag 0) and optional product info (tag 1). className
 * reports "Feature.CSFeature", without the "2".
 */
public final class CSFeature2 extends JceStruct implements Cloneable
{
	public ArrayList<FeatureInfo2> features = null;

	public OtherInfo secondProduct = null;

	public CSFeature2()
	{
	}


	public CSFeature2(ArrayList<FeatureInfo2> features, OtherInfo secondProduct)
	{
		this.features = features;
		this.secondProduct = secondProduct;
	}

	public String className()
	{
		return "Feature.CSFeature";
	}

	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.Feature.CSFeature";
	}

	public void setFeatures(ArrayList<FeatureInfo2> features)
	{
		this.features = features;
	}

	public ArrayList<FeatureInfo2> getFeatures()
	{
		return features;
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
	public static ArrayList<FeatureInfo2> featureTemplates = new ArrayList<FeatureInfo2>();

	static {
		FeatureInfo2 template = new FeatureInfo2();
		featureTemplates.add(template);
	}
	public static OtherInfo secondProductTemplate = new OtherInfo();


	public boolean equals(Object o)
	{
		if(null == o) return false;
		CSFeature2 t = (CSFeature2) o;
		return (JceUtil.equals(features, t.features) && JceUtil.equals(secondProduct, t.secondProduct));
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
		// features must be set before writing.
		_os.write(features, 0);
		if(null != secondProduct)
		{
			_os.write(secondProduct, 1);
		}
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(features, "vecFeature");
		_ds.display(secondProduct, "secondProduct");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(features, true);
		_ds.displaySimple(secondProduct, false);
	}

	public void readFrom(JceInputStream _is)
	{
		// Tag 0 is required, so a stream without it fails to decode. Tag 1 may be absent.
		this.features = (ArrayList<FeatureInfo2>) _is.read(featureTemplates, 0, true);
		this.secondProduct = (OtherInfo) _is.read(secondProductTemplate, 1, false);
	}


}
