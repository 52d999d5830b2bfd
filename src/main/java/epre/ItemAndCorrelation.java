/*
 * Pairs an Item with a double correlation score, serialized as JCE tags 0 and 1. readFrom decodes
 * the nested Item using the shared static defaultItem as its template, and reads the score with
 * the current value as fallback. writeTo uses the same tags and leaves out the Item when it is
 * null.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * item和相关性
 */
public final class ItemAndCorrelation extends JceStruct implements Cloneable {

	public ItemAndCorrelation() {
	}

	public Item item;
	public double correlation;

	/**
	 * 设置
	 */
	public void setItem(Item item) {
		this.item = item;
	}

	/**
	 * 获取
	 */
	public Item getItem() {
		return this.item;
	}

	/**
	 * 获取
	 */
	public double getCorrelation() {
		return this.correlation;
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false;
		}
		return o;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.item, "item");
		_ds.display(this.correlation, "correlation");
	}

	@Override
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.item, true);
		_ds.displaySimple(this.correlation, false);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		ItemAndCorrelation t = (ItemAndCorrelation) o;
		return (JceUtil.equals(this.item, t.item)) && (JceUtil.equals(this.correlation, t.correlation));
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

	/**
	 * 设置
	 */
	public void setCorrelation(double correlation) {
		this.correlation = correlation;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// defaultItem is assigned in the static block below; static initialization finishes before
		// any instance method runs, so it is set by now.
		this.item = (Item) _is.read(defaultItem, 0, false);
		this.correlation = _is.read(this.correlation, 1, false);
	}

	/**
	 * Shared by all instances and passed to the stream only to describe the nested struct type; it
	 * carries Item's field defaults.
	 */
	public static Item defaultItem;
	static {
		defaultItem = new Item();
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.item != null) {
			_os.write(this.item, 0);
		}
		// The double is always written, so a reader finds tag 1 even when item is null.
		_os.write(this.correlation, 1);
	}

	public ItemAndCorrelation(Item item, double correlation) {
		this.item = item;
		this.correlation = correlation;
	}

	public String className() {
		return "DDSRT.ItemAndCorrelation";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDSRT.ItemAndCorrelation";
	}

}
