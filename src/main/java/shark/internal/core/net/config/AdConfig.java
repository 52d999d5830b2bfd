/*
 * A single static lookup that ignores the key, so the default the caller passes is the effective
 * setting.
 */
package shark.internal.core.net.config;

/**
 * The shark library's cloud settings by key. No cloud configuration reaches this build, so every
 * key reads its default.
 */
public class AdConfig {
    public static long getValue(int key, long defValue) {
        return defValue;
    }
}
