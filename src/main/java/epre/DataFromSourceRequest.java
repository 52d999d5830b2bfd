/*
 * Wraps a request for data from a source as a JCE struct. It holds a GetDataReqEntry at tag 0 and
 * a DataDistributeRule at tag 1, and both are read as optional. readFrom decodes each tag against
 * a static sample instance, and writeTo leaves out whichever field is null. display and equals
 * cover both fields in tag order.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * <p>DDS.CSGetDataFromSource is a final class.</p>
 * 
 */
public final class DataFromSourceRequest extends JceStruct implements Cloneable {

	public DataFromSourceRequest() {

	}

	/**
	 * Sample instance for decoding tag 0; defaultRule further down plays the same part for tag 1.
	 */
	public static GetDataReqEntry defaultEntry = new GetDataReqEntry();
	/**
	 * position:0<br>
	 */
	public GetDataReqEntry dataReqEntry = null;
	
	public GetDataReqEntry getDataReqEntry() {
		return dataReqEntry;
	}
	
	public void setDataReqEntry(GetDataReqEntry dataReqEntry) {
		this.dataReqEntry = dataReqEntry;
	}
	
	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false; // should not happen
		}
		return o;
	}

	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		// Labels tag 0 as getDataReqEntry rather than by the field name.
		jd.display(dataReqEntry, "getDataReqEntry");
		jd.display(dataDistributeRule, "dataDistributeRule");
	}

	@Override
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.displaySimple(dataReqEntry, true);
		jd.displaySimple(dataDistributeRule, false);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		DataFromSourceRequest other = (DataFromSourceRequest) o;
		return (JceUtil.equals(dataReqEntry, other.dataReqEntry)
				&& JceUtil.equals(dataDistributeRule, other.dataDistributeRule));
	}

	@Override
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Both tags are read as optional, so a stream carrying only one of them is read without
		// requiring the other.
		dataReqEntry = (GetDataReqEntry) _is.read(defaultEntry, 0, false);
		dataDistributeRule = (DataDistributeRule) _is.read(defaultRule, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Each field is written only when set, so absent fields stay out of the output, in step
		// with the optional reads in readFrom.
		if (null != dataReqEntry) {
			_os.write(dataReqEntry, 0);
		}
		if (null != dataDistributeRule) {
			_os.write(dataDistributeRule, 1);
		}
	}

	public DataFromSourceRequest(GetDataReqEntry dataReqEntry, DataDistributeRule dataDistributeRule) {
		this.dataReqEntry = dataReqEntry;
		this.dataDistributeRule = dataDistributeRule;
	}


	public String className() {
		return "DDS.CSGetDataFromSource";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDS.CSGetDataFromSource";
	}
	/**
	 * Declared after the methods but set during static initialization of the class, before any
	 * readFrom call can use it.
	 */
	public static DataDistributeRule defaultRule = new DataDistributeRule();
	/**
	 * position:1<br>
	 */
	public DataDistributeRule dataDistributeRule = null;

	public DataDistributeRule getDataDistributeRule() {
		return dataDistributeRule;
	}

	public void setDataDistributeRule(DataDistributeRule dataDistributeRule) {
		this.dataDistributeRule = dataDistributeRule;
	}
}
