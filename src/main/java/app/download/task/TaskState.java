/*
 * Seven lifecycle states a download task can report through getState.
 */
package app.download.task;

public enum TaskState {
    PENDING,
    STARTED,
    DOWNLOADING,
    COMPLETE,
    FAILED,
    PAUSED,
    DELETED
}
