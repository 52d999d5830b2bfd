/*
 * Pairs a SwInfoKey with a SwVersionKey as the identifying key of a recommended item and carries
 * the pair over a Jce stream at tags 0 and 1. Both tags are required on read and written without
 * null checks, so the two parts always travel together. equals compares both parts, and display
 * and displaySimple print them in tag order.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 推荐内容的主键索引
 */
public final class SwCollectionEntryKey extends JceStruct implements Cloneable {

    public SwCollectionEntryKey() {

    }

    /**
     * Sample structs passed to the reader so it knows which type to decode for tags 0 and 1; each
     * is shared by all instances.
     */
    public static SwInfoKey __tag_swInfoKey = new SwInfoKey();
    public static SwVersionKey __tag_swVersionKey = new SwVersionKey();

    public void setSwInfoKey(SwInfoKey swInfoKey) {
        this.swInfoKey = swInfoKey;
    }


    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false; //不可能走到这里
        }
        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.display(this.swInfoKey, "swInfoKey");
        _out.display(this.swVersionKey, "swVersionKey");
    }


    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.displaySimple(this.swInfoKey, true);
        // The last field passes false so no separator trails the text.
        _out.displaySimple(this.swVersionKey, false);
    }

    public SwInfoKey getSwInfoKey() {
        return swInfoKey;
    }

    public SwVersionKey getSwVersionKey() {
        return swVersionKey;
    }


    /**
     * Both keys must match, each compared with JceUtil.equals; the argument is cast directly, so
     * it must be a SwCollectionEntryKey.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        SwCollectionEntryKey tmpObj = (SwCollectionEntryKey) o;
        return (JceUtil.equals(this.swInfoKey, tmpObj.swInfoKey) && JceUtil.equals(this.swVersionKey, tmpObj.swVersionKey));
    }


    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream _is) {
        // Both reads are required, so a stream missing tag 0 or tag 1 fails to decode instead of
        // leaving a field null.
        this.swInfoKey = (SwInfoKey) _is.read(__tag_swInfoKey, 0, true);
        this.swVersionKey = (SwVersionKey) _is.read(__tag_swVersionKey, 1, true);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.swInfoKey, 0);
        _os.write(this.swVersionKey, 1);
    }

    public void setSwVersionKey(SwVersionKey swVersionKey) {
        this.swVersionKey = swVersionKey;
    }

    public SwCollectionEntryKey(SwInfoKey swInfoKey, SwVersionKey swVersionKey) {
        this.swInfoKey = swInfoKey;
        this.swVersionKey = swVersionKey;
    }

    public String className() {
        return "MMGR.SwCollectionEntryKey";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SwCollectionEntryKey";
    }

    //主键对象
    public SwInfoKey swInfoKey = null;

    //版本
    public SwVersionKey swVersionKey = null;

}
