/*
 * Describes one AB-test event report as a JCE struct. It holds a TargetId at tag 0, the event type
 * at tag 1 and the event count at tag 2, all read as required, plus a context string at optional
 * tag 3. readFrom and writeTo use the same tag numbers, so a value written by one can be read back
 * by the other. display and equals cover the same four fields in the same order.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * <p>DDS.CSReportABTestEvent is a final class.</p>
 * 
 */
public final class AbTestEventReport extends JceStruct implements Cloneable {

	public AbTestEventReport() {

	}

	/**
	 * Sample TargetId handed to the reader in readFrom so it can decode tag 0 into that type.
	 */
	public static TargetId defaultTarget = new TargetId();
	public static int defaultEventType = 0;
	/**
	 * position:0<br>
	 */
	public TargetId targetId = null;
	
	public TargetId getTargetId() {
		return targetId;
	}
	
	public void setTargetId(TargetId targetId) {
		this.targetId = targetId;
	}
	
	public int eventType = 0;
	
	public int getEventType() {
		return eventType;
	}
	
	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
	
	public int eventCnt = 0;
	
	public int getEventCnt() {
		return eventCnt;
	}
	
	public void setEventCnt(int eventCnt) {
		this.eventCnt = eventCnt;
	}
	
	/**
	 * Starts as an empty string; writeTo leaves tag 3 out only when this has been set to null.
	 */
	public String abTestEventReportContext = "";
	
	public String getAbTestEventReportContext() {
		return abTestEventReportContext;
	}
	
	public void setAbTestEventReportContext(String abTestEventReportContext) {
		this.abTestEventReportContext = abTestEventReportContext;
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
		jd.display(targetId, "targetId");
		jd.display(eventType, "eventType");
		jd.display(eventCnt, "eventCnt");
		jd.display(abTestEventReportContext, "abTestEventReportContext");
	}

	@Override
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.displaySimple(targetId, true);
		jd.displaySimple(eventType, true);
		jd.displaySimple(eventCnt, true);
		jd.displaySimple(abTestEventReportContext, false);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		AbTestEventReport other = (AbTestEventReport) o;
		return (JceUtil.equals(targetId, other.targetId)
				&& JceUtil.equals(eventType, other.eventType)
				&& JceUtil.equals(eventCnt, other.eventCnt)
				&& JceUtil.equals(abTestEventReportContext, other.abTestEventReportContext));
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
		targetId = (TargetId) _is.read(defaultTarget, 0, true);
		// The field's current value is passed in as the int to read into; tags 1 and 2 are marked
		// required like tag 0.
		eventType = _is.read(eventType, 1, true);
		eventCnt = _is.read(eventCnt, 2, true);
		// Tag 3 is read as optional, matching writeTo, which may leave it out.
		abTestEventReportContext = _is.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(targetId, 0);
		_os.write(eventType, 1);
		_os.write(eventCnt, 2);
		// Skipping a null context leaves tag 3 out of the output, while the three tags above are
		// written unconditionally.
		if (null != abTestEventReportContext) {
			_os.write(abTestEventReportContext, 3);
		}
	}

	/**
	 * Sets all four fields at once; the context may be null, in which case writeTo omits tag 3.
	 */
	public AbTestEventReport(TargetId targetId, int eventType, int eventCnt, String abTestEventReportContext) {
		this.targetId = targetId;
		this.eventType = eventType;
		this.eventCnt = eventCnt;
		this.abTestEventReportContext = abTestEventReportContext;
	}


	public String className() {
		return "DDS.CSReportABTestEvent";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDS.CSReportABTestEvent";
	}
}
