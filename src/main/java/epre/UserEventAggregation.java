/*
 * Groups one User at tag 0 with a map from Integer keys to lists of ItemEventTuple at tag 1,
 * serialized as a Jce struct. Either field may be null, in which case writeTo omits its tag.
 * readFrom decodes both through static templates whose sample contents tell the stream reader the
 * nested struct, key and element types.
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

public final class UserEventAggregation extends JceStruct implements Cloneable
{
	public User user = null;

	/**
	 * Each Integer key owns its own tuple list; the map is stored and written as given, with no
	 * merging or sorting here.
	 */
	public Map<Integer, ArrayList<ItemEventTuple>> eventContainer = null;

	public UserEventAggregation()
	{
	}


	public UserEventAggregation(User user, Map<Integer, ArrayList<ItemEventTuple>> eventContainer)
	{
		this.user = user;
		this.eventContainer = eventContainer;
	}

	public String className()
	{
		return "DDSRT.UserEventAggregation";
	}

	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDSRT.UserEventAggregation";
	}

	public void setUser(User user)
	{
		this.user = user;
	}

	public User getUser()
	{
		return user;
	}

	public void setEventContainer(Map<Integer, ArrayList<ItemEventTuple>> eventContainer)
	{
		this.eventContainer = eventContainer;
	}

	public Map<Integer, ArrayList<ItemEventTuple>> getEventContainer()
	{
		return eventContainer;
	}

	/**
	 * Sample used to decode tag 0; static and shared by every readFrom call.
	 */
	public static User userTemplate = new User();

	public static Map<Integer, ArrayList<ItemEventTuple>> eventContainerTemplate = new HashMap<Integer, ArrayList<ItemEventTuple>>();

	static {
		// The map template needs one entry so the reader can see both the key type and the list
		// element type; key 0 and the single default tuple serve only as type samples.
		ArrayList<ItemEventTuple> tuples = new ArrayList<ItemEventTuple>();
		ItemEventTuple tuple = new ItemEventTuple();
		tuples.add(tuple);
		// The cast boxes the int literal so that put receives an Integer, matching the map's key
		// type.
		Integer key = (Integer)0;
		eventContainerTemplate.put(key, tuples);
	}


	public boolean equals(Object o)
	{
		if(null == o) return false;
		UserEventAggregation t = (UserEventAggregation) o;
		return (JceUtil.equals(user, t.user) && JceUtil.equals(eventContainer, t.eventContainer));
	}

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

	public void writeTo(JceOutputStream _os)
	{
		if(null != user)
		{
			_os.write(user, 0);
		}
		if(null != eventContainer)
		{
			_os.write(eventContainer, 1);
		}
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(user, "user");
		_ds.display(eventContainer, "eventContainer");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(user, true);
		_ds.displaySimple(eventContainer, false);
	}

	public void readFrom(JceInputStream _is)
	{
		this.user = (User) _is.read(userTemplate, 0, false);
		// The unchecked cast holds only while the template's key and value types match what the
		// peer wrote at tag 1.
		this.eventContainer = (Map<Integer, ArrayList<ItemEventTuple>>) _is.read(eventContainerTemplate, 1, false);
	}


}
