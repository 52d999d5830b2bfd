/*
 * Holds one user–item event record (user id, item id, event type, count, category id and
 * timestamp) and carries it through the JCE wire format. writeTo and readFrom both use tags 0 to 5
 * in field order, so a record written by one side reads back into the same fields on the other,
 * and a change to one tag list needs the same change in the other. display and displaySimple
 * render the fields in that same order for logs. The accessors only read and write the public
 * fields, which callers may also use directly.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class EventTuple
        extends JceStruct
        implements Cloneable
{
    public String userId;

    public String getUserId()
    {
        return this.userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String itemId;

    public String getItemId()
    {
        return this.itemId;
    }

    public void setItemId(String itemId)
    {
        this.itemId = itemId;
    }

    public int eventType;

    public int getEventType()
    {
        return this.eventType;
    }

    public void setEventType(int eventType)
    {
        this.eventType = eventType;
    }

    public int eventCnt;

    public int getEventCnt()
    {
        return this.eventCnt;
    }

    public void setEventCnt(int eventCnt)
    {
        this.eventCnt = eventCnt;
    }

    public int categoryId;

    public void setCategoryId(int categoryId)
    {
        this.categoryId = categoryId;
    }

    public int getCategoryId()
    {
        return this.categoryId;
    }

    public long timestamp;

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * The defaults are empty strings, zeros and a count of 1, so a tuple built without arguments
     * already stands for one event.
     */
    public EventTuple()
    {
        this.userId = "";

        this.itemId = "";

        this.eventType = 0;

        this.eventCnt = 1;

        this.categoryId = 0;

        this.timestamp = 0L;
    }

    /**
     * The arguments are stored as given, so null ids are possible here, and writeTo then leaves
     * out tags 0 and 1.
     */
    public EventTuple(String userId, String itemId, int eventType, int eventCnt, int categoryId, long timestamp)
    {
        this.userId = userId;
        this.itemId = itemId;
        this.eventType = eventType;
        this.eventCnt = eventCnt;
        this.categoryId = categoryId;
        this.timestamp = timestamp;
    }

    public boolean equals(Object paramObject)
    {
        if (paramObject == null) {
            return false;
        }
        EventTuple localEventTuple = (EventTuple)paramObject;
        // All six fields are compared, so two tuples for the same user and item are unequal when
        // their counts or timestamps differ.
        return (JceUtil.equals(this.userId, localEventTuple.userId)) && (JceUtil.equals(this.itemId, localEventTuple.itemId)) && (JceUtil.equals(this.eventType, localEventTuple.eventType)) && (JceUtil.equals(this.eventCnt, localEventTuple.eventCnt)) && (JceUtil.equals(this.categoryId, localEventTuple.categoryId)) && (JceUtil.equals(this.timestamp, localEventTuple.timestamp));
    }

    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
        return 0;
    }

    public Object clone()
    {
        // If the superclass clone throws, null is returned; the assert below only fires when
        // assertions are enabled.
        Object localObject = null;
        try
        {
            localObject = super.clone();
        }
        catch (CloneNotSupportedException localCloneNotSupportedException)
        {
            assert (false);
        }
        return localObject;
    }

    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        // Null strings are skipped rather than written, so their tags are absent from the stream,
        // while the four numeric fields are written every time.
        if (this.userId != null) {
            paramJceOutputStream.write(this.userId, 0);
        }
        if (this.itemId != null) {
            paramJceOutputStream.write(this.itemId, 1);
        }
        paramJceOutputStream.write(this.eventType, 2);

        paramJceOutputStream.write(this.eventCnt, 3);

        paramJceOutputStream.write(this.categoryId, 4);
        paramJceOutputStream.write(this.timestamp, 5);
    }

    public void display(StringBuilder paramStringBuilder, int paramInt)
    {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
        localJceDisplayer.display(this.userId, "userId");
        localJceDisplayer.display(this.itemId, "itemId");
        localJceDisplayer.display(this.eventType, "eventType");
        localJceDisplayer.display(this.eventCnt, "eventCnt");
        localJceDisplayer.display(this.categoryId, "categoryId");
        localJceDisplayer.display(this.timestamp, "timestamp");
    }

    public void displaySimple(StringBuilder paramStringBuilder, int paramInt)
    {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
        // The flag is true for every field except the last, so timestamp alone is rendered with it
        // off.
        localJceDisplayer.displaySimple(this.userId, true);
        localJceDisplayer.displaySimple(this.itemId, true);
        localJceDisplayer.displaySimple(this.eventType, true);
        localJceDisplayer.displaySimple(this.eventCnt, true);
        localJceDisplayer.displaySimple(this.categoryId, true);
        localJceDisplayer.displaySimple(this.timestamp, false);
    }

    public void readFrom(JceInputStream paramJceInputStream)
    {
        // Required is false, so a missing tag does not fail the read.
        this.userId = paramJceInputStream.readString(0, false);

        this.itemId = paramJceInputStream.readString(1, false);

        // Each numeric read passes the field's current value in, and that value is kept when the
        // tag is absent, so on a fresh tuple a missing tag 3 leaves eventCnt at 1.
        this.eventType = paramJceInputStream.read(this.eventType, 2, false);

        this.eventCnt = paramJceInputStream.read(this.eventCnt, 3, false);

        this.categoryId = paramJceInputStream.read(this.categoryId, 4, false);

        this.timestamp = paramJceInputStream.read(this.timestamp, 5, false);
    }

    /**
     * className gives the short schema name and fullClassName the qualified one, and neither
     * matches the Java package epre.
     */
    public String className()
    {
        return "DDS.EventTuple";
    }

    public String fullClassName()
    {
        return "com.tmsdk.plugin.recommend.jce.DDS.EventTuple";
    }

    public static int instanceCount = 0;
}
