/*
 * Holds a fixed name and a mutable, initially empty id list that callers fill; duplicate ids are
 * not rejected.
 */
package app.download.task;

import java.util.ArrayList;
import java.util.List;

/**
 * A named set of task ids that TaskManager.applyGroup controls together.
 */
public class TaskGroup {
    public final String name;
    public final List<String> taskIds = new ArrayList<>();

    public TaskGroup(String name) {
        this.name = name;
    }
}
