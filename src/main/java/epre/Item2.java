/*
 * Describes one recommended item as a JCE struct of twelve fields under tags 0 through 11: its
 * type, id, a string-to-string context map, rating, rule, module, session and category ids, a
 * report context, two prices and a content JSON string. readFrom requires tags 0 to 3 and treats 4
 * to 11 as optional. writeTo emits every numeric field plus the id and context map
 * unconditionally, and skips the two optional strings only when null. The static cache_itemContext
 * map is the type template that readFrom hands to the stream when decoding the context map.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class Item2
extends JceStruct
implements Cloneable {
    public static int count = 0;
    /**
     * Template map whose single empty key and value tell the JCE reader that tag 2 decodes as a
     * map of strings to strings; it is static and shared by every instance.
     */
    public static Map<String, String> cache_itemContext;
    public int itemType = 0;
    public String itemId = "";
    public Map<String, String> itemContext = null;
    public double rating = 0.0;
    public long dataDistributeRuleId = 0L;
    public int algoModId = 0;
    public int sessionId = 0;
    public int categoryId = 0;
    public String itemEventReportContext = "";
    public double price = 0.0;
    public double discountPrice = 0.0;
    public String itemContentJson = "";

    public Item2() {
    }

    public void setCategoryId(int n) {
        this.categoryId = n;
    }

    public int getItemType() {
        return this.itemType;
    }

    public int getAlgoModId() {
        return this.algoModId;
    }

    public double getRating() {
        return this.rating;
    }

    public double getPrice() {
        return this.price;
    }

    public double getDiscountPrice() {
        return this.discountPrice;
    }

    public String getItemEventReportContext() {
        return this.itemEventReportContext;
    }

    public void setItemContentJson(String string) {
        this.itemContentJson = string;
    }

    public void setItemType(int n) {
        this.itemType = n;
    }

    public void setAlgoModId(int n) {
        this.algoModId = n;
    }

    public long getDataDistributeRuleId() {
        return this.dataDistributeRuleId;
    }

    /**
     * Returns the stored map itself, so changes made through it affect this item.
     */
    public Map<String, String> getItemContext() {
        return this.itemContext;
    }

    public String getItemId() {
        return this.itemId;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public String getItemContentJson() {
        return this.itemContentJson;
    }

    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            assert (false);
        }
        return object;
    }

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.itemType, "itemType");
        jceDisplayer.display(this.itemId, "itemId");
        jceDisplayer.display(this.itemContext, "itemContext");
        jceDisplayer.display(this.rating, "rating");
        jceDisplayer.display(this.dataDistributeRuleId, "dataDistributeRuleId");
        jceDisplayer.display(this.algoModId, "algoModId");
        jceDisplayer.display(this.sessionId, "sessionId");
        jceDisplayer.display(this.categoryId, "categoryId");
        jceDisplayer.display(this.itemEventReportContext, "itemEventReportContext");
        jceDisplayer.display(this.price, "price");
        jceDisplayer.display(this.discountPrice, "discountPrice");
        jceDisplayer.display(this.itemContentJson, "itemContentJson");
    }

    /**
     * Lists all twelve values in tag order, passing false only for the last so no separator
     * follows it.
     */
    public void displaySimple(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.displaySimple(this.itemType, true);
        jceDisplayer.displaySimple(this.itemId, true);
        jceDisplayer.displaySimple(this.itemContext, true);
        jceDisplayer.displaySimple(this.rating, true);
        jceDisplayer.displaySimple(this.dataDistributeRuleId, true);
        jceDisplayer.displaySimple(this.algoModId, true);
        jceDisplayer.displaySimple(this.sessionId, true);
        jceDisplayer.displaySimple(this.categoryId, true);
        jceDisplayer.displaySimple(this.itemEventReportContext, true);
        jceDisplayer.displaySimple(this.price, true);
        jceDisplayer.displaySimple(this.discountPrice, true);
        jceDisplayer.displaySimple(this.itemContentJson, false);
    }

    /**
     * Compares all twelve fields in tag order, stopping at the first mismatch; for example two
     * items with equal ids but different prices are unequal, and a null argument returns false.
     */
    public boolean equals(Object object) {
        if (null == object) {
            return false;
        }
        Item2 item2 = (Item2)object;
        return JceUtil.equals(this.itemType, item2.itemType) && JceUtil.equals(this.itemId, item2.itemId) && JceUtil.equals(this.itemContext, item2.itemContext) && JceUtil.equals(this.rating, item2.rating) && JceUtil.equals(this.dataDistributeRuleId, item2.dataDistributeRuleId) && JceUtil.equals(this.algoModId, item2.algoModId) && JceUtil.equals(this.sessionId, item2.sessionId) && JceUtil.equals(this.categoryId, item2.categoryId) && JceUtil.equals(this.itemEventReportContext, item2.itemEventReportContext) && JceUtil.equals(this.price, item2.price) && JceUtil.equals(this.discountPrice, item2.discountPrice) && JceUtil.equals(this.itemContentJson, item2.itemContentJson);
    }

    public void setRating(double d) {
        this.rating = d;
    }

    public void setDataDistributeRuleId(long l) {
        this.dataDistributeRuleId = l;
    }

    public int getSessionId() {
        return this.sessionId;
    }

    public void setDiscountPrice(double d) {
        this.discountPrice = d;
    }

    /**
     * Prints a stack trace on every call and returns 0, so every item hashes the same.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    public void setItemContext(Map<String, String> map) {
        this.itemContext = map;
    }

    public void setItemId(String string) {
        this.itemId = string;
    }

    /**
     * Tags 0 to 3 are read with required set to true, so a stream lacking the type, id, context
     * map or rating fails to decode; tags 4 to 11 are optional, and the numeric reads fall back to
     * the current field values.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.itemType = jceInputStream.read(this.itemType, 0, true);
        this.itemId = jceInputStream.readString(1, true);
        // The cached template supplies the key and value types, and the result is cast back to a
        // map.
        this.itemContext = (Map)jceInputStream.read(cache_itemContext, 2, true);
        this.rating = jceInputStream.read(this.rating, 3, true);
        this.dataDistributeRuleId = jceInputStream.read(this.dataDistributeRuleId, 4, false);
        this.algoModId = jceInputStream.read(this.algoModId, 5, false);
        this.sessionId = jceInputStream.read(this.sessionId, 6, false);
        this.categoryId = jceInputStream.read(this.categoryId, 7, false);
        this.itemEventReportContext = jceInputStream.readString(8, false);
        this.price = jceInputStream.read(this.price, 9, false);
        this.discountPrice = jceInputStream.read(this.discountPrice, 10, false);
        this.itemContentJson = jceInputStream.readString(11, false);
    }

    public void setItemEventReportContext(String string) {
        this.itemEventReportContext = string;
    }

    /**
     * Fields are written in ascending tag order from 0 to 11, the same order in which readFrom
     * consumes them.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.itemType, 0);
        // The id and context map are written without a null check, matching their required status
        // on read.
        jceOutputStream.write(this.itemId, 1);
        jceOutputStream.write(this.itemContext, 2);
        jceOutputStream.write(this.rating, 3);
        jceOutputStream.write(this.dataDistributeRuleId, 4);
        jceOutputStream.write(this.algoModId, 5);
        jceOutputStream.write(this.sessionId, 6);
        jceOutputStream.write(this.categoryId, 7);
        // Only the two optional strings at tags 8 and 11 are skipped when null; numeric fields
        // always have a value to write.
        if (null != this.itemEventReportContext) {
            jceOutputStream.write(this.itemEventReportContext, 8);
        }
        jceOutputStream.write(this.price, 9);
        jceOutputStream.write(this.discountPrice, 10);
        if (null != this.itemContentJson) {
            jceOutputStream.write(this.itemContentJson, 11);
        }
    }

    public void setSessionId(int n) {
        this.sessionId = n;
    }

    public void setPrice(double d) {
        this.price = d;
    }

    /**
     * Parameters follow tag order: type, id, context, rating, rule id, module id, session id,
     * category id, report context, price, discount price and content JSON.
     */
    public Item2(int n, String string, Map<String, String> map, double d, long l, int n2, int n3, int n4, String string2, double d2, double d3, String string3) {
        this.itemType = n;
        this.itemId = string;
        this.itemContext = map;
        this.rating = d;
        this.dataDistributeRuleId = l;
        this.algoModId = n2;
        this.sessionId = n3;
        this.categoryId = n4;
        this.itemEventReportContext = string2;
        this.price = d2;
        this.discountPrice = d3;
        this.itemContentJson = string3;
    }

    /**
     * Reports the JCE struct name Item, which differs from this Java class name.
     */
    public String className() {
        return "MMGR.Item";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.Item";
    }

    static {
        // One empty-string entry gives the template a concrete key and value, so the reader can
        // tell what types to decode.
        cache_itemContext = new HashMap<String, String>();
        cache_itemContext.put("", "");
    }
}
