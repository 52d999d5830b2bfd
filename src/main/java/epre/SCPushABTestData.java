/*
 * Carries a map from TargetId to SCGetABTestData through Jce streams under tag 0, which is
 * required when reading and written without a null check. Each map value is a full SCGetABTestData
 * with its own code, nested map and context string, so each value is decoded under that type's own
 * tags. clone is shallow, so a copy shares the same map.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class SCPushABTestData extends JceStruct implements Cloneable {

	/**
	 * One default TargetId mapped to one default SCGetABTestData. Creating that value runs
	 * SCGetABTestData's static block first, so its own template exists before this one is used.
	 */
	public static Map<TargetId, SCGetABTestData> pushTemplates;

	static {
		pushTemplates = new HashMap<TargetId, SCGetABTestData>();

		TargetId targetId = new TargetId();
		SCGetABTestData abTestData = new SCGetABTestData();

		pushTemplates.put(targetId, abTestData);
	}

	public Map<TargetId, SCGetABTestData> pushABTestDataContainer = null;

	public Map<TargetId, SCGetABTestData> getPushABTestDataContainer() {
		return pushABTestDataContainer;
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
		_jd.display(pushABTestDataContainer, "pushABTestDataContainer");
	}

	public void displaySimple(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.displaySimple(pushABTestDataContainer, false);
	}

	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		SCPushABTestData t = (SCPushABTestData) o;
		return (JceUtil.equals(pushABTestDataContainer,
				t.pushABTestDataContainer));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public void readFrom(JceInputStream _is) {
		pushABTestDataContainer = (Map<TargetId, SCGetABTestData>) _is.read(
				pushTemplates, 0, true);
	}

	public void setPushABTestDataContainer(
			Map<TargetId, SCGetABTestData> pushABTestDataContainer) {
		this.pushABTestDataContainer = pushABTestDataContainer;
	}

	public void writeTo(JceOutputStream _os) {
		// The map must be set before writing, since there is no null check.
		_os.write(pushABTestDataContainer, 0);
	}

	public SCPushABTestData(
			Map<TargetId, SCGetABTestData> pushABTestDataContainer) {
		this.pushABTestDataContainer = pushABTestDataContainer;
	}

	public SCPushABTestData() {
	}

    public String className() {
        return "DDS.SCPushABTestData";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.SCPushABTestData";
    }
}
