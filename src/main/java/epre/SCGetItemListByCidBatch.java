/*
 * Carries a result code and a list of ItemList through Jce streams under tags 0 and 1. Both are
 * required when reading and both are written without null checks. createEmpty and newInit each
 * give a fresh instance with retCode 0 and a null list, with newInit simply delegating to
 * createEmpty. clone is shallow, so a copy shares the list with its source.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SCGetItemListByCidBatch extends JceStruct implements
		Cloneable {

	public static int defaultRetCode = 0;
	/**
	 * One default ItemList, passed to the decoder only as an element-type example for tag 1 and
	 * shared by all instances.
	 */
	public static ArrayList<ItemList> itemListTemplates;

	static {
		itemListTemplates = new ArrayList<ItemList>();
		ItemList tempList = new ItemList();
		itemListTemplates.add(tempList);
	}

	public int retCode = 0;
	public ArrayList<ItemList> vecItemList = null;

	public int getRetCode() {
		return retCode;
	}

	public ArrayList<ItemList> getVecItemList() {
		return vecItemList;
	}

	public SCGetItemListByCidBatch createEmpty() {
		return new SCGetItemListByCidBatch();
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
		_jd.display(vecItemList, "vecItemList");
	}

	public void displaySimple(java.lang.StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		// The flag is true for the code and false for the list, which is the last field written.
		_jd.displaySimple(retCode, true);
		_jd.displaySimple(vecItemList, false);
	}

	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		SCGetItemListByCidBatch t = (SCGetItemListByCidBatch) o;
		return (JceUtil.equals(retCode, t.retCode) && JceUtil.equals(
				vecItemList, t.vecItemList));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public JceStruct newInit() {
		// Returns through createEmpty, so both factory paths produce the same default instance.
		return createEmpty();
	}

	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}

	public void readFrom(JceInputStream _is) {
		retCode = (int) (_is.read(retCode, 0, true));
		// Both tags are required, so a stream missing either one makes readFrom fail.
		vecItemList = (ArrayList<ItemList>) _is.read(itemListTemplates, 1, true);
	}

	public void setVecItemList(ArrayList<ItemList> vecItemList) {
		this.vecItemList = vecItemList;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(retCode, 0);
		// There is no null check here, so vecItemList must be set before writing.
		_os.write(vecItemList, 1);
	}

	public SCGetItemListByCidBatch(int retCode,
			ArrayList<ItemList> vecItemList) {
		this.retCode = retCode;
		this.vecItemList = vecItemList;
	}

	public SCGetItemListByCidBatch() {
	}

    public String className() {
        return "DDS.SCGetItemListByCidBatch";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.SCGetItemListByCidBatch";
    }
}
