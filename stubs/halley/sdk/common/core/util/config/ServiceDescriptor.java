// Stand-in for the halley platform SDK's service descriptor (halley.sdk.common.core, a vendor push
// platform not rebuilt): names one platform service.
package halley.sdk.common.core.util.config;

public class ServiceDescriptor {
    public final String name;

    public ServiceDescriptor(String name) {
        this.name = name;
    }
}
