/*
 * Holds static, process-wide timing results: Tracer.recordTiming appends slow spans to the list or
 * replaces them by label in the map, choosing between the two millisecond thresholds by type.
 */
package perf.timing;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared timing data storage, populated by Tracer.
 */
public class TimingStore {

    public static ArrayList<TimingEntry> entries = new ArrayList<TimingEntry>();
    public static HashMap<String, TimingEntry> entriesByKey = new HashMap<String, TimingEntry>();
    public static int sampleCount;
    public static int minDuration = 100;
    public static int minDurationTab = 100;
    public static int dropCount;
    public static int lastCount;

    public TimingStore() {
    }
}
