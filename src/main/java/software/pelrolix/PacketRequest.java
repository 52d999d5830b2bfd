/*
 * Bundles a request UniPacket and a response UniPacket, both set to UTF-8, with request metadata
 * in a StringPair. The first constructor takes a numeric type and a ready pair. The second builds
 * the pair from function and servant names, keeps the extras map and leaves requestType at 0.
 */
package software.pelrolix;

import com.qq.jce.wup.UniPacket;

import java.util.HashMap;

public class PacketRequest {
    public UniPacket packet;
    public UniPacket responsePacket;
    public StringPair info;
    public HashMap<String, Object> extras;
    /**
     * Starts true under both constructors.
     */
    public boolean enabled = true;
    public int requestType;


    public PacketRequest(int type, StringPair stringPair) {
        packet = new UniPacket(true);
        responsePacket = new UniPacket(true);
        this.requestType = type;
        info = stringPair;
        packet.setEncodeName("UTF-8");
        responsePacket.setEncodeName("UTF-8");
    }

    public PacketRequest(String funcName, String servantName, HashMap<String, Object> extra) {
        packet = new UniPacket(true);
        responsePacket = new UniPacket(true);
        info = new StringPair(funcName, servantName);
        extras = extra;
        packet.setEncodeName("UTF-8");
        responsePacket.setEncodeName("UTF-8");
    }
}
