// Stand-in for the halley platform SDK's bridge loader (halley.sdk.common.core, a vendor push platform
// that keeps a connection to the vendor's servers; not rebuilt): there is no platform on this
// machine, so no bridge is loaded.
package halley.sdk.common.core.platform.impl.loader;

import halley.platform.PlatformBridge;

public final class PlatformFactory {
    private PlatformFactory() {
    }

    public static PlatformBridge getBridge() {
        return null;
    }
}
