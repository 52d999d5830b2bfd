/*
 * Carries a reply made of a return code plus a list of ItemList entries over the Jce tagged
 * format, writing them as tags 0 and 1 and reading both back as required fields. The static
 * defaultItems list, filled once with a single empty ItemList, is the element-type sample that
 * readFrom hands to the stream.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 按照分类ID集合获取item列表的回包结构
 */
public final class CategoryItemListBatch extends JceStruct implements Cloneable
{
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone(); 
		}
		catch(CloneNotSupportedException ex)
		{
			assert false; // impossible
		}
		return o;
	}
	/**
	 * 返回码
	 */
	public int retCode = 0;
	public int getRetCode() {
		return retCode;
	}

	/**
	 * item列表
	 */
	public ArrayList<ItemList> itemList = null;
	
	public CategoryItemListBatch()
	{
	}
	
	public CategoryItemListBatch(int retCode, ArrayList<ItemList> itemList)
	{
		this.retCode = retCode;
		this.itemList = itemList;
	}

	public void setRetCode(int retCode)
	{
		this.retCode = retCode;
	}

	public void setItemList(ArrayList<ItemList> itemList)
	{
		this.itemList = itemList;
	}
	public void display(StringBuilder sBuffer, int level)
	{
		JceDisplayer jceDisplayer = new JceDisplayer(sBuffer, level);
		jceDisplayer.display(this.retCode, "retCode");
		// The printed label is vecItemList, not the field name itemList, so text output differs
		// from the Java name.
		jceDisplayer.display(this.itemList, "vecItemList");
	}

	public void displaySimple(StringBuilder sBuffer, int level)
	{
		JceDisplayer jceDisplayer = new JceDisplayer(sBuffer, level);
		jceDisplayer.displaySimple(this.retCode, true);
		jceDisplayer.displaySimple(this.itemList, false);
	}

	public String className()
	{
		// className and fullClassName report the SCGetItemListByCategoryIdBatch names rather than
		// this class's own name.
		return "MMGR.SCGetItemListByCategoryIdBatch";
	}

	public String fullClassName()
	{
		return "com.tencent.ep.recommend.jce.MMGR.SCGetItemListByCategoryIdBatch";
	}
	
	public boolean equals(Object o)
	{
		if (o == null)
			return false;
		CategoryItemListBatch check = (CategoryItemListBatch)o;
		return  JceUtil.equals(this.retCode, check.retCode) &&
			JceUtil.equals(this.itemList, check.itemList);
	}

	public ArrayList<ItemList> getItemList() {
		return itemList;
	}

	/**
	 * Always returns 0 after printing the exception's stack trace, so every instance has the same
	 * hash.
	 */
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}
	
	public void readFrom(JceInputStream is)
	{
		// Both tags are read as required, so a stream lacking tag 0 or tag 1 fails to decode
		// rather than leaving the defaults in place.
		this.retCode = is.read(this.retCode, 0, true);
		this.itemList = (ArrayList<ItemList>) is.read(defaultItems, 1, true);
	}

	public void writeTo(JceOutputStream os)
	{
		os.write(this.retCode, 0);
		os.write(this.itemList, 1);
	}

	public static int counter = 0;
	public static ArrayList<ItemList> defaultItems;
	
	/**
	 * Runs at class load, before any instance can call readFrom, so its position at the end of the
	 * class does not matter.
	 */
	static
	{
		defaultItems = new ArrayList<ItemList>();
		ItemList baseInfo = new ItemList();
		defaultItems.add(baseInfo);
	}
}
