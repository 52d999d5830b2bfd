package com.tencent.ep.Task;

/**
 * A value that a callback sets and the code around it reads afterwards.
 */
public class Capture<T> {
    private volatile T value;

    public Capture() {
    }

    public Capture(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
