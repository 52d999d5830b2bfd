/*
 * Static helpers that compare the composition's parsed version with a required one and close a
 * resource while swallowing any failure.
 */
package app.animation.util;

import java.io.Closeable;

import app.animation.Composition;

public final class VersionChecker {
    private VersionChecker() {
    }

    /** Compares the composition's bodymovin version "v" with major.minor.patch. */
    public static boolean isAtLeastVersion(Composition composition, int major, int minor, int patch) {
        // Fields compare in order, and the first one that differs decides. For example, 5.0.0
        // against 4.9.9 is true without looking further. Equal versions pass.
        if (composition.getVersionMajor() != major) {
            return composition.getVersionMajor() > major;
        }
        if (composition.getVersionMinor() != minor) {
            return composition.getVersionMinor() > minor;
        }
        return composition.getVersionPatch() >= patch;
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored and any exception from close is dropped, so the caller never learns that
        // closing failed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
