/*
 * Plain holder for one process row with pid, parent pid, name and uid. Fields are public, default
 * to zero or null, and are filled by the constructor or set directly.
 */
package com.tencent.wifisdk.accelerate;

public class ProcessInfo {
        public int pid = 0;
        public int ppid = 0;
        public String name = null;
        public int uid = 0;

        public ProcessInfo() {
        }

        @Override
        public String toString() {
            return "PID=" + this.pid + " PPID=" + this.ppid + " NAME=" + this.name + " UID=" + this.uid;
        }

        public ProcessInfo(int pid, int ppid, String name, int uid) {
            this.pid = pid;
            this.ppid = ppid;
            this.name = name;
            this.uid = uid;
        }
    }
