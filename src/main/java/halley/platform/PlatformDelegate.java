/*
 * Contract for building a URL from its parts, reading a combined string through getAll, and
 * registering one event listener.
 */
package halley.platform;

public interface PlatformDelegate {

    void setListener(Listener listener);

    String buildUrl(String domain, int port, String path, String query, String append, String biz);

    interface Listener {

        void onEvent();
    }

    String getAll();
}
