/*
 * Groups a list of Item2 records with an id, a string context map, a cid and an expire value into
 * one JCE struct under tags 0 to 4. readFrom decodes the list and the map using the static
 * cache_items and cache_context templates, each holding one sample element. It requires tags 0 and
 * 1 and treats the rest as optional. writeTo mirrors that split: it always writes the id and the
 * list, and writes the context map only when non-null.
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

public final class ItemList
extends JceStruct
implements Cloneable {
    /**
     * Template list whose single default Item2 tells the reader that tag 1 holds Item2 structs; it
     * is static and shared by all instances.
     */
    public static ArrayList<Item2> cache_items = new ArrayList<Item2>();
    public static Map<String, String> cache_context;
    public String itemListId = "";
    public ArrayList<Item2> items = null;
    public Map<String, String> context = null;
    public int cid = 0;
    public long expire = 0L;

    static {
        Item2 item2 = new Item2();
        cache_items.add(item2);
        cache_context = new HashMap<String, String>();
        cache_context.put("", "");
    }

    public ItemList() {
    }

    public ArrayList<Item2> getItems() {
        return this.items;
    }

    public Map<String, String> getContext() {
        return this.context;
    }

    public void setItemListId(String string) {
        this.itemListId = string;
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

    public String getItemListId() {
        return this.itemListId;
    }

    public long getExpire() {
        return this.expire;
    }

    /**
     * The list is labelled vecItem in this output rather than with its field name, items.
     */
    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.itemListId, "itemListId");
        jceDisplayer.display(this.items, "vecItem");
        jceDisplayer.display(this.context, "context");
        jceDisplayer.display(this.cid, "cid");
        jceDisplayer.display(this.expire, "expire");
    }

    public void displaySimple(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.displaySimple(this.itemListId, true);
        jceDisplayer.displaySimple(this.items, true);
        jceDisplayer.displaySimple(this.context, true);
        jceDisplayer.displaySimple(this.cid, true);
        jceDisplayer.displaySimple(this.expire, false);
    }

    /**
     * Equal only when id, item list, context map, cid and expire all match; a null argument
     * returns false.
     */
    public boolean equals(Object object) {
        if (null == object) {
            return false;
        }
        ItemList itemList = (ItemList)object;
        return JceUtil.equals(this.itemListId, itemList.itemListId) && JceUtil.equals(this.items, itemList.items) && JceUtil.equals(this.context, itemList.context) && JceUtil.equals(this.cid, itemList.cid) && JceUtil.equals(this.expire, itemList.expire);
    }

    public int getCid() {
        return this.cid;
    }

    public void setItems(ArrayList<Item2> arrayList) {
        this.items = arrayList;
    }

    /**
     * Prints a stack trace on each call and returns 0 for every list.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    public void setContext(Map<String, String> map) {
        this.context = map;
    }

    /**
     * A stream lacking the id or the item list fails to decode because tags 0 and 1 are required;
     * missing tags 3 and 4 leave cid and expire at their current values.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.itemListId = jceInputStream.readString(0, true);
        this.items = (ArrayList)jceInputStream.read(cache_items, 1, true);
        this.context = (Map)jceInputStream.read(cache_context, 2, false);
        this.cid = jceInputStream.read(this.cid, 3, false);
        this.expire = jceInputStream.read(this.expire, 4, false);
    }

    public void setExpire(long l) {
        this.expire = l;
    }

    public void setCid(int n) {
        this.cid = n;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.itemListId, 0);
        jceOutputStream.write(this.items, 1);
        // Only the optional context map is guarded, and a null map leaves tag 2 absent.
        if (null != this.context) {
            jceOutputStream.write(this.context, 2);
        }
        jceOutputStream.write(this.cid, 3);
        jceOutputStream.write(this.expire, 4);
    }

    public ItemList(String string, ArrayList<Item2> arrayList, Map<String, String> map, int n, long l) {
        this.itemListId = string;
        this.items = arrayList;
        this.context = map;
        this.cid = n;
        this.expire = l;
    }

    public String className() {
        return "MMGR.ItemList";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.ItemList";
    }
}
