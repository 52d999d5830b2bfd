/*
 * Returns data looked up for one id as a JCE struct under tags 0, 1 and 2: a return code, the
 * GetDataReqEntry that was asked, and a map from an Integer key to DDSRuleAndData. writeTo always
 * emits the return code, and emits the request and map only when non-null; readFrom treats all
 * three tags as optional. Decoding of tags 1 and 2 depends on the static defaultReqEntry and
 * defaultDataMap templates, which are built once when the class loads.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据某个ID获取数据的应答
 *
 */
public final class GetDataRespEntry extends JceStruct implements Cloneable {

	/**
	 * Relies on the field initializers below: retCode starts as RetCode2's unknown-error value and
	 * both references start null.
	 */
	public GetDataRespEntry()
	{
	}
	public String className()
	{
		return "DDS.GetDataRespEntry";
	}
	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDS.GetDataRespEntry";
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
		_ds.display(retCode, "retCode");
		_ds.display(reqEntry, "reqEntry");
		_ds.display(mapSourceIdTypeToDDSRuleAndData, "mapSourceIdTypeToDDSRuleAndData");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(retCode, true);
		_ds.displaySimple(reqEntry, true);
		_ds.displaySimple(mapSourceIdTypeToDDSRuleAndData, false);
	}
	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		}
		GetDataRespEntry t = (GetDataRespEntry)_o;
		return (JceUtil.equals(retCode, t.retCode))
		&& (JceUtil.equals(reqEntry, t.reqEntry))
		&& (JceUtil.equals(mapSourceIdTypeToDDSRuleAndData, t.mapSourceIdTypeToDDSRuleAndData));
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
	
	public void setRetCode(int _retCode)
	{
		this.retCode = _retCode;
	}
	
	public void setReqEntry(GetDataReqEntry _reqEntry)
	{
		this.reqEntry = _reqEntry;
	}
	
	public void setMapSourceIdTypeToDDSRuleAndData(Map<Integer,DDSRuleAndData> _mapSourceIdTypeToDDSRuleAndData)
	{
		this.mapSourceIdTypeToDDSRuleAndData = _mapSourceIdTypeToDDSRuleAndData;
	}
	
	public void readFrom(JceInputStream _is)
	{
		this.retCode = (int) _is.read(this.retCode, 0, false);
		this.reqEntry = (GetDataReqEntry) _is.read(defaultReqEntry, 1, false);
		// The map template's single entry supplies the Integer key type and the DDSRuleAndData
		// value type for decoding; the field's own value is not passed.
		this.mapSourceIdTypeToDDSRuleAndData = (Map<Integer,DDSRuleAndData>) _is.read(defaultDataMap, 2, false);
	}
	/**
	 * With only retCode set, the output carries tag 0 alone, since both references are null.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.retCode, 0);
		if (null != this.reqEntry)
		{
			_os.write(this.reqEntry, 1);
		}
		if (null != this.mapSourceIdTypeToDDSRuleAndData)
		{
			_os.write(this.mapSourceIdTypeToDDSRuleAndData, 2);
		}
	}
	public GetDataRespEntry(int _retCode, GetDataReqEntry _reqEntry, Map<Integer,DDSRuleAndData> _mapSourceIdTypeToDDSRuleAndData)
	{
		this.retCode = _retCode;
		this.reqEntry = _reqEntry;
		this.mapSourceIdTypeToDDSRuleAndData = _mapSourceIdTypeToDDSRuleAndData;
	}
	
	public int retCode = RetCode2.RET_CODE_UNKNOWN_ERROR.value();
	public GetDataReqEntry reqEntry = null;
	public Map<Integer,DDSRuleAndData> mapSourceIdTypeToDDSRuleAndData = null;
	
	
	public int getRetCode() {
		return this.retCode;
	}
	
	public GetDataReqEntry getReqEntry() {
		return this.reqEntry;
	}
	
	public Map<Integer,DDSRuleAndData> getMapSourceIdTypeToDDSRuleAndData() {
		return this.mapSourceIdTypeToDDSRuleAndData;
	}
	
	static public int version = 0;
	//以下默认值在反序列化时用作类型模板
	static public GetDataReqEntry defaultReqEntry = new GetDataReqEntry();
	static public Map<Integer, DDSRuleAndData> defaultDataMap = new HashMap<Integer, DDSRuleAndData>();
	static {
		// Adds one entry with key 0 and a default DDSRuleAndData, so the template carries both the
		// key type and the value type.
		defaultDataMap.put(0, new DDSRuleAndData());
	}
	
}
