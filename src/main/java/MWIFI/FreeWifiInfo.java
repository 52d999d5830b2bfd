/*
 * Encodes and decodes one WiFi record in the JCE tagged format, using tags 0 to 8 in field order.
 * writeTo always writes the int fields, and writes ssid, bssid, recommandReason, vecPassword and
 * vecByte only when they are non-null. readFrom reads every tag as optional. The static templates
 * set the decoded types: byte arrays for tags 1 and 7, and a one-element Password list for tag 6.
 * vecByte is kept as raw bytes, so any structure inside it must be decoded by the caller.
 */
package MWIFI;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * What the server knows about one WiFi: its type, passwords, extra data (vecByte, a
 * CooperateFreeWifiInfoV2) and whether to keep it in the offline cache (localOffline).
 */
public final class FreeWifiInfo extends JceStruct implements Cloneable {
    /**
     * Only the types of these static templates matter to readFrom. They are shared by every read
     * and must not be changed.
     */
    static byte[] cache_bssid = new byte[1];
    static ArrayList<Password> cache_vecPassword = new ArrayList<Password>();
    static byte[] cache_vecByte = new byte[1];

    static {
        cache_vecPassword.add(new Password());
    }

    public String ssid = "";
    public byte[] bssid = null;
    public int safeType = 0;
    public int wifiCustomerType = 0;
    public int subWifiType = 0;
    public String recommandReason = "";
    public ArrayList<Password> vecPassword = null;
    public byte[] vecByte = null;
    public int localOffline = 0;

    public FreeWifiInfo() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.ssid) {
            _os.write(this.ssid, 0);
        }
        if (null != this.bssid) {
            _os.write(this.bssid, 1);
        }
        _os.write(this.safeType, 2);
        _os.write(this.wifiCustomerType, 3);
        _os.write(this.subWifiType, 4);
        if (null != this.recommandReason) {
            _os.write(this.recommandReason, 5);
        }
        if (null != this.vecPassword) {
            _os.write(this.vecPassword, 6);
        }
        if (null != this.vecByte) {
            _os.write(this.vecByte, 7);
        }
        // localOffline is written even when it is 0, so tag 8 is always present in this method's
        // output.
        _os.write(this.localOffline, 8);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags are read in ascending order, matching writeTo. An int whose tag is absent keeps its
        // current value.
        this.ssid = _is.readString(0, false);
        this.bssid = _is.read(cache_bssid, 1, false);
        this.safeType = _is.read(this.safeType, 2, false);
        this.wifiCustomerType = _is.read(this.wifiCustomerType, 3, false);
        this.subWifiType = _is.read(this.subWifiType, 4, false);
        this.recommandReason = _is.readString(5, false);
        this.vecPassword = (ArrayList<Password>) _is.read(cache_vecPassword, 6, false);
        this.vecByte = _is.read(cache_vecByte, 7, false);
        this.localOffline = _is.read(this.localOffline, 8, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.ssid, "ssid");
        _ds.display(this.bssid, "bssid");
        _ds.display(this.safeType, "safeType");
        _ds.display(this.wifiCustomerType, "wifiCustomerType");
        _ds.display(this.subWifiType, "subWifiType");
        _ds.display(this.recommandReason, "recommandReason");
        _ds.display(this.vecPassword, "vecPassword");
        _ds.display(this.vecByte, "vecByte");
        _ds.display(this.localOffline, "localOffline");
    }
}
