/*
 * A serializable record describing a collection, with a key, text fields, a state, a list of
 * SwCollectionEntry items, a display configuration, a yyb tag, and a string map. readFrom and
 * writeTo encode it in the JCE tagged binary format, using tags 0 to 12 in field order. Tags 0–8
 * are required on read, while tags 9–12 are optional. The static default instances act as type
 * templates that tell the input stream what to build for the struct, list and map fields. display
 * and displaySimple render the same fields as text for logging.
 */
package epre;

public final class SwCollection extends com.qq.taf.jce.JceStruct implements Cloneable {
    public SwCollectionKey swCollectionKey = null;
    public String name = "";
    public String title = "";
    public String descr = "";
    public String banner = "";
    public String note = "";
    public long state = 0;
    /**
     * Holds the decoded tag 7 list, which is required on the wire, so a successful readFrom sets
     * it from the stream; a new instance starts it as null.
     */
    public java.util.ArrayList<SwCollectionEntry> entries = null;
    public boolean valid = false;
    public SwCollectionDisplayCfg displayCfg = null;
    public long yybTagId = 0;
    public String yybTagName = "";
    /**
     * Free-form string map sent under optional tag 12; it stays null unless it is set or decoded.
     */
    public java.util.Map<String,String> context = null;

    public SwCollection() {
    }

    public SwCollection(SwCollectionKey swCollectionKey, String name, String title, String descr, String banner, String note, long state, java.util.ArrayList<SwCollectionEntry> entries, boolean valid, SwCollectionDisplayCfg displayCfg, long yybTagId, String yybTagName, java.util.Map<String,String> context) {
        this.swCollectionKey = swCollectionKey;
        this.name = name;
        this.title = title;
        this.descr = descr;
        this.banner = banner;
        this.note = note;
        this.state = state;
        this.entries = entries;
        this.valid = valid;
        this.displayCfg = displayCfg;
        this.yybTagId = yybTagId;
        this.yybTagName = yybTagName;
        this.context = context;
    }

    public String className() {
        return "MMGR.SwCollection";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SwCollection";
    }

    public void setEntries(java.util.ArrayList<SwCollectionEntry> entries) {
        this.entries = entries;
    }

    public void setSwCollectionKey(SwCollectionKey swCollectionKey) {
        this.swCollectionKey = swCollectionKey;
    }

