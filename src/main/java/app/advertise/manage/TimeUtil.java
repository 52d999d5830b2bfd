/*
 * Computes wall-clock durations for log messages from a start time the caller took earlier.
 */
package app.advertise.manage;

/**
 * Elapsed times for logs.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** Milliseconds since the given System.currentTimeMillis() value. */
    public static long costSince(long startMillis) {
        return System.currentTimeMillis() - startMillis;
    }
}
