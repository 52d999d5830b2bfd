/*
 * Describes one user action on an item and moves it through the JCE tagged encoding. The action
 * carries the item type and id, event type, rule and algorithm ids, session, category, a string
 * context map and a list position. writeTo writes tags 0 to 8 in field order and omits only a null
 * eventContext. readFrom requires tags 0 and 1 and treats 2 to 8 as optional. equals compares all
 * nine fields through JceUtil, the display methods render them in the same tag order, and the
 * static defaultEventContext map acts as the type template for decoding tag 7.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class ItemEvent extends JceStruct implements Cloneable {

    public ItemEvent() {

    }

    public static int reservedCount = 0;
    public static int reservedFlag = 0;
    /**
     * Holds one empty-string entry so the stream can tell the map's key and value types; it serves
     * only as the decoding template for tag 7.
     */
    public static Map<String, String> defaultEventContext;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getItemType() {
        return itemType;
    }

    public int getAlgoModId() {
        return algoModId;
    }

    public Map<String, String> getEventContext() {
        return eventContext;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setAlgoModId(int algoModId) {
        this.algoModId = algoModId;
    }

    public long getDataDistributeRuleId() {
        return dataDistributeRuleId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getItemId() {
        return itemId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false; // should not happen
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        // Labels match the field names, and the order follows the tag numbers 0 to 8.
        _os.display(this.itemType, "itemType");
        _os.display(this.itemId, "itemId");
        _os.display(this.eventType, "eventType");
        _os.display(this.dataDistributeRuleId, "dataDistributeRuleId");
        _os.display(this.algoModId, "algoModId");
        _os.display(this.sessionId, "sessionId");
        _os.display(this.categoryId, "categoryId");
        _os.display(this.eventContext, "eventContext");
        _os.display(this.position, "position");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        // Each call but the last passes true to place a separator after its field, giving one
        // delimited line of values.
        _os.displaySimple(this.itemType, true);
        _os.displaySimple(this.itemId, true);
        _os.displaySimple(this.eventType, true);
        _os.displaySimple(this.dataDistributeRuleId, true);
        _os.displaySimple(this.algoModId, true);
        _os.displaySimple(this.sessionId, true);
        _os.displaySimple(this.categoryId, true);
        _os.displaySimple(this.eventContext, true);
        _os.displaySimple(this.position, false);
    }

    @Override
    public boolean equals(Object anObject) {
        if (null == anObject) {
            return false;
        }
        // Compares all nine fields, so two events match only if every field, including position
        // and the context map, is equal.
        ItemEvent other = (ItemEvent) anObject;
        return (JceUtil.equals(this.itemType, other.itemType)
                &&
                JceUtil.equals(this.itemId, other.itemId)
                &&
                JceUtil.equals(this.eventType, other.eventType)
                &&
                JceUtil.equals(this.dataDistributeRuleId, other.dataDistributeRuleId)
                &&
                JceUtil.equals(this.algoModId, other.algoModId)
                &&
                JceUtil.equals(this.sessionId, other.sessionId)
                &&
                JceUtil.equals(this.categoryId, other.categoryId)
                &&
                JceUtil.equals(this.eventContext, other.eventContext)
                &&
                JceUtil.equals(this.position, other.position)
                );
    }

    public void setDataDistributeRuleId(long dataDistributeRuleId) {
        this.dataDistributeRuleId = dataDistributeRuleId;
    }

    public int getEventType() {
        return eventType;
    }

    public int getPosition() {
        return position;
    }

    public int getSessionId() {
        return sessionId;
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

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags 0 and 1 are marked required, so the stream rejects a record without an item type or
        // item id; the primitives pass their current value, which stays when an optional tag is
        // missing.
        this.itemType = _is.read(this.itemType, 0, true);
        this.itemId = _is.readString(1, true);
        this.eventType = _is.read(this.eventType, 2, false);
        this.dataDistributeRuleId = _is.read(this.dataDistributeRuleId, 3, false);
        this.algoModId = _is.read(this.algoModId, 4, false);
        this.sessionId = _is.read(this.sessionId, 5, false);
        this.categoryId = _is.read(this.categoryId, 6, false);
        // Generics are erased at runtime, so the map's key and value types come from the entry in
        // defaultEventContext rather than from this cast.
        this.eventContext = (Map<String, String>) _is.read(defaultEventContext, 7, false);
        this.position = _is.read(this.position, 8, false);
    }

    public void setEventContext(Map<String, String> eventContext) {
        this.eventContext = eventContext;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.itemType, 0);
        _os.write(this.itemId, 1);
        _os.write(this.eventType, 2);
        _os.write(this.dataDistributeRuleId, 3);
        _os.write(this.algoModId, 4);
        _os.write(this.sessionId, 5);
        _os.write(this.categoryId, 6);
        // Only eventContext may be omitted; each numeric field is written even at its default, so
        // an unset position goes out as -1.
        if (null != this.eventContext) {
            _os.write(this.eventContext, 7);
        }
        _os.write(this.position, 8);
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Takes fields in tag order; the last parameter fills position, and the map is stored by
     * reference, so later changes to it show in this event.
     */
    public ItemEvent(int itemType, String itemId, int eventType, long dataDistributeRuleId, int algoModId, int sessionId, int categoryId, Map<String, String> eventContext, int pos) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.eventType = eventType;
        this.dataDistributeRuleId = dataDistributeRuleId;
        this.algoModId = algoModId;
        this.sessionId = sessionId;
        this.categoryId = categoryId;
        this.eventContext = eventContext;
        this.position = pos;
    }

    public String className() {
        return "DDS.ItemEvent";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.ItemEvent";
    }


    // 请参见ItemType
    public int itemType = 0;

    // 用户操作的item id
    public String itemId = "";

    /**
     * Tag 2; written always and read as optional, keeping 0 when absent.
     */
    public int eventType = 0;

    public long dataDistributeRuleId = 0L;

    public int algoModId = 0;

    // sid
    public int sessionId = 0;

    // category id
    public int categoryId = 0;

    /**
     * Null by default, in which case writeTo leaves tag 7 out of the stream.
     */
    public Map<String, String> eventContext = null;

    // 列表中的item位置
    public int position = -1;


    static {
        defaultEventContext = new HashMap<String, String>();
        defaultEventContext.put("", "");
    }
}
