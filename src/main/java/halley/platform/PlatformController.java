/*
 * Lifecycle and settings contract that PlatformProxy forwards call by call to the bridge it loads.
 */
package halley.platform;

public interface PlatformController {
    void start();

    void setDebug(boolean debug);

    void setRetryCount(int retryCount);

    void setUserId(String userId);

    void setChannel(String channel);

    void setPushEnabled(boolean enabled);

    void stop();

    void setAppKey(String appKey);

    void reset();
}
