/*
 * Identifies an item by an integer type and a string id, serializable as JCE tags 0 and 1 and
 * usable as a sortable, hashable key. compareItem orders by type, then by id. equals and hashCode
 * both use exactly these two fields, so items that compare as equal also hash alike.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 商品
 */
public final class Item extends JceStruct
        implements Cloneable, Comparable
{

    public Item() {
    }

    public int itemType = 0;
    public String itemId = "";
    public static int defaultItemType = 0;
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    
    public String getItemId() {
        return itemId;
    }


    /**
     * Computes both field comparisons up front, then returns the first non-zero one. For example,
     * (1,"a") against (1,"b") gives 0 for type, so the negative id result is returned; (1,"z")
     * against (2,"a") returns the negative type result, and the ids do not matter.
     */
    public int compareItem(Item t) {
        int[] vResult = new int[2];
        vResult[0] = JceUtil.compareTo(this.itemType, t.itemType);
        vResult[1] = JceUtil.compareTo(this.itemId, t.itemId);

        for (int i = 0; i < 2; i++) {
            if (vResult[i] != 0) {
                return vResult[i];
            }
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
        catch (CloneNotSupportedException ex)
        {
            assert false;
        }
        return o;
    }

    /**
     * Casts its argument, so comparing with an object that is not an Item throws
     * ClassCastException.
     */
    public int compareTo(Object obj)
    {
        return compareItem((Item)obj);
    }

    public void display(StringBuilder sb, int level)
    {
        JceDisplayer dis = new JceDisplayer(sb, level);
        dis.display(itemType, "itemType");
        dis.display(itemId, "itemId");
    }

    public void displaySimple(StringBuilder sb, int level)
    {
        JceDisplayer dis = new JceDisplayer(sb, level);
        dis.displaySimple(itemType, true);
        dis.displaySimple(itemId, false);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;

        Item other = (Item)obj;
        return JceUtil.equals(itemType, other.itemType) && JceUtil.equals(itemId, other.itemId);
    }

    public int hashCode()
    {
        // Combines the two per-field hashes with Arrays.hashCode, so two items that are equal
        // under equals get the same hash.
        int result[] = new int[2];
        result[0] = JceUtil.hashCode(itemType);
        result[1] = JceUtil.hashCode(itemId);
        return Arrays.hashCode(result);
    }


    public void setItemId(String s) {
        this.itemId = s;
    }

    public void readFrom(JceInputStream JceInputStream)
    {
        // The current itemType is passed as the fallback for a missing tag 0.
        itemType = JceInputStream.read(itemType, 0, false);
        itemId = JceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream JceOutputStream)
    {
        JceOutputStream.write(itemType, 0);
        // itemId is skipped when null; itemType is always written.
        if (itemId != null)
            JceOutputStream.write(itemId, 1);
    }

    public Item(int itemType, String itemId) {
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String className() {
        return "DDSRT.Item";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDSRT.Item";
    }

}