    public java.util.Map<String,String> getContext() {
        return this.context;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setYybTagName(String yybTagName) {
        this.yybTagName = yybTagName;
    }

    /**
     * Object.clone copies the fields one by one, so the clone shares the same key, entries list,
     * displayCfg and context objects with this instance.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false; // impossible
        }
        return o;
    }

    public SwCollectionKey getSwCollectionKey() {
        return this.swCollectionKey;
    }

    public String getDescr() {
        return this.descr;
    }

    public String getBanner() {
        return this.banner;
    }

    public String getNote() {
        return this.note;
    }

    public java.util.ArrayList<SwCollectionEntry> getEntries() {
        return this.entries;
    }

    public boolean isValid() {
        return this.valid;
    }

    public SwCollectionDisplayCfg getDisplayCfg() {
        return this.displayCfg;
    }

    public long getYybTagId() {
        return this.yybTagId;
    }

    public String getYybTagName() {
        return this.yybTagName;
    }

    /**
     * Labels each field for multi-line debug output; the entries and valid fields are printed
     * under the names vecSwCollectionEntry and isValid, not their Java names.
     */
    public void display(StringBuilder _os, int _level) {
        com.qq.taf.jce.JceDisplayer _ds = new com.qq.taf.jce.JceDisplayer(_os, _level);
        _ds.display(swCollectionKey, "swCollectionKey");
        _ds.display(name, "name");
        _ds.display(title, "title");
        _ds.display(descr, "descr");
        _ds.display(banner, "banner");
        _ds.display(note, "note");
        _ds.display(state, "state");
        _ds.display(entries, "vecSwCollectionEntry");
        _ds.display(valid, "isValid");
        _ds.display(displayCfg, "displayCfg");
        _ds.display(yybTagId, "yybTagId");
        _ds.display(yybTagName, "yybTagName");
        _ds.display(context, "context");
    }

    /**
     * Each true flag makes the displayer add a separator after that value, and false on the final
     * context field ends the line without a trailing one.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        com.qq.taf.jce.JceDisplayer _ds = new com.qq.taf.jce.JceDisplayer(_os, _level);
        _ds.displaySimple(swCollectionKey, true);
        _ds.displaySimple(name, true);
        _ds.displaySimple(title, true);
        _ds.displaySimple(descr, true);
        _ds.displaySimple(banner, true);
        _ds.displaySimple(note, true);
        _ds.displaySimple(state, true);
        _ds.displaySimple(entries, true);
        _ds.displaySimple(valid, true);
        _ds.displaySimple(displayCfg, true);
        _ds.displaySimple(yybTagId, true);
        _ds.displaySimple(yybTagName, true);
        _ds.displaySimple(context, false);
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Compares all thirteen fields through JceUtil.equals, so two records match only if every
     * field, including the nested list and map, is equal.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        SwCollection other = (SwCollection) o;
        return (com.qq.taf.jce.JceUtil.equals(this.swCollectionKey, other.swCollectionKey)
                && com.qq.taf.jce.JceUtil.equals(this.name, other.name)
                && com.qq.taf.jce.JceUtil.equals(this.title, other.title)
                && com.qq.taf.jce.JceUtil.equals(this.descr, other.descr)
                && com.qq.taf.jce.JceUtil.equals(this.banner, other.banner)
                && com.qq.taf.jce.JceUtil.equals(this.note, other.note)
                && com.qq.taf.jce.JceUtil.equals(this.state, other.state)
                && com.qq.taf.jce.JceUtil.equals(this.entries, other.entries)
                && com.qq.taf.jce.JceUtil.equals(this.valid, other.valid)
                && com.qq.taf.jce.JceUtil.equals(this.displayCfg, other.displayCfg)
                && com.qq.taf.jce.JceUtil.equals(this.yybTagId, other.yybTagId)
                && com.qq.taf.jce.JceUtil.equals(this.yybTagName, other.yybTagName)
                && com.qq.taf.jce.JceUtil.equals(this.context, other.context));
    }

    public String getName() {
        return this.name;
    }

    public long getState() {
        return this.state;
    }

    public String getTitle() {
        return this.title;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void setContext(java.util.Map<String,String> context) {
        this.context = context;
    }

    /**
     * Tags must match writeTo one for one; a field read under the wrong tag or type would fail to
     * decode or land in the wrong member.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        // The static defaultKey is passed only as a template, so the stream knows to decode a
        // SwCollectionKey struct at tag 0.
        this.swCollectionKey = (SwCollectionKey) _is.read(SwCollection.defaultKey, 0, true);
        this.name = _is.readString(1, true);
        this.title = _is.readString(2, true);
        this.descr = _is.readString(3, true);
        this.banner = _is.readString(4, true);
        this.note = _is.readString(5, true);
        // Passing the current value tells the stream to decode a long, and the result replaces
        // state.
        this.state = _is.read(this.state, 6, true);
        // defaultEntries holds one SwCollectionEntry so the reader can tell the element type of
        // the list it decodes.
        this.entries = (java.util.ArrayList<SwCollectionEntry>) _is.read(SwCollection.defaultEntries, 7, true);
        this.valid = _is.read(this.valid, 8, true);
        // From tag 9 on the flag is false, so input that ends after tag 8 still decodes.
        this.displayCfg = (SwCollectionDisplayCfg) _is.read(SwCollection.defaultDisplayCfg, 9, false);
        this.yybTagId = _is.read(this.yybTagId, 10, false);
        this.yybTagName = _is.readString(11, false);
        this.context = (java.util.Map<String,String>) _is.read(SwCollection.defaultContext, 12, false);
    }

    /**
     * Shared templates for readFrom; writers should not change them, because every decode relies
     * on their shape.
     */
    public static SwCollectionKey defaultKey = new SwCollectionKey();
    public static java.util.ArrayList<SwCollectionEntry> defaultEntries = new java.util.ArrayList<SwCollectionEntry>();
    public static SwCollectionDisplayCfg defaultDisplayCfg;
    public static java.util.Map<String,String> defaultContext;

    static {
        // The list and map each get one element here so that their element, key and value types
        // can be read from the templates.
        SwCollection.defaultEntries.add(new SwCollectionEntry());
        SwCollection.defaultDisplayCfg = new SwCollectionDisplayCfg();
        SwCollection.defaultContext = new java.util.HashMap<String,String>();
        // One String-to-String pair marks both key and value of the tag 12 map as strings.
        SwCollection.defaultContext.put("", "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(long state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYybTagId(long yybTagId) {
        this.yybTagId = yybTagId;
    }

    /**
     * Fields are written in ascending tag order, matching the order readFrom consumes them.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.swCollectionKey, 0);
        _os.write(this.name, 1);
        _os.write(this.title, 2);
        _os.write(this.descr, 3);
        _os.write(this.banner, 4);
        _os.write(this.note, 5);
        _os.write(this.state, 6);
        // The required fields from tag 0 to tag 8 are written with no null check.
        _os.write(this.entries, 7);
        _os.write(this.valid, 8);
        // Skipping a null displayCfg leaves tag 9 out of the output, which readFrom accepts
        // because that tag is optional.
        if (this.displayCfg != null) {
            _os.write(this.displayCfg, 9);
        }
        // yybTagId is a primitive, so tag 10 is always emitted, even when it is 0.
        _os.write(this.yybTagId, 10);
        if (this.yybTagName != null) {
            _os.write(this.yybTagName, 11);
        }
        // A null context omits tag 12; an empty map is still written as an empty map.
        if (this.context != null) {
            _os.write(this.context, 12);
        }
    }

    public void setDisplayCfg(SwCollectionDisplayCfg displayCfg) {
        this.displayCfg = displayCfg;
    }
}
