/*
 * Base reward-ad listener whose one implemented callback reports each ad click through
 * AdClickReporter with the reward position id from the AdConfig singleton. The other
 * TangramRewardADListener callbacks are left to subclasses.
 */
package app.ad.reward;

import app.ad.config.AdConfig;

import com.quarivik.base.utils.AdClickReporter;
import com.qq.e.tg.rewardAD.TangramRewardADListener;

public abstract class RewardClickListener implements TangramRewardADListener {

    @Override
    public void onADClick() {
        AdClickReporter.reportUnionClick(AdConfig.getInstance().getRewardPosId());
    }
}
