/*
 * Carries one recommended item encoded as JCE tags 0 to 10. The item holds its type and id,
 * partner and algorithm ids, rating, a string context map, a tag-type-to-value map, a report
 * context string, prices and a predicted score. Identity rests on itemType, itemId and partnerId
 * alone: compareFields, equals and hashCode look only at those three, so items that differ only in
 * price or score count as equal. readFrom requires tags 0 and 1, treats the rest as optional, and
 * uses the static one-entry maps as type templates for tags 5 and 6. writeTo skips the two maps
 * and eventReportContext when they are null and writes every other field.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 推荐的item
 */
public final class RecommendItem extends JceStruct
        implements Cloneable, Comparable {

    public RecommendItem() {
    }

    public static int reservedCount = 0;

    /**
     * Orders by itemType, then itemId, then partnerId, returning the first non-zero comparison;
     * items with the same type and id rank by partner id, so partner 3 sorts before partner 8.
     */
    public int compareFields(RecommendItem other) {
        int _cmp_value[] = new int[3];
        int _i_0 = 0;
        _cmp_value[_i_0++] = JceUtil.compareTo(this.itemType, other.itemType);
        _cmp_value[_i_0++] = JceUtil.compareTo(this.itemId, other.itemId);
        _cmp_value[_i_0++] = JceUtil.compareTo(this.partnerId, other.partnerId);
        for(int _i=0; _i<_i_0; _i++) {
            if (_cmp_value[_i] == 0) {
                continue;
            }
            return _cmp_value[_i];
        }
        return 0;
    }


    /**
     * Shared decoding templates filled by the static block, one empty-string pair and one 0-to-0
     * Integer pair, which let the stream know each map's key and value types.
     */
    public static Map<String, String> defaultItemContext;
    public static Map<Integer, Integer> defaultTagTypeToValue;

    /**
     * item的类型，取值根据ItemType定义
     * 例如：ItemType。ITEM_TYPE_ANDROID_APP
     */
    public int getItemType() {
        return this.itemType;
    }

    public int getPartnerId() {
        return this.partnerId;
    }

    public int getAlgoModId() {
        return this.algoModId;
    }

    public double getRating() {
        return this.rating;
    }

    public Map<Integer, Integer> getTagTypeToValue() {
        return this.tagTypeToValue;
    }

    public String getEventReportContext() {
        return this.eventReportContext;
    }

    public double getPrice() {
        return this.price;
    }

    public double getDiscountPrice() {
        return this.discountPrice;
    }

    public double getPredictScore() {
        return this.predictScore;
    }

    /**
     * item的类型，取值根据ItemType定义
     * 例如：ItemType。ITEM_TYPE_ANDROID_APP
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setAlgoModId(int algoModId) {
        this.algoModId = algoModId;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public Map<String, String> getItemContext() {
        return this.itemContext;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setEventReportContext(String eventReportContext) {
        this.eventReportContext = eventReportContext;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setDiscountPrice(double discount_price) {
        this.discountPrice = discount_price;
    }

    public void setPredictScore(double predictScore) {
        this.predictScore = predictScore;
    }

    public void setItemContext(Map<String, String> itemContext) {
        this.itemContext = itemContext;
    }



    public void setItemId(String itemId) {
        this.itemId = itemId;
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
    public int compareTo(Object anObject) {
        // Casts the argument, so it must be another RecommendItem.
        return compareFields((RecommendItem) anObject);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.itemType, "itemType");
        _os.display(this.itemId, "itemId");
        _os.display(this.partnerId, "partnerId");
        _os.display(this.algoModId, "algoModId");
        _os.display(this.rating, "rating");
        _os.display(this.itemContext, "itemContext");
        // The log label here is mapTagTypeToTagValue, not the field name.
        _os.display(this.tagTypeToValue, "mapTagTypeToTagValue");
        _os.display(this.eventReportContext, "eventReportContext");
        _os.display(this.price, "price");
        _os.display(this.discountPrice, "discountPrice");
        _os.display(this.predictScore, "predictScore");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        // Every field but predictScore passes true, asking for a separator after it.
        _os.displaySimple(this.itemType, true);
        _os.displaySimple(this.itemId, true);
        _os.displaySimple(this.partnerId, true);
        _os.displaySimple(this.algoModId, true);
        _os.displaySimple(this.rating, true);
        _os.displaySimple(this.itemContext, true);
        _os.displaySimple(this.tagTypeToValue, true);
        _os.displaySimple(this.eventReportContext, true);
        _os.displaySimple(this.price, true);
        _os.displaySimple(this.discountPrice, true);
        _os.displaySimple(this.predictScore, false);
    }

    @Override
    public boolean equals(Object anObject) {
        if (null == anObject) {
            return false;
        }
        // The cast expects another RecommendItem; rating, prices, maps and context strings do not
        // affect the result.
        RecommendItem other = (RecommendItem) anObject;
        return (JceUtil.equals(this.itemType, other.itemType)
                &&
                JceUtil.equals(this.itemId, other.itemId)
                &&
                JceUtil.equals(this.partnerId, other.partnerId)
                );
    }

    @Override
    public int hashCode() {
        int _sum_value = 0;
        int _i_0 = 0;
        int _h[] = new int[3];
        _h[_i_0++] = JceUtil.hashCode(this.itemType);
        _h[_i_0++] = JceUtil.hashCode(this.itemId);
        _h[_i_0++] = JceUtil.hashCode(this.partnerId);
        // Arrays.hashCode over three field hashes h0, h1 and h2 gives 29791 + 961 * h0 + 31 * h1 +
        // h2; for example, 1, 2 and 3 give 29791 + 961 + 62 + 3 = 30817.
        _sum_value = Arrays.hashCode(_h);
        return _sum_value;
    }

    public void setTagTypeToValue(Map<Integer, Integer> tagValues) {
        this.tagTypeToValue = tagValues;
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.itemType = _is.read(this.itemType, 0, true);
        this.itemId = _is.readString(1, true);
        this.partnerId = _is.read(this.partnerId, 2, false);
        this.algoModId = _is.read(this.algoModId, 3, false);
        this.rating = _is.read(this.rating, 4, false);
        // Tags 5 and 6 are read with the static maps as templates; numeric fields pass their
        // current value, so a missing optional tag keeps what the instance already holds.
        this.itemContext = (Map<String, String>) _is.read(defaultItemContext, 5, false);
        this.tagTypeToValue = (Map<Integer, Integer>) _is.read(defaultTagTypeToValue, 6, false);
        this.eventReportContext = _is.readString(7, false);
        this.price = _is.read(this.price, 8, false);
        this.discountPrice = _is.read(this.discountPrice, 9, false);
        this.predictScore= _is.read(this.predictScore, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.itemType, 0);
        // 必须不能为空
        _os.write(this.itemId, 1);
        _os.write(this.partnerId, 2);
        _os.write(this.algoModId, 3);
        _os.write(this.rating, 4);
        // Null maps and a null eventReportContext are left out of the stream; readFrom reads tags
        // 5 to 7 as optional, so their absence still decodes.
        if (null != this.itemContext) {
            _os.write(this.itemContext, 5);
        }
        if (null != this.tagTypeToValue) {
            _os.write(this.tagTypeToValue, 6);
        }
        if (null != this.eventReportContext) {
            _os.write(this.eventReportContext, 7);
        }
        _os.write(this.price, 8);
        _os.write(this.discountPrice, 9);
        _os.write(this.predictScore, 10);
    }

    /**
     * Takes fields in tag order 0 to 10 and stores both maps by reference without copying them.
     */
    public RecommendItem(int itemType, String itemId, int partnerId, int algoModId, double rating, Map<String, String> itemContext, Map<Integer, Integer> tagValues, String eventReportContext, double price, double discountPrice, double predictScore) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.algoModId = algoModId;
        this.rating = rating;
        this.itemContext = itemContext;
        this.tagTypeToValue = tagValues;
        this.eventReportContext = eventReportContext;
        this.price = price;
        this.discountPrice = discountPrice;
        this.predictScore = predictScore;
    }

    public String className() {
        return "DDS.Item";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.Item";
    }


    /**
     * Defaults to the value of ItemType.ITEM_TYPE_ANDROID_APP, so an item built with no arguments
     * still writes a type at tag 0.
     */
    public int itemType = ItemType.ITEM_TYPE_ANDROID_APP.value();

    public String itemId = "";

    public int partnerId = 0;

    public int algoModId = 0;

    public double rating = 0.0d;

    /**
     * Null by default, so a new item writes neither map until a setter or the constructor fills
     * it.
     */
    public Map<String, String> itemContext = null;

    public Map<Integer, Integer> tagTypeToValue = null;

    /**
     * Starts as an empty string rather than null, so a fresh item writes tag 7; only an explicit
     * null omits it.
     */
    public String eventReportContext = "";

    public double price = 0.0d;

    public double discountPrice = 0.0d;

    public double predictScore = 0.0d;


    static {
        defaultItemContext = new HashMap<String, String>();
        defaultItemContext.put("", "");
        defaultTagTypeToValue = new HashMap<Integer, Integer>();
        Integer initialKey = 0;
        Integer initialValue = 0;
        defaultTagTypeToValue.put(initialKey, initialValue);
    }
}
