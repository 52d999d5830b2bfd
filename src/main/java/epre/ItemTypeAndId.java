/*
 * Pairs an item type with an item id as a small JCE struct that can be ordered, hashed and
 * compared. compareFields, equals and hashCode all use the same two fields, so ordering, equality
 * and hashing line up. readFrom requires both tags and writeTo always writes both. The item type
 * defaults to the value of ItemType.ITEM_TYPE_ANDROID_APP and the id to an empty string.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * item类型和Item Id组合
 */
public final class ItemTypeAndId extends JceStruct
        implements Cloneable, Comparable {

    public ItemTypeAndId() {

    }

    public static int reservedCount = 0;



    /**
     * Compares lexicographically, item type first and item id only on a tie; for example, type 1
     * with id "b" against type 2 with id "a" returns the negative type comparison without looking
     * at the ids.
     */
    public int compareFields(ItemTypeAndId other) {
        int _cmp_value[] = new int[2];
        int _i_0 = 0;
        _cmp_value[_i_0++] = JceUtil.compareTo(this.itemType, other.itemType);
        _cmp_value[_i_0++] = JceUtil.compareTo(this.itemId, other.itemId);
        for(int _i=0; _i<_i_0; _i++) {
            if (_cmp_value[_i] == 0) {
                continue;
            }
            return _cmp_value[_i];
        }
        return 0;
    }



    /**
     * item类型
     * 例如: ItemType。ITEM_TYPE_ANDROID_APP
     */
    public int getItemType() {
        return this.itemType;
    }

    /**
     * item类型
     * 例如: ItemType。ITEM_TYPE_ANDROID_APP
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * item id
     */
    public String getItemId() {
        return this.itemId;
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
        return compareFields((ItemTypeAndId) anObject);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.itemType, "itemType");
        _os.display(this.itemId, "itemId");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.itemType, true);
        _os.displaySimple(this.itemId, false);
    }

    @Override
    public boolean equals(Object anObject) {
        if (null == anObject) {
            return false;
        }
        ItemTypeAndId other = (ItemTypeAndId) anObject;
        return (JceUtil.equals(this.itemType, other.itemType)
                &&
                JceUtil.equals(this.itemId, other.itemId)
                );
    }

    @Override
    public int hashCode() {
        int _sum_value = 0;
        int _i_0 = 0;
        int _h[] = new int[2];
        _h[_i_0++] = JceUtil.hashCode(this.itemType);
        _h[_i_0++] = JceUtil.hashCode(this.itemId);
        // Arrays.hashCode folds the two field hashes h0 and h1 as 31 * (31 + h0) + h1, so field
        // hashes 5 and 7 give 31 * 36 + 7 = 1123.
        _sum_value = Arrays.hashCode(_h);
        return _sum_value;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.itemType = _is.read(this.itemType, 0, true);
        this.itemId = _is.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Both fields go out unconditionally, matching readFrom, which marks tags 0 and 1
        // required.
        _os.write(this.itemType, 0);
        _os.write(this.itemId, 1);
    }

    public ItemTypeAndId(int itemType, String itemId) {
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String className() {
        return "DDS.ItemTypeAndId";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDS.ItemTypeAndId";
    }


    public int itemType = ItemType.ITEM_TYPE_ANDROID_APP.value();

    public String itemId = "";

}
