/*
 * Pairs a search count with the searched words as a two-field JCE struct on tags 0 and 1. Unlike
 * the other structs here, both tags are decoded as optional. writeTo also leaves out tag 1 when
 * the words are null. Together, the two methods accept and produce streams in which the text is
 * missing.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SoftSearchInfo extends JceStruct implements Cloneable {

    public SoftSearchInfo() {
    }

    public SoftSearchInfo(long searchNum, String searchWords) {
        this.searchNum = searchNum;
        this.searchWords = searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    /**
     * The catch only asserts, so if super.clone refused, the method would return null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    public String getSearchWords() {
        return searchWords;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.searchNum, "searchNum");
        _ds.display(this.searchWords, "searchWords");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.searchNum, true);
        _ds.displaySimple(this.searchWords, false);
    }

    public long getSearchNum() {
        return searchNum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SoftSearchInfo other = (SoftSearchInfo) o;
        // Equal when both the count and the words match under JceUtil.equals.
        return (JceUtil.equals(this.searchNum, other.searchNum) && JceUtil
                .equals(this.searchWords, other.searchWords));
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

    @Override
    public void readFrom(JceInputStream _is) {
        // Neither read is required. A stream without tag 0 keeps the current count, which is 0 on
        // a new instance.
        this.searchNum = (long) (_is.read(this.searchNum, 0, false));
        this.searchWords = _is.readString(1, false);
    }

    public void setSearchNum(long searchNum) {
        this.searchNum = searchNum;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(searchNum, 0);
        // A null words value is simply left out of the encoding. readFrom still accepts such a
        // stream because it reads tag 1 as optional.
        if (null != this.searchWords) {
            _os.write(searchWords, 1);
        }
    }

    public String className() {
        return "MMGR.SoftSearchInfo";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SoftSearchInfo";
    }

    public long searchNum = 0;
    public String searchWords = "";
}
