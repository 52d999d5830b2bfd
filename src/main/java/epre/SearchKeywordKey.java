/*
 * Identifies a keyword slot by category id, location id, keyword text and an exact-match flag,
 * serialised as a JCE struct on tags 0 to 3. The first three tags are read as required and the
 * flag as optional. SearchKeyword uses it as its key, and SearchKeywordResult uses it as the
 * element type of its key list. In both cases blank instances serve as decoding templates.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SearchKeywordKey extends JceStruct implements Cloneable {

    public SearchKeywordKey() {
    }

    public SearchKeywordKey(int categoryId, int locationId, String keyword,
                            boolean ifSupportExactMatch) {
        this.categoryId = categoryId;
        this.locationId = locationId;
        this.keyword = keyword;
        this.ifSupportExactMatch = ifSupportExactMatch;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public void setIfSupportExactMatch(boolean ifSupportExactMatch) {
        this.ifSupportExactMatch = ifSupportExactMatch;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.categoryId, "categoryId");
        _ds.display(this.locationId, "locationId");
        _ds.display(this.keyword, "keyword");
        _ds.display(this.ifSupportExactMatch, "ifSupportExactMatch");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Every field but the last passes true and the flag passes false; a field added later must
        // keep that pattern.
        _ds.displaySimple(this.categoryId, true);
        _ds.displaySimple(this.locationId, true);
        _ds.displaySimple(this.keyword, true);
        _ds.displaySimple(this.ifSupportExactMatch, false);
    }

    public int getLocationId() {
        return locationId;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isIfSupportExactMatch() {
        return ifSupportExactMatch;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SearchKeywordKey other = (SearchKeywordKey) o;
        // Equality uses all four fields, unlike SearchKeywordEntry. Keys with the same ids but a
        // different keyword or flag are therefore not equal.
        return (JceUtil.equals(this.categoryId, other.categoryId)
                && JceUtil.equals(this.locationId, other.locationId)
                && JceUtil.equals(this.keyword, other.keyword) && JceUtil
                .equals(this.ifSupportExactMatch, other.ifSupportExactMatch));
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
        // The casts narrow the stream's result back to int. Both ids and the keyword must be
        // present in the stream.
        this.categoryId = (int) (_is.read(this.categoryId, 0, true));
        this.locationId = (int) (_is.read(this.locationId, 1, true));
        this.keyword = _is.readString(2, true);
        // Read as optional, passing the current value. On a new key, a stream without tag 3 leaves
        // the flag false.
        this.ifSupportExactMatch = _is.read(this.ifSupportExactMatch, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags match readFrom one for one, so reordering or renumbering must change both methods
        // together.
        _os.write(categoryId, 0);
        _os.write(locationId, 1);
        _os.write(keyword, 2);
        _os.write(ifSupportExactMatch, 3);
    }

    public String className() {
        return "MMGR.SearchKeywordKey";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SearchKeywordKey";
    }

    public int categoryId = 0;
    public int locationId = 0;
    public String keyword = "";
    public boolean ifSupportExactMatch = false;
}
