/*
 * Measures how long callbacks take and keeps only the slow ones in TimingStore. measureView walks
 * a view tree into the static maxDepth and viewCount. recordTiming copies those two into a keyed
 * entry when updateEntry is set, so measureView should run first for the numbers to be current.
 * wrapWithTiming wraps a Runnable so each run is timed and appended to the list.
 */
package perf.timing;

import android.view.View;
import android.view.ViewGroup;

/**
 * Per-view performance tracing via timing callback wrapping.
 */
public class Tracer {

    public static final int TYPE_COMMON = 1;
    public static final int TYPE_TAB = 2;
    public static int maxDepth;
    public static int viewCount;

    public Tracer() {
    }

    /** Current timestamp in ms. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** Record timing that ends now. */
    public static void recordTimingNow(Object owner, String label,
            long startTime, boolean updateEntry, int type) {
        recordTiming(owner, label, startTime,
                currentTime(), updateEntry, type);
    }

    /** Record timing only if duration exceeds threshold. */
    public static void recordTiming(Object owner, String label,
            long startTime, long endTime, boolean updateEntry, int type) {
        if (owner == null) {
            return;
        }

        // TYPE_TAB uses minDurationTab; every other type value, not only TYPE_COMMON, falls back
        // to minDuration.
        int threshold;
        if (type == TYPE_TAB) {
            threshold = TimingStore.minDurationTab;
        } else {
            threshold = TimingStore.minDuration;
        }

        // The long difference is narrowed to int and the test is strict: with the default 100, a
        // span from 1000 to 1150 (150 ms) is kept, while exactly 100 ms is dropped.
        int dur = (int)(endTime - startTime);
        if (dur > threshold) {
            TimingEntry e = new TimingEntry();
            e.viewName = owner.toString();
            e.label = label;
            e.startTime = startTime;
            e.endTime = endTime;
            e.durationMs = dur;
            // Keyed entries replace any earlier entry with the same label; unkeyed ones accumulate
            // in order.
            if (updateEntry) {
                e.depth = maxDepth;
                e.viewCount = viewCount;
                TimingStore.entriesByKey.put(label, e);
            } else {
                TimingStore.entries.add(e);
            }
        }
    }

    /** Measure view tree depth and count. */
    public static void measureView(View view) {
        maxDepth = 0;
        viewCount = 0;
        walkViewTree(view, 1);
    }

    /**
     * Depth counts the root as 1, and maxDepth is raised only by non-group views. A root group
     * with one visible TextView and one GONE child gives maxDepth 2 and viewCount 2, since a GONE
     * child is skipped together with its whole subtree.
     */
    public static void walkViewTree(View v, int depth) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    walkViewTree(child, depth + 1);
                }
            }
        } else {
            if (depth > maxDepth) {
                maxDepth = depth;
            }
        }
        viewCount++;
    }

    /** Wrap runnable with timing, label = "onClick()" or "postRunnable()". */
    public static Runnable wrapWithTiming(final Runnable r,
            final Object v) {
        return new Runnable() {
            /**
             * Set up view identity, record start time, execute
             * wrapped runnable, then record end time.
             */
            @Override
            public void run() {
                // When the wrapped runnable's class name contains PerformClick, the entry is named
                // after v and labelled onClick(); otherwise it carries the runnable's class
                // string.
                String viewName = r.getClass().toString();
                String label;
                boolean perform = viewName.contains("PerformClick");

                if (perform) {
                    viewName = v.toString();
                    label = "onClick()";
                } else {
                    label = "postRunnable()";
                }

                // If r.run throws, the exception propagates and no timing is recorded.
                long start = Tracer.currentTime();
                r.run();
                Tracer.recordTimingNow(viewName, label, start,
                        false, Tracer.TYPE_COMMON);
            }
        };
    }
}
