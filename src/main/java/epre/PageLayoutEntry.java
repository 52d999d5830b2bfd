/*
 * Describes one cell of a page layout: its position in the list, its left/right and top/bottom
 * edges as percentages of screen width and height, and the category IDs it shows. The fields are
 * encoded with the Jce tagged format under tags 0 to 6, and writeTo and readFrom use the same tag
 * order. readFrom borrows the static cache_vecCategoryId list as the element-type sample for the
 * ID list. The default edges of 0 and 100 make a cell span the whole screen.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class PageLayoutEntry extends JceStruct implements Cloneable {
	/**
	 * Sample list holding a single Integer 0; it only tells the stream reader that tag 6 decodes
	 * to a list of Integer.
	 */
	public static ArrayList<Integer> cache_vecCategoryId;
	
	static {
		cache_vecCategoryId = new ArrayList<Integer>();
		int _e0 = 0;
		cache_vecCategoryId.add(_e0);
	}
	
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false; // impossible
		}
		return o;
	}

	/**
	 * 在列表中的位置（从0开始)
	 */
	public int index = 0;

	/**
	 * 宽度(格子最左边与屏幕最左边的距离与屏幕宽度的比例，大于等于0，小于等于100)
	 */
	public double widthBegin = 0;

	/**
	 * 宽度(格子最右边与屏幕最左边的距离与屏幕宽度的比例，大于等于0，小于等于100，大于等于widthBegin)
	 */
	public double widthEnd = 100;

	/**
	 * 高度(格子最上边与屏幕最上边的距离与屏幕高度的比例，大于等于0，小于等于100, 现在最上边是0)
	 */
	public double heightBegin = 0;

	/**
	 * 高度(格子最下边与屏幕最上边的距离与屏幕高度的比例，大于等于0，小于等于100, 现在最上边是0，大于等于heightBegin)
	 */
	public double heightEnd = 100;

	/**
	 * 分类ID类型
	 */
	public int categoryIdType = 0;

	/**
	 * 分类ID列表
	 */
	public ArrayList<Integer> vecCategoryId = null;
	
	public PageLayoutEntry() {
	
	}

	public void setVecCategoryId(ArrayList<Integer> vecCategoryId) {
		this.vecCategoryId = vecCategoryId;
	}

	public void setCategoryIdType(int categoryIdType) {
		this.categoryIdType = categoryIdType;
	}

	public ArrayList<Integer> getVecCategoryId() {
		return vecCategoryId;
	}
	/**
	 * Stores the values as given. Nothing here checks the 0–100 bounds or that each End is at
	 * least its Begin, so callers keep those rules. Example: a cell on the right half of the top
	 * quarter is widthBegin 50, widthEnd 100, heightBegin 0, heightEnd 25.
	 */
	public PageLayoutEntry(int index, double widthBegin, double widthEnd, double heightBegin,
			double heightEnd, int categoryIdType, ArrayList<Integer> vecCategoryId) {
		this.index = index;
		this.widthBegin = widthBegin;
		this.widthEnd = widthEnd;
		this.heightBegin = heightBegin;
		this.heightEnd = heightEnd;
		this.categoryIdType = categoryIdType;
		this.vecCategoryId = vecCategoryId;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(index, "index");
		_ds.display(widthBegin, "widthBegin");
		_ds.display(widthEnd, "widthEnd");
		_ds.display(heightBegin, "heightBegin");
		_ds.display(heightEnd, "heightEnd");
		_ds.display(categoryIdType, "categoryIdType");
		_ds.display(vecCategoryId, "vecCategoryId");
	}
	/**
	 * Only the last field passes false, so no separator follows it.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(index, true);
		_ds.displaySimple(widthBegin, true);
		_ds.displaySimple(widthEnd, true);
		_ds.displaySimple(heightBegin, true);
		_ds.displaySimple(heightEnd, true);
		_ds.displaySimple(categoryIdType, true);
		_ds.displaySimple(vecCategoryId, false);
	}
	public String className() {
		return "MMGR.PageLayoutEntry";
	}
	public String fullClassName() {
		return "com.tencent.ep.recommend.jce.MMGR.PageLayoutEntry";
	}
	public double getWidthBegin() {
		return widthBegin;
	}
	public double getWidthEnd() {
		return widthEnd;
	}
	public double getHeightBegin() {
		return heightBegin;
	}
	public double getHeightEnd() {
		return heightEnd;
	}
	public int getCategoryIdType() {
		return categoryIdType;
	}

	/**
	 * Compares all seven fields, the four edge doubles included, so two entries that differ only
	 * by a tiny rounding in one edge are unequal.
	 */
	public boolean equals(Object o) {
		if (o == null) return false;
		PageLayoutEntry _o = (PageLayoutEntry) o;
		boolean _bReturn = JceUtil.equals(this.index, _o.index) && JceUtil.equals(this.widthBegin, _o.widthBegin) && JceUtil.equals(this.widthEnd, _o.widthEnd) && JceUtil.equals(this.heightBegin, _o.heightBegin) && JceUtil.equals(this.heightEnd, _o.heightEnd) && JceUtil.equals(this.categoryIdType, _o.categoryIdType) && JceUtil.equals(this.vecCategoryId, _o.vecCategoryId);
		return _bReturn;
	}
	public int getIndex() {
		return index;
	}
	/**
	 * Returns 0 for every instance after printing a stack trace.
	 */
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}
	public void setWidthBegin(double widthBegin) {
		this.widthBegin = widthBegin;
	}
	public void setWidthEnd(double widthEnd) {
		this.widthEnd = widthEnd;
	}
	public void setHeightBegin(double heightBegin) {
		this.heightBegin = heightBegin;
	}
	public void setHeightEnd(double heightEnd) {
		this.heightEnd = heightEnd;
	}
	/**
	 * Every tag is optional and each current field value is passed as the default, so for a new
	 * entry a stream missing tag 2 leaves widthEnd at 100.
	 */
	public void readFrom(JceInputStream _is) {
		this.index = _is.read(this.index, 0, false);
		this.widthBegin = _is.read(this.widthBegin, 1, false);
		this.widthEnd = _is.read(this.widthEnd, 2, false);
		this.heightBegin = _is.read(this.heightBegin, 3, false);
		this.heightEnd = _is.read(this.heightEnd, 4, false);
		this.categoryIdType = _is.read(this.categoryIdType, 5, false);
		this.vecCategoryId = (ArrayList<Integer>) _is.read(cache_vecCategoryId, 6, false);
	}
	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * The six primitive fields are always written; only vecCategoryId is skipped when null, and
	 * readFrom's optional tag 6 accepts that.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.index, 0);
		_os.write(this.widthBegin, 1);
		_os.write(this.widthEnd, 2);
		_os.write(this.heightBegin, 3);
		_os.write(this.heightEnd, 4);
		_os.write(this.categoryIdType, 5);
		if (this.vecCategoryId != null) {
			_os.write(this.vecCategoryId, 6);
		}
	}

}
