/*
 * An immutable pair built only through the two factories: urgent is public, while normal is
 * visible only inside the package.
 */
package com.tencent.ep.Task;

/**
 * The name a step runs under on the thread pool, and whether it goes ahead of queued tasks.
 */
public class TaskParam {
    public final String name;
    public final boolean urgent;

    private TaskParam(String name, boolean urgent) {
        this.name = name;
        this.urgent = urgent;
    }

    /**
     * Urgent steps go to addUrgentTask, as in DefThreadPoolServiceImpl.
     */
    public static TaskParam urgent(String name) {
        return new TaskParam(name, true);
    }

    static TaskParam normal(String name) {
        return new TaskParam(name, false);
    }
}
