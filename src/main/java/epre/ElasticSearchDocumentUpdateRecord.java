/*
 * Carries a package name, a version code and a last-update timestamp as a JCE struct that is
 * encoded and decoded field by field under numeric tags. writeTo emits the fields under tags 0, 1
 * and 2, and readFrom reads them back under the same tags, so a change to one method's tag numbers
 * must be mirrored in the other. display and displaySimple print the same three fields for
 * inspection, and equals compares all three.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ElasticSearchDocumentUpdateRecord
extends JceStruct
implements Cloneable {
    public String pkgName = "";
    public long versionCode = 0L;
    public long lastUpdateTimestamp = 0L;

    public ElasticSearchDocumentUpdateRecord() {
    }

    public void setPkgName(String string) {
        this.pkgName = string;
    }

    public long getVersionCode() {
        return this.versionCode;
    }

    public long getLastUpdateTimestamp() {
        return this.lastUpdateTimestamp;
    }

    public String getPkgName() {
        return this.pkgName;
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

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.pkgName, "pkgName");
        jceDisplayer.display(this.versionCode, "versionCode");
        jceDisplayer.display(this.lastUpdateTimestamp, "lastUpdateTimestamp");
    }

    public void displaySimple(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.displaySimple(this.pkgName, true);
        jceDisplayer.displaySimple(this.versionCode, true);
        jceDisplayer.displaySimple(this.lastUpdateTimestamp, false);
    }

    /**
     * Two records are equal when package name, version code and timestamp all match by
     * JceUtil.equals; a null argument yields false.
     */
    public boolean equals(Object object) {
        if (null == object) {
            return false;
        }
        ElasticSearchDocumentUpdateRecord elasticSearchDocumentUpdateRecord = (ElasticSearchDocumentUpdateRecord)object;
        return JceUtil.equals(this.pkgName, elasticSearchDocumentUpdateRecord.pkgName) && JceUtil.equals(this.versionCode, elasticSearchDocumentUpdateRecord.versionCode) && JceUtil.equals(this.lastUpdateTimestamp, elasticSearchDocumentUpdateRecord.lastUpdateTimestamp);
    }

    /**
     * Each call throws and catches an exception only to print its stack trace, then returns 0, so
     * every instance hashes to the same value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    public void setVersionCode(long l) {
        this.versionCode = l;
    }

    public void setLastUpdateTimestamp(long l) {
        this.lastUpdateTimestamp = l;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read with required set to false, so a stream missing a tag is accepted; the
        // long reads pass the current field value as the fallback, which keeps 0 on a freshly
        // built record.
        this.pkgName = jceInputStream.readString(0, false);
        this.versionCode = jceInputStream.read(this.versionCode, 1, false);
        this.lastUpdateTimestamp = jceInputStream.read(this.lastUpdateTimestamp, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null package name is skipped, leaving tag 0 absent from the output instead of being
        // written.
        if (null != this.pkgName) {
            jceOutputStream.write(this.pkgName, 0);
        }
        jceOutputStream.write(this.versionCode, 1);
        jceOutputStream.write(this.lastUpdateTimestamp, 2);
    }

    public ElasticSearchDocumentUpdateRecord(String string, long l, long l2) {
        this.pkgName = string;
        this.versionCode = l;
        this.lastUpdateTimestamp = l2;
    }

    public String className() {
        return "MMGR.ElasticSearchDocumentUpdateRecord";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.ElasticSearchDocumentUpdateRecord";
    }
}
