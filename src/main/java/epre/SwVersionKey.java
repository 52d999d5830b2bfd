/*
 * A two-integer key that identifies a software version, written and read as required tags 0 and 1.
 * It is used as SwVersion's identity. Only versionCode takes part in equals, hashCode and
 * compareTo, so partnerId is carried and serialized but never distinguishes two keys.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Arrays;

public final class SwVersionKey extends JceStruct implements Cloneable, Comparable {
    public int versionCode = 0;
    public int partnerId = 0;
    public static int reserved = 0;

    public SwVersionKey() {
    }

    public SwVersionKey(int versionCode, int partnerId) {
        this.versionCode = versionCode;
        this.partnerId =  partnerId;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert (false);
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.versionCode, "versionCode");
        _os.display(this.partnerId, "partnerId");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.versionCode, true);
        _os.displaySimple(this.partnerId, false);
    }

    /**
     * Casts without a type check and compares only versionCode. Keys (7, 1) and (7, 9) are equal.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SwVersionKey t = (SwVersionKey) o;
        return (JceUtil.equals(this.versionCode, t.versionCode));
    }

    /**
     * Uses versionCode alone, keeping hashing consistent with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(versionCode)});
    }

    public int compareTo(Object o) {
        return compareVersionKey((SwVersionKey) o);
    }

    /**
     * Orders by versionCode only. A result of 0 matches equals, so sorted and hashed collections
     * agree on duplicates.
     */
    public int compareVersionKey(SwVersionKey t) {
        int ret = 0;

        ret = JceUtil.compareTo(this.versionCode, t.versionCode);
        if (ret != 0) {
            return ret;
        }
        return ret;
    }

    /**
     * Both tags are required. The current field values are passed as the type hint for each int.
     */
    public void readFrom(JceInputStream _is) {
        this.versionCode = _is.read(this.versionCode, 0, true);
        this.partnerId = _is.read(this.partnerId, 1, true);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.versionCode, 0);
        _os.write(this.partnerId, 1);
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String className() {
        return "MMGR.SwVersionKey";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.SwVersionKey";
    }
}
