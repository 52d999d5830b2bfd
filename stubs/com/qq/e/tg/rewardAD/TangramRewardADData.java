// Stand-in for the ad SDK's reward ad info (com.qq.e, not served): the shown ad's title and video length.
package com.qq.e.tg.rewardAD;

public class TangramRewardADData {
    public final String title;
    public final int videoDuration;

    public TangramRewardADData(String title, int videoDuration) {
        this.title = title;
        this.videoDuration = videoDuration;
    }
}
