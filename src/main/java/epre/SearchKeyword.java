/*
 * Pairs one SearchKeywordKey with a list of SearchKeywordEntry values as a JCE struct, encoded
 * with the key on tag 0 and the list on tag 1. readFrom and writeTo must keep the same tag
 * numbers, and readFrom treats both tags as required. The static g_key and g_entries instances are
 * never stored in a field. They are only handed to the input stream as templates when decoding.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SearchKeyword extends JceStruct implements Cloneable {

    public static SearchKeywordKey g_key = new SearchKeywordKey();
    public SearchKeywordKey key = null;

    /**
     * One-element list whose single element is a blank SearchKeywordEntry. readFrom passes it to
     * the stream so the element type of the decoded list is known. The static block fills it at
     * class load, before any readFrom call can run.
     */
    public static ArrayList<SearchKeywordEntry> g_entries = new ArrayList<SearchKeywordEntry>();

    static {
        g_entries.add(new SearchKeywordEntry());
    }
    public ArrayList<SearchKeywordEntry> entries = null;

    public SearchKeyword() {
    }

    public SearchKeyword(SearchKeywordKey key, ArrayList<SearchKeywordEntry> entries) {
        this.key = key;
        this.entries = entries;
    }

    public void setEntries(ArrayList<SearchKeywordEntry> entries) {
        this.entries = entries;
    }

    public void setKey(SearchKeywordKey key) {
        this.key = key;
    }

    /**
     * The catch only asserts, so if super.clone refused, the method would return null instead of
     * throwing.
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

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.key, "searchKeywordKey");
        _ds.display(this.entries, "vecSearchKeywordEntry");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.key, true);
        _ds.displaySimple(this.entries, false);
    }

    public SearchKeywordKey getKey() {
        return key;
    }

    public ArrayList<SearchKeywordEntry> getEntries() {
        return entries;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SearchKeyword other = (SearchKeyword) o;
        // Two instances are equal when both the key and the entry list match under JceUtil.equals.
        return (JceUtil.equals(this.key, other.key) && JceUtil.equals(this.entries, other.entries));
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
        // Both reads pass true as the required flag and pass the static templates rather than the
        // current fields, so the decoded objects replace key and entries outright.
        this.key = (SearchKeywordKey) _is.read(g_key, 0, true);
        this.entries = (ArrayList<SearchKeywordEntry>) _is.read(g_entries, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag numbers here must match those in readFrom one for one.
        _os.write(key, 0);
        _os.write(entries, 1);
    }

    public String className() {
        return "MMGR.SearchKeyword";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SearchKeyword";
    }
}
