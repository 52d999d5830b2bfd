/*
 * A single shared key-value table backed by a concurrent map, so lookups from any thread need no
 * further locking.
 */
package halley.platform.config.store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Configuration values the platform was handed, by key; "" for a key it has none for.
 */
public final class ConfigHolder {

    private static final ConfigHolder STORE = new ConfigHolder();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private ConfigHolder() {
    }

    public static ConfigHolder getStore() {
        return STORE;
    }

    public String getValue(String key) {
        // A null key and a missing key both read as "", so callers never see null.
        String value = key == null ? null : values.get(key);
        return value == null ? "" : value;
    }
}
