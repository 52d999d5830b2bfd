/*
 * Groups ItemEventTuple lists under integer keys for one Item, serialized as JCE tags 0 and 1.
 * readFrom decodes the Item and the map using the shared static templates, and writeTo writes each
 * field only when it is non-null. SCGetItemEventAggregation nests this structure as its tag 1
 * payload, so its encoding is part of that message's encoding too.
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
 * 商品事件聚合数据结构
 */
public final class ItemEventAggregation extends JceStruct implements Cloneable {

	public static Item defaultItem = new Item();
	/**
	 * The static block gives this one entry, key 0 mapped to a one-element list holding a blank
	 * ItemEventTuple, so the stream learns the key, list and element types; readFrom only reads it
	 * and never changes it.
	 */
	public static Map<Integer, ArrayList<ItemEventTuple>> defaultEventContainer = new HashMap<Integer, ArrayList<ItemEventTuple>>();

	public ItemEventAggregation() {
	}

	static {
		ArrayList<ItemEventTuple> ad1;
		{
			ad1 = new ArrayList<ItemEventTuple>();
			ad1.add(new ItemEventTuple());

		}

		Integer ad = 0;

		defaultEventContainer.put(ad, ad1);

	}

	/**
	 * 商品
	 */
	public Item item;
	/**
	 * 商品事件信息
	 */

	public Map<Integer, ArrayList<ItemEventTuple>> eventContainer;

	/**
	 * 设置 商品
	 */
	public void setItem(Item item) {
		this.item = item;
	}

	/**
	 * 获取 商品
	 */
	public Item getItem() {
		return this.item;
	}

	/**
	 * 获取 商品事件信息
	 */
	public Map<Integer, ArrayList<ItemEventTuple>> getEventContainer() {
		return this.eventContainer;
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
		_ds.display(this.eventContainer, "eventContainer");
	}

	@Override
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.item, true);
		_ds.displaySimple(this.eventContainer, false);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		ItemEventAggregation t = (ItemEventAggregation) o;
		// Compares the nested Item and the whole map through JceUtil, so two aggregations are
		// equal only when every list under every key matches.
		return (JceUtil.equals(this.item, t.item)) && (JceUtil.equals(this.eventContainer, t.eventContainer));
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
		// Both reads are optional, and each takes a shared template rather than this instance's
		// own fields.
		this.eventContainer = (Map<Integer, ArrayList<ItemEventTuple>>) _is.read(defaultEventContainer, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.item != null) {
			_os.write(this.item, 0);
		}
		if (this.eventContainer != null) {
			_os.write(this.eventContainer, 1);
		}
	}

	/**
	 * 设置 商品事件信息
	 */
	public void setEventContainer(Map<Integer, ArrayList<ItemEventTuple>> eventContainer) {
		this.eventContainer = eventContainer;
	}

	/**
	 * Keeps the given references, so the caller and this object share the same Item and map.
	 */
	public ItemEventAggregation(Item item, Map<Integer, ArrayList<ItemEventTuple>> eventContainer) {
		this.item = item;
		this.eventContainer = eventContainer;
	}

	public String className() {
		return "DDSRT.ItemEventAggregation";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDSRT.ItemEventAggregation";
	}

}
