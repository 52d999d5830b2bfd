/*
 * Lists running app processes as ProcessEntity records carrying a package name, process name, pid,
 * oom_adj priority and priority group. getRunningAppProcesses first asks ActivityManager. On SDK
 * 21 or later, when that list holds only this app's own package, it switches for the rest of the
 * process lifetime to parsing `ps` output (SDK 21–23) or to the running-services list (later
 * SDKs). Every path reads /proc/<pid>/oom_adj for the priority and buckets it with thresholds from
 * the lowmemorykiller adj file, falling back to a fixed six-value table.
 */
package com.tencent.wifisdk.accelerate;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.commonbase.utils.SDKUtil;
import com.tencent.wifisdk.inner.RaltaRaContext;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RunningProcessGetter {
    public static final int IMPORTANCE_PERCEPTIBLE = 130;
    public static final int PROCESS_TYPE_AMS = 2;
    public static final int PROCESS_TYPE_NORMAL = 0;
    public static final int PROCESS_TYPE_PS = 1;
    public static final String TAG = "RunningProcessGetter";
    /**
     * Cached decision from isResultBeLimited. It is null until the first getRunningAppProcesses
     * call, then holds 0, 1 or 2 for the rest of the process, so the check runs once.
     */
    public static Integer isResultBeLimited;
    /**
     * Default oom thresholds. getOOMGroup returns this same sequence when the kernel file is
     * missing or malformed, and isGroupStandard compares against it to choose between threshold
     * and importance grouping.
     */
    public static int[] standardGroup = {0, 1, 2, 4, 9, 15};

    /**
     * Always queries ActivityManager first, system apps included, because that list is also the
     * input for deciding whether results are restricted.
     */
    public static ArrayList<ProcessEntity> getRunningAppProcesses() {
        ArrayList<ProcessEntity> allRunningProcess = getAllRunningProcess(true);
        if (isResultBeLimited == null) {
            isResultBeLimited = isResultBeLimited(allRunningProcess);
        }
        // 1 selects the ps path and 2 the running-services path; 0 or any other value returns the
        // ActivityManager list unchanged.
        int intValue = isResultBeLimited;
        if (intValue != 1) {
            if (intValue != 2) {
                return allRunningProcess;
            }
            return getRunningAppProcessesByAMS();
        }
        return getRunningAppProcessesByPS();
    }

    /**
     * Expects exactly six integers separated by single commas or whitespace characters. For
     * example, "0,1,2,4,9,15\n" trims to six tokens, while "0, 1, ..." yields empty tokens at each
     * comma-space pair and falls back to the default.
     */
    public static int[] getOOMGroup() {
        // readFile yields an empty string on failure, not null; "" splits into one token, so the
        // length check sends it to the default.
        String readFile = readFile("/sys/module/lowmemorykiller/parameters/adj");
        if (readFile != null) {
            String[] split = readFile.trim().split("[,\\s]");
            if (split != null && split.length == 6) {
                int[] groups = new int[6];
                for (int i = 0; i < 6; i++) {
                    try {
                        groups[i] = Integer.parseInt(split[i]);
                    } catch (NumberFormatException e) {
                        // A single bad token becomes 15 instead of discarding the whole table.
                        groups[i] = 15;
                        e.printStackTrace();
                    }
                }
                return groups;
            }
            return new int[]{0, 1, 2, 4, 9, 15};
        }
        return new int[]{0, 1, 2, 4, 9, 15};
    }

    /**
     * Reads the first line of /proc/<pid>/oom_adj. Returns the parsed value, -15 when the line is
     * empty or not a number, and 1 when the file can't be opened or read.
     */
    public static int getOOMPriority(String packageName, int pid) {
        FileInputStream fileInputStream = null;
        DataInputStream dataInputStream = null;
        int priority = -15;
        try {
            fileInputStream = new FileInputStream("/proc/" + pid + "/oom_adj");
            dataInputStream = new DataInputStream(fileInputStream);
            String readLine = dataInputStream.readLine();
            if (readLine != null && !readLine.equals("")) {
                try {
                    priority = Integer.valueOf(readLine);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException unused) {
            return 1;
        } finally {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return priority;
    }

    /**
     * Same read as the two-argument overload, except that an unreadable file leaves the -15
     * default instead of returning 1.
     */
    public static int getOOMPriority(int pid) {
        FileInputStream fileInputStream = null;
        DataInputStream dataInputStream = null;
        int priority = -15;
        try {
            fileInputStream = new FileInputStream("/proc/" + pid + "/oom_adj");
            dataInputStream = new DataInputStream(fileInputStream);
            String readLine = dataInputStream.readLine();
            if (readLine != null && !readLine.equals("")) {
                try {
                    priority = Integer.valueOf(readLine);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return priority;
    }

    /**
     * Returns the index of the first threshold at or above the priority. With {0,1,2,4,9,15}, a
     * priority of 3 maps to 3, -15 maps to 0, and 20 (past every threshold) maps to the last
     * index, 5. Null thresholds give 0.
     */
    public static int getPrirityGroup(int priority, int[] groups) {
        if (groups == null) {
            return 0;
        }
        int index = 0;
        while (index < groups.length) {
            if (priority <= groups[index]) {
                return index;
            }
            index++;
        }
        return groups.length - 1;
    }

    /**
     * Used when the kernel thresholds differ from the default. Importance 130 maps to group 2, 200
     * to 1, 300 to 3, 400 to 4, 500 to 5, and any other value to 0.
     */
    public static int getPrirityGroupByImportance(int importance) {
        if (importance == 130) {
            return 2;
        }
        if (importance == 200) {
            return 1;
        }
        if (importance != 300) {
            return importance != 400 ? importance != 500 ? 0 : 5 : 4;
        }
        return 3;
    }

    /**
     * Builds one entity per package in each process's pkgList, so a process hosting two packages
     * yields two entities sharing the same pid and priority. Returns an empty list if
     * ActivityManager can't be reached.
     */
    public static ArrayList<ProcessEntity> getAllRunningProcess(boolean includeSystem) {
        ArrayList<ProcessEntity> arrayList = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        try {
            runningAppProcesses = ((ActivityManager) RaltaRaContext.getApplicaionContext().getSystemService("activity")).getRunningAppProcesses();
        } catch (Exception e) {
            return arrayList;
        }
        int[] oomGroup = getOOMGroup();
        // Computed once per call so every process is grouped by the same rule.
        boolean isGroupStandard = isGroupStandard(oomGroup);
        if (runningAppProcesses != null) {
            for (int i = 0; i < runningAppProcesses.size(); i++) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = runningAppProcesses.get(i);
                if (!(runningAppProcessInfo == null || runningAppProcessInfo.pkgList == null)) {
                    int oomPriority = getOOMPriority(runningAppProcessInfo.pid);
                    // The oom_adj value is stored as the priority either way; only the group
                    // switches between threshold lookup and importance mapping.
                    int priorityGroup = isGroupStandard ? getPrirityGroup(oomPriority, oomGroup) : getPrirityGroupByImportance(runningAppProcessInfo.importance);
                    for (String packageName : runningAppProcessInfo.pkgList) {
                        // 58 is ':', skipping sub-process names
                        if (packageName != null && packageName.indexOf(58) < 0 && (includeSystem || !isSystemApp(packageName))) {
                            ProcessEntity processEntity = new ProcessEntity();
                            processEntity.mPackageName = packageName;
                            processEntity.mProcessName = runningAppProcessInfo.processName;
                            processEntity.mPriority = oomPriority;
                            processEntity.mPriorityGroup = priorityGroup;
                            processEntity.mPid = runningAppProcessInfo.pid;
                            arrayList.add(processEntity);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    // 0: normal result, 1: limited, read via ps, 2: limited, read via running services
    public static int isResultBeLimited(ArrayList<ProcessEntity> arrayList) {
        // Below SDK 21 the ActivityManager list is taken as complete.
        if (SDKUtil.getSDKVersion() < 21) {
            return 0;
        }
        String packageName = RaltaRaContext.getApplicaionContext().getPackageName();
        // Any entity from another package shows the list is not restricted. If every entity is
        // this app's own, or the list is empty, the result counts as limited: SDK 21 to 23 return
        // 1 (ps) and newer SDKs return 2 (running services).
        Iterator<ProcessEntity> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return SDKUtil.getSDKVersion() <= 23 ? 1 : 2;
            } else if (!packageName.equals(it.next().mPackageName)) {
                return 0;
            }
        }
    }

    /**
     * Strips a ":suffix" only when the colon is past index 0. So "a.b:remote" gives "a.b", while
     * ":remote" and "a.b" come back unchanged.
     */
    public static String getPackageName(String processName) {
        int indexOf = processName.indexOf(":");
        return indexOf > 0 ? processName.substring(0, indexOf) : processName;
    }

    /**
     * Converts a ps or service row: package from the process-name prefix, priority from oom_adj,
     * and group from the given thresholds, which are used here even when they differ from the
     * default.
     */
    public static ProcessEntity toEntity(ProcessInfo processInfo, int[] oomGroup) {
        ProcessEntity processEntity = new ProcessEntity();
        processEntity.mPid = processInfo.pid;
        processEntity.mProcessName = processInfo.name;
        processEntity.mPackageName = getPackageName(processEntity.mProcessName);
        processEntity.mPriority = getOOMPriority(processEntity.mPackageName, processInfo.pid);
        processEntity.mPriorityGroup = getPrirityGroup(processEntity.mPriority, oomGroup);
        return processEntity;
    }

    /**
     * A row counts when its parent is the zygote pid found earlier. A negative pid (zygote not
     * found) or an empty name rejects the row.
     */
    public static boolean isDalvikProcess(ProcessInfo processInfo, int zygotePid) {
        return zygotePid >= 0 && !TextUtils.isEmpty(processInfo.name) && processInfo.ppid == zygotePid;
    }

    /**
     * Runs `ps` and keeps rows with exactly nine whitespace-separated columns. Column 1 is read as
     * the pid, 2 as the ppid, 3 and 4 as sizes, and 8 as the name. Returns null when no row
     * qualifies.
     */
    public static List<ProcessInfo> getPidByPs() {
        List<ProcessInfo> list = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            Process exec = Runtime.getRuntime().exec("ps");
            inputStreamReader = new InputStreamReader(exec.getInputStream());
            bufferedReader = new BufferedReader(inputStreamReader);
            while (true) {
                String readLine = bufferedReader.readLine();
                // Reading stops at the first empty line or at end of stream.
                if (TextUtils.isEmpty(readLine)) {
                    break;
                }
                String[] split = readLine.split("[\\s]+");
                if (split.length == 9) {
                    String user = split[0];
                    int rss = Integer.parseInt(split[4]);
                    int vsize = Integer.parseInt(split[3]);
                    // Rows with a zero size, zero pid or zero parent pid are dropped.
                    if (!(rss == 0 || vsize == 0)) {
                        int pid = Integer.parseInt(split[1]);
                        if (pid != 0) {
                            int ppid = Integer.parseInt(split[2]);
                            if (ppid != 0) {
                                String name = split[8];
                                if (!TextUtils.isEmpty(name)) {
                                    if (list == null) {
                                        list = new ArrayList<>();
                                    }
                                    ProcessInfo processInfo = new ProcessInfo();
                                    processInfo.name = name;
                                    processInfo.pid = pid;
                                    processInfo.ppid = ppid;
                                    list.add(processInfo);
                                }
                            }
                        }
                    }
                }
            }
            // Waits for ps to exit after its output has been drained.
            exec.waitFor();
        } catch (Throwable th) {
            // A number that fails to parse ends the whole scan here, but rows collected before it
            // are still returned.
            Log.i(TAG, "" + th.getMessage());
        } finally {
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Throwable unused) {
            }
        }
        return list;
    }

    /**
     * Creates one ProcessInfo per running service with a non-null component, taking its pid,
     * process name and uid. A process with several services therefore appears several times.
     * Parent pid is left 0, and this path applies no zygote filter.
     */
    public static ArrayList<ProcessEntity> getRunningAppProcessesByAMS() {
        ArrayList<ProcessEntity> arrayList = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager) RaltaRaContext.getApplicaionContext().getSystemService("activity");
        List<ActivityManager.RunningServiceInfo> runningServices = new ArrayList<>();
        try {
            // Any failure leaves the list empty, and the method then returns an empty result.
            runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        } catch (Exception unused) {
        }
        List<ProcessInfo> processInfos = new ArrayList<>();
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
            if (serviceInfo == null || serviceInfo.service == null) {
                continue;
            }
            processInfos.add(new ProcessInfo(serviceInfo.pid, 0, serviceInfo.process, serviceInfo.uid));
        }
        if (processInfos.size() <= 0) {
            return arrayList;
        }
        int[] oomGroup = getOOMGroup();
        for (ProcessInfo processInfo : processInfos) {
            ProcessEntity entity = toEntity(processInfo, oomGroup);
            Log.i(TAG, "zygote process|" + entity.mPackageName + " name|" + entity.mProcessName + " priority|" + entity.mPriority + " group|" + entity.mPriorityGroup);
            arrayList.add(entity);
        }
        return arrayList;
    }

    public static ArrayList<ProcessEntity> getRunningAppProcessesByPS() {
        ArrayList<ProcessEntity> arrayList = new ArrayList<>();
        List<ProcessInfo> pidByPs = getPidByPs();
        if (pidByPs == null) {
            return arrayList;
        }
        // The zygote pid must be found before filtering, since isDalvikProcess keeps only its
        // children.
        int findPidOfZygote = findPidOfZygote(pidByPs);
        Log.i(TAG, "zygote pid|" + findPidOfZygote);
        int[] oomGroup = getOOMGroup();
        for (ProcessInfo processInfo : pidByPs) {
            if (isDalvikProcess(processInfo, findPidOfZygote)) {
                ProcessEntity entity = toEntity(processInfo, oomGroup);
                Log.i(TAG, "zygote process|" + entity.mPackageName + " name|" + entity.mProcessName + " priority|" + entity.mPriority + " group|" + entity.mPriorityGroup);
                arrayList.add(entity);
            }
        }
        return arrayList;
    }

    /**
     * From SDK 23 on, returns the parent pid of the row named exactly like this app's package.
     * Before that, returns the pid of the row named "zygote". Returns -1 when no row matches,
     * which makes isDalvikProcess reject everything.
     */
    public static int findPidOfZygote(List<ProcessInfo> list) {
        if (SDKUtil.getSDKVersion() >= 23) {
            // the parent of the own process is taken as zygote
            for (ProcessInfo next : list) {
                if (TextUtils.equals(RaltaRaContext.getApplicaionContext().getPackageName(), next.name)) {
                    return next.ppid;
                }
            }
        } else {
            for (ProcessInfo next : list) {
                if ("zygote".equals(next.name)) {
                    return next.pid;
                }
            }
        }
        return -1;
    }

    /**
     * True only for a six-element array equal, element by element, to standardGroup.
     */
    public static boolean isGroupStandard(int[] groups) {
        if (groups == null || groups.length != standardGroup.length) {
            return false;
        }
        int i = 0;
        while (true) {
            int[] standard = standardGroup;
            if (i == standard.length) {
                return true;
            }
            if (groups[i] != standard[i]) {
                return false;
            }
            i++;
        }
    }

    /**
     * Reports whether the package carries FLAG_SYSTEM. A failed lookup, such as for an uninstalled
     * package, counts as not system.
     */
    public static boolean isSystemApp(String packageName) {
        ApplicationInfo applicationInfo;
        PackageManager packageManager = RaltaRaContext.getApplicaionContext().getPackageManager();
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (Throwable th) {
            Log.e(TAG, th.getMessage());
            applicationInfo = null;
        }
        if (applicationInfo == null) {
            return false;
        }
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * Reads the whole file in 1 KB chunks and decodes it with the platform default charset.
     * Returns "" on any failure, never null.
     */
    public static String readFile(String path) {
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return new String(byteArrayOutputStream.toByteArray());
        } catch (FileNotFoundException fileNotFoundException) {
            Log.e(TAG, "readFile except: " + fileNotFoundException);
            return "";
        } catch (Throwable e) {
            Log.e(TAG, "readFile except: " + e);
            return "";
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException unused) {
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }
}
