/*
 * Carries a result code, a map from TargetId to ABTestData and a report-context string through Jce
 * streams under tags 0, 1 and 2, in that order in both readFrom and writeTo. Only the code is
 * required on reading. writeTo always writes the code but leaves out the map or the string when
 * either is null, so those two may be absent on the wire. clone is shallow, so a copy shares the
 * same map. SCPushABTestData stores instances of this class as its map values.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class SCGetABTestData extends JceStruct implements Cloneable {
	
	public static int defaultRetCode = 0;
	/**
	 * One default TargetId mapped to one default ABTestData. readFrom passes it only so the
	 * decoder knows the key and value types for tag 1. It is static and shared, so changing it
	 * changes decoding for every instance.
	 */
	public static Map<TargetId, ABTestData> abTestDataTemplate;
	
	static{
		abTestDataTemplate = new HashMap<TargetId, ABTestData>();
		TargetId tempTargetId = new TargetId();
		ABTestData tempABTestData = new ABTestData();
		abTestDataTemplate.put(tempTargetId, tempABTestData);
	}
	
	/**
	 * Starts at RetCode2's unknown-error value, so an instance that was neither built with a code
	 * nor decoded reports that code.
	 */
	public int retCode = RetCode2.RET_CODE_UNKNOWN_ERROR.value();
	public Map<TargetId, ABTestData> abTestDataContainer = null;
	public String abTestEventReportContext = "";

	public int getRetCode() {
		return retCode;
	}

	public Map<TargetId, ABTestData> getAbTestDataContainer() {
		return abTestDataContainer;
	}

	public String getAbTestEventReportContext() {
		return abTestEventReportContext;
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
		_jd.display(retCode, "retCode");
		_jd.display(abTestDataContainer, "abTestDataContainer");
		_jd.display(abTestEventReportContext, "abTestEventReportContext");
	}

	public void displaySimple(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		// The flag is true for every field except the last one written.
		_jd.displaySimple(retCode, true);
		_jd.displaySimple(abTestDataContainer, true);
		_jd.displaySimple(abTestEventReportContext, false);
	}

	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		SCGetABTestData t = (SCGetABTestData) o;
		return (JceUtil.equals(retCode, t.retCode)
				&& JceUtil.equals(abTestDataContainer, t.abTestDataContainer)
				&& JceUtil.equals(abTestEventReportContext,
						t.abTestEventReportContext));
	}

	public void setAbTestEventReportContext(String abTestEventReportContext) {
		this.abTestEventReportContext = abTestEventReportContext;
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}

	public void readFrom(JceInputStream _is) {
		// Tag 0 is required, so a stream without it makes this read fail instead of keeping the
		// default.
		retCode = (int) (_is.read(retCode, 0, true));
		abTestDataContainer = (Map<TargetId, ABTestData>) _is.read(
				abTestDataTemplate, 1, false);
		abTestEventReportContext = _is.readString(2, false);
	}

	public void setAbTestDataContainer(
			Map<TargetId, ABTestData> abTestDataContainer) {
		this.abTestDataContainer = abTestDataContainer;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(retCode, 0);
		if (null != abTestDataContainer) {
			_os.write(abTestDataContainer, 1);
		}
		if (null != abTestEventReportContext) {
			_os.write(abTestEventReportContext, 2);
		}
	}

	public SCGetABTestData(int retCode,
			Map<TargetId, ABTestData> abTestDataContainer,
			String abTestEventReportContext) {
		this.retCode = retCode;
		this.abTestDataContainer = abTestDataContainer;
		this.abTestEventReportContext = abTestEventReportContext;
	}

	public SCGetABTestData() {
	}

    public String className() {
        return "DDS.SCGetABTestData";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.SCGetABTestData";
    }
}
