/*
 * A single-method listener, so it can be given as a lambda; the same list of requests comes back
 * with the overall code.
 */
package network;

import software.pelrolix.PacketRequest;

import java.util.List;

/**
 * Told once every request of a batch has its answer; resultCode is the first failure, else 0.
 */
public interface BatchRequestCallback {
    void onFinish(int resultCode, List<PacketRequest> requests);
}
