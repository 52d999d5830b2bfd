/*
 * Wraps one string key as a Jce struct, carried on the wire as required tag 0. readFrom and
 * writeTo both use only that tag, equality compares bannerId alone, and the display methods print
 * that single field.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class BannerKey extends JceStruct implements Cloneable {

	public String bannerId = "";

	public BannerKey() {
	}

	public void setBannerId(String bannerId) {
		this.bannerId = bannerId;
	}

	public String getBannerId() {
		return this.bannerId;
	}

	/**
	 * Stores the given id as is; null is not rejected here.
	 */
	public BannerKey(String bannerId) {
		this.bannerId = bannerId;
	}

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false; // impossible
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.bannerId, "bannerId");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.bannerId, false);
    }

    /**
     * Equality depends only on bannerId; a non-null argument of another type fails the cast with
     * ClassCastException.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BannerKey t = (BannerKey) o;
        return (JceUtil.equals(this.bannerId, t.bannerId));
    }

    public int hashCode() {
        int ret = 0;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Tag 0 is required, so input without it is rejected by the stream.
     */
    public void readFrom(JceInputStream _is) {
        this.bannerId = _is.readString(0, true);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.bannerId, 0);
    }

    public String className() {
        return "MMGR.BannerKey";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.BannerKey";
    }

}
