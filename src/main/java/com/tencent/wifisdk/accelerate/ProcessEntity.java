/*
 * A plain holder of a process's package, process name, priority values and pid.
 */
package com.tencent.wifisdk.accelerate;

/**
 * One running process as RunningProcessGetter lists it.
 */
public class ProcessEntity {
    public String mPackageName;
    public String mProcessName;
    public int mPriority;
    public int mPriorityGroup;
    public int mPid;
}
