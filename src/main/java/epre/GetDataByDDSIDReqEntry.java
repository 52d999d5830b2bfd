/*
 * Carries a request for data by rule id as a JCE struct: a long id under tag 0 and an optional
 * string-to-string context map under tag 1. The context map is written only when non-null, and
 * decoding it relies on the static defaultContext template.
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
 * 根据DDS ID获取数据的请求
 */
public final class GetDataByDDSIDReqEntry extends JceStruct implements Cloneable {

	//数据分发规则ID
	public long dataDistributeRuleId = 0L;
	
	//请求上下文
	public Map<String,String> reqContext = null;
	
	
	public long getDataDistributeRuleId() {
		return dataDistributeRuleId;
	}
	
	public Map<String,String> getReqContext(){
		return reqContext;
	}
	
	/**
	 * Leaves the id at 0 and the context null, so writeTo then sends only tag 0.
	 */
	public GetDataByDDSIDReqEntry()
	{
	}
	public String className()
	{
		return "DDS.GetDataByDDSIDReqEntry";
	}
	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDS.GetDataByDDSIDReqEntry";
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
		_ds.display(dataDistributeRuleId, "dataDistributeRuleId");
		_ds.display(reqContext, "reqContext");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(dataDistributeRuleId, true);
		_ds.displaySimple(reqContext, false);
	}
	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		}
		GetDataByDDSIDReqEntry t = (GetDataByDDSIDReqEntry)_o;
		return (JceUtil.equals(dataDistributeRuleId, t.dataDistributeRuleId))
		&& (JceUtil.equals(reqContext, t.reqContext));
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
	
	public void setDataDistributeRuleId(long _dataDistributeRuleId)
	{
		this.dataDistributeRuleId = _dataDistributeRuleId;
	}
	
	public void setReqContext(Map<String,String> _reqContext)
	{
		this.reqContext = _reqContext;
	}
	
	public void readFrom(JceInputStream _is)
	{
		// This is the only tag read as required in these structs, so input without tag 0 fails to
		// decode.
		this.dataDistributeRuleId = (long) _is.read(this.dataDistributeRuleId, 0, true);
		// The template map is passed here, not the current field, so the stream knows to decode
		// String keys and values.
		this.reqContext = (Map<String,String>) _is.read(defaultContext, 1, false);
	}
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.dataDistributeRuleId, 0);
		if (null != this.reqContext)
		{
			_os.write(this.reqContext, 1);
		}
	}
	/**
	 * Stores the given map reference as is. writeTo skips tag 1 when it is null.
	 */
	public GetDataByDDSIDReqEntry(long _dataDistributeRuleId, Map<String,String> _reqContext)
	{
		this.dataDistributeRuleId = _dataDistributeRuleId;
		this.reqContext = _reqContext;
	}

	//反序列化时用作类型模板
	static public Map<String,String> defaultContext;
	static {
		// Holds one String-to-String entry whose only role is to carry the key and value types for
		// readFrom.
		defaultContext = new HashMap<String,String>();
		defaultContext.put("", "");
	}
}
