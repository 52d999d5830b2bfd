// Stand-in for the ad SDK's full-screen interstitial (com.qq.e, not served): loads the first ad that the
// data file lists for the position and shows it on the stand-in ad screen.
package com.qq.e.tg.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;
import com.qq.e.tg.ADActivity;
import com.qq.e.tg.AdStore;

import java.util.List;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String appId;
    private final String posId;
    private UnifiedInterstitialADListener listener;
    private AdStore.Ad ad;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                List<AdStore.Ad> ads = AdStore.adsFor(posId, 1);
                if (ads.isEmpty()) {
                    listener.onNoAD(new AdError(AdError.NO_AD, "no ad for position " + posId));
                    return;
                }
                ad = ads.get(0);
                listener.onADReceive();
                listener.onVideoCached();
            }
        });
    }

    public void showFullScreenAD(Activity host) {
        if (ad == null || listener == null) {
            return;
        }
        final AdStore.Ad current = ad;
        final UnifiedInterstitialADListener l = listener;
        ADActivity.show(host, new ADActivity.Session() {
            @Override
            public AdStore.Ad ad() {
                return current;
            }

            @Override
            public void onShow() {
                l.onADOpened();
                l.onADExposure();
            }

            @Override
            public void onClick() {
                l.onADClicked();
            }

            @Override
            public void onVideoEnd() {
            }

            @Override
            public void onClose() {
                l.onADClosed();
            }
        });
    }

    public void destroy() {
        listener = null;
        ad = null;
    }
}
