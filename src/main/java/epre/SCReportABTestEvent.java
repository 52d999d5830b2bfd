/*
 * Holds a single result code carried through Jce streams under tag 0, which is required when
 * reading and always written. SCReportABTestEventBatch uses this type as its list element, so each
 * entry of that batch carries its own tag 0.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SCReportABTestEvent extends JceStruct implements Cloneable {
	
	public static int defaultRetCode = 0;
	
	/**
	 * Starts at 0, and readFrom overwrites it from the stream.
	 */
	public int retCode=0;
		
	public int getRetCode(){
		return retCode;
	}
	
	/**
	 * Common
	 * 获取复制对象
	 */
	public Object clone()
	{
		Object o = null;
		try
		{
			// Object.clone copies the one int field, so the copy is independent of its source.
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			assert false; // 不应该出现exception
		}
		return o;
	}
	
	public void display(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(retCode, "retCode");
	}

	public void displaySimple(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.displaySimple(retCode, false);
	}

	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		SCReportABTestEvent t = (SCReportABTestEvent) o;
		return (JceUtil.equals(retCode, t.retCode));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public void setRetCode(int retCode){
		this.retCode=retCode;
	}

	public void readFrom(JceInputStream _is) {
		// Unlike ReportEventRespEntry, where the same tag is optional, a missing tag 0 here makes
		// the read fail.
		retCode = (int) (_is.read(retCode, 0, true));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(retCode, 0);
	}
	
	public SCReportABTestEvent(int retCode) {
		this.retCode = retCode;
	}
	
	public SCReportABTestEvent() {}

	public String className() {
		return "DDS.SCReportABTestEvent";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDS.SCReportABTestEvent";
	}
	
}
