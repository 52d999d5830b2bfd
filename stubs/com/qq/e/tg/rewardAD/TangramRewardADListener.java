// Stand-in for the ad SDK's reward video listener (com.qq.e, not served).
package com.qq.e.tg.rewardAD;

import com.qq.e.comm.util.AdError;

public interface TangramRewardADListener {
    void onADLoad();

    void onADCached();

    void onADShow();

    void onADExpose();

    void onReward();

    void onADClick();

    void onADComplete();

    void onADClose();

    void onError(AdError adError);

    void onADPlay(TangramRewardADData data);
}
