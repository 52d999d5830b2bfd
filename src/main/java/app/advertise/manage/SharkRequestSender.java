/*
 * Declares how PacketRequests are sent singly or in batches, with an explicit server_req_mode or a
 * default. Each call returns a WeakReference to a SharkHandler, which does not keep the handler
 * alive.
 */
package app.advertise.manage;

import com.tencent.shark.api.SharkHandler;

import network.BatchRequestCallback;
import network.RequestCallback;
import software.pelrolix.PacketRequest;

import java.lang.ref.WeakReference;
import java.util.List;

public interface SharkRequestSender {

	String getTag();

	WeakReference<SharkHandler> sendRequest(PacketRequest request,int server_req_mode,RequestCallback callback);

	WeakReference<SharkHandler> sendRequestDefault(PacketRequest request,RequestCallback callback);

	WeakReference<SharkHandler> sendBatchRequest(
			List<PacketRequest> requestList,
			int server_req_mode,
			BatchRequestCallback callback);

	WeakReference<SharkHandler> sendBatchRequestDefault(
			List<PacketRequest> requestList,
			BatchRequestCallback callback);

}
