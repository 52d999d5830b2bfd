/*
 * Sends a PacketRequest through the shark service registered in ServiceCenter and reports a result
 * code to a RequestCallback. send merges the request's extras into its packet and encodes it. On a
 * successful answer it decodes the bytes into the request's responsePacket before calling back.
 * sendSync wraps send with a latch, so the calling thread blocks until the callback runs or the
 * wait runs out. The single shared instance holds no state of its own.
 */
package app.advertise.manage;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ESharkCode;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack3;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;

import network.RequestCallback;
import software.pelrolix.PacketRequest;
import software.pelrolix.PacketRequestFactory;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends market packet requests: the request's extras go into its WUP packet, the packet travels
 * as the bytes of the request type's shark command, and the answer is decoded into
 * responsePacket.
 */
public class SharkRequestManager {
    /**
     * Used both as the service's timeout and, plus one second, as the wait in sendSync, so the
     * latch normally outlasts the service's own timeout.
     */
    public static final long TIMEOUT_MILLIS = 15 * 1000;

    private static final SharkRequestManager INSTANCE = new SharkRequestManager();

    public static SharkRequestManager getInstance() {
        return INSTANCE;
    }

    public void send(final PacketRequest request, final RequestCallback callback) {
        ISharkService shark = ServiceCenter.get(ISharkService.class);
        // With no service registered, the callback runs at once on the caller's thread with
        // ERR_NETWORK, and nothing is sent.
        if (shark == null) {
            callback.onFinish(ESharkCode.ERR_NETWORK, request);
            return;
        }
        // Extras overwrite packet entries with the same key; they are put before encode so they
        // travel in the bytes.
        if (request.extras != null) {
            for (Map.Entry<String, Object> extra : request.extras.entrySet()) {
                request.packet.put(extra.getKey(), extra.getValue());
            }
        }
        shark.sendShark(PacketRequestFactory.commandOf(request.requestType), request.packet.encode(), 0,
                new ISharkCallBack3() {
                    @Override
                    public void onFinish(int seqNo, int cmdId, int retCode, int dataRetCode, byte[] response) {
                        int result = retCode;
                        // Only a successful answer is decoded; any other code passes through
                        // unchanged. A decode failure is turned into ERR_DATA, so a malformed
                        // answer still reaches the callback.
                        if (result == ESharkCode.ERR_NONE) {
                            try {
                                request.responsePacket.decode(response);
                            } catch (RuntimeException e) {
                                result = ESharkCode.ERR_DATA;
                            }
                        }
                        callback.onFinish(result, request);
                    }
                }, TIMEOUT_MILLIS);
    }

    /** Sends and waits for the answer; the result code, or ERR_TIMEOUT when none came. */
    public int sendSync(PacketRequest request) {
        // Starts as ERR_TIMEOUT, so this is what is returned if the wait expires or is interrupted
        // before the callback sets a code.
        final int[] result = {ESharkCode.ERR_TIMEOUT};
        final CountDownLatch done = new CountDownLatch(1);
        send(request, new RequestCallback() {
            @Override
            public void onFinish(int resultCode, PacketRequest r) {
                result[0] = resultCode;
                done.countDown();
            }
        });
        try {
            done.await(TIMEOUT_MILLIS + 1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can see it; the method then returns
            // whatever code has been set, ERR_TIMEOUT if none.
            Thread.currentThread().interrupt();
        }
        return result[0];
    }
}
