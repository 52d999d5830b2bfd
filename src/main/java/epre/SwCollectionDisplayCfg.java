/*
 * A small JCE struct holding two display settings for a collection, an int displayType and a
 * boolean ifDisplayRelatedApp. readFrom and writeTo move them through tags 0 and 1, and both tags
 * are optional when read.
 */
package epre;

public final class SwCollectionDisplayCfg extends com.qq.taf.jce.JceStruct implements Cloneable {
    public int displayType = 0;
    /**
     * Starts as true, so a new instance shows related apps unless it is set to false or decoded
     * otherwise.
     */
    public boolean ifDisplayRelatedApp = true;

    public SwCollectionDisplayCfg() {
    }

    public SwCollectionDisplayCfg(int displayType, boolean ifDisplayRelatedApp) {
        this.displayType = displayType;
        this.ifDisplayRelatedApp = ifDisplayRelatedApp;
    }

    public String className() {
        return "MMGR.SwCollectionDisplayCfg";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SwCollectionDisplayCfg";
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getDisplayType() {
        return this.displayType;
    }

    /**
     * Both fields are primitives, so the shallow copy from Object.clone is fully independent of
     * the original.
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

    public boolean isIfDisplayRelatedApp() {
        return this.ifDisplayRelatedApp;
    }

    public void display(StringBuilder _os, int _level) {
        com.qq.taf.jce.JceDisplayer _ds = new com.qq.taf.jce.JceDisplayer(_os, _level);
        _ds.display(displayType, "displayType");
        _ds.display(ifDisplayRelatedApp, "ifDisplayRelatedApp");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        com.qq.taf.jce.JceDisplayer _ds = new com.qq.taf.jce.JceDisplayer(_os, _level);
        _ds.displaySimple(displayType, true);
        // False on the last value ends the simple output with no trailing separator.
        _ds.displaySimple(ifDisplayRelatedApp, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        SwCollectionDisplayCfg other = (SwCollectionDisplayCfg) o;
        return (com.qq.taf.jce.JceUtil.equals(this.displayType, other.displayType)
                && com.qq.taf.jce.JceUtil.equals(this.ifDisplayRelatedApp, other.ifDisplayRelatedApp));
    }

    public void setIfDisplayRelatedApp(boolean ifDisplayRelatedApp) {
        this.ifDisplayRelatedApp = ifDisplayRelatedApp;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Because both tags are optional and the current values act as defaults, a missing tag 0 or 1
     * leaves displayType at 0 or ifDisplayRelatedApp at true on a fresh instance.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.displayType = _is.read(this.displayType, 0, false);
        this.ifDisplayRelatedApp = _is.read(this.ifDisplayRelatedApp, 1, false);
    }

    /**
     * Both tags are always written, so output from this method always carries both settings.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.displayType, 0);
        _os.write(this.ifDisplayRelatedApp, 1);
    }
}
