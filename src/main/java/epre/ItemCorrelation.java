/*
 * Links one Item to lists of ItemAndCorrelation grouped under integer keys, serialized as JCE tags
 * 0 and 1. The two static defaults are shared across instances and are used only by readFrom, as
 * templates for the nested struct and for the map of Integer to ArrayList of ItemAndCorrelation.
 * writeTo leaves out either field when it is null, and equals compares both fields through
 * JceUtil.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * item之间的相关性
 */
public final class ItemCorrelation extends JceStruct implements Cloneable {

	public static Item defaultItem = new Item();
	/**
	 * The static block fills this with one entry, key 0 mapped to a one-element list holding a
	 * blank ItemAndCorrelation, so the stream can see the key type, the list type and the element
	 * struct type.
	 */
	public static Map<Integer, ArrayList<ItemAndCorrelation>> defaultItemAndCorrelationContainer = new HashMap<Integer, ArrayList<ItemAndCorrelation>>();

	public ItemCorrelation() {
	}

	static {
		ArrayList<ItemAndCorrelation> ad1;
		{
			ad1 = new ArrayList<ItemAndCorrelation>();
			ad1.add(new ItemAndCorrelation());

		}

		Integer ad = 0;

		defaultItemAndCorrelationContainer.put(ad, ad1);

	}

	public Item item;
	public Map<Integer, ArrayList<ItemAndCorrelation>> itemAndCorrelationContainer;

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
	public Map<Integer, ArrayList<ItemAndCorrelation>> getItemAndCorrelationContainer() {
		return this.itemAndCorrelationContainer;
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
		_ds.display(this.itemAndCorrelationContainer, "itemAndCorrelationContainer");
	}

	@Override
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.item, true);
		_ds.displaySimple(this.itemAndCorrelationContainer, false);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		ItemCorrelation t = (ItemCorrelation) o;
		return (JceUtil.equals(this.item, t.item))
				&& (JceUtil.equals(this.itemAndCorrelationContainer, t.itemAndCorrelationContainer));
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
		this.item = (Item) _is.read(defaultItem, 0, false);
		// The cast is unchecked, so the generic element types are not verified at runtime.
		this.itemAndCorrelationContainer = (Map<Integer, ArrayList<ItemAndCorrelation>>) _is
				.read(defaultItemAndCorrelationContainer, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.item != null) {
			_os.write(this.item, 0);
		}
		if (this.itemAndCorrelationContainer != null) {
			// A null map means tag 1 is left out, and a reader then finds it absent.
			_os.write(this.itemAndCorrelationContainer, 1);
		}
	}

	/**
	 * 设置
	 */
	public void setItemAndCorrelationContainer(Map<Integer, ArrayList<ItemAndCorrelation>> itemAndCorrelationContainer) {
		this.itemAndCorrelationContainer = itemAndCorrelationContainer;
	}

	/**
	 * Keeps the given map reference, so later changes to that map show up in this object and in
	 * what writeTo emits.
	 */
	public ItemCorrelation(Item item, Map<Integer, ArrayList<ItemAndCorrelation>> itemAndCorrelationContainer) {
		this.item = item;
		this.itemAndCorrelationContainer = itemAndCorrelationContainer;
	}

	public String className() {
		return "DDSRT.ItemCorrelation";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDSRT.ItemCorrelation";
	}

}
