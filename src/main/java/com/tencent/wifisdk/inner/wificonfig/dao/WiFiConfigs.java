/*
 * A Jce wrapper that writes and reads the list of WiFiConfigRecord under tag 0.
 */
package com.tencent.wifisdk.inner.wificonfig.dao;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * The saved WiFiConfigRecords.
 */
public final class WiFiConfigs extends JceStruct implements Cloneable {
    /**
     * A shared prototype list whose single element tells the Jce reader which element type to
     * build. It is never returned as the result.
     */
    static ArrayList<WiFiConfigRecord> cache_vecRecords = new ArrayList<WiFiConfigRecord>();

    static {
        cache_vecRecords.add(new WiFiConfigRecord());
    }

    public ArrayList<WiFiConfigRecord> vecRecords = null;

    public WiFiConfigs() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is left out of the stream. readFrom passes false as the required flag, so a
        // stream without tag 0 does not fail.
        if (null != this.vecRecords) {
            _os.write(this.vecRecords, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecRecords = (ArrayList<WiFiConfigRecord>) _is.read(cache_vecRecords, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.vecRecords, "vecRecords");
    }
}
