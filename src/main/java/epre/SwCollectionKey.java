/*
 * Identifies a collection of recommended items by a single string id, carried as required tag 0 on
 * a Jce stream. readFrom and writeTo mirror each other, and equals compares only that id.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 推荐内容集合的索引
 */
public final class SwCollectionKey extends JceStruct implements Cloneable {

    public SwCollectionKey() {

    }

    public void setSwCollectionId(String swCollectionId) {
        this.swCollectionId = swCollectionId;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert false;
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.display(this.swCollectionId, "swCollectionId");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.displaySimple(this.swCollectionId, false);
    }

    public String getSwCollectionId() {
        return swCollectionId;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        SwCollectionKey tmpObj = (SwCollectionKey) o;
        // The argument is cast directly, so it must be a SwCollectionKey; the ids are compared
        // with JceUtil.equals.
        return (JceUtil.equals(this.swCollectionId, tmpObj.swCollectionId));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream _is) {
        // Required tag, so decoding a message without the id fails rather than yielding a key.
        this.swCollectionId = _is.readString(0, true);
    }

    public void writeTo(JceOutputStream _os) {
        // Written without a check to match the required read; the field starts as an empty string,
        // so even an unset key writes tag 0.
        _os.write(this.swCollectionId, 0);
    }

    public SwCollectionKey(String swCollectionId) {
        this.swCollectionId = swCollectionId;
    }

    public String className() {
        return "MMGR.SwCollectionKey";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SwCollectionKey";
    }

    //推荐内容集合id
    public String swCollectionId = "";
}
