/*
 * JCE struct of thirteen fields on tags 0 to 12: strings, ints and a nested ProductVersion at tag
 * 5. writeTo writes the tags in ascending order, skipping null strings and a null version but
 * always writing the ints, and readFrom reads them back in the same order. CSReportChannel nests
 * it at its tag 1.
 */
package QQPIM;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Who is asking: device, product, version and channel.
 */
public final class UserInfo extends JceStruct implements Cloneable {
    /**
     * Prototype handed to the reader for tag 5. Since ProductVersion's own reads are required, a
     * nested version missing any of its three tags makes the whole read fail.
     */
    static ProductVersion cache_version = new ProductVersion();

    public String imei = "";
    public String lc = "";
    public String channelid = "";
    public String ua = "";
    public int product = 0;
    /**
     * Null by default, unlike the strings, so tag 5 is left out unless a ProductVersion is
     * assigned or decoded.
     */
    public ProductVersion version = null;
    public String guid = "";
    public String imsi = "";
    public int ct = 0;
    public int isbuildin = 0;
    public int sdkversion = 0;
    public int buildno = 0;
    public String newguid = "";

    public UserInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.imei) {
            _os.write(this.imei, 0);
        }
        if (null != this.lc) {
            _os.write(this.lc, 1);
        }
        if (null != this.channelid) {
            _os.write(this.channelid, 2);
        }
        if (null != this.ua) {
            _os.write(this.ua, 3);
        }
        // product and the ints at tags 8 to 11 are written even when they are 0.
        _os.write(this.product, 4);
        if (null != this.version) {
            _os.write(this.version, 5);
        }
        if (null != this.guid) {
            _os.write(this.guid, 6);
        }
        if (null != this.imsi) {
            _os.write(this.imsi, 7);
        }
        _os.write(this.ct, 8);
        _os.write(this.isbuildin, 9);
        _os.write(this.sdkversion, 10);
        _os.write(this.buildno, 11);
        if (null != this.newguid) {
            _os.write(this.newguid, 12);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Same tag order as writeTo; the int reads fall back to their current values when a tag is
        // absent.
        this.imei = _is.readString(0, false);
        this.lc = _is.readString(1, false);
        this.channelid = _is.readString(2, false);
        this.ua = _is.readString(3, false);
        this.product = _is.read(this.product, 4, false);
        // Replaces version with a struct the reader builds from cache_version's type.
        this.version = (ProductVersion) _is.read(cache_version, 5, false);
        this.guid = _is.readString(6, false);
        this.imsi = _is.readString(7, false);
        this.ct = _is.read(this.ct, 8, false);
        this.isbuildin = _is.read(this.isbuildin, 9, false);
        this.sdkversion = _is.read(this.sdkversion, 10, false);
        this.buildno = _is.read(this.buildno, 11, false);
        this.newguid = _is.readString(12, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.imei, "imei");
        _ds.display(this.lc, "lc");
        _ds.display(this.channelid, "channelid");
        _ds.display(this.ua, "ua");
        _ds.display(this.product, "product");
        _ds.display(this.version, "version");
        _ds.display(this.guid, "guid");
        _ds.display(this.imsi, "imsi");
        _ds.display(this.ct, "ct");
        _ds.display(this.isbuildin, "isbuildin");
        _ds.display(this.sdkversion, "sdkversion");
        _ds.display(this.buildno, "buildno");
        _ds.display(this.newguid, "newguid");
    }
}
