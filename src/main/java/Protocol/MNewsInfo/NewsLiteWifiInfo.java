/*
 * Carries a Wi-Fi network's ssid, bssid and connection flag as JCE tags 0 to 2, all optional on
 * read.
 */
package Protocol.MNewsInfo;

public final class NewsLiteWifiInfo extends com.qq.taf.jce.JceStruct {

    public String ssid = "";
    public String bssid = "";
    public boolean isConnected = false;

    public NewsLiteWifiInfo() {
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        ssid = _is.readString(0, false);
        bssid = _is.readString(1, false);
        isConnected = _is.read(isConnected, 2, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != ssid) {
            _os.write(ssid, 0);
        }
        if (null != bssid) {
            _os.write(bssid, 1);
        }
        // The flag is written unconditionally, so tag 2 is present even when false.
        _os.write(isConnected, 2);
    }


}
