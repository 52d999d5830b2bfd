/*
 * Encodes and decodes one scanned WiFi entry in the JCE tagged format: ssid under tag 0, bssid as
 * bytes under tag 1, and safeType under tag 2. ssid and bssid are written only when non-null,
 * safeType is always written, and readFrom reads all three as optional.
 */
package MWIFI;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A scanned WiFi sent for recognition: name, binary BSSID and security type.
 */
public final class WifiInfoLite extends JceStruct implements Cloneable {
    /**
     * The array's content is not used. Only its type tells readFrom to decode tag 1 as bytes.
     */
    static byte[] cache_bssid = new byte[1];

    public String ssid = "";
    public byte[] bssid = null;
    public int safeType = 0;

    public WifiInfoLite() {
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
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.ssid = _is.readString(0, false);
        this.bssid = _is.read(cache_bssid, 1, false);
        this.safeType = _is.read(this.safeType, 2, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.ssid, "ssid");
        _ds.display(this.bssid, "bssid");
        _ds.display(this.safeType, "safeType");
    }
}
