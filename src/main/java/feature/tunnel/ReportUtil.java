/*
 * Supplies date-formatting helpers and a random time of day within an hour range.
 */
package feature.tunnel;

import android.provider.Settings;

import com.tencent.ep.commonbase.api.AppContext;

import java.util.Random;

/**
 * 工具类
 *
 */
public class ReportUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // 根据两个小时数算出随机的秒数偏移；hour2 小于 hour1 时返回 -1
    public static int randomTimeOffset(int hour1, int hour2) {
        // hour2 is exclusive: hour1=9, hour2=12 gives hours 9 to 11 and a result from 32400 to
        // 43199; equal hours give 0, which nextInt rejects with IllegalArgumentException.
        int offset = hour2 - hour1;
        if (offset < 0) {
            return -1;
        }

        // Stays 0 if the lookup throws for any reason.
        long androidId = 0;
        try {
            androidId = Settings.Secure.getLong(AppContext.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
        }

        Random rand = new Random();
        // Time, identity hash codes and the device id all feed the seed, so separate calls get
        // differing sequences.
        rand.setSeed(System.currentTimeMillis() + System.identityHashCode(rand) + System.identityHashCode(ConfigPreferences.getInstance()) + androidId);
        return (rand.nextInt(offset) + hour1) * 3600 + rand.nextInt(60) * 60 + rand.nextInt(60);
    }

    public static String formatDate(long time) {
        // Zero is treated as no date and yields an empty string.
        if (time != 0) {
            return android.text.format.DateFormat.format(DATE_FORMAT, time).toString();
        }
        return "";
    }

    public static String formatDateTime(long time) {
        return android.text.format.DateFormat.format(DATE_TIME_FORMAT, time).toString();
    }

    @Deprecated
    public static String formatDateLegacy(long time) {
            // Always returns an empty string, whatever the input.
            return "";
    }
}
