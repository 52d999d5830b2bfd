// Stand-in for the ad SDK's reward video ad (com.qq.e, not served): loads the first ad that the data
// file lists for the position, shows it on the stand-in ad screen, and calls onReward only when its
// video has run to the end. It pays out nothing itself.
package com.qq.e.tg.rewardAD;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.tg.ADActivity;
import com.qq.e.tg.AdStore;

import java.util.List;

public class TangramRewardAD {
    private final Context context;
    private final String appId;
    private final String posId;
    private final TangramRewardADListener listener;
    private LoadAdParams loadAdParams;
    private AdStore.Ad ad;
    private boolean shown;

    public TangramRewardAD(Context context, String appId, String posId, TangramRewardADListener listener) {
        this.context = context;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void setLoadAdParams(LoadAdParams params) {
        this.loadAdParams = params;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<AdStore.Ad> ads = AdStore.adsFor(posId, 1);
                if (ads.isEmpty()) {
                    listener.onError(new AdError(AdError.NO_AD, "no ad for position " + posId));
                    return;
                }
                ad = ads.get(0);
                shown = false;
                listener.onADLoad();
                listener.onADCached();
            }
        });
    }

    public void setCloseDialogTips(String content, String continueText, String exitText) {
    }

    public void setLeftTopTips(String beforeReward, String afterReward) {
    }

    /** Shows a loaded ad once; an ad not loaded, or shown already, reports an error. */
    public void showAD() {
        if (ad == null || shown) {
            listener.onError(new AdError(4014, "no loaded ad to show"));
            return;
        }
        shown = true;
        final AdStore.Ad current = ad;
        ADActivity.show(context, new ADActivity.Session() {
            private boolean rewarded;

            @Override
            public AdStore.Ad ad() {
                return current;
            }

            @Override
            public void onShow() {
                listener.onADShow();
                listener.onADExpose();
                listener.onADPlay(new TangramRewardADData(current.title, current.videoSeconds * 1000));
            }

            @Override
            public void onClick() {
                listener.onADClick();
            }

            @Override
            public void onVideoEnd() {
                if (!rewarded) {
                    rewarded = true;
                    listener.onReward();
                    listener.onADComplete();
                }
            }

            @Override
            public void onClose() {
                listener.onADClose();
            }
        });
    }
}
