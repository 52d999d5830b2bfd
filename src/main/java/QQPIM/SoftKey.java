/*
 * JCE struct of twelve fields on tags 0 to 11: eight strings and four ints. writeTo skips null
 * strings and always writes the ints, and readFrom reads the same tags in order, passing each
 * int's current value as its fallback. SoftInfo and SoftSimpleInfo both nest it at their tag 0.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Identifies an app in a market query: names, version, certificate, size and ids.
 */
public final class SoftKey extends JceStruct implements Cloneable {
    /**
     * Every string starts non-null, so a fresh key writes all twelve tags.
     */
    public String uid = "";
    public String softname = "";
    public String version = "";
    public String name = "";
    public String cert = "";
    /**
     * An int at tag 5, separate from the version string at tag 2; the code never derives one from
     * the other.
     */
    public int versioncode = 0;
    public int filesize = 0;
    public int category = 0;
    public int appid = 0;
    public String channelId = "";
    public String source = "";
    public String newest_version = "";

    public SoftKey() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.uid) {
            _os.write(this.uid, 0);
        }
        if (null != this.softname) {
            _os.write(this.softname, 1);
        }
        if (null != this.version) {
            _os.write(this.version, 2);
        }
        if (null != this.name) {
            _os.write(this.name, 3);
        }
        if (null != this.cert) {
            _os.write(this.cert, 4);
        }
        // Tags 5 to 8 are written without a check, so 0 is sent when they are unset.
        _os.write(this.versioncode, 5);
        _os.write(this.filesize, 6);
        _os.write(this.category, 7);
        _os.write(this.appid, 8);
        if (null != this.channelId) {
            _os.write(this.channelId, 9);
        }
        if (null != this.source) {
            _os.write(this.source, 10);
        }
        if (null != this.newest_version) {
            _os.write(this.newest_version, 11);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Must keep the same tag numbers as writeTo; changing a number on only one side would drop
        // that field or read it into the wrong one.
        this.uid = _is.readString(0, false);
        this.softname = _is.readString(1, false);
        this.version = _is.readString(2, false);
        this.name = _is.readString(3, false);
        this.cert = _is.readString(4, false);
        this.versioncode = _is.read(this.versioncode, 5, false);
        this.filesize = _is.read(this.filesize, 6, false);
        this.category = _is.read(this.category, 7, false);
        this.appid = _is.read(this.appid, 8, false);
        this.channelId = _is.readString(9, false);
        this.source = _is.readString(10, false);
        this.newest_version = _is.readString(11, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // The names passed here are labels in the printed output, not keys on the wire.
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.uid, "uid");
        _ds.display(this.softname, "softname");
        _ds.display(this.version, "version");
        _ds.display(this.name, "name");
        _ds.display(this.cert, "cert");
        _ds.display(this.versioncode, "versioncode");
        _ds.display(this.filesize, "filesize");
        _ds.display(this.category, "category");
        _ds.display(this.appid, "appid");
        _ds.display(this.channelId, "channelId");
        _ds.display(this.source, "source");
        _ds.display(this.newest_version, "newest_version");
    }
}
