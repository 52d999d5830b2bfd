/*
 * Holds one event report entry encoded as JCE tags 0 to 9. The entry carries a rule id, event type
 * and count, a return code, a request context map, a report context string, category, item type
 * and id, and a map of environment features keyed by DataTypeAndId. Unlike ItemEvent, every tag is
 * optional on read, and the item type and id sit at tags 7 and 8. writeTo always writes the
 * numeric fields and omits the two maps and two strings when they are null. The static
 * defaultReqContext and defaultEnvFeatures maps serve readFrom as type templates for tags 4 and 9,
 * and equals compares all ten fields.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class ReportEventRequestEntry extends JceStruct implements Cloneable {

    public ReportEventRequestEntry() {

    }

    public static int reservedFlag = 0;
    public static int reservedFlagX = 0;
    /**
     * Filled by the static block right below with one empty-string pair, giving the stream the key
     * and value types for tag 4.
     */
    public static Map<String, String> defaultReqContext;

    static {
        defaultReqContext = new HashMap<String, String>();
        defaultReqContext.put("", "");
    }

    public static int reservedCount = 0;
    /**
     * Its single entry maps a default-constructed DataTypeAndId to an empty string, so decoding
     * tag 9 knows to build DataTypeAndId keys with string values.
     */
    public static Map<DataTypeAndId, String> defaultEnvFeatures;

    static {
        defaultEnvFeatures = new HashMap<DataTypeAndId, String>();
        DataTypeAndId initialKey = new DataTypeAndId();
        String initialValue = "";
        defaultEnvFeatures.put(initialKey, initialValue);
    }

    public int getRetCode() {
        return this.retCode;
    }

    public Map<String, String> getReqContext() {
        return this.reqContext;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getEventCount() {
        return this.eventCount;
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getItemEventReportContext() {
        return this.itemEventReportContext;
    }

    public Map<DataTypeAndId, String> getEnvFeatureContainer() {
        return this.envFeatureContainer;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getDataDistributeRuleId() {
        return this.dataDistributeRuleId;
    }

    public String getItemId() {
        return this.itemId;
    }

    public int getCategoryId() {
        return this.categoryId;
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
        _os.display(this.dataDistributeRuleId, "dataDistributeRuleId");
        _os.display(this.eventType, "eventType");
        // The log label for eventCount is eventCnt.
        _os.display(this.eventCount, "eventCnt");
        _os.display(this.retCode, "retCode");
        _os.display(this.reqContext, "reqContext");
        _os.display(this.itemEventReportContext, "itemEventReportContext");
        _os.display(this.categoryId, "categoryId");
        _os.display(this.itemType, "itemType");
        _os.display(this.itemId, "itemId");
        _os.display(this.envFeatureContainer, "envFeatureContainer");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        // Passing true after each field except envFeatureContainer requests a separator, so the
        // ten values come out as one delimited line.
        _os.displaySimple(this.dataDistributeRuleId, true);
        _os.displaySimple(this.eventType, true);
        _os.displaySimple(this.eventCount, true);
        _os.displaySimple(this.retCode, true);
        _os.displaySimple(this.reqContext, true);
        _os.displaySimple(this.itemEventReportContext, true);
        _os.displaySimple(this.categoryId, true);
        _os.displaySimple(this.itemType, true);
        _os.displaySimple(this.itemId, true);
        _os.displaySimple(this.envFeatureContainer, false);
    }

    @Override
    public boolean equals(Object anObject) {
        if (null == anObject) {
            return false;
        }
        ReportEventRequestEntry other = (ReportEventRequestEntry) anObject;
        // All ten fields must match, including both maps, which go through JceUtil.equals like the
        // scalars.
        return (JceUtil.equals(this.dataDistributeRuleId, other.dataDistributeRuleId)
                &&
                JceUtil.equals(this.eventType, other.eventType)
                &&
                JceUtil.equals(this.eventCount, other.eventCount)
                &&
                JceUtil.equals(this.retCode, other.retCode)
                &&
                JceUtil.equals(this.reqContext, other.reqContext)
                &&
                JceUtil.equals(this.itemEventReportContext, other.itemEventReportContext)
                &&
                JceUtil.equals(this.categoryId, other.categoryId)
                &&
                JceUtil.equals(this.itemType, other.itemType)
                &&
                JceUtil.equals(this.itemId, other.itemId)
                &&
                JceUtil.equals(this.envFeatureContainer, other.envFeatureContainer)
                );
    }

    public void setDataDistributeRuleId(long dataDistributeRuleId) {
        this.dataDistributeRuleId = dataDistributeRuleId;
    }

    public int getEventType() {
        return this.eventType;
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

    public void setReqContext(Map<String, String> reqContext) {
        this.reqContext = reqContext;
    }

    public void setEnvFeatureContainer(Map<DataTypeAndId, String> envFeatureContainer) {
        this.envFeatureContainer = envFeatureContainer;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag here is optional; numeric reads pass the current value, so those fields keep
        // what they hold when their tag is absent.
        this.dataDistributeRuleId = _is.read(this.dataDistributeRuleId, 0, false);
        this.eventType = _is.read(this.eventType, 1, false);
        this.eventCount = _is.read(this.eventCount, 2, false);
        this.retCode = _is.read(this.retCode, 3, false);
        this.reqContext = (Map<String, String>) _is.read(defaultReqContext, 4, false);
        this.itemEventReportContext = _is.readString(5, false);
        this.categoryId = _is.read(this.categoryId, 6, false);
        this.itemType = _is.read(this.itemType, 7, false);
        this.itemId = _is.readString(8, false);
        // Keys of the decoded map are DataTypeAndId structs, built from the template key in
        // defaultEnvFeatures.
        this.envFeatureContainer = (Map<DataTypeAndId, String>) _is.read(defaultEnvFeatures, 9, false);
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setItemEventReportContext(String itemEventReportContext) {
        this.itemEventReportContext = itemEventReportContext;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dataDistributeRuleId, 0);
        _os.write(this.eventType, 1);
        _os.write(this.eventCount, 2);
        _os.write(this.retCode, 3);
        // Each object field is null-checked before writing, including itemId, so an entry built
        // with nulls still encodes and simply lacks tags 4, 5, 8 or 9.
        if (null != this.reqContext) {
            _os.write(this.reqContext, 4);
        }
        if (null != this.itemEventReportContext) {
            _os.write(this.itemEventReportContext, 5);
        }
        _os.write(this.categoryId, 6);
        _os.write(this.itemType, 7);
        if (null != this.itemId) {
            _os.write(this.itemId, 8);
        }
        if (null != this.envFeatureContainer) {
            _os.write(this.envFeatureContainer, 9);
        }
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Parameters follow tag order 0 to 9; both maps are stored by reference, not copied.
     */
    public ReportEventRequestEntry(long dataDistributeRuleId, int eventType, int eventCount, int retCode, Map<String, String> reqContext, String itemEventReportContext, int categoryId, int itemType, String itemId, Map<DataTypeAndId, String> envFeatureContainer) {
        this.dataDistributeRuleId = dataDistributeRuleId;
        this.eventType = eventType;
        this.eventCount = eventCount;
        this.retCode = retCode;
        this.reqContext = reqContext;
        this.itemEventReportContext = itemEventReportContext;
        this.categoryId = categoryId;
        this.itemType = itemType;
        this.itemId = itemId;
        this.envFeatureContainer = envFeatureContainer;
    }

    public String className() {
        return "DDS.ReportEventReqEntry";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.ReportEventReqEntry";
    }


    /**
     * Tag 0; written always, even at 0L, and read as optional.
     */
    public long dataDistributeRuleId = 0L;

    public int eventType = 0;

    public int eventCount = 0;

    public int retCode = 0;

    /**
     * Null by default, so a fresh entry writes no tag 4.
     */
    public Map<String, String> reqContext = null;

    /**
     * Empty rather than null by default, so tag 5 is written unless it is set to null.
     */
    public String itemEventReportContext = "";

    public int categoryId = 0;

    /**
     * 请参见ItemType
     */
    public int itemType = 0;

    /**
     * 用户操作的item id
     */
    public String itemId = "";

    /**
     * Null by default and left out of the stream while null; its keys are DataTypeAndId structs.
     */
    public Map<DataTypeAndId, String> envFeatureContainer = null;


}
