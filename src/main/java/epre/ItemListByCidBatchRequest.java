/*
 * Packs the CidInfo entries of one batched item-list request as a JCE struct, with the list at tag
 * 0, which readFrom marks as required. RcmdSdkImpl fills cidInfos and sends this struct. writeTo
 * and readFrom use the same tag, and display labels the list vecCidInfo.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * <p>DDS.CSGetItemListByCidBatch is a final class.</p>
 * 
 */
public final class ItemListByCidBatchRequest extends JceStruct implements Cloneable {

	public ItemListByCidBatchRequest() {

	}

	/**
	 * One-element sample list, filled in the static block, that gives the reader the element type
	 * to decode for tag 0.
	 */
	public static ArrayList<CidInfo> defaultInfos = new ArrayList<CidInfo>();
	/**
	 * position:0<br>
	 */
	public ArrayList<CidInfo> cidInfos = null;
	
	public ArrayList<CidInfo> getCidInfos() {
		return cidInfos;
	}
	
	public void setCidInfos(ArrayList<CidInfo> cidInfos) {
		this.cidInfos = cidInfos;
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
		jd.display(cidInfos, "vecCidInfo");
	}

	@Override
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.displaySimple(cidInfos, false);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		ItemListByCidBatchRequest other = (ItemListByCidBatchRequest) o;
		return (JceUtil.equals(cidInfos, other.cidInfos));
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
		defaultInfos.add(new CidInfo());
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Reads tag 0 as required and replaces the current list with the decoded one.
		cidInfos = (ArrayList<CidInfo>) _is.read(defaultInfos, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(cidInfos, 0);
	}

	public ItemListByCidBatchRequest(ArrayList<CidInfo> cidInfos) {
		// Stores the given list reference, so later changes to that list show up in what writeTo
		// sends.
		this.cidInfos = cidInfos;
	}


	public String className() {
		// Struct name returned by className; fullClassName below returns the same name with a
		// package prefix.
		return "DDS.CSGetItemListByCidBatch";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDS.CSGetItemListByCidBatch";
	}
}
