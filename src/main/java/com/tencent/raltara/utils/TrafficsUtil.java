/*
 * Reads per-interface Wi-Fi and mobile byte counters in two ways. One way uses methods of
 * android.net.TrafficStats, found by reflection once in the static initializer and summed over
 * fixed lists of interface names. The other parses the kernel's xt_qtaguid interface statistics
 * file into a TrafficDataBean. The reflected Method fields are shared static state and stay null
 * if their lookup fails; in that case the getters return -1, or 0 for the Wi-Fi sums. isWiFiField
 * and isMobileField sort interface names for the file parser, and readLinesFromMemoryFile supplies
 * the file's lines.
 */
package com.tencent.raltara.utils;

import android.text.TextUtils;

import com.tencent.ep.commonbase.api.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * 手机流量，WiFi流量，以及对wlan的一些信息查询
 *
 */
public class TrafficsUtil {

    public static final String TAG = "TrafficsUtil";

    /**
     * Holds totals that only parseTrafficFile fills. The Wi-Fi pair sums rows whose interface name
     * is in WIFI_PORT_FIELDS, and the mobile pair sums rows whose name starts with a
     * MOBILE_PORT_FIELDS prefix.
     */
    public static final class TrafficDataBean {

        /**
         * wifi信息
         */
        public long wifiRxBytes;

        public long wifiTxBytes;

        /**
         * 手机信息
         */
        public long mobileRxBytes;

        public long mobileTxBytes;
    }

    // 需要调用Method来反射获取

    public static Method sGetRxBytesMethod;

    /**
     * Each of these fields stays null if its lookup in the static block threw, so every caller has
     * to cope with null.
     */
    public static Method sGetTxBytesMethod;

    public static Method sGetMobileRxBytesMethod;

    public static Method sGetMobileTxBytesMethod;

