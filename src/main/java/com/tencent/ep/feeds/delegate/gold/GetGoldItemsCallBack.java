/*
 * Receives points items keyed by task id, with an error code and flags.
 */
package com.tencent.ep.feeds.delegate.gold;

import java.util.Map;

public interface GetGoldItemsCallBack {
    void onResult(int errorCode, Map<Integer, GoldItem> itemMap, boolean[] isYellow);
}
