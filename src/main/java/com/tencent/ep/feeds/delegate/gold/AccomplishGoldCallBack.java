/*
 * Receives the result of finishing a points task: error code, score, flag.
 */
package com.tencent.ep.feeds.delegate.gold;

public interface AccomplishGoldCallBack {
    void onResult(int errorCode, int score, boolean isYellow);
}
