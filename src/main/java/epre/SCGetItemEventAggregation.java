/*
 * Response carrying a return code, an optional ItemEventAggregation payload and a slice count,
 * serialized as JCE tags 0, 1 and 2. writeTo always writes both integers and writes the payload
 * only when it is non-null. readFrom reads the same tags and decodes the payload through the
 * static defaultAggregation template.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 获取item的事件聚合数据回包
 */
public final class SCGetItemEventAggregation extends JceStruct implements Cloneable {

	/**
	 * 错误码
	 */
	public int retCode;
	/**
	 * 返回的数据，可能为空
	 */
	public ItemEventAggregation aggregation;
	/**
	 * 分包数
	 */
	public int sliceMax;

	/**
	 * 获取 错误码
	 */
	public int getRetCode() {
		return this.retCode;
	}

	/**
	 * 设置 返回的数据，可能为空
	 */
	public void setAggregation(ItemEventAggregation aggregation) {
		this.aggregation = aggregation;
	}

	/**
	 * 设置 分包数
	 */
	public void setSliceMax(int sliceMax) {
		this.sliceMax = sliceMax;
	}

	/**
	 * 获取 返回的数据，可能为空
	 */
	public ItemEventAggregation getAggregation() {
		return this.aggregation;
	}

	/**
	 * 获取 分包数
	 */
	public int getSliceMax() {
		return this.sliceMax;
	}

	public SCGetItemEventAggregation() {
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false;
		}
		return o;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.retCode, "retCode");
		_ds.display(this.aggregation, "aggregation");
		_ds.display(this.sliceMax, "sliceMax");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.retCode, true);
		_ds.displaySimple(this.aggregation, true);
		_ds.displaySimple(this.sliceMax, false);
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		SCGetItemEventAggregation t = (SCGetItemEventAggregation) o;
		// The nested aggregation is compared through JceUtil, so two responses match only if their
		// payloads are both null or equal field by field.
		return (JceUtil.equals(this.retCode, t.retCode)) && (JceUtil.equals(this.aggregation, t.aggregation))
				&& (JceUtil.equals(this.sliceMax, t.sliceMax));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * 设置 错误码
	 */
	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}

	public void readFrom(JceInputStream _is) {
		this.retCode = _is.read(this.retCode, 0, false);
		// defaultAggregation is set in the static block further down, which runs during class
		// initialization, so it is not null here.
		this.aggregation = (ItemEventAggregation) _is.read(defaultAggregation, 1, false);
		this.sliceMax = _is.read(this.sliceMax, 2, false);
	}

	/**
	 * Shared template instance whose item and eventContainer stay null; it is used only by
	 * readFrom.
	 */
	public static ItemEventAggregation defaultAggregation;
	static {
		defaultAggregation = new ItemEventAggregation();
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.retCode, 0);
		if (this.aggregation != null) {
			_os.write(this.aggregation, 1);
		}
		// sliceMax keeps tag 2 whether or not tag 1 was written, so readers locate it by tag, not
		// by position.
		_os.write(this.sliceMax, 2);
	}

	/**
	 * aggregation may be null, in which case writeTo sends only tags 0 and 2.
	 */
	public SCGetItemEventAggregation(int retCode, ItemEventAggregation aggregation, int sliceMax) {
		this.retCode = retCode;
		this.aggregation = aggregation;
		this.sliceMax = sliceMax;
	}

	public String className() {
		return "DDSRT.SCGetItemEventAggregation";
	}

	public String fullClassName() {
		return "com.tmsdk.plugin.recommend.jce.DDSRT.SCGetItemEventAggregation";
	}

}
