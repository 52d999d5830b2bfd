/*
 * Event handed to card models: an event type, a Bundle of extras read by package-name and
 * version-code keys, and an optional map of download tasks keyed by package name.
 */
package feeds.card.model;

import android.os.Bundle;

import feeds.market.model.AppDownloadTask;

import java.util.HashMap;
import java.util.Map;

public class CardEvent {
    public interface EventType{
        public static final int EVENT_INIT = 0;
        public static final int EVENT_START = 1;
        public static final int EVENT_RESUME = 2;
        public static final int EVENT_PAUSE = 3;
        public static final int EVENT_STOP = 4;
        public static final int EVENT_ERROR = 5;
    }


    public static final String KEY_PKG_NAME = "pkgName";
    public static final String KEY_VERSION_CODE = "versionCode";

    public Bundle extras;
    public int eventType = EventType.EVENT_INIT;
    public Map<String, AppDownloadTask> taskMap;

    public void putTask(String pkgName, AppDownloadTask task) {
        // The map is created lazily on the first put, so getTask returns null both when nothing
        // was ever put and when the package is unknown.
        if (taskMap == null) {
            taskMap = new HashMap<>();
        }
        // A second put for the same package replaces the earlier task.
        taskMap.put(pkgName, task);
    }

    public AppDownloadTask getTask(String pkgName) {
        if (taskMap != null) {
            return taskMap.get(pkgName);
        }
        return null;
    }
}
