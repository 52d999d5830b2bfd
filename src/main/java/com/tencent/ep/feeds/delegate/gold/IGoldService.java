/*
 * Declares the host's points service: opening its main page, completing a task and fetching item
 * details per task id.
 */
package com.tencent.ep.feeds.delegate.gold;

import android.content.Context;

/**
 * The host's points service, looked up in ServiceCenter by GoldDefaultImpl.
 */
public interface IGoldService {
    void jumpGoldMain(Context context, int from);

    void accomplishGold(int taskId, String extra, AccomplishGoldCallBack callBack);

    void getGoldItemsDetail(int type, int[] taskIds, GetGoldItemsCallBack callBack);
}
