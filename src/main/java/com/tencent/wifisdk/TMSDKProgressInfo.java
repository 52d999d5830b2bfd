/*
 * A plain holder of three public fields that the speed-up callback receives.
 */
package com.tencent.wifisdk;

/**
 * Progress of the speed-up: its whole time in ms, the index of the app being handled, 0 to 100.
 */
public class TMSDKProgressInfo {
    public long totalTime;
    public int speedUpIndex;
    public int progress;
}
