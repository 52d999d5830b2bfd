/*
 * Holds a command's arguments as strings, treating a null list as none.
 */
package com.tencent.qqpimsecure.wificore.common.cloudcmd;

import java.util.ArrayList;
import java.util.List;

/**
 * The arguments of one cloud command, read by position.
 */
public class WifiCloudCMDResult {
    private final List<String> args;

    public WifiCloudCMDResult(List<String> args) {
        this.args = args == null ? new ArrayList<String>() : args;
    }

    public int readInt(int index, int defaultValue) {
        if (index < 0 || index >= args.size()) {
            return defaultValue;
        }
        try {
            // Out-of-range indexes and entries that are null or not integers give the default;
            // e.g. for the args " 5" and "x", readInt(0, 1) gives 5 and readInt(1, 1) gives 1.
            return Integer.parseInt(args.get(index).trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
