/*
 * Contract for three send operations that differ in whether a target service and a byte payload
 * are given.
 */
package halley.platform;

public interface MessageSender {

    void send(String biz);

    void sendTo(String service, String biz);

    void sendPayload(String service, byte[] payload, String name);
}
