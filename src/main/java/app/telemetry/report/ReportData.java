/*
 * Serializable record of one report event, holding the device id, app key, event name, endpoint,
 * start, end and elapsed times, a timestamp and a map of extra string values. Only the deviceId,
 * timestamp and extras accessors are synchronized. Every field is also public, so direct field
 * access skips that locking.
 */
package app.telemetry.report;

import java.io.Serializable;
import java.util.Map;

public class ReportData implements Serializable {

    /**
     * Fixed at 1; it must change if a stored or sent object's field layout changes incompatibly.
     */
    public static final long serialVersionUID = 1;

    /**
     * Stores the caller's map itself, so later changes to that map are seen through getExtras.
     */
    public synchronized void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public synchronized void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * elapsed is stored on its own and is not computed from startTime and endTime.
     */
    public long getElapsed() {
        return this.elapsed;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public synchronized void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public synchronized Map<String, String> getExtras() {
        return this.extras;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return this.eventName;
    }

    public synchronized String getDeviceId() {
        return this.deviceId;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public synchronized long getTimestamp() {
        return this.timestamp;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String deviceId;
    public long startTime;
    public long endTime;
    public String appKey;
    public long elapsed;
    public String eventName;
    public String endpoint;
    public Map<String, String> extras;
    public long timestamp;
}
