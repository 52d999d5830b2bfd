/*
 * Four task priority levels, declared from lowest to highest.
 */
package app.download.task;

public enum Priority {
    LOW, NORMAL, HIGH, URGENT
}
