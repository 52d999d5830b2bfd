/*
 * Static helpers for an Android app: text and URL encoding, integer clamping, big-endian byte
 * packing, hex dumps, process and package lookups, and device identifiers. The package lookups and
 * identifier getters reach the system through AppConfig.getContext(), so without a context they
 * return 0, null or a fallback value. The four public static fields are a lazy cache shared by the
 * identifier getters: each getter fills its field on a call that finds it blank and returns the
 * stored value afterwards. The device id, subscriber id and MAC getters store an "M_"-prefixed
 * hash instead of the raw value when AppConfig.hashIdentifiers is set. generateUniqueId calls two
 * of those getters, so it also fills their caches.
 */
package app.device.info;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import halley.AppConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class DeviceInfo {


    /**
     * Identifier caches. A blank value means not loaded yet, and once a getter stores a value,
     * including "UNKNOWN", later calls return it without asking the system again.
     */
    public static String deviceId = "";
    public static String subscriberId = "";
    public static String macAddress = "";
    public static String androidId = "";

    /**
     * Falls back to the platform default charset only if UTF-8 is reported unsupported.
     */
    public static final String bytesToUtf8(byte[] data) {
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }

    /**
     * Raises value to min and then lowers it to max, so clamp(15, 0, 10) gives 10 and clamp(-3, 0,
     * 10) gives 0. If min exceeds max the result is always max.
     */
    public static int clamp(int value, int min, int max) {
        return (Math.min(Math.max(value, min), max));
    }

    /**
     * An in-range value is returned as is. Otherwise the fallback wins when it lies in range, and
     * if it doesn't the value is clamped. For min 0 and max 10, value 20 with fallback 5 gives 5,
     * while fallback 99 gives 10.
     */
    public static int clampWithFallback(int value, int min, int max, int fallback) {
        if ((value < min) || (value > max)) {
            if ((fallback >= min) && (fallback <= max))
                return fallback;

            return clamp(value, min, max);
        }

        return value;
    }

    /**
     * Null or empty input and any encoding failure both yield "". URLEncoder uses form encoding,
     * so spaces become "+".
     */
    public static String urlEncode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (Throwable e) {
        }
        return "";
    }

    public static String replaceUrlHost(String url, String host) {
        try {
            URL u = new URL(url);
            StringBuilder sb = new StringBuilder();
            sb.append(u.getProtocol()).append("://").append(host);
            // getPort() is -1 when the URL names no port, so the default port stays implicit.
            if (u.getPort() != -1)
                sb.append(":" + u.getPort());
            sb.append(u.getPath());
            if (!TextUtils.isEmpty(u.getQuery()))
                sb.append("?" + u.getQuery());
            if (!TextUtils.isEmpty(u.getRef()))
                sb.append("#" + u.getRef());
            url = sb.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * With limit set, the input is cut to its first 30 chars before encoding. Each escaped char
     * expands to several, so the encoded result can still be longer than 30.
     */
    public static String urlEncodeLimited(String str, boolean limit) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            if (limit && str.length() > 30) {
                str = str.substring(0, 30);
            }
            return URLEncoder.encode(str, "UTF-8");
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * Reads the first line of the process's cmdline file under /proc. Arguments there are
     * NUL-separated, and trim() strips trailing NULs and whitespace because it removes every char
     * up to U+0020. Returns null if the file is empty, can't be read, or any error occurs.
     */
    public static String readProcessCmdline(int pid) {
        String path = "/proc/" + pid + "/cmdline";
        BufferedReader rd = null;
        try {
            rd = new BufferedReader(new FileReader(path));
            String line = rd.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            return line;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * Joins the first two lines of the stack trace with no separator, typically the exception line
     * followed by the top frame. A one-line trace is returned alone and an empty one gives "".
     */
    public static String getStackTraceSummary(Throwable tr) {
        String stackTraceString = Log.getStackTraceString(tr);
        if (!TextUtils.isEmpty(stackTraceString)) {
            String[] split = stackTraceString.split("\n");
            if (split.length >= 2) {
                return split[0] + split[1];
            } else if (split.length == 1) {
                return split[0];
            }
            return "";
        }
        return "";
    }

    /**
     * A new SimpleDateFormat is built on each call, using the default locale and time zone. An
     * invalid pattern makes the constructor throw, which is caught and turned into "".
     */
    public static String formatTime(long time, String format) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat(format);
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);
            return sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Scans the running app processes reported by ActivityManager for the given pid and returns
     * that process's name. Returns null when the service is unavailable or no entry matches.
     */
    public static String findProcessName(Context appContext, int currentPid) {
        ActivityManager manager = null;
        Object service = appContext.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            manager = service != null ? ((ActivityManager) service) : null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (manager == null) {
            return null;
        }
        String processName = null;
        // getRunningAppProcesses can return null, hence the null and size checks.
        List<ActivityManager.RunningAppProcessInfo> procList = manager.getRunningAppProcesses();
        if (procList != null && procList.size() > 0) {
            ActivityManager.RunningAppProcessInfo info;
            for (int i = 0, len = procList.size(); i < len; i++) {
                info = procList.get(i);
                if (info != null && info.pid == currentPid) {
                    processName = info.processName;
                    break;
                }
            }
        }
        return processName;
    }

    /**
     * Looks up the version code for the package of AppConfig's context. Returns 0 when there is no
     * context or the lookup throws.
     */
    public static int getVersionCode() {
        Context context = AppConfig.getContext();
        if (context == null) {
            return 0;
        }
        String pkg = getPackageName();
        try {
            PackageInfo pkginfo = context.getPackageManager().getPackageInfo(pkg, 0);
            return pkginfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same lookup as getVersionCode, except that null stands for no context or a failed lookup.
     */
    public static String getVersionName() {
        Context context = AppConfig.getContext();
        if (context == null) {
            return null;
        }
        String pkg = getPackageName();
        try {
            PackageInfo pkginfo = context.getPackageManager().getPackageInfo(pkg, 0);
            return pkginfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String getPackageName() {
        Context context = AppConfig.getContext();
        if (context == null) {
            return null;
        }
        return context.getPackageName();
    }

    /**
     * Reads four bytes from index in big-endian order, and each mask drops the sign extension of
     * the shifted byte. So {0x01, 0x02, 0x03, 0x04} gives 0x01020304, and {0xFF, 0, 0, 0} gives
     * 0xFF000000, which is negative. The masks don't overlap, so + acts like OR. This is the
     * inverse of intToBytes, and index + 3 must lie inside the buffer.
     */
    public static int readInt(byte[] buffer, int index) {
        return (buffer[index] << 24 & 0xFF000000) + (buffer[index + 1] << 16 & 0xFF0000) + (buffer[index + 2] << 8 & 0xFF00)
                + (buffer[index + 3] << 0 & 0xFF);
    }

    /**
     * Builds "35" followed by one digit per Build field, each digit being that field's length
     * modulo 10. A BOARD of 7 chars adds 7 and one of 12 chars adds 2. Thirteen fields give a
     * 15-char result, and any thrown error yields "".
     */
    public static String getDeviceSignature() {
        try {
            String m_szDevIDShort = "35" +
                    (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                    (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                    (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                    (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                    (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                    (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                    (Build.USER.length() % 10); //13 数字
            return m_szDevIDShort;
        } catch (Throwable e) {

        }
        return "";
    }

    public static boolean isExternalStorageMounted() {
        String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            return true;
        }
        return false;
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public static boolean isBlank(String target) {
        if (target == null) {
            return true;
        }

        int strLen = target.trim().length();
        return strLen == 0;
    }

    /**
     * Math.random() lies in [0, 1), so the result ranges from 0 to 0x7ffffffe and is never
     * negative.
     */
    public static int randomNumber() {
        return (int) (Math.random() * 0x7fffffff);
    }

    /**
     * A target containing ':' is treated as IPv6. One pair of surrounding brackets is removed
     * first, so "[::1]" becomes "::1", and IpAddressValidator decides. Any other target must be
     * dotted IPv4.
     */
    public static boolean isValidIpAddress(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        if (target.contains(":")) {
            if (target.charAt(0) == '[' && target.charAt(target.length() - 1) == ']') {
                target = target.substring(1, target.length() - 1);
            }
            return IpAddressValidator.isIpv6Address(target);
        } else {
            // The -1 limit keeps trailing empty parts, so "1.2.3." yields four parts; the empty
            // last one fails to parse and the address is rejected.
            String ipStrs[] = target.split("\\.", -1);
            if (ipStrs.length != 4)
                return false;

            for (String str : ipStrs) {
                try {
                    int ipNum = Integer.parseInt(str);
                    if (ipNum < 0 || ipNum > 255)
                        return false;
                } catch (NumberFormatException e) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * InetAddress.getByName can block on a DNS lookup; the address comes back in text form, and
     * any failure leaves the result as "".
     */
    public static String resolveHostAddress(String host) {
        String ip = "";
        try {
            ip = InetAddress.getByName(host).getHostAddress();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ip;
    }


    /**
     * Reads the telephony device id once and caches it in deviceId. A null or empty reading, a
     * missing context or service, or a failed hash all leave the field empty, and it is then set
     * to "UNKNOWN". Because "UNKNOWN" is not blank, later calls return it without retrying.
     */
    public static String getDeviceId2() {
        if (DeviceInfo.isBlank(deviceId)) {
            String val = "";
            try {
                Context context = AppConfig.getContext();
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                val = telephonyManager.getDeviceId();
            } catch (Throwable e) {
            }
            if (!TextUtils.isEmpty(val)) {
                // With hashing on, the stored value is "M_" followed by the hash, never the raw
                // id.
                if (AppConfig.hashIdentifiers) {
                    try {
                        deviceId = "M_" + HashUtils.hash(val);
                    } catch (Throwable e) {
                    }
                } else {
                    deviceId = val;
                }
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "UNKNOWN";
            }
        }
        return deviceId;
    }

    /**
     * Same caching, hashing and "UNKNOWN" fallback as getDeviceId2, using the subscriber id from
     * TelephonyManager.
     */
    public static String getSubscriberId2() {
        if (DeviceInfo.isBlank(subscriberId)) {
            String val = "";
            try {
                Context context = AppConfig.getContext();
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                val = telephonyManager.getSubscriberId();
            } catch (Throwable e) {
            }
            if (!TextUtils.isEmpty(val)) {
                if (AppConfig.hashIdentifiers) {
                    try {
                        subscriberId = "M_" + HashUtils.hash(val);
                    } catch (Throwable e) {
                    }
                } else {
                    subscriberId = val;
                }
            }
            if (TextUtils.isEmpty(subscriberId)) {
                subscriberId = "UNKNOWN";
            }
        }
        return subscriberId;
    }

    /**
     * Same caching, hashing and "UNKNOWN" fallback as getDeviceId2, using the MAC address from the
     * current Wi-Fi connection info. The Wi-Fi service is taken from the application context.
     */
    public static String getMacAddress2() {
        if (DeviceInfo.isBlank(macAddress)) {
            String val = "";
            try {
                Context context = AppConfig.getContext();
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wi = wifi.getConnectionInfo();
                val = wi.getMacAddress();
            } catch (Throwable e) {
            }
            if (!TextUtils.isEmpty(val)) {
                if (AppConfig.hashIdentifiers) {
                    try {
                        macAddress = "M_" + HashUtils.hash(val);
                    } catch (Throwable e) {
                    }
                } else {
                    macAddress = val;
                }
            }
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = "UNKNOWN";
            }
        }
        return macAddress;
    }

    /**
     * Caches the secure ANDROID_ID setting. An exception returns "" without caching. A null
     * setting leaves the field null, so the next call queries again.
     */
    public static String getAndroidId() {
        try {
            if (DeviceInfo.isBlank(androidId)) {
                Context ctx = AppConfig.getContext();
                androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Throwable e) {
            return "";
        }
        return androidId;
    }

    public static String bytesToDebugString(byte[] bts) {
        if (bts == null)
            return "null";

        // Dumps the whole array through the ranged overload.
        return bytesToDebugString(bts, 0, bts.length);
    }

    public static String bytesToDebugString(byte[] bts, int begin, int len) {
        if (bts == null)
            return "null";

        // len is cut to the bytes remaining after begin. Each byte prints as two lowercase hex
        // digits, so {0x1A, (byte) 0xFF} gives "size:2,content:1aff". For a negative byte, >> 4
        // sign-extends, but the 0x0F mask keeps only the high nibble.
        len = Math.min(len, bts.length - begin);

        // hex dump of len bytes starting at begin
        StringBuffer sb = new StringBuffer("size:" + len + ",content:");
        for (int i = begin; i < begin + len; i++) {
            sb.append(Integer.toHexString(bts[i] >> 4 & 0X0F));
            sb.append(Integer.toHexString(bts[i] & 0X0F));
        }
        return sb.toString();
    }

    public static boolean isEmptyBytes(byte[] tResponseBytes) {
        return tResponseBytes == null || tResponseBytes.length <= 0;
    }

    /**
     * Big-endian inverse of readInt, so 0x01020304 becomes {1, 2, 3, 4}. The arithmetic shift on
     * the top byte can carry sign bits, but the byte cast keeps only the low eight bits.
     */
    public static byte[] intToBytes(int num) {
        byte[] byteNum = new byte[4];
        byteNum[0] = (byte) ((num & 0xFF000000) >> 24);
        byteNum[1] = (byte) ((num & 0x00FF0000) >> 16);
        byteNum[2] = (byte) ((num & 0x0000FF00) >> 8);
        byteNum[3] = (byte) ((num & 0x000000FF));
        return byteNum;
    }

    /**
     * num is widened to int with its sign, and the 0xFF00 mask keeps just its high byte, so
     * (short) 0x1234 gives {0x12, 0x34}.
     */
    public static byte[] shortToBytes(short num) {
        byte[] byteNum = new byte[2];
        byteNum[0] = (byte) ((num & 0xFF00) >> 8);
        byteNum[1] = (byte) ((num & 0x00FF));
        return byteNum;
    }

    /**
     * Concatenates the cached device id, the cached MAC address, the current time in ms and a
     * random int, then hashes the result. If hashing throws, the current time in ms as text is
     * returned instead.
     */
    public static String generateUniqueId() {
        String sid;
        try {
            sid = HashUtils.hash(DeviceInfo.getDeviceId2() + DeviceInfo.getMacAddress2() + System.currentTimeMillis() + DeviceInfo.randomNumber());
        } catch (Throwable e) {
            e.printStackTrace();
            sid = "" + System.currentTimeMillis();
        }
        return sid;
    }
}
