/*
 * Reports and queries one fixed task id through the IGoldService obtained from ServiceCenter, and
 * supplies HTML wording for three display states. The public add and check overloads lead into
 * private versions that carry a retry flag set to true. On a nonzero result code, each private
 * version waits three seconds on a background Task and calls itself once more with the flag false.
 * A failing request is therefore tried at most twice before the callback hears of the failure.
 * Callbacks may be null, and then results are dropped.
 */
package com.tencent.ep.feeds.delegate.gold;

import android.content.Context;

import com.tencent.ep.Task.Continuation;
import com.tencent.ep.Task.Task;
import com.tencent.ep.common.adapt.ServiceCenter;

import java.util.Map;
import java.util.concurrent.Callable;

public class GoldDefaultImpl implements GoldDelegate {
    public static final String TAG = "FeedGoldDelegate";
    /**
     * The only task id sent to both accomplishGold and getGoldItemsDetail, and the key read back
     * from the returned map.
     */
    public static final int FEED_GOLD_TASK_ID = 20010;
    /**
     * Read only by openDetail, which forwards it to jumpGoldMain.
     */
    public int mFeedPid;
    public static final String NEED_DOWNLOAD_HTML = "下载并打开APP领积分，兑换<font color='#FF9E00'>Q币</font>等礼品";
    public static final String NEED_OPEN_HTML = "下载完成，<font color='#00D78D'><u>打开APP</u></font>即可领取积分↗";
    /**
     * The %icon and %gold markers are returned as literal text; nothing here substitutes them.
     */
    public static final String NEED_GET_HTML = "%icon已获得%gold积分，请到<font color='#FF9E00'>积分中心</font><font color='#00D78D'>领取 >></font>";

    public GoldDefaultImpl(int pid) {
        mFeedPid = pid;
    }

    @Override
    public void add() {
        add(null);
    }

    @Override
    public void check() {
        check(null);
    }

    @Override
    public void openDetail(Context context) {
        ServiceCenter.get(IGoldService.class).jumpGoldMain(context, mFeedPid);
    }

    @Override
    public void add(AddCallback callback) {
        add(callback, true);
    }

    @Override
    public void check(CheckCallback callback) {
        check(callback, true);
    }

    private void add(final AddCallback callback, final boolean shoulRetry) {

        ServiceCenter.get(IGoldService.class).accomplishGold(FEED_GOLD_TASK_ID, "", new AccomplishGoldCallBack() {
            @Override
            public void onResult(int i, int i1, boolean b) {
                // Only a first argument of 0 counts as success; the other two result values are
                // ignored.
                if (i == 0) {
                    if (callback != null) {
                        callback.onAddSuccess();
                    }
                } else {
                    if (shoulRetry) {
                        // The three-second sleep runs on a background thread. continueWith then
                        // reruns add with retry disabled, so a second failure ends in onAddFailed
                        // instead of looping.
                        Task.callInBackground(new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                Thread.sleep(3000);
                                return null;
                            }
                        }).continueWith(new Continuation<Void, Void>() {
                            @Override
                            public Void then(Task<Void> task) throws Exception {
                                GoldDefaultImpl.this.add(callback, false);
                                return null;
                            }
                        });
                    } else {
                        // retry end
                        if (callback != null) {
                            callback.onAddFailed();
                        }
                    }
                }
            }
        });
    }


    private void check(final CheckCallback callback, final boolean shouldRetry) {
        ServiceCenter.get(IGoldService.class).getGoldItemsDetail(0, new int[]{FEED_GOLD_TASK_ID}, new GetGoldItemsCallBack() {
            @Override
            public void onResult(int errorCode, Map<Integer, GoldItem> itemMap, boolean[] isYellow) {
                if (errorCode == 0) {
                    // 获取成功
                    GoldItem item = itemMap.get(FEED_GOLD_TASK_ID);
                    int points = item.score;
                    // needAdd is true only when no times are left for the task: leftTimes 0 gives
                    // true, and leftTimes 1 gives false.
                    boolean needAdd = (item.leftTimes == 0);
                    // Only the first flag is read, because a single task id was requested.
                    boolean showIcon = isYellow[0];

                    if (callback != null) {
                        callback.onCheckSuccess(points, needAdd, showIcon);
                    }
                } else {
                    // 获取失败
                    if (shouldRetry) {
                        Task.callInBackground(new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                Thread.sleep(3000);
                                return null;
                            }
                        }).continueWith(new Continuation<Void, Void>() {
                            @Override
                            public Void then(Task<Void> task) throws Exception {
                                GoldDefaultImpl.this.check(callback, false);
                                return null;
                            }
                        });
                    } else {
                        // retry end
                        if (callback != null) {
                            callback.onCheckFailed();
                        }
                    }
                }
            }
        });
    }

    @Override
    public String getWording(int type) {
        // Types 0, 1 and 2 map to the download, open and get wordings; any other type yields an
        // empty string.
        String wording = "";
        if (type == 0) {
            wording = NEED_DOWNLOAD_HTML;
        } else if (type == 1) {
            wording = NEED_OPEN_HTML;
        } else if (type == 2) {
            wording = NEED_GET_HTML;
        }
        return wording;
    }
}
