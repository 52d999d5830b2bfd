/*
 * A MessageSender that can also be flushed; PlatformProxy implements it and forwards each call to
 * its attached sender.
 */
package halley.platform;

public interface ReportingSender extends MessageSender {

    void flush();
}
