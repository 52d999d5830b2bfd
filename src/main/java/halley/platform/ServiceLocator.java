/*
 * A process-wide single instance, created when the class loads, that owns one SettingsStore; every
 * caller of getServices().getSettings() gets that same store and shares its state.
 */
package halley.platform;

import halley.util.SettingsQuerier;

/**
 * The platform's shared services: the cloud settings store.
 */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final SettingsQuerier.SettingsStore settings = new SettingsQuerier.SettingsStore();

    private ServiceLocator() {
    }

    public static ServiceLocator getServices() {
        return INSTANCE;
    }

    public SettingsQuerier.SettingsStore getSettings() {
        return settings;
    }
}
