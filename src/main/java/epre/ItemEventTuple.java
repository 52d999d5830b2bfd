/*
 * Records one user event on an item: the user, the item, an event type, a category id, a
 * timestamp, a session id, an aggregated event count and a string context map. writeTo emits eight
 * JCE tags, 0 through 7, in field order, and readFrom reads them back with the same tags and
 * types, so a new field needs a new tag in both methods. The nested User and Item, and the context
 * map, are decoded through shared static templates. equals compares all eight fields through
 * JceUtil.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户item事件
 */
public final class ItemEventTuple extends JceStruct implements Cloneable {

	/**
	 * defaultUser and defaultItem are the templates readFrom passes for the nested structs at tags
	 * 0 and 1; all instances share them.
	 */
	public static User defaultUser = new User();
	public static Item defaultItem = new Item();
	public static int defaultEventType = 0;
	/**
	 * The static block gives this one String to String entry so the stream knows the context map's
	 * key and value types.
	 */
	public static Map<String, String> defaultContext = new HashMap<String, String>();

	public ItemEventTuple() {
	}

	static {
		defaultContext.put("", "");

	}

	/**
	 * 用户
	 */
	public User user;
	/**
	 * 商品
	 */
	public Item item;
	/**
	 * 事件类型
	 */
	public int eventType;
	/**
	 * 商品类目ID
	 */
	public int categoryId;
	/**
	 * 时间戳
	 */
	public long timestamp;
	/**
	 * 用户会话ID
	 */
	public int sessionId;
	/**
	 * 聚合事件数, 默认为1
	 */
	public int eventCnt = 1;
	/**
	 * 上下文数据
	 */

	public Map<String, String> context;

	/**
	 * 设置 用户
	 */
	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * 获取 用户
	 */
	public User getUser() {
		return this.user;
	}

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
	 * 设置 事件类型
	 */
	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	/**
	 * 获取 事件类型
	 */
	public int getEventType() {
		return this.eventType;
	}

	/**
	 * 设置 商品类目ID
	 */
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * 获取 商品类目ID
	 */
	public int getCategoryId() {
		return this.categoryId;
	}

	/**
	 * 设置 时间戳
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * 获取 时间戳
	 */
	public long getTimestamp() {
		return this.timestamp;
	}

	/**
	 * 设置 用户会话ID
	 */
	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * 获取 用户会话ID
	 */
	public int getSessionId() {
		return this.sessionId;
	}

	/**
	 * 设置 聚合事件数
	 */
	public void setEventCnt(int eventCnt) {
		this.eventCnt = eventCnt;
	}

	/**
	 * 获取 聚合事件数
	 */
	public int getEventCnt() {
		return this.eventCnt;
	}

	/**
	 * 获取 上下文数据
	 */
	public Map<String, String> getContext() {
		return this.context;
	}

	/**
	 * 设置 上下文数据
	 */
	public void setContext(Map<String, String> context) {
		this.context = context;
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
		// Prints the fields in the same order as their tags, which keeps debug output aligned with
		// the wire layout.
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.user, "user");
		_ds.display(this.item, "item");
		_ds.display(this.eventType, "eventType");
		_ds.display(this.categoryId, "categoryId");
		_ds.display(this.timestamp, "timestamp");
		_ds.display(this.sessionId, "sessionId");
		_ds.display(this.eventCnt, "eventCnt");
		_ds.display(this.context, "context");
	}

	@Override
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.user, true);
		_ds.displaySimple(this.item, true);
		_ds.displaySimple(this.eventType, true);
		_ds.displaySimple(this.categoryId, true);
		_ds.displaySimple(this.timestamp, true);
		_ds.displaySimple(this.sessionId, true);
		_ds.displaySimple(this.eventCnt, true);
		_ds.displaySimple(this.context, false);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		ItemEventTuple t = (ItemEventTuple) o;
		return (JceUtil.equals(this.user, t.user)) && (JceUtil.equals(this.item, t.item))
				&& (JceUtil.equals(this.eventType, t.eventType)) && (JceUtil.equals(this.categoryId, t.categoryId))
				&& (JceUtil.equals(this.timestamp, t.timestamp)) && (JceUtil.equals(this.sessionId, t.sessionId))
				&& (JceUtil.equals(this.eventCnt, t.eventCnt)) && (JceUtil.equals(this.context, t.context));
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
		this.user = (User) _is.read(defaultUser, 0, false);
		this.item = (Item) _is.read(defaultItem, 1, false);
		// Each primitive read passes the current field value as the fallback for a missing tag, so
		// an absent tag leaves that field unchanged.
		this.eventType = _is.read(this.eventType, 2, false);
		this.categoryId = _is.read(this.categoryId, 3, false);
		this.timestamp = _is.read(this.timestamp, 4, false);
		this.sessionId = _is.read(this.sessionId, 5, false);
		// On a freshly built tuple eventCnt starts at 1. A message without tag 6 therefore reads
		// back a count of 1, while eventType, categoryId, timestamp and sessionId fall back to 0.
		this.eventCnt = _is.read(this.eventCnt, 6, false);
		this.context = (Map<String, String>) _is.read(defaultContext, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The user, item and context are skipped when null; the five primitives at tags 2 to 6 are
		// always written, zeros included.
		if (this.user != null) {
			_os.write(this.user, 0);
		}
		if (this.item != null) {
			_os.write(this.item, 1);
		}
		_os.write(this.eventType, 2);
		_os.write(this.categoryId, 3);
		// timestamp is written as a long under tag 4, and readFrom reads it with a long fallback,
		// so the two methods agree on its width.
		_os.write(this.timestamp, 4);
		_os.write(this.sessionId, 5);
		_os.write(this.eventCnt, 6);
		if (this.context != null) {
			_os.write(this.context, 7);
		}
	}

	/**
	 * Unlike the no-arg constructor, this sets eventCnt to whatever is passed, including 0.
	 */
	public ItemEventTuple(User user, Item item, int eventType, int categoryId, long timestamp, int sessionId,
			int eventCnt, Map<String, String> context) {
		this.user = user;
		this.item = item;
		this.eventType = eventType;
		this.categoryId = categoryId;
		this.timestamp = timestamp;
		this.sessionId = sessionId;
		this.eventCnt = eventCnt;
		this.context = context;
	}

	public String className() {
		return "DDSRT.ItemEventTuple";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDSRT.ItemEventTuple";
	}

}
