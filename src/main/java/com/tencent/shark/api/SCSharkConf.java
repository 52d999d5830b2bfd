/*
 * A JCE-serializable configuration struct whose fields map to tags 0 to 9: readFrom decodes them
 * from a JceInputStream and writeTo encodes them to a JceOutputStream. Only hash is mandatory.
 * writeTo leaves out scalar values that equal the field initializers, and readFrom passes each
 * current scalar value as the fallback, so a round trip into a fresh instance restores the same
 * defaults.
 */
package com.tencent.shark.api;

import Protocol.MBase.CloudPushInfo;
import Protocol.MBase.KeepAlivePolicy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCSharkConf extends JceStruct {
    /**
     * Static templates shared by all instances; readFrom hands them to the stream to tell it which
     * list element types and struct type to decode.
     */
    public static ArrayList<KeepAlivePolicy> cache_policy = null;
    public static ArrayList<Integer> cache_ports = new ArrayList();
    public static CloudPushInfo cache_info;
    public CloudPushInfo info = null;
    public boolean connIfNotWifi = true;
    public boolean connIfScreenOff = true;
    public int delayOnNetworkChanging = 10;
    public int hash = 0;
    public int interval = 0;
    public int reconnectInterval = 120;
    public ArrayList<KeepAlivePolicy> policy = null;
    public ArrayList<Integer> ports = null;
    public int userKeepAlive = 0;

    static {
        // Each template list holds one sample element, which is what the stream inspects to learn
        // the element type.
        cache_ports.add(Integer.valueOf(0));
        cache_policy = new ArrayList();
        cache_policy.add(new KeepAlivePolicy());
        cache_info = new CloudPushInfo();
    }

    /**
     * Lets JCE code create a blank instance of this type to decode into.
     */
    public JceStruct newInit() {
        return new SCSharkConf();
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as required, so input that lacks it fails here; every other tag passes
        // false and falls back to the value given when absent.
        this.hash = jceInputStream.read(this.hash, 0, true);
        this.interval = jceInputStream.read(this.interval, 1, false);
        this.ports = (ArrayList) jceInputStream.read(cache_ports, 2, false);
        this.policy = (ArrayList) jceInputStream.read(cache_policy, 3, false);
        this.userKeepAlive = jceInputStream.read(this.userKeepAlive, 4, false);
        this.connIfNotWifi = jceInputStream.read(this.connIfNotWifi, 5, false);
        this.connIfScreenOff = jceInputStream.read(this.connIfScreenOff, 6, false);
        this.reconnectInterval = jceInputStream.read(this.reconnectInterval, 7, false);
        this.delayOnNetworkChanging = jceInputStream.read(this.delayOnNetworkChanging, 8, false);
        this.info = (CloudPushInfo) jceInputStream.read(cache_info, 9, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // hash is always written because readFrom requires tag 0.
        jceOutputStream.write(this.hash, 0);
        // Defaults are skipped: an instance with only hash set emits tags 0, 5 and 6, and reading
        // that into a new instance gives back interval 0, reconnectInterval 120 and
        // delayOnNetworkChanging 10 from the initializers.
        if (this.interval != 0) {
            jceOutputStream.write(this.interval, 1);
        }
        if (this.ports != null) {
            jceOutputStream.write(this.ports, 2);
        }
        if (this.policy != null) {
            jceOutputStream.write(this.policy, 3);
        }
        if (this.userKeepAlive != 0) {
            jceOutputStream.write(this.userKeepAlive, 4);
        }
        // Both booleans are written unconditionally, even at their default of true.
        jceOutputStream.write(this.connIfNotWifi, 5);
        jceOutputStream.write(this.connIfScreenOff, 6);
        if (this.reconnectInterval != 120) {
            jceOutputStream.write(this.reconnectInterval, 7);
        }
        if (this.delayOnNetworkChanging != 10) {
            jceOutputStream.write(this.delayOnNetworkChanging, 8);
        }
        if (this.info != null) {
            jceOutputStream.write(this.info, 9);
        }
    }
}
