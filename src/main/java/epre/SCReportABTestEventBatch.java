/*
 * Wraps a list of SCReportABTestEvent results and carries it through Jce streams under tag 0,
 * which is required when reading and written without a null check. Each element in turn requires
 * its own tag 0. clone is shallow, so a copy shares the list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SCReportABTestEventBatch extends JceStruct implements Cloneable {
	
	/**
	 * One default SCReportABTestEvent, used only so the decoder knows which element type to build,
	 * and shared by all instances.
	 */
	public static ArrayList<SCReportABTestEvent> reportTemplates;
	static {
		reportTemplates = new ArrayList<SCReportABTestEvent>();
		SCReportABTestEvent tempResp = new SCReportABTestEvent();
		reportTemplates.add(tempResp);
	}
	
	public ArrayList<SCReportABTestEvent> vecResp = null;
	
	public ArrayList<SCReportABTestEvent> getVecResp(){
		return vecResp;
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
		_jd.display(vecResp, "vecResp");
	}

	public void displaySimple(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.displaySimple(vecResp, false);
	}

	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		SCReportABTestEventBatch t = (SCReportABTestEventBatch) o;
		return (JceUtil.equals(vecResp, t.vecResp));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public void setVecResp(ArrayList<SCReportABTestEvent> vecResp) {
		this.vecResp = vecResp;
	}

	public void readFrom(JceInputStream _is) {
		// A stream without tag 0 makes this read fail instead of leaving vecResp null.
		vecResp = (ArrayList<SCReportABTestEvent>) _is.read(reportTemplates,
				0, true);
	}

	public void writeTo(JceOutputStream _os) {
		// vecResp must be set before this call, because it is written with no null check.
		_os.write(vecResp, 0);
	}
	
	public SCReportABTestEventBatch(ArrayList<SCReportABTestEvent> vecResp) {
		this.vecResp = vecResp;
	}
	
	public SCReportABTestEventBatch() {}

	public String className() {
		return "DDS.SCReportABTestEventBatch";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDS.SCReportABTestEventBatch";
	}
	
}
