/*
 * Returns the result of fetching data from one source as a JCE struct under tags 0 to 5: a return
 * code, the originating GetDataReqEntry, a DataDistributeRule, a string context map, a list of
 * RecommendItem and a session id. writeTo always emits the int and long fields, and emits each
 * nested struct, map or list only when non-null; readFrom reads every tag as optional. The static
 * default fields are decoding templates, one per reference-typed tag, and the map and list
 * templates hold one entry each. Field declarations sit after the methods but belong to the same
 * tag layout.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 从某个数据源获取数据的反馈
 *
 */
public final class GetDataFromSourceRespEntry extends JceStruct implements Cloneable {

	/**
	 * The no-argument constructor relies on the field initializers declared near the end of the
	 * class.
	 */
	public GetDataFromSourceRespEntry()
	{
	}
	public String className()
	{
		return "DDS.GetDataFromSourceRespEntry";
	}
	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDS.GetDataFromSourceRespEntry";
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
		_ds.display(rule, "rule");
		_ds.display(dataContext, "dataContext");
		_ds.display(vecItem, "vecItem");
		_ds.display(sessionId, "sessionId");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(retCode, true);
		_ds.displaySimple(reqEntry, true);
		_ds.displaySimple(rule, true);
		_ds.displaySimple(dataContext, true);
		_ds.displaySimple(vecItem, true);
		_ds.displaySimple(sessionId, false);
	}
	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		}
		GetDataFromSourceRespEntry t = (GetDataFromSourceRespEntry)_o;
		return (JceUtil.equals(retCode, t.retCode))
		&& (JceUtil.equals(reqEntry, t.reqEntry))
		&& (JceUtil.equals(rule, t.rule))
		&& (JceUtil.equals(dataContext, t.dataContext))
		&& (JceUtil.equals(vecItem, t.vecItem))
		&& (JceUtil.equals(sessionId, t.sessionId));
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
	
	public void setRule(DataDistributeRule _rule)
	{
		this.rule = _rule;
	}
	
	public void setDataContext(Map<String,String> _dataContext)
	{
		this.dataContext = _dataContext;
	}
	
	public void setVecItem(ArrayList<RecommendItem> _vecItem)
	{
		this.vecItem = _vecItem;
	}
	
	public void setSessionId(long _sessionId)
	{
		this.sessionId = _sessionId;
	}
	
	/**
	 * Reference fields are decoded against the static templates. retCode and sessionId fall back
	 * to their current values when their tags are missing.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.retCode = (int) _is.read(this.retCode, 0, false);
		this.reqEntry = (GetDataReqEntry) _is.read(defaultReqEntry, 1, false);
		this.rule = (DataDistributeRule) _is.read(defaultRule, 2, false);
		this.dataContext = (Map<String,String>) _is.read(defaultDataContext, 3, false);
		this.vecItem = (ArrayList<RecommendItem>) _is.read(defaultVecItem, 4, false);
		this.sessionId = (long) _is.read(this.sessionId, 5, false);
	}
	/**
	 * Tags 1 to 4 are skipped for null references, so a fresh object writes only tags 0 and 5.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.retCode, 0);
		if (null != this.reqEntry)
		{
			_os.write(this.reqEntry, 1);
		}
		if (null != this.rule)
		{
			_os.write(this.rule, 2);
		}
		if (null != this.dataContext)
		{
			_os.write(this.dataContext, 3);
		}
		if (null != this.vecItem)
		{
			_os.write(this.vecItem, 4);
		}
		_os.write(this.sessionId, 5);
	}
	public GetDataFromSourceRespEntry(int _retCode, GetDataReqEntry _reqEntry, DataDistributeRule _rule, Map<String,String> _dataContext, ArrayList<RecommendItem> _vecItem, long _sessionId)
	{
		this.retCode = _retCode;
		this.reqEntry = _reqEntry;
		this.rule = _rule;
		this.dataContext = _dataContext;
		this.vecItem = _vecItem;
		this.sessionId = _sessionId;
	}
	public int getRetCode() {
		return retCode;
	}
	public ArrayList<RecommendItem> getVecItem() {
		return this.vecItem;
	}
	public Map<String,String> getDataContext()	{
		return this.dataContext;
	}
	
	/**
	 * Starts as the unknown-error code from RetCode2, so a response whose tag 0 is never set or
	 * decoded reports that code.
	 */
	public int retCode = RetCode2.RET_CODE_UNKNOWN_ERROR.value();
	public GetDataReqEntry reqEntry = null;
	public DataDistributeRule rule = null;
	public Map<String,String> dataContext = null;
	public ArrayList<RecommendItem> vecItem = null;
	
	public GetDataReqEntry getReqEntry() {
		return this.reqEntry;
	}
	
	public DataDistributeRule getRule() {
		return this.rule;
	}
	

	public long sessionId = 0;
	
	public long getSessionId() {
		return sessionId;
	}

	static public int VERSION = 0;
	//以下默认值在反序列化时用作类型模板
	static public Map<String,String> defaultDataContext;
	static public ArrayList<RecommendItem> defaultVecItem;
	/**
	 * Both struct templates are plain default instances. readFrom passes them to tell the stream
	 * which struct type to build for tags 1 and 2.
	 */
	static public GetDataReqEntry defaultReqEntry = new GetDataReqEntry();
	static public DataDistributeRule defaultRule = new DataDistributeRule();

	static {
		// Gives the map template one String entry and the list template one RecommendItem, which
		// are the element types readFrom needs for tags 3 and 4.
		defaultDataContext = new HashMap<String,String>();
		defaultDataContext.put("", "");

		defaultVecItem = new ArrayList<RecommendItem>();
		RecommendItem rItem = new RecommendItem();
		defaultVecItem.add(rItem);
	}

	
}
