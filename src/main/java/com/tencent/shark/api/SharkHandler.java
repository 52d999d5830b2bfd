/*
 * Tracks one send's state as STATE_PANDING, STATE_SENDING or STATE_FINISH in an AtomicInteger,
 * alongside a flag that cancel() sets.
 */
package com.tencent.shark.api;

import java.util.concurrent.atomic.AtomicInteger;

public class SharkHandler {
    public static final int STATE_FINISH = 2;
    public static final int STATE_PANDING = 0;
    public static final int STATE_SENDING = 1;
    public boolean isCancel = false;
    /**
     * Starts at 0, which is STATE_PANDING.
     */
    public AtomicInteger mState = new AtomicInteger();

    public boolean cancel() {
        this.isCancel = true;
        return false;
    }

    public boolean isCancel() {
        return this.isCancel;
    }

    public int getState() {
        return this.mState.get();
    }

    public void setState(int state) {
        this.mState.set(state);
    }
}
