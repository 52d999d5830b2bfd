/*
 * JCE struct describing one app: a nested SoftKey at tag 0, then strings, ints and one long up to
 * tag 19, and a list of strings at tag 20. writeTo emits the tags in ascending order, skipping
 * null references but always writing the primitives, and readFrom reads the same tags in the same
 * order. display prints every field, nulls included, through JceDisplayer.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * An app as the market answers it (WUP key "vecsoftinfo").
 */
public final class SoftInfo extends JceStruct implements Cloneable {
    /**
     * Prototype SoftKey handed to the reader for tag 0; it is static, so every SoftInfo shares it,
     * and it must not be treated as decoded data.
     */
    static SoftKey cache_softkey = new SoftKey();
    /**
     * A one-element template telling the reader that tag 20 is a list of strings.
     */
    static ArrayList<String> cache_picurls = new ArrayList<String>();

    static {
        cache_picurls.add("");
    }

    /**
     * Null until it is set or decoded, and while null, writeTo leaves tag 0 out.
     */
    public SoftKey softkey = null;
    public String nick_name = "";
    public String fileurl = "";
    public String diffFileUrl = "";
    /**
     * The only long field, written at tag 4 as a long, while the other size, filesize, is an int
     * at tag 5.
     */
    public long diffFileSizeByte = 0L;
    /**
     * Held as an int, so its range ends at 2147483647.
     */
    public int filesize = 0;
    public String channelId = "";
    public int iProductID = 0;
    public int iFileID = 0;
    public int iSoftID = 0;
    public int businessType = 0;
    public String strExtend = "";
    public String short_desc = "";
    public String description = "";
    public String function = "";
    public String pname = "";
    public String logourl = "";
    public String permissionUrl = "";
    public int downloadtimes = 0;
    public String publishtime = "";
    /**
     * Null by default, unlike the string fields, so tag 20 is left out unless a list is assigned
     * or decoded.
     */
    public ArrayList<String> picurls = null;

    public SoftInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.softkey) {
            _os.write(this.softkey, 0);
        }
        if (null != this.nick_name) {
            _os.write(this.nick_name, 1);
        }
        if (null != this.fileurl) {
            _os.write(this.fileurl, 2);
        }
        if (null != this.diffFileUrl) {
            _os.write(this.diffFileUrl, 3);
        }
        // Primitives get no null check: tags 4 and 5 are written even when they are zero.
        _os.write(this.diffFileSizeByte, 4);
        _os.write(this.filesize, 5);
        if (null != this.channelId) {
            _os.write(this.channelId, 6);
        }
        _os.write(this.iProductID, 7);
        _os.write(this.iFileID, 8);
        _os.write(this.iSoftID, 9);
        _os.write(this.businessType, 10);
        if (null != this.strExtend) {
            _os.write(this.strExtend, 11);
        }
        if (null != this.short_desc) {
            _os.write(this.short_desc, 12);
        }
        if (null != this.description) {
            _os.write(this.description, 13);
        }
        if (null != this.function) {
            _os.write(this.function, 14);
        }
        if (null != this.pname) {
            _os.write(this.pname, 15);
        }
        if (null != this.logourl) {
            _os.write(this.logourl, 16);
        }
        if (null != this.permissionUrl) {
            _os.write(this.permissionUrl, 17);
        }
        _os.write(this.downloadtimes, 18);
        if (null != this.publishtime) {
            _os.write(this.publishtime, 19);
        }
        // An empty list still writes tag 20; only null leaves it out.
        if (null != this.picurls) {
            _os.write(this.picurls, 20);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag order matches writeTo. Each primitive read passes the current value as the fallback
        // for an absent tag, so a reused object keeps stale numbers.
        this.softkey = (SoftKey) _is.read(cache_softkey, 0, false);
        // Strings are read with readString, which takes no fallback, so their initial values are
        // replaced by the reader's results.
        this.nick_name = _is.readString(1, false);
        this.fileurl = _is.readString(2, false);
        this.diffFileUrl = _is.readString(3, false);
        this.diffFileSizeByte = _is.read(this.diffFileSizeByte, 4, false);
        this.filesize = _is.read(this.filesize, 5, false);
        this.channelId = _is.readString(6, false);
        this.iProductID = _is.read(this.iProductID, 7, false);
        this.iFileID = _is.read(this.iFileID, 8, false);
        this.iSoftID = _is.read(this.iSoftID, 9, false);
        this.businessType = _is.read(this.businessType, 10, false);
        this.strExtend = _is.readString(11, false);
        this.short_desc = _is.readString(12, false);
        this.description = _is.readString(13, false);
        this.function = _is.readString(14, false);
        this.pname = _is.readString(15, false);
        this.logourl = _is.readString(16, false);
        this.permissionUrl = _is.readString(17, false);
        this.downloadtimes = _is.read(this.downloadtimes, 18, false);
        this.publishtime = _is.readString(19, false);
        // Replaces picurls with the reader's result for tag 20, typed by cache_picurls.
        this.picurls = (ArrayList<String>) _is.read(cache_picurls, 20, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Prints the fields in tag order, one per call, at the given indent level.
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.softkey, "softkey");
        _ds.display(this.nick_name, "nick_name");
        _ds.display(this.fileurl, "fileurl");
        _ds.display(this.diffFileUrl, "diffFileUrl");
        _ds.display(this.diffFileSizeByte, "diffFileSizeByte");
        _ds.display(this.filesize, "filesize");
        _ds.display(this.channelId, "channelId");
        _ds.display(this.iProductID, "iProductID");
        _ds.display(this.iFileID, "iFileID");
        _ds.display(this.iSoftID, "iSoftID");
        _ds.display(this.businessType, "businessType");
        _ds.display(this.strExtend, "strExtend");
        _ds.display(this.short_desc, "short_desc");
        _ds.display(this.description, "description");
        _ds.display(this.function, "function");
        _ds.display(this.pname, "pname");
        _ds.display(this.logourl, "logourl");
        _ds.display(this.permissionUrl, "permissionUrl");
        _ds.display(this.downloadtimes, "downloadtimes");
        _ds.display(this.publishtime, "publishtime");
        _ds.display(this.picurls, "picurls");
    }
}
