/*
 * Carries a batch request made of a required list of category ids (tag 0), an optional shared
 * string map (tag 1) and an optional list of per-category string maps (tag 2). readFrom decodes
 * these using the static default collections as type templates, and writeTo skips the two optional
 * fields when they are null. Equality compares all three collections.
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

public final class CSGetItemListByCategoryIdBatch extends JceStruct implements Cloneable {

	/**
	 * Wire tag 0, required on read and written unconditionally by writeTo.
	 */
	public ArrayList<Integer> categoryIds = null;

	public Map<String, String> context = null;

	public ArrayList<Map<String, String>> categoryIdContexts = null;

	public CSGetItemListByCategoryIdBatch() {
	}

	public void setCategoryIds(ArrayList<Integer> categoryIds) {
		this.categoryIds = categoryIds;
	}

	public void setCategoryIdContexts(ArrayList<Map<String, String>> categoryIdContexts) {
		this.categoryIdContexts = categoryIdContexts;
	}

	public Map<String, String> getContext() {
		return this.context;
	}

	public ArrayList<Integer> getCategoryIds() {
		return this.categoryIds;
	}

	public ArrayList<Map<String, String>> getCategoryIdContexts() {
		return this.categoryIdContexts;
	}

	public CSGetItemListByCategoryIdBatch(ArrayList<Integer> categoryIds, Map<String, String> context,
			ArrayList<Map<String, String>> categoryIdContexts) {
		this.categoryIds = categoryIds;
		this.context = context;
		this.categoryIdContexts = categoryIdContexts;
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

	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		// The labels printed here are vecCategoryId and vecCategoryIdContext, which differ from
		// the field names.
		_os.display(this.categoryIds, "vecCategoryId");
		_os.display(this.context, "context");
		_os.display(this.categoryIdContexts, "vecCategoryIdContext");
	}

	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.displaySimple(this.categoryIds, true);
		_os.displaySimple(this.context, true);
		_os.displaySimple(this.categoryIdContexts, false);
	}

	/**
	 * Compares all three collections through JceUtil.equals; any non-null argument must be this
	 * type or the cast throws.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		CSGetItemListByCategoryIdBatch t = (CSGetItemListByCategoryIdBatch) o;
		return (JceUtil.equals(this.categoryIds, t.categoryIds)) && (JceUtil.equals(this.context, t.context))
				&& (JceUtil.equals(this.categoryIdContexts, t.categoryIdContexts));
	}

	public int hashCode() {
		int ret = 0;
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setContext(Map<String, String> context) {
		this.context = context;
	}

	public void readFrom(JceInputStream _is) {
		// The casts are unchecked; the static defaults only supply element types for decoding, and
		// the returned collections are the ones the stream builds.
		this.categoryIds = (ArrayList<Integer>) _is.read(defaultCategoryIds, 0, true);
		this.context = (Map<String, String>) _is.read(defaultContext, 1, false);
		this.categoryIdContexts = (ArrayList<Map<String, String>>) _is.read(defaultCategoryIdContexts, 2, false);
	}

	/**
	 * Tags go out in order 0, 1, 2; the context maps are omitted when null, which matches readFrom
	 * treating tags 1 and 2 as optional.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.categoryIds, 0);
		if (this.context != null) {
			_os.write(this.context, 1);
		}
		if (this.categoryIdContexts != null) {
			_os.write(this.categoryIdContexts, 2);
		}
	}

	public static ArrayList<Integer> defaultCategoryIds = new ArrayList<Integer>();

	public static Map<String, String> defaultContext = new HashMap<String, String>();

	public static ArrayList<Map<String, String>> defaultCategoryIdContexts = new ArrayList<Map<String, String>>();

	static {
		defaultCategoryIds.add(0);
		defaultContext.put("", "");
		{
			Map<String, String> map = new HashMap<String, String>();
			map.put("", "");
			defaultCategoryIdContexts.add(map);
		}
	}

	public String className() {
		return "MMGR.CSGetItemListByCategoryIdBatch";
	}

	public String fullClassName() {
		return "com.tencent.ep.recommend.jce.MMGR.CSGetItemListByCategoryIdBatch";
	}

}
