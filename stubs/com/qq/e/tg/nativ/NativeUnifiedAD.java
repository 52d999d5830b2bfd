// Stand-in for the ad SDK's native ad loader (com.qq.e, not served): answers a load with the ads that
// the data file lists for the position (see com.qq.e.tg.AdStore), or with a "no ad" AdError.
package com.qq.e.tg.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.tg.AdStore;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final Context context;
    private final String appId;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    /** Video settings: the stand-in plays no video, so they are only kept. */
    private int maxVideoDuration;
    private int videoPlayPolicy;
    private int videoADContainerRender;

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setVideoPlayPolicy(int policy) {
        videoPlayPolicy = policy;
    }

    public void setVideoADContainerRender(int render) {
        videoADContainerRender = render;
    }

    public void loadData(int count) {
        loadData(count, null);
    }

    /** The answer comes later on the main thread, as from a server. */
    public void loadData(final int count, LoadAdParams params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<AdStore.Ad> ads = AdStore.adsFor(posId, count);
                if (listener == null) {
                    return;
                }
                if (ads.isEmpty()) {
                    listener.onNoAD(new AdError(AdError.NO_AD, "no ad for position " + posId));
                    return;
                }
                List<NativeUnifiedADData> list = new ArrayList<>();
                for (AdStore.Ad ad : ads) {
                    list.add(new NativeUnifiedADData(ad));
                }
                listener.onADLoaded(list);
            }
        });
    }
}
