/*
 * Wraps one list of GetDataRespEntry items and carries it through Jce streams under tag 0, which
 * is optional in both directions. writeTo leaves the tag out when the list is null, and readFrom
 * does not fail when it is missing. clone is shallow, so a copy shares the same list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SCGetDataBatch extends JceStruct implements Cloneable {

	/**
	 * Holds a single default GetDataRespEntry. readFrom passes this list so the decoder knows
	 * which element type to build, and every instance shares it.
	 */
	public static ArrayList<GetDataRespEntry> entryTemplates;

	static {
		entryTemplates = new ArrayList<GetDataRespEntry>();
		GetDataRespEntry tempEntry = new GetDataRespEntry();
		entryTemplates.add(tempEntry);
	}

	public ArrayList<GetDataRespEntry> vecGetDataRespEntry = null;

	public ArrayList<GetDataRespEntry> getVecGetDataRespEntry() {
		return vecGetDataRespEntry;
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
		_jd.display(vecGetDataRespEntry, "vecGetDataRespEntry");
	}

	public void displaySimple(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.displaySimple(vecGetDataRespEntry, false);
	}

	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		SCGetDataBatch t = (SCGetDataBatch) o;
		// A null argument gives false; otherwise the two lists are compared with JceUtil.equals.
		return (JceUtil.equals(vecGetDataRespEntry, t.vecGetDataRespEntry));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public void setVecGetDataRespEntry(
			ArrayList<GetDataRespEntry> vecGetDataRespEntry) {
		this.vecGetDataRespEntry = vecGetDataRespEntry;
	}

	public void readFrom(JceInputStream _is) {
		// The decoded value comes back as a plain object and is cast to the element-typed list.
		vecGetDataRespEntry = (ArrayList<GetDataRespEntry>) _is.read(
				entryTemplates, 0, false);
	}

	public void writeTo(JceOutputStream _os) {
		// Skipping a null list matches readFrom, which treats tag 0 as optional.
		if (null != vecGetDataRespEntry) {
			_os.write(vecGetDataRespEntry, 0);
		}
	}

	public SCGetDataBatch(ArrayList<GetDataRespEntry> vecGetDataRespEntry) {
		this.vecGetDataRespEntry = vecGetDataRespEntry;
	}

	public SCGetDataBatch() {
	}

    public String className() {
        return "DDS.SCGetDataBatch";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.SCGetDataBatch";
    }
}
