/*
 * Static helpers for the feeds code: checks against the system clock, null-or-empty tests for
 * lists, collections, maps and arrays, and small string, image and navigation helpers. Only the
 * mobile-download prompt has a flow of its own. It posts to the main thread and re-checks the
 * activity there. The user's choice then sets the wait-for-wifi flag in WifiPromptConfig, and may
 * pass the download to the feeds download service. The class keeps no mutable state, so the
 * methods need no call order.
 */
package feeds.util;

import QQPIM.ConnectType;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.dialog.CommonDialog;
import uilib.components.QButton;

/**
 * 通用辅助类
 */
public class CommonUtil2 {

    public static final String TAG = "CommonUtil";
    public static final String PACKAGE_NAME = "com.tencent.android.qqdownloader";

    /**
     * 是否超过8小时
     *
     * @param time
     * @return
     */
    public static boolean isOlderThanEightHours(long time) {
        // Math.abs makes times in the future count too, so a time 9 hours ahead also returns true.
        // The comparison is strict, so exactly 8 hours (28,800,000 ms) returns false.
        long interval = 8 * 60 * 60 * 1000;
        long currentTime = System.currentTimeMillis();
        return Math.abs(currentTime - time) > interval;
    }

    /**
     * 是否是主线程
     *
     * @return
     */
    public static boolean isOnMainThread() {
        // Compares thread identity, so this is true only on the thread that owns the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 是否超过一个小时
     *
     * @param time
     * @return
     */
    public static boolean isOlderThanOneHour(long time) {
        // Same rule as the 8-hour check with 3,600,000 ms: either direction counts, and an exact
        // hour is not older.
        long interval = 60 * 60 * 1000;
        long currentTime = System.currentTimeMillis();
        return Math.abs(currentTime - time) > interval;
    }

    /**
     * 是否超过15天
     *
     * @param time
     * @return
     */
    public static boolean isOlderThanFifteenDays(long time) {
        // 15 days is 1,296,000,000 ms, with the same absolute, strict comparison as the other age
        // checks.
        long interval = 15L * 24 * 60 * 60 * 1000;
        long currentTime = System.currentTimeMillis();
        return Math.abs(currentTime - time) > interval;
    }

    /**
     * 判断某个对象的列表是否为空
     *
     * @param data
     * @return
     */
    public static boolean isListEmpty(List<?> data) {
        return data == null || data.size() == 0;
    }

    /**
     * 判断当前Activity是否可用
     *
     * @param activity
     * @return
     */
    public static boolean isActivityLiving(Activity activity) {
        // Null is tested first so isFinishing is never called on a null activity. Both failing
        // cases are logged and return false.
        if (activity == null) {
            Log.e(TAG, "[ll_filesDownload] isActivityLiving， activity == null.");
            return false;
        } else if (activity.isFinishing()) {
            Log.e(TAG, "[ll_filesDownload] isActivityLiving， activity is finishing.");
            return false;
        }
        return true;
    }

    /**
     * 弹出非wifi 情况下下载app提示
     *
     * @param activity
     * @param downloadInfo
     */
    public static void showWifiDownloadDialog(Activity activity, final FeedDownloadInfo downloadInfo) {
        // Posting to the main Looper lets callers on any thread use this, because the dialog must
        // be built on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                /* 如果activity为空或已经是finishing状态，则不做任何处理*/
                if (!isActivityLiving(activity)) {
                    return;
                }
                // 弹框和按钮定义
                final CommonDialog dialog = new CommonDialog(activity);
                dialog.setPosition(1);
                dialog.setTitle(AppContext.getAppContext().getString(R.string.tmps_fd_notify_wifi_dialog_title));
                dialog.
                        setMessageWithGravity(AppContext.getAppContext().getString(R.string.tmps_fd_notify_wifi_dialog_content), 1);
                // Capacity 3 matches the largest button set. The dialog gets 2 buttons when there
                // is no connection and 3 otherwise.
                ArrayList<QButton> buttons = new ArrayList<>(3);
                // 取消下载按钮"等待wifi"
                QButton btnLater = new QButton(activity, 4098);
                btnLater.setText(AppContext.getAppContext().getString(R.string.tmps_fd_notify_wifi_dialog_wait_wifi));
                btnLater.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing to wait stores the preference and does not start the download.
                        WifiPromptConfig.getInstance().setWaitForWifi(true);
                        dialog.dismiss();
                    }
                });
                buttons.add(btnLater);
                // "移动网络下载"
                if (NetworkUtil2.getConnectType() != ConnectType.CT_NONE) {
                    QButton btnMobile = new QButton(activity, 4104);
                    btnMobile
                            .setText(AppContext.getAppContext().getString(R.string.tmps_fd_notify_wifi_dialog_use_mobile_network));
                    btnMobile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is cleared before the download starts. A null downloadInfo
                            // skips the download, and a failure to start it is only logged. The
                            // dialog is dismissed in every case.
                            WifiPromptConfig.getInstance().setWaitForWifi(false);
                            if (downloadInfo != null) {
                                try {
                                    FeedsContext.getInstance().getDownloadService().startDownload(downloadInfo);
                                } catch (Exception e) {
                                    Log.e(TAG, "[ll_filesDownload] WiFi弹框发生错误：" + e.getMessage());
                                }
                            }
                            dialog.dismiss();
                        }
                    });
                    buttons.add(btnMobile);
                }
                // "取消"按钮
                QButton btnCancel = new QButton(activity, 4104);
                btnCancel.setText(AppContext.getAppContext().getString(R.string.tmps_fd_cancel));
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves the wait-for-wifi flag unchanged.
                        dialog.dismiss();
                    }
                });
                buttons.add(btnCancel);
                dialog.setVerticalButtons(buttons);
                dialog.show();
                Log.i(TAG, "[ll_filesDownload] mobile download, show earn dialog");
            }
        });

    }

    /**
     * 判断一个集合是否为空
     *
     * @param col
     * @return
     */
    public static boolean isCollectionEmpty(Collection<?> col) {
        // Treats null and size 0 alike. The other empty checks below use the same
        // null-or-nonpositive test.
        return col == null || col.size() <= 0;
    }

    /**
     * 集合大小的描述，空集合返回"[empty list]"
     *
     * @param col
     * @return
     */
    public static String describeCollectionSize(Collection<?> col) {
        // Empty and null both give "[empty list]". Otherwise the size is returned as text, for
        // example "5".
        return isCollectionEmpty(col) ? "[empty list]" : String.valueOf(col.size());
    }

    public static <E> String getCollectionSize(Collection<E> collection) {
        // Unlike describeCollectionSize, this returns null for a null collection and "0" for an
        // empty one.
        return collection == null ? null : String.valueOf(collection.size());
    }

    /**
     * 判断一个map是否为空
     *
     * @param map
     * @return
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.size() <= 0;
    }

    /**
     * 判断数组是否为空
     *
     * @param args
     * @return
     */
    public static boolean isArrayEmpty(Object[] args) {
        return args == null || args.length <= 0;
    }

    /**
     * 判断时间是否在今天之内
     *
     * @param time
     * @return
     */
    public static boolean isToday(long time) {
        // Builds the half-open range from local midnight today up to local midnight tomorrow, in
        // the default time zone. A timestamp exactly at the next midnight counts as tomorrow.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTimeInMillis();
        // Adding a day through Calendar carries over month and year ends. On a daylight-saving
        // change it yields a 23- or 25-hour day rather than a fixed 24 hours.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long tomorrowStart = calendar.getTimeInMillis();
        return time >= todayStart && time < tomorrowStart;
    }

    /**
     * 由年、月(从0开始)、日拼接成的当天标识
     *
     * @return
     */
    public static String getDay() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuffer buffer = new StringBuffer();
        // The parts are appended with no separators and no zero padding, and the month is 0-based.
        // For example, 5 March 2024 gives "202425".
        buffer.append(year);
        buffer.append(month);
        buffer.append(day);
        Log.d(TAG, "getDay : " + buffer);
        return buffer.toString();
    }

    /**
     * 按控件尺寸加载圆角图片
     *
     * @param context
     * @param url
     * @param view
     * @param placeholder
     */
    public static void loadRoundImage(Context context, String url, ImageView view, Drawable placeholder) {
        if (url != null && view != null) {
            // The target size is read straight from the view's layout params, so the view must
            // already have them. Null url or view skips loading entirely.
            Picasso.with(context).load(Uri.parse(url)).resize(view.getLayoutParams().width, view.getLayoutParams().height)
                    .round(30).placeholder(placeholder).into(view);
        }
    }

    /**
     * 截取字符串，超过最大长度时只保留前maxLen个字符
     *
     * @param str
     * @param maxLen
     * @return
     */
    public static String truncate(String str, int maxLen) {
        // str must be non-null. For "abcdef" with maxLen 3 the result is "abc", and strings no
        // longer than maxLen come back unchanged.
        return str.length() > maxLen ? str.substring(0, maxLen) : str;
    }

    /**
     * jump to speical scheme
     * @param scheme
     */
    public static void jumpToScheme(String scheme) {
        Log.v(TAG, "jump2Scheme::scheme=" + scheme);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(scheme));
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no app handles the scheme, the ActivityNotFoundException is caught and its stack
            // trace printed, so the caller gets no error.
            AppContext. getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}
