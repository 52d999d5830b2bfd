/*
 * A single-method listener, called with a result code and the same request object that was sent.
 */
package network;

import software.pelrolix.PacketRequest;

/**
 * Told once a packet request has its answer (resultCode 0, responsePacket filled) or failed.
 */
public interface RequestCallback {
    void onFinish(int resultCode, PacketRequest request);
}
