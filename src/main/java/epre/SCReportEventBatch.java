/*
 * Wraps a list of ReportEventRespEntry results and carries it through Jce streams under tag 0,
 * which is optional in both directions. writeTo leaves out a null list, and readFrom accepts the
 * tag's absence. Each element also reads its own code as optional, so both the batch and its
 * entries tolerate missing fields. clone is shallow, so a copy shares the list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SCReportEventBatch extends JceStruct implements Cloneable {

	/**
	 * One default ReportEventRespEntry, passed to the decoder only as an element-type example and
	 * shared by all instances.
	 */
	public static ArrayList<ReportEventRespEntry> reportEntryTemplates;

	static {
		reportEntryTemplates = new ArrayList<ReportEventRespEntry>();
		ReportEventRespEntry tempEntry = new ReportEventRespEntry();
		reportEntryTemplates.add(tempEntry);
	}

	public ArrayList<ReportEventRespEntry> vecReportEventRespEntry = null;

	public ArrayList<ReportEventRespEntry> getVecReportEventRespEntry() {
		return vecReportEventRespEntry;
	}

	/**
	 * Common 获取复制对象
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			assert false; // 不应该出现exception
		}
		return o;
	}

	public void display(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(vecReportEventRespEntry, "vecReportEventRespEntry");
	}

	public void displaySimple(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.displaySimple(vecReportEventRespEntry, false);
	}

	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		SCReportEventBatch t = (SCReportEventBatch) o;
		// A null argument gives false; otherwise the lists are compared with JceUtil.equals.
		return (JceUtil.equals(vecReportEventRespEntry,
				t.vecReportEventRespEntry));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public void setVecReportEventRespEntry(
			ArrayList<ReportEventRespEntry> vecReportEventRespEntry) {
		this.vecReportEventRespEntry = vecReportEventRespEntry;
	}

	public void readFrom(JceInputStream _is) {
		// This is an optional read, and the decoded object is cast to the element-typed list.
		vecReportEventRespEntry = (ArrayList<ReportEventRespEntry>) _is.read(
				reportEntryTemplates, 0, false);
	}

	public void writeTo(JceOutputStream _os) {
		// Leaving out a null list keeps writeTo in step with readFrom, which does not require tag
		// 0.
		if (null != vecReportEventRespEntry) {
			_os.write(vecReportEventRespEntry, 0);
		}
	}

	public SCReportEventBatch(
			ArrayList<ReportEventRespEntry> vecReportEventRespEntry) {
		this.vecReportEventRespEntry = vecReportEventRespEntry;
	}

	public SCReportEventBatch() {
	}

    public String className() {
        return "DDS.SCReportEventBatch";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.SCReportEventBatch";
    }
}
