/*
 * Request struct for the JCE wire format: an Item at tag 0, three integer-to-integer white-list
 * maps at tags 1 to 3, a long time window at tag 4 and an int slice index at tag 5. readFrom
 * decodes each tag with the static templates or, for primitives, with the current field value as
 * the default. writeTo writes the same tags, skipping null object fields but always writing the
 * two primitives. The static templates are shared by all instances and exist only to tell the
 * stream what types to expect.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class GetItemEventAggregationRequest extends JceStruct implements Cloneable {

    /**
     * Prototype Item given to the stream in readFrom so tag 0 decodes into the right struct type.
     */
    public static Item itemTemplate = new Item();
    /**
     * Three map templates, each seeded in the static block with a single 0 to 0 entry so the
     * stream can infer Integer keys and values.
     */
    public static Map<Integer,Integer> eventWhiteListTemplate = new HashMap<Integer, Integer>();
    public static Map<Integer,Integer> categoryWhiteListTemplate;
    public static Map<Integer,Integer> itemTypeWhiteListTemplate;


    public Item item = null; 
    public Map<Integer, Integer> eventWhiteList = null;
    public Map<Integer, Integer> categoryWhiteList  = null;
    public Map<Integer, Integer> itemTypeWhiteList = null;
    /**
     * Primitive fields default to 0, and because writeTo always writes them, a decoded request
     * gets 0 for both when the sender never set them.
     */
    public long timeWindow = 0;
    public int sliceIndex = (int)0;

    static {
        eventWhiteListTemplate.put((Integer)0, (Integer)0);
        // Only eventWhiteListTemplate is created at its declaration; the other two maps are
        // created here, and the put calls must come after their creation.
        categoryWhiteListTemplate = new HashMap<Integer,Integer>();
    	categoryWhiteListTemplate.put((Integer)0, (Integer)0);
		itemTypeWhiteListTemplate = new HashMap<Integer,Integer>();
		itemTypeWhiteListTemplate.put((Integer)0, (Integer)0);
    }

    public GetItemEventAggregationRequest() {}

    public void setItem(Item item){
        this.item = item;
    }

	public void setSliceIndex(int sliceIndex) {
		this.sliceIndex = sliceIndex;
	}

	public Item getItem() {
        return item;
    }

    public Map<Integer, Integer> getEventWhiteList() {
        return eventWhiteList;
    }

    public Map<Integer, Integer> getCategoryWhiteList() {
        return categoryWhiteList;
    }

    public Map<Integer, Integer> getItemTypeWhiteList() {
        return itemTypeWhiteList;
    }


    public long getTimeWindow() {
        return timeWindow;
    }

	public int getSliceIndex() {
		return sliceIndex;
	}

    /**
     * Shallow copy: the clone shares the Item and all three map instances with this object, while
     * timeWindow and sliceIndex are copied by value.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e)  {
            assert false;
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(item, "item");
        _os.display(eventWhiteList, "eventWhiteList");
        _os.display(categoryWhiteList, "categoryWhiteList");
        _os.display(itemTypeWhiteList, "itemTypeWhiteList");
        _os.display(timeWindow, "timeWindow");
		_os.display(sliceIndex,"sliceIndex");
    }

    /**
     * The flag is true for every field but sliceIndex, so a separator follows each field except
     * the last.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(item, true);
        _os.displaySimple(eventWhiteList, true);
        _os.displaySimple(categoryWhiteList, true);
        _os.displaySimple(itemTypeWhiteList, true);
        _os.displaySimple(timeWindow, true);
		_os.displaySimple(sliceIndex, false);
    }


    /**
     * All six fields must match under JceUtil.equals, including the two primitives; a null
     * argument gives false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetItemEventAggregationRequest t = (GetItemEventAggregationRequest) o;
        return (JceUtil.equals(this.item, t.item))
            && (JceUtil.equals(this.eventWhiteList, t.eventWhiteList))
            && JceUtil.equals(this.categoryWhiteList, t.categoryWhiteList)
			&& JceUtil.equals(this.itemTypeWhiteList, t.itemTypeWhiteList)
            && JceUtil.equals(this.timeWindow, t.timeWindow)
            && JceUtil.equals(this.sliceIndex, t.sliceIndex);
    }

    /**
     * Prints the stack trace of a locally thrown exception on every call and returns 0, so every
     * instance has the same hash value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setTimeWindow(long timeWindow){
        this.timeWindow = timeWindow;
    }

    /**
     * Tag order 0 to 5 must stay in step with writeTo. For timeWindow and sliceIndex the current
     * field value is passed as the default, so an absent tag leaves the existing value, for
     * example 0 on a fresh object.
     */
    public void readFrom(JceInputStream _is) {
        this.item = (Item) _is.read(itemTemplate, 0, false);
        this.eventWhiteList = (Map<Integer, Integer>) _is.read(eventWhiteListTemplate, 1, false);
        this.categoryWhiteList = (Map<Integer, Integer>) _is.read(categoryWhiteListTemplate, 2, false);
        this.itemTypeWhiteList = (Map<Integer, Integer>) _is.read(itemTypeWhiteListTemplate, 3, false);
        this.timeWindow = (long) _is.read(this.timeWindow, 4, false);
		this.sliceIndex = (int)_is.read(this.sliceIndex,5,false);
    }

    public void setEventWhiteList(Map<Integer,Integer> eventWhiteList){
        this.eventWhiteList = eventWhiteList;
    }

    public void setCategoryWhiteList(Map<Integer,Integer> categoryWhiteList){
        this.categoryWhiteList = categoryWhiteList;
    }

    /**
     * Null object fields are skipped, so their tags can be absent.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.item){
            _os.write((Item) this.item, 0);
        }
        if(null != this.eventWhiteList){
            _os.write((Map<Integer, Integer>)this.eventWhiteList, 1);
        }
        if(null !=this.categoryWhiteList){
        	_os.write((Map<Integer,Integer>)this.categoryWhiteList,2);
		}
		if(null != this.itemTypeWhiteList){
			_os.write((Map<Integer,Integer>)this.itemTypeWhiteList,3);
		}
			// timeWindow and sliceIndex have no null check and are written even when 0, so tags 4
			// and 5 are always present in the output.
			_os.write(this.timeWindow, 4);
			_os.write(this.sliceIndex,5);
    }

    public void setItemTypeWhiteList(Map<Integer,Integer> itemTypeWhiteList) {
    	this.itemTypeWhiteList = itemTypeWhiteList;
	}

	/**
	 * Stores every argument as given, without copying the maps.
	 */
	public GetItemEventAggregationRequest(Item item, Map<Integer, Integer> eventWhiteList , Map<Integer,Integer> categoryWhiteList,Map<Integer,Integer> itemTypeWhiteList, long timeWindow,int sliceIndex) {
        this.item = item;
        this.eventWhiteList = eventWhiteList;
        this.categoryWhiteList = categoryWhiteList;
        this.itemTypeWhiteList = itemTypeWhiteList;
        this.timeWindow = timeWindow;
		this.sliceIndex = sliceIndex;
    }

    public String className() {
        return "DDSRT.CSGetItemEventAggregation";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDSRT.CSGetItemEventAggregation";
    }
}
