/*
 * Identifies a user by an id type code and an id string, serialized as Jce tags 0 and 1. Unlike
 * the other structs in this package, it derives hashCode and compareTo from the same two fields
 * that equals uses, so instances can serve as hash keys and can be sorted.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Arrays;

public final class User extends JceStruct implements Cloneable, Comparable<User>
{
	/**
	 * The default comes from the USER_ID_TYPE_IMEI constant's value, so a fresh User already
	 * carries that type code.
	 */
	public int userIdType = UserIdType.USER_ID_TYPE_IMEI.value();

	public String userId = "";

	public User()
	{
	}


	public User(int userIdType, String userId)
	{
		this.userIdType = userIdType;
		this.userId = userId;
	}

	public String className()
	{
		return "DDSRT.User";
	}

	public String fullClassName()
	{
		return "com.tmsdk.plugin.recommend.jce.DDSRT.User";
	}

	public void setUserIdType(int userIdType)
	{
		this.userIdType = userIdType;
	}

	public int getUserIdType()
	{
		return userIdType;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserId()
	{
		return userId;
	}

	public static int defaultUserIdType = 0;


	public boolean equals(Object o)
	{
		if(null == o) return false;
		User t = (User) o;
		return (JceUtil.equals(userIdType, t.userIdType) && JceUtil.equals(userId, t.userId));
	}

	public int hashCode()
	{
		int a[] = new int[2];
		// Hashing both field hashes together keeps hashCode consistent with equals: equal type and
		// id give equal hashes.
		a[0] = JceUtil.hashCode(userIdType);
		a[1] = JceUtil.hashCode(userId);
		return Arrays.hashCode(a);
	}

	public int compareTo(User t)
	{
		int a[] = new int[2];
		// The type decides first and the id only breaks ties; for example, (1, "b") against (2,
		// "a") returns the negative type result and never compares the ids.
		a[0] = JceUtil.compareTo(userIdType, t.userIdType);
		a[1] = JceUtil.compareTo(userId, t.userId);
		for(int i = 0; i < a.length; i++)
		{
			if(a[i] != 0) return a[i];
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
		_os.write(userIdType, 0);
		if(null != userId)
		{
			_os.write(userId, 1);
		}
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(userIdType, "userIdType");
		_ds.display(userId, "userId");
	}
	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(userIdType, true);
		_ds.displaySimple(userId, false);
	}

	public void readFrom(JceInputStream _is)
	{
		// Both tags are optional; a missing tag 0 keeps the current type code.
		this.userIdType = _is.read(userIdType, 0, false);
		this.userId = _is.readString(1, false);
	}


}
