/*
 * Wraps one list of DDSRuleAndData items and carries it through Jce streams under tag 0, which is
 * required in both directions, unlike SCGetDataBatch where the same tag is optional. The static
 * template list shows the decoder which element type to build. clone is shallow, so a copy shares
 * the same list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SCGetDataByDDSIDBatch extends JceStruct implements Cloneable {

	/**
	 * One default DDSRuleAndData, used only as an element-type example for decoding and shared by
	 * all instances.
	 */
	public static ArrayList<DDSRuleAndData> ruleTemplates;

	static {
		ruleTemplates = new ArrayList<DDSRuleAndData>();
		DDSRuleAndData tempRule = new DDSRuleAndData();
		ruleTemplates.add(tempRule);
	}

	public ArrayList<DDSRuleAndData> vecDDSRuleAndData = null;

	public ArrayList<DDSRuleAndData> getVecDDSRuleAndData() {
		return vecDDSRuleAndData;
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
		_jd.display(vecDDSRuleAndData, "vecDDSRuleAndData");
	}

	public void displaySimple(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.displaySimple(vecDDSRuleAndData, false);
	}

	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		SCGetDataByDDSIDBatch t = (SCGetDataByDDSIDBatch) o;
		return (JceUtil.equals(vecDDSRuleAndData, t.vecDDSRuleAndData));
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
		// This is a required read, so a stream lacking tag 0 makes it fail instead of leaving the
		// field null.
		vecDDSRuleAndData = (ArrayList<DDSRuleAndData>) _is.read(ruleTemplates,
				0, true);
	}

	public void setVecDDSRuleAndData(ArrayList<DDSRuleAndData> vecDDSRuleAndData) {
		this.vecDDSRuleAndData = vecDDSRuleAndData;
	}

	public void writeTo(JceOutputStream _os) {
		// The list is written with no null check, so it must be set, by the constructor or the
		// setter, before writeTo is called.
		_os.write(vecDDSRuleAndData, 0);
	}

	public SCGetDataByDDSIDBatch(ArrayList<DDSRuleAndData> vecDDSRuleAndData) {
		this.vecDDSRuleAndData = vecDDSRuleAndData;
	}

	public SCGetDataByDDSIDBatch() {
	}

    public String className() {
        return "DDS.SCGetDataByDDSIDBatch";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.SCGetDataByDDSIDBatch";
    }
}
