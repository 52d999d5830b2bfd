/*
 * Immutable pair of a job id and a step name.
 */
package com.tencent.qqpimsecure.wificore.api.recognize.monitor;

/**
 * A named step of a timed job, fed to the watchdog.
 */
public class DogFood {
    public final String id;
    public final String step;

    public DogFood(String id, String step) {
        this.id = id;
        this.step = step;
    }
}
