/*
 * Carries a single Item at JCE tag 0 as a request message. readFrom decodes it using the shared
 * static Item template, and writeTo encodes it only when it is non-null, so the field is optional
 * in both directions.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ItemTriggerRequest extends JceStruct implements Cloneable {

    /**
     * Prototype passed to the stream so tag 0 decodes as an Item; it is shared by all instances
     * and holds no decoded data.
     */
    public static Item itemTemplate = new Item();

    public Item item = null; 

    public ItemTriggerRequest() {}

    public void setItem(Item item){
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    /**
     * Shallow copy: the clone refers to the same Item object.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e)  {
            assert false;
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(item, "item");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(item, false);
    }


    /**
     * Compares the Item with JceUtil.equals; a null argument returns false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ItemTriggerRequest t = (ItemTriggerRequest) o;
        return (JceUtil.equals(this.item, t.item));
    }

    /**
     * Prints the stack trace of a locally thrown exception on every call, then returns 0.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * The tag must match the 0 used in writeTo, and false makes it optional.
     */
    public void readFrom(JceInputStream _is) {
        this.item = (Item) _is.read(itemTemplate, 0, false);
    }

    /**
     * A null item writes nothing, giving an empty encoding.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.item){
            _os.write((Item) this.item, 0);
        }
    }

    public ItemTriggerRequest(Item item) {
        this.item = item;
    }

    public String className() {
        return "DDSRT.CSItemTrigger";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDSRT.CSItemTrigger";
    }
}
