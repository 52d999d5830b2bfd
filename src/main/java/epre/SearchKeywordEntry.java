/*
 * Holds one keyword suggestion row as a JCE struct on tags 0 through 7: an index, the suggestion
 * text, software info and version keys, a weight, a start and end timestamp, and a direct-link
 * flag. Tags 0 to 3 are decoded as required and tags 4 to 7 as optional. Identity is narrower than
 * content: equals, hashCode and compareTo all look only at index, startTimestamp and endTimestamp.
 * Two entries that differ only in text, keys, weight or flag therefore compare as equal and hash
 * alike. The static g_swInfo and g_swVersion instances are decoding templates for the two nested
 * keys.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Arrays;

public final class SearchKeywordEntry extends JceStruct implements Cloneable,
        Comparable {

    /**
     * Template passed to the input stream for tag 2, with g_swVersion doing the same for tag 3.
     * Both are shared by every readFrom call and never assigned to an entry's own fields.
     */
    public static SwInfoKey g_swInfo = new SwInfoKey();
    public static SwVersionKey g_swVersion = new SwVersionKey();

    public SearchKeywordEntry() {
    }

    public SearchKeywordEntry(int index, String searchSuggestion,
                              SwInfoKey swInfo, SwVersionKey swVersion, int weight, long startTimestamp,
                              long endTimestamp, boolean isDirectLink) {
        this.index = index;
        this.searchSuggestion = searchSuggestion;
        this.swInfo = swInfo;
        this.swVersion = swVersion;
        this.weight = weight;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.isDirectLink = isDirectLink;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setSwInfo(SwInfoKey swInfo) {
        this.swInfo = swInfo;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setSearchSuggestion(String searchSuggestion) {
        this.searchSuggestion = searchSuggestion;
    }

    public void setDirectLink(boolean isDirectLink) {
        this.isDirectLink = isDirectLink;
    }

    /**
     * The catch only asserts, so if super.clone refused, the method would return null rather than
     * throw.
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
    public int compareTo(Object arg0) {
        // Casts the argument to SearchKeywordEntry, so sorting a list of entries orders them by
        // compareFields.
        return compareFields((SearchKeywordEntry) (arg0));
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    /**
     * Compares index first, then startTimestamp, then endTimestamp, and returns the first nonzero
     * result. For example, indexes 3 and 3 with start times 100 and 200 give the negative result
     * of the second comparison. All three comparisons are computed into the array before the loop
     * picks one. If all three are zero, the result is 0.
     */
    public int compareFields(SearchKeywordEntry myTmpObj) {
        int ret = 0;
        int[] iRet = {JceUtil.compareTo(this.index, myTmpObj.index),
                JceUtil.compareTo(this.startTimestamp, myTmpObj.startTimestamp),
                JceUtil.compareTo(this.endTimestamp, myTmpObj.endTimestamp)};
        for (int i = 0; i < iRet.length; i++) {
            ret = iRet[i];
            if (ret != 0)
                break;
        }
        return ret;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.index, "index");
        _ds.display(this.searchSuggestion, "searchSuggestion");
        _ds.display(this.swInfo, "swInfoKey");
        _ds.display(this.swVersion, "swVersionKey");
        _ds.display(this.weight, "weight");
        _ds.display(this.startTimestamp, "startTimestamp");
        _ds.display(this.endTimestamp, "endTimestamp");
        _ds.display(this.isDirectLink, "isDirectLink");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Every field but the last passes true and the last passes false; a new field added to
        // this struct must keep that pattern.
        _ds.displaySimple(this.index, true);
        _ds.displaySimple(this.searchSuggestion, true);
        _ds.displaySimple(this.swInfo, true);
        _ds.displaySimple(this.swVersion, true);
        _ds.displaySimple(this.weight, true);
        _ds.displaySimple(this.startTimestamp, true);
        _ds.displaySimple(this.endTimestamp, true);
        _ds.displaySimple(this.isDirectLink, false);
    }

    public String getSearchSuggestion() {
        return searchSuggestion;
    }

    public SwInfoKey getSwInfo() {
        return swInfo;
    }

    public SwVersionKey getSwVersion() {
        return swVersion;
    }

    public boolean isDirectLink() {
        return isDirectLink;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SearchKeywordEntry other = (SearchKeywordEntry) o;
        // Uses the same three fields as compareFields and hashCode, so entries that are equal also
        // compare as zero and share a hash.
        return (JceUtil.equals(this.index, other.index)
                && JceUtil.equals(this.startTimestamp, other.startTimestamp) && JceUtil
                .equals(this.endTimestamp, other.endTimestamp));
    }

    public int getIndex() {
        return index;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public int hashCode() {
        // Combines the JceUtil hashes of the three identity fields. Fields outside equals are left
        // out so that equal entries always hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.index),
                JceUtil.hashCode(this.startTimestamp),
                JceUtil.hashCode(this.endTimestamp)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Index, text and both nested keys are required. The nested keys are decoded through the
        // static templates rather than the current field values.
        this.index = (int) (_is.read(this.index, 0, true));
        this.searchSuggestion = _is.readString(1, true);
        this.swInfo = (SwInfoKey) _is.read(g_swInfo, 2, true);
        this.swVersion = (SwVersionKey) _is.read(g_swVersion, 3, true);
        // The optional reads pass in the current field value. On a freshly built entry, a stream
        // missing these tags therefore leaves weight at 0, both timestamps at 0 and isDirectLink
        // at true.
        this.weight = (int) (_is.read(this.weight, 4, false));
        this.startTimestamp = _is.read(this.startTimestamp, 5, false);
        this.endTimestamp = _is.read(this.endTimestamp, 6, false);
        this.isDirectLink = _is.read(this.isDirectLink, 7, false);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Write order and tag numbers mirror readFrom; any field added here needs the same tag
        // there.
        _os.write(index, 0);
        _os.write(searchSuggestion, 1);
        _os.write(swInfo, 2);
        _os.write(swVersion, 3);
        _os.write(weight, 4);
        _os.write(startTimestamp, 5);
        _os.write(endTimestamp, 6);
        _os.write(isDirectLink, 7);
    }

    public void setSwVersion(SwVersionKey swVersion) {
        this.swVersion = swVersion;
    }

    public String className() {
        return "MMGR.SearchKeywordEntry";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SearchKeywordEntry";
    }

    public int index = 0;
    public String searchSuggestion = "";
    public SwInfoKey swInfo = null;
    public SwVersionKey swVersion = null;
    public int weight = 0;
    public long startTimestamp = 0L;
    public long endTimestamp = 0L;
    /**
     * Starts as true, unlike the exact-match flag of SearchKeywordKey, so a new entry decoded
     * without tag 7 counts as a direct link.
     */
    public boolean isDirectLink = true;
}
