/*
 * Holds a session id and an encode key as volatile strings, both of which start empty.
 */
package com.tencent.shark.api;

public class RsaKey {
    public volatile String mSessionId = "";
    public volatile String mEncodeKey = "";

    public String toString() {
        return "mSessionId: " + this.mSessionId + " mEncodeKey: " + this.mEncodeKey;
    }
}
