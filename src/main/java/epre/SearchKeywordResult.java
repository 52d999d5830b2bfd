/*
 * Carries a search text together with a list of SearchKeywordKey and a list of SearchKeywordEntry
 * values, encoded on tags 0, 1 and 2, all read as required. The two list fields start null and are
 * filled only by the constructor, the setters or readFrom. The static one-element lists g_keys and
 * g_entries are handed to the input stream as templates so it knows the element type of each
 * decoded list.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SearchKeywordResult extends JceStruct implements Cloneable {

    public SearchKeywordResult() {
    }

    public SearchKeywordResult(String searchText,
                               ArrayList<SearchKeywordKey> keys,
                               ArrayList<SearchKeywordEntry> entries) {
        // Stores the caller's lists by reference, so later changes to them show through getKeys
        // and getEntries.
        this.searchText = searchText;
        this.keys = keys;
        this.entries = entries;
    }

    public void setEntries(ArrayList<SearchKeywordEntry> entries) {
        this.entries = entries;
    }

    public void setKeys(ArrayList<SearchKeywordKey> keys) {
        this.keys = keys;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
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

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(searchText, "searchText");
        _ds.display(keys, "vecSearchKeywordKey");
        _ds.display(entries, "vecSearchKeywordEntry");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.searchText, true);
        _ds.displaySimple(this.keys, true);
        _ds.displaySimple(this.entries, false);
    }

    public ArrayList<SearchKeywordEntry> getEntries() {
        return entries;
    }

    public String getSearchText() {
        return searchText;
    }

    public ArrayList<SearchKeywordKey> getKeys() {
        return keys;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SearchKeywordResult other = (SearchKeywordResult) o;
        // Equal only when the text and both lists match under JceUtil.equals.
        return (JceUtil.equals(this.searchText, other.searchText)
                && JceUtil.equals(this.keys, other.keys) && JceUtil.equals(
                this.entries, other.entries));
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
        // Decoding follows tag order. The templates are declared further down but are filled by
        // static blocks at class load, before any instance can call this.
        this.searchText = _is.readString(0, true);
        this.keys = (ArrayList<SearchKeywordKey>) (_is
                .read(g_keys, 1, true));
        this.entries = (ArrayList<SearchKeywordEntry>) (_is.read(g_entries,
                2, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag numbers must stay in step with readFrom: text on 0, keys on 1, entries on 2.
        _os.write(searchText, 0);
        _os.write(keys, 1);
        _os.write(entries, 2);
    }

    public String className() {
        return "MMGR.SearchKeywordResult";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SearchKeywordResult";
    }

    public String searchText = "";
    /**
     * Template list holding one blank key. Its content is never copied into an instance field; it
     * only tells the stream what to decode for tag 1.
     */
    public static ArrayList<SearchKeywordKey> g_keys = new ArrayList<SearchKeywordKey>();
    static {
        g_keys.add(new SearchKeywordKey());
    }
    public ArrayList<SearchKeywordKey> keys = null;

    public static ArrayList<SearchKeywordEntry> g_entries;
    static {
        // Built the same way as the key template, through a local variable. The single blank entry
        // only tells the stream the element type for tag 2.
        g_entries = new ArrayList<SearchKeywordEntry>();
        SearchKeywordEntry entry = new SearchKeywordEntry();
        g_entries.add(entry);
    }
    public ArrayList<SearchKeywordEntry> entries = null;
}
