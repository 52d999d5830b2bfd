// Stand-in for the halley platform SDK's configuration type (halley.sdk.common.core, a vendor push
// platform not rebuilt): the platform reads nothing from it here.
package halley.sdk.common.core.util.config;

public interface PlatformConfig {
}
