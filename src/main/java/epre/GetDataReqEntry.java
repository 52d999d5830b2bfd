/*
 * Describes a request for data about one target as a JCE struct: a long target id, an int id type
 * and an optional string-to-string context map, under tags 0, 1 and 2. GetDataRespEntry and
 * GetDataFromSourceRespEntry embed it as their reqEntry and keep a default instance of it as a
 * decoding template. The two id fields are always written; the map is written only when non-null.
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
 * 从某个数据源获取数据的请求
 *
 */
public final class GetDataReqEntry extends JceStruct implements Cloneable {
	
	static public int version = 0;
	
	//目标ID
	public long targetId = 0L;
	
	//目标ID的类型
	public int targetIdType = 0;
	
	//请求上下文
	public Map<String,String> reqContext = null;

	public long getTargetId() {
		return this.targetId;
	}
	
	public int getTargetIdType() {
		return this.targetIdType;
	}
	
	public Map<String,String> getReqContext(){
		return this.reqContext;	
	}
	
	/**
	 * Starts with targetId 0, targetIdType 0 and a null context, so writeTo sends only tags 0 and
	 * 1.
	 */
	public GetDataReqEntry()
	{
	}
	public String className()
	{
		return "DDS.GetDataReqEntry";
	}
	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDS.GetDataReqEntry";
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
		_ds.display(targetId, "targetId");
		_ds.display(targetIdType, "targetIdType");
		_ds.display(reqContext, "reqContext");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(targetId, true);
		_ds.displaySimple(targetIdType, true);
		_ds.displaySimple(reqContext, false);
	}
	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		}
		GetDataReqEntry t = (GetDataReqEntry)_o;
		return (JceUtil.equals(targetId, t.targetId))
		&& (JceUtil.equals(targetIdType, t.targetIdType))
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
	
	public void setTargetId(long _targetId)
	{
		this.targetId = _targetId;
	}
	
	public void setTargetIdType(int _targetIdType)
	{
		this.targetIdType = _targetIdType;
	}
	
	public void setReqContext(Map<String,String> _reqContext)
	{
		this.reqContext = _reqContext;
	}
	
	public void readFrom(JceInputStream _is)
	{
		this.targetId = (long) _is.read(this.targetId, 0, false);
		this.targetIdType = (int) _is.read(this.targetIdType, 1, false);
		// All three tags are optional. The id fields keep their current values when missing, and
		// the map is decoded against defaultReqContext.
		this.reqContext = (Map<String,String>) _is.read(defaultReqContext, 2, false);
	}
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.targetId, 0);
		_os.write(this.targetIdType, 1);
		if (null != this.reqContext)
		{
			_os.write(this.reqContext, 2);
		}
	}
	/**
	 * Stores the map reference it is given, which may be null; writeTo then leaves out tag 2.
	 */
	public GetDataReqEntry(long _targetId, int _targetIdType, Map<String,String> _reqContext)
	{
		this.targetId = _targetId;
		this.targetIdType = _targetIdType;
		this.reqContext = _reqContext;
	}
	
	//反序列化时用作类型模板
	static public Map<String,String> defaultReqContext;
	static {
		// One String-to-String entry gives readFrom the key and value types for tag 2.
		defaultReqContext = new HashMap<String,String>();
		defaultReqContext.put("", "");
	}
	
}
