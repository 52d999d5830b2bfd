/*
 * Encodes and decodes the scan-recognition request in the JCE tagged format. writeTo emits each
 * field under a fixed tag from 0 to 7, readFrom reads the same tags back, and display prints the
 * fields by name. Scalars are always written, while strings and lists are written only when
 * non-null, so a reader must allow their tags to be absent. readFrom treats every tag as optional
 * and takes the element type of tags 6 and 7 from the shared static templates.
 */
package MWIFI;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Recognition request for scanned WiFi (cmd 797).
 */
public final class CSGetFreeWifi extends JceStruct implements Cloneable {
    /**
     * These one-element lists only tell readFrom which element type tags 6 and 7 hold. They are
     * static and shared by every read, so they must not be changed.
     */
    static ArrayList<WifiInfoLite> cache_vecWifiInfoLite = new ArrayList<WifiInfoLite>();
    static ArrayList<WifiInfoLite> cache_vecAroundWifiInfoLite = new ArrayList<WifiInfoLite>();

    static {
        cache_vecWifiInfoLite.add(new WifiInfoLite());
        cache_vecAroundWifiInfoLite.add(new WifiInfoLite());
    }

    public boolean isAuto = false;
    public String imei = "";
    public String appuid = "";
    public int clientVersion = 0;
    public int clientRqSrc = 0;
    public int flag1 = 0;
    public ArrayList<WifiInfoLite> vecWifiInfoLite = null;
    public ArrayList<WifiInfoLite> vecAroundWifiInfoLite = null;

    public CSGetFreeWifi() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The tag numbers here must match those in readFrom and in the encoded data. Renumbering
        // or reusing a tag breaks decoding.
        _os.write(this.isAuto, 0);
        if (null != this.imei) {
            _os.write(this.imei, 1);
        }
        if (null != this.appuid) {
            _os.write(this.appuid, 2);
        }
        _os.write(this.clientVersion, 3);
        _os.write(this.clientRqSrc, 4);
        _os.write(this.flag1, 5);
        if (null != this.vecWifiInfoLite) {
            _os.write(this.vecWifiInfoLite, 6);
        }
        if (null != this.vecAroundWifiInfoLite) {
            _os.write(this.vecAroundWifiInfoLite, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.isAuto = _is.read(this.isAuto, 0, false);
        this.imei = _is.readString(1, false);
        this.appuid = _is.readString(2, false);
        this.clientVersion = _is.read(this.clientVersion, 3, false);
        this.clientRqSrc = _is.read(this.clientRqSrc, 4, false);
        this.flag1 = _is.read(this.flag1, 5, false);
        // The cast is unchecked, so the template's element type must match the field's.
        this.vecWifiInfoLite = (ArrayList<WifiInfoLite>) _is.read(cache_vecWifiInfoLite, 6, false);
        this.vecAroundWifiInfoLite = (ArrayList<WifiInfoLite>) _is.read(cache_vecAroundWifiInfoLite, 7, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.isAuto, "isAuto");
        _ds.display(this.imei, "imei");
        _ds.display(this.appuid, "appuid");
        _ds.display(this.clientVersion, "clientVersion");
        _ds.display(this.clientRqSrc, "clientRqSrc");
        _ds.display(this.flag1, "flag1");
        _ds.display(this.vecWifiInfoLite, "vecWifiInfoLite");
        _ds.display(this.vecAroundWifiInfoLite, "vecAroundWifiInfoLite");
    }
}
