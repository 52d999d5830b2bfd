/*
 * Collects the per-layer render times that CompositionDrawable.draw reports; disabling clears
 * them, so a later enable starts from an empty map.
 */
package app.animation;

import java.util.HashMap;
import java.util.Map;

/** While enabled, keeps the last draw time of each layer, in milliseconds, by layer name. */
public class PerformanceTracker {
    private boolean enabled;
    private final Map<String, Float> renderTimes = new HashMap<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            renderTimes.clear();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void recordRenderTime(String layerName, float millis) {
        if (enabled) {
            // Replaces any earlier time under the same name, so layers that share a name keep only
            // the last one drawn.
            renderTimes.put(layerName, millis);
        }
    }
}
