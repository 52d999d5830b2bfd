/*
 * Carries a batch of AB-test event reports as one JCE struct. The list of AbTestEventReport
 * entries is written and read as tag 0, which readFrom marks as required. display, displaySimple
 * and equals all work on that one list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * <p>DDS.CSReportABTestEventBatch is a final class.</p>
 * 
 */
public final class AbTestEventBatchReport extends JceStruct implements Cloneable {

	public AbTestEventBatchReport() {

	}

	/**
	 * Sample list holding one empty AbTestEventReport, added by the static block below; readFrom
	 * hands it to the reader as the sample for decoding the entries of tag 0.
	 */
	public static ArrayList<AbTestEventReport> defaultReqs = new ArrayList<AbTestEventReport>();
	/**
	 * position:0<br>
	 */
	public ArrayList<AbTestEventReport> reqs = null;
	
	public ArrayList<AbTestEventReport> getReqs() {
		return reqs;
	}
	
	public void setReqs(ArrayList<AbTestEventReport> reqs) {
		this.reqs = reqs;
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
		// Labels the list as vecReq rather than by the field name.
		jd.display(reqs, "vecReq");
	}

	@Override
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.displaySimple(reqs, false);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		AbTestEventBatchReport other = (AbTestEventBatchReport) o;
		return (JceUtil.equals(reqs, other.reqs));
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

	static {
		defaultReqs.add(new AbTestEventReport());
	}
	@Override
	public void readFrom(JceInputStream _is) {
		// Tag 0 is read as required, and the decoded list replaces whatever reqs held before.
		reqs = (ArrayList<AbTestEventReport>) _is.read(defaultReqs, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(reqs, 0);
	}

	public AbTestEventBatchReport(ArrayList<AbTestEventReport> reqs) {
		// Stores the given list reference, so later changes to that list show up in what writeTo
		// sends.
		this.reqs = reqs;
	}


	public String className() {
		// Struct name returned by className; fullClassName below returns the same name with a
		// package prefix.
		return "DDS.CSReportABTestEventBatch";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDS.CSReportABTestEventBatch";
	}
}
