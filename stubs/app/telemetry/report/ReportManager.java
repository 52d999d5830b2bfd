// Stand-in for the beacon analytics SDK's report manager (a vendor analytics service that uploads to
// the vendor's servers; not rebuilt): keeps the user actions it is given in memory and sends nothing.
package app.telemetry.report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    /** One reported user action. */
    public static final class Event {
        public final String name;
        public final boolean success;
        public final Map<String, String> values;

        Event(String name, boolean success, Map<String, String> values) {
            this.name = name;
            this.success = success;
            this.values = values == null ? new HashMap<String, String>() : new HashMap<>(values);
        }
    }

    private final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public boolean report(String eventName, boolean success, Map<String, String> values, boolean immediate,
                          boolean encrypt) {
        events.add(new Event(eventName, success, values));
        return true;
    }
}
