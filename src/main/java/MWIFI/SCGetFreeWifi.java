/*
 * Encodes and decodes a reply that holds two FreeWifiInfo lists in the JCE tagged format:
 * vecFreeWifiInfo under tag 0 and vecWifiInfo under tag 1. Each list is written only when non-null
 * and read as optional. Both fields start as null, so callers must handle null lists.
 */
package MWIFI;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Reply to CSGetFreeWifi: the recognized free WiFi and the other known WiFi.
 */
public final class SCGetFreeWifi extends JceStruct implements Cloneable {
    /**
     * These one-element templates only give readFrom the element type FreeWifiInfo. They are
     * static and shared, so they must not be changed.
     */
    static ArrayList<FreeWifiInfo> cache_vecFreeWifiInfo = new ArrayList<FreeWifiInfo>();
    static ArrayList<FreeWifiInfo> cache_vecWifiInfo = new ArrayList<FreeWifiInfo>();

    static {
        cache_vecFreeWifiInfo.add(new FreeWifiInfo());
        cache_vecWifiInfo.add(new FreeWifiInfo());
    }

    public ArrayList<FreeWifiInfo> vecFreeWifiInfo = null;
    public ArrayList<FreeWifiInfo> vecWifiInfo = null;

    public SCGetFreeWifi() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vecFreeWifiInfo) {
            _os.write(this.vecFreeWifiInfo, 0);
        }
        if (null != this.vecWifiInfo) {
            _os.write(this.vecWifiInfo, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecFreeWifiInfo = (ArrayList<FreeWifiInfo>) _is.read(cache_vecFreeWifiInfo, 0, false);
        this.vecWifiInfo = (ArrayList<FreeWifiInfo>) _is.read(cache_vecWifiInfo, 1, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.vecFreeWifiInfo, "vecFreeWifiInfo");
        _ds.display(this.vecWifiInfo, "vecWifiInfo");
    }
}
