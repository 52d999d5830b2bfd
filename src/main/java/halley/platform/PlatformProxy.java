/*
 * Process-wide front door that forwards control calls to a bridge loaded by PlatformFactory and
 * message calls to a separately attached ReportingSender. connect() loads the bridge once, gives
 * it this proxy as its sender, then connects it. Reports the bridge sends to the proxy are then
 * relayed to whatever sender was attached here. Control methods need connect() to have set primary
 * first, and the send and flush methods need attach() to have set secondary.
 */
package halley.platform;

import halley.sdk.common.core.platform.impl.loader.PlatformFactory;

/**
 * 平台门户入口
 */
public class PlatformProxy implements PlatformBridge, ReportingSender {

    /**
     * Created eagerly when the class loads; getInstance returns this same object on every call.
     */
    public static PlatformProxy instance = new PlatformProxy();

    public PlatformBridge primary;
    public ReportingSender secondary;
    public boolean initialized = false;

    public static PlatformProxy getInstance() {
        return instance;
    }

    @Override
    public void start() {
        primary.start();
    }

    @Override
    public void attach(ReportingSender sender) {
        secondary = sender;
    }

    @Override
    public void send(String biz) {
        secondary.send(biz);
    }

    @Override
    public void sendTo(String service, String biz) {
        secondary.sendTo(service, biz);
    }

    @Override
    public void sendPayload(String service, byte[] payload, String name) {
        secondary.sendPayload(service, payload, name);
    }

    @Override
    public void setDebug(boolean on) {
        primary.setDebug(on);
    }

    @Override
    public void flush() {
        secondary.flush();
    }

    @Override
    public void setRetryCount(int count) {
        primary.setRetryCount(count);
    }

    @Override
    public void setUserId(String userId) {
        primary.setUserId(userId);
    }

    @Override
    public synchronized void connect() {
        // Runs at most once per process: initialized is set even when PlatformFactory returns no
        // bridge, so later calls do not retry, and synchronized keeps two threads from loading
        // twice.
        if (initialized) {
            return;
        }
        primary = PlatformFactory.getBridge();
        if (primary != null) {
            // The bridge receives its sender before connect runs, so it already has somewhere to
            // send reports.
            primary.attach(this);
            primary.connect();
        }
        initialized = true;
    }

    @Override
    public void setChannel(String channel) {
        primary.setChannel(channel);
    }

    @Override
    public void setPushEnabled(boolean enabled) {
        primary.setPushEnabled(enabled);
    }

    @Override
    public void stop() {
        primary.stop();
    }

    @Override
    public void setAppKey(String appKey) {
        primary.setAppKey(appKey);
    }

    @Override
    public void reset() {
        primary.reset();
    }
}