    static {
        // The per-interface lookups and the mobile lookups sit in separate try blocks, so a
        // missing getRxBytes(String) does not also leave the mobile methods unset. If getTxBytes
        // fails after getRxBytes was found, sGetRxBytesMethod stays set while sGetTxBytesMethod
        // stays null.
        try {
            Class trafficstats = Class.forName("android.net.TrafficStats");
            sGetRxBytesMethod = trafficstats.getDeclaredMethod("getRxBytes", String.class);
            sGetRxBytesMethod.setAccessible(true);
            sGetTxBytesMethod = trafficstats.getDeclaredMethod("getTxBytes", String.class);
            sGetTxBytesMethod.setAccessible(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            Class trafficstats = Class.forName("android.net.TrafficStats");

            sGetMobileRxBytesMethod = trafficstats.getDeclaredMethod("getMobileRxBytes");
            sGetMobileRxBytesMethod.setAccessible(true);
            sGetMobileTxBytesMethod = trafficstats.getDeclaredMethod("getMobileTxBytes");
            sGetMobileTxBytesMethod.setAccessible(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取手机上得下载量
     *
     * @return 下载字节数，失败返回-1
     */
    public static long getMobileRxBytes() {
        try {
            // If the lookup failed, the field is null and invoke throws NullPointerException. That
            // exception is caught like any reflection or unboxing failure, and the caller gets -1.
            long rx = (Long) sGetMobileRxBytesMethod.invoke(null);
            return rx;
        } catch (Throwable e) {
        }
        return -1;
    }

    /**
     * 获取手机上的上传量
     *
     * @return 上传字节数，失败返回-1
     */
    public static long getMobileTxBytes() {
        try {
            long tx = (Long) sGetMobileTxBytesMethod.invoke(null);
            return tx;
        } catch (Throwable e) {
        }

        return -1;
    }

    // wifi端口集合
    public static final String[] WIFI_PORT_FIELDS = new String[] { "mlan0", "ip6tnl0", "athwlan0", "tiwlan0", "wlan0", "eth0" };

    // 手机端口集合
    public static final String[] MOBILE_PORT_FIELDS = new String[] { "gsm_rmnet", "veth", "qmi", "spdp_ip", "vsnet", "ccinet", "ccmni", "ppp",
            "pdp",
            "td_rmnet", "rmnet", "netts", "cc2mni", };

    /**
     * 获取所有wifi端口的下载量之和，失败返回-1
     */
    public static long getWifiRxBytes() {
        // The sum starts at 0 and adds each interface's count. If sGetRxBytesMethod is null the
        // loop adds nothing, so the method returns 0 rather than -1.
        long result = 0;
        for (String name : WIFI_PORT_FIELDS) {
            try {
                if (null != sGetRxBytesMethod) {
                    result += (Long) sGetRxBytesMethod.invoke(null, name);
                }

            } catch (Throwable e) {
                Log.e(TAG, "getRxBytes error", e);
                // A failure on any one interface discards the partial sum. For example, with wlan0
                // at 500 and eth0 throwing, the result is -1, not 500.
                return -1;
            }
        }
        return result;
    }

    /**
     * 获取所有wifi端口的上传量之和，失败返回-1
     */
    public static long getWifiTxBytes() {
        long result = 0;
        for (String name : WIFI_PORT_FIELDS) {
            try {
                if (null != sGetTxBytesMethod) {
                    // Follows the same summing rule as getWifiRxBytes, but a failure is printed to
                    // stderr instead of the log.
                    result += (Long) sGetTxBytesMethod.invoke(null, name);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return -1;
            }
        }
        return result;
    }

    /**
     * 判断端口名是否以手机网络端口前缀开头
     */
    public static boolean isMobileField(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (String f : MOBILE_PORT_FIELDS) {
            // This is a prefix match, so numbered names such as rmnet0 or ccmni1 count as mobile.
            // The match is case-sensitive, and parseTrafficFile lowercases names before calling
            // this.
            if (name.startsWith(f)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断端口名是否为wifi端口
     */
    public static boolean isWiFiField(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (String field : WIFI_PORT_FIELDS) {
            // Only exact matches count, unlike isMobileField: wlan0 is Wi-Fi, but wlan1 is not.
            if (TextUtils.equals(field, name)) {
                return true;
            }
        }
        return false;
    }

    // 读取/proc/net/xt_qtaguid/iface_stat_all（文件中记录了wifi的流量和手机网络的流量）
    public static final String PROC_XT_ALL = "/proc/net/xt_qtaguid/iface_stat_all";

    /**
     * Returns null when the file cannot be read or any counted row fails to parse. Returns a bean
     * of zeros when the first line does not split into 10 fields.
     */
    public static TrafficDataBean parseTrafficFile() {

        // 读取/proc/net/xt_qtaguid/iface_stat_all
        File xtFile = new File(PROC_XT_ALL);

        String[] lines = readLinesFromMemoryFile(xtFile);

        if (null == lines || lines.length == 0) {
            Log.e(TAG, "iface_stat_all value don't exist!");
            return null;
        }

        // 第一行作为判断的依据
        String[] lineDetail = lines[0].trim().split("[:\\s]+");
        // The field count of the first line gates every row: rows are summed only when that count
        // is exactly 10. A file whose first line has another layout therefore yields all zeros
        // rather than an error.
        int len = lineDetail.length;

        Log.i(TAG, "iface_stat_all start reading!");

        TrafficDataBean dataBean = new TrafficDataBean();
        // Indices 0 and 1 hold Wi-Fi rx and tx, and 2 and 3 hold mobile rx and tx. They are copied
        // into the bean after the loop.
        long[] segValueInfo = new long[] { 0, 0, 0, 0 };

        // The first line is handled like any other row and is counted only if its first token is a
        // listed interface name.
        for (String line : lines) {
            try {
                // len comes from the first line, not from this row. A listed row with fewer than 9
                // tokens therefore throws when indexed below, and the whole parse returns null.
                String[] segValue = line.trim().split("[:\\s]+");
                String deviceName = segValue[0].trim().toLowerCase();

                // Splitting on colons and whitespace makes token 0 the interface name. For the row
                // "wlan0 1 2 3 4 5 1000 7 200 9", Wi-Fi rx grows by 1000 (token 6) and tx by 200
                // (token 8). Because of the else-if, a name counted as Wi-Fi is not also counted
                // as mobile.
                if (isWiFiField(deviceName) && len == 10) {
                    segValueInfo[0] += Long.parseLong(segValue[6]);
                    segValueInfo[1] += Long.parseLong(segValue[8]);
                    Log.i(TAG, "wifi segValue 0 - " + segValueInfo[0]);
                    Log.i(TAG, "wifi segValue 1 - " + segValueInfo[1]);
                } else if (isMobileField(deviceName) && len == 10) {
                    segValueInfo[2] += Long.parseLong(segValue[6]);
                    segValueInfo[3] += Long.parseLong(segValue[8]);
                    Log.i(TAG, "mobile segValue 2 - " + segValueInfo[2]);
                    Log.i(TAG, "mobile segValue 3 - " + segValueInfo[3]);
                }
            } catch (Throwable e) {
                Log.i(TAG, "iface_stat_all  exception occur!" + e.getMessage());
                // One bad row ends the parse and discards all totals gathered so far.
                return null;
            }
        }

        dataBean.wifiRxBytes = segValueInfo[0];
        dataBean.wifiTxBytes = segValueInfo[1];
        dataBean.mobileRxBytes = segValueInfo[2];
        dataBean.mobileTxBytes = segValueInfo[3];

        Log.i(TAG, "Total info: wifiRxBytes = " + dataBean.wifiRxBytes + " wifiTxBytes = " + dataBean.wifiTxBytes + " mobileRxBytes = "
                + dataBean.mobileRxBytes
                + " mobileTxBytes = " + dataBean.mobileTxBytes);

        return dataBean;
    }

    /**
     * 读取文件全部内容并按行拆分，失败返回null
     */
    public static String[] readLinesFromMemoryFile(File file) {
        BufferedInputStream input = null;
        ByteArrayOutputStream outputs = null;
        try {
            // Reads the whole file into memory in 1024-byte chunks, then decodes it with the
            // platform default charset.
            input = new BufferedInputStream(new FileInputStream(file));
            outputs = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len = -1;
            while ((len = input.read(buf)) != -1) {
                outputs.write(buf, 0, len);
            }
            String content = new String(outputs.toByteArray());
            // String.split drops trailing empty strings, so a final newline adds no empty line. An
            // empty file still gives one empty string, which parseTrafficFile turns into a
            // zero-filled bean.
            String[] lines = content.split("\\n");
            return lines;
        } catch (FileNotFoundException e) {
            Log.e(TAG, file + "not found");
        } catch (IOException e) {
            Log.e(TAG, "readLinesFromMemoryFile error: ", e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {

                }
                input = null;
            }
            if (outputs != null) {
                try {
                    outputs.close();
                } catch (IOException e) {

                }
                outputs = null;
            }
        }
        // Reached only after a caught FileNotFoundException or IOException.
        return null;
    }
}
