/*
 * Pairs a page id with a list of PageLayoutEntry structs as a JCE struct under tags 0 and 1. The
 * static cache_pageLayoutEntries list holds one default entry, so readFrom can tell the reader
 * what element type tag 1 contains. Both tags are optional on read, and writeTo omits the list
 * when it is null.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class PageLayout
extends JceStruct
implements Cloneable {
    /**
     * Static template list shared by all instances, filled with one default entry in the static
     * block below.
     */
    public static ArrayList<PageLayoutEntry> cache_pageLayoutEntries = new ArrayList<PageLayoutEntry>();
    public int pageId = 0;
    public ArrayList<PageLayoutEntry> pageLayoutEntries = null;

    static {
        PageLayoutEntry pageLayoutEntry = new PageLayoutEntry();
        cache_pageLayoutEntries.add(pageLayoutEntry);
    }

    public PageLayout() {
    }

    public void setPageLayoutEntries(ArrayList<PageLayoutEntry> arrayList) {
        this.pageLayoutEntries = arrayList;
    }

    public void setPageId(int v) {
        this.pageId = v;
    }

    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            assert (false);
        }
        return object;
    }

    public int getPageId() {
        return this.pageId;
    }

    public ArrayList<PageLayoutEntry> getPageLayoutEntries() {
        return this.pageLayoutEntries;
    }

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.pageId, "pageId");
        // The list is labelled vecPageLayoutEntry in this output rather than with its field name.
        jceDisplayer.display(this.pageLayoutEntries, "vecPageLayoutEntry");
    }

    public void displaySimple(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.displaySimple(this.pageId, true);
        jceDisplayer.displaySimple(this.pageLayoutEntries, false);
    }

    /**
     * Equal when page id and entry list both match through JceUtil.equals; a null argument returns
     * false.
     */
    public boolean equals(Object object) {
        if (null == object) {
            return false;
        }
        PageLayout pageLayout = (PageLayout)object;
        return JceUtil.equals(this.pageId, pageLayout.pageId) && JceUtil.equals(this.pageLayoutEntries, pageLayout.pageLayoutEntries);
    }

    /**
     * Prints a stack trace and returns 0 on every call.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Neither tag is required, so a stream without tag 0 leaves pageId at its current value, 0 for
     * a new instance.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.pageId = jceInputStream.read(this.pageId, 0, false);
        this.pageLayoutEntries = (ArrayList)jceInputStream.read(cache_pageLayoutEntries, 1, false);
    }

    /**
     * The page id always has a value to write; only a null entry list is skipped.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.pageId, 0);
        if (null != this.pageLayoutEntries) {
            jceOutputStream.write(this.pageLayoutEntries, 1);
        }
    }

    public PageLayout(int n, ArrayList<PageLayoutEntry> arrayList) {
        this.pageId = n;
        this.pageLayoutEntries = arrayList;
    }

    public String className() {
        return "MMGR.PageLayout";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.PageLayout";
    }
}
