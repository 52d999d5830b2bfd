package perf.timing;

/**
 * Record lifecycle callback response time.
 */
public class TimingEntry {

    public String viewName;
    public String tag;
    public String label;
    public long startTime;
    public long endTime;
    /**
     * Tracer stores (int)(endTime - startTime) here, in milliseconds.
     */
    public int durationMs;
    public int index;
    /** Max view-tree depth at measurement time. */
    public int depth;
    /** Total view count at measurement time. */
    public int viewCount;
    public String description;

    public TimingEntry() {
    }
}
