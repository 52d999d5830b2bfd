/*
 * Wraps TangramRewardAD so that its load requests carry a pass-through map with puin and atid
 * entries. The constructor hands context, ids and a RewardClickListener to the SDK superclass.
 * loadAd() builds fresh LoadAdParams, stores them with setLoadAdParams and only then calls
 * loadAD().
 */
package app.ad.reward;

import android.content.Context;

import app.ad.config.AdConstants;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.tg.rewardAD.TangramRewardAD;

import java.util.HashMap;
import java.util.Map;

/**
 * Reward ad loader for the given app id and position id.
 */
public class RewardAdLoader extends TangramRewardAD {

    public RewardAdLoader(Context context, String appId, String posId, RewardClickListener rewardlistener) {
        super(context, appId, posId, rewardlistener);

    }

    public void loadAd() {
        LoadAdParams loadAdParams = new LoadAdParams();
        Map<String, Object> map = new HashMap<>();
        map.put(AdConstants.KEY_PUIN, "320004");
        map.put(AdConstants.KEY_ATID, AdConstants.ATID_VALUE);
        loadAdParams.setPassThroughInfo(map);
        setLoadAdParams(loadAdParams);
        loadAD();
    }
}
