/*
 * A Jce-serialized record whose four fields are each written and read under a fixed tag, 0 to 3.
 * The tags in writeTo and readFrom must match.
 */
package com.tencent.wifisdk.inner.wificonfig.dao;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A network configuration that the SDK added, saved so that it can be removed later.
 */
public final class WiFiConfigRecord extends JceStruct implements Cloneable {
    public int id = 0;
    public String ssid = "";
    public int security = 0;
    public int networkId = 0;

    public WiFiConfigRecord() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        // A null ssid is skipped rather than written.
        if (null != this.ssid) {
            _os.write(this.ssid, 1);
        }
        _os.write(this.security, 2);
        _os.write(this.networkId, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes false as the required flag, so a missing tag does not fail the read.
        // For the ints, the field's current value is passed as the default to keep.
        this.id = _is.read(this.id, 0, false);
        this.ssid = _is.readString(1, false);
        this.security = _is.read(this.security, 2, false);
        this.networkId = _is.read(this.networkId, 3, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.id, "id");
        _ds.display(this.ssid, "ssid");
        _ds.display(this.security, "security");
        _ds.display(this.networkId, "networkId");
    }
}
