/*
 * Adds a named-feature check, a list of activate service descriptors and a channel string to
 * PlatformConfig.
 */
package halley.platform;

import halley.sdk.common.core.util.config.PlatformConfig;
import halley.sdk.common.core.util.config.ServiceDescriptor;

import java.util.List;

public interface PushConfig extends PlatformConfig {
    boolean hasFeature(String name);

    List<ServiceDescriptor> getActivateServices();

    String getChannel();
}
