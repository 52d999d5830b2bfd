/*
 * Request struct for the JCE wire format: a User at tag 0, three integer-to-integer white-list
 * maps at tags 1 to 3 and a long time window at tag 4. It has the same layout as the item request,
 * but a User is in place of the Item and it has no slice index. readFrom decodes through the
 * static templates, and writeTo encodes the same tags, skipping null object fields but always
 * writing the time window. Instances are also carried in a list by the batch request.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class GetUserEventAggregationRequest extends JceStruct implements Cloneable {

    /**
     * Prototype User handed to the stream in readFrom so tag 0 decodes into the right struct type.
     */
    public static User userTemplate = new User();
    /**
     * Map templates for tags 1 to 3, each given one 0 to 0 entry in the static block so the stream
     * can infer Integer keys and values.
     */
    public static Map<Integer,Integer> eventWhiteListTemplate = new HashMap<Integer, Integer>();
    public static Map<Integer,Integer> categoryWhiteListTemplate;
    public static Map<Integer,Integer> itemTypeWhiteListTemplate;
    public User user = null;
    public Map<Integer, Integer> eventWhiteList = null;
    public Map<Integer, Integer> categoryWhiteList  = null;
    public Map<Integer, Integer> itemTypeWhiteList = null;
    /**
     * Defaults to 0; writeTo always writes it, so tag 4 is present even when it was never set.
     */
    public long timeWindow = 0;

    static {
        eventWhiteListTemplate.put((Integer)0, (Integer)0);
        // The category and item-type templates are created only here, before their sample entries
        // are added.
        categoryWhiteListTemplate = new HashMap<Integer,Integer>();
    	categoryWhiteListTemplate.put((Integer)0, (Integer)0);
		itemTypeWhiteListTemplate = new HashMap<Integer,Integer>();
		itemTypeWhiteListTemplate.put((Integer)0, (Integer)0);
    }

    public GetUserEventAggregationRequest() {}

    public void setUser(User user){
        this.user = user;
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

    public User getUser() {
        return user;
    }

    /**
     * Shallow copy: the clone shares the User and all map instances, while timeWindow is copied by
     * value.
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
        _os.display(user, "user");
        _os.display(eventWhiteList, "eventWhiteList");
        _os.display(categoryWhiteList, "categoryWhiteList");
        _os.display(itemTypeWhiteList, "itemTypeWhiteList");
        _os.display(timeWindow, "timeWindow");
    }

    /**
     * The flag is true for all fields except timeWindow, so a separator follows every field but
     * the last.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(user, true);
        _os.displaySimple(eventWhiteList, true);
        _os.displaySimple(categoryWhiteList, true);
        _os.displaySimple(itemTypeWhiteList, true);
        _os.displaySimple(timeWindow, false);
    }


    /**
     * All five fields must match under JceUtil.equals; a null argument gives false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetUserEventAggregationRequest t = (GetUserEventAggregationRequest) o;
        return (JceUtil.equals(this.user, t.user))
            && JceUtil.equals(this.eventWhiteList, t.eventWhiteList)
            && JceUtil.equals(this.categoryWhiteList, t.categoryWhiteList)
			&& JceUtil.equals(this.itemTypeWhiteList, t.itemTypeWhiteList)
            && JceUtil.equals(this.timeWindow, t.timeWindow);
    }

    /**
     * Prints the stack trace of a locally thrown exception on every call and returns 0 for every
     * instance.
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
     * Tags 0 to 4 must stay in step with writeTo. The current timeWindow is passed as the default,
     * so an absent tag 4 keeps the field's existing value.
     */
    public void readFrom(JceInputStream _is) {
        this.user = (User) _is.read(userTemplate, 0, false);
        this.eventWhiteList = (Map<Integer, Integer>) _is.read(eventWhiteListTemplate, 1, false);
        this.categoryWhiteList = (Map<Integer, Integer>) _is.read(categoryWhiteListTemplate, 2, false);
        this.itemTypeWhiteList = (Map<Integer, Integer>) _is.read(itemTypeWhiteListTemplate, 3, false);
        this.timeWindow = (long) _is.read(this.timeWindow, 4, false);
    }

    public void setEventWhiteList(Map<Integer,Integer> eventWhiteList){
        this.eventWhiteList = eventWhiteList;
    }

    public void setCategoryWhiteList(Map<Integer,Integer> categoryWhiteList){
        this.categoryWhiteList = categoryWhiteList;
    }

    /**
     * User and maps are written only when non-null, so tags 0 to 3 may be missing from the output.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.user){
            _os.write((User) this.user, 0);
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
			// Written without a null check, so a request always carries tag 4, even with the value
			// 0.
			_os.write(this.timeWindow, 4);
    }

    public void setItemTypeWhiteList(Map<Integer,Integer> itemTypeWhiteList) {
    	this.itemTypeWhiteList = itemTypeWhiteList;
	}

	/**
	 * Stores the arguments as given; the maps are not copied.
	 */
	public GetUserEventAggregationRequest(User user, Map<Integer, Integer> eventWhiteList , Map<Integer,Integer> categoryWhiteList,Map<Integer,Integer> itemTypeWhiteList, long timeWindow) {
        this.user = user;
        this.eventWhiteList = eventWhiteList;
        this.categoryWhiteList = categoryWhiteList;
        this.itemTypeWhiteList = itemTypeWhiteList;
        this.timeWindow = timeWindow;
    }

    public String className() {
        return "DDSRT.CSGetUserEventAggregation";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDSRT.CSGetUserEventAggregation";
    }
}
