/*
 * Decides from per-pid A/B test parameters whether a feed item gets the hot-spot treatment, and
 * builds a source label that puts the hot-spot word in orange before the original source. An item
 * qualifies only when both the show flag and the comment threshold parse as integers.
 */
package com.tencent.ep.feeds.ab;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class AbTestHotSpotLogic {
    public static final String TAG = "AbTestHotSpotLogic";

    public static final String HOTSPOT_WORDING = "热门";
    public static final int HOTSPOT_COLOR = Color.parseColor("#FF4900");
//    正在做实验的，热门在来源的最前方，文字加橙色

    public static SpannableString appendHotSpotSource(String originSource) {
//        "正常" -> "#FF4900热门· #正常"
        SpannableString newSource = new SpannableString(HOTSPOT_WORDING + " · " + originSource);

        // The span covers indices 0 to 2, exactly the two characters of HOTSPOT_WORDING, so the
        // separator and the original source keep their default color.
        newSource.setSpan(new ForegroundColorSpan(HOTSPOT_COLOR), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return newSource;
    }

    // 关于热点图标展示 AB实验逻辑这边提供一个方法
    public static boolean shouldShowHotSpot(int feedPid, int popularity) {
        String showHotSpotStr = AbTestParamManager.get(feedPid).getParamByKey("show_hotspot");
        String commentThresholdStr = AbTestParamManager.get(feedPid).getParamByKey("comment_threshold");

        if (TextUtils.equals(showHotSpotStr, "") || TextUtils.equals(commentThresholdStr, "")) {
            return false;
        }

        int showHotSpot = -1, commentThreshold = -1;
        try {
            showHotSpot = Integer.parseInt(showHotSpotStr);
            commentThreshold = Integer.parseInt(commentThresholdStr);
        } catch (NumberFormatException e) {
            // 解析失败的值保持为 -1
        }

        if (showHotSpot == -1 || commentThreshold == -1) {
            return false;
        }

        // Example: show_hotspot "1" with comment_threshold "100" gives true for popularity 150 and
        // false for 99.
        if (showHotSpot == 1 && popularity >= commentThreshold) {
            return true;
        }

        return false;
    }
}
